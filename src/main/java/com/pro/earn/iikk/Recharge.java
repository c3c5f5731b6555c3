/*
 * Runs the offer screen. On creation it starts the MobileCore and StartApp SDKs, shows the
 * StartApp splash and slider, and begins loading two AdMob interstitials. Each offer button shows
 * ads, and Offer1 and Offer2 also raise the counter; the balance text only shows the new value
 * after a six-second delay. The redeem button compares the counter with a threshold and either
 * shows a hint and an ad or opens Redeem.
 */
package com.pro.earn.iikk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Recharge extends Activity {

	private InterstitialAd interstitial;
	private InterstitialAd interstitials;
	Button Offer1, Offer2, Offer3, Share, redeem;
	TextView balance;
	
	/**
	 * Starts at 3 and grows by 3 for each Offer1 or Offer2 tap. Redeem needs at least 10, so three
	 * such taps are required (3, 6, 9, 12).
	 */
	int counter=3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Initialize ad SDKs
		MobileCore.init(this, "MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
		StartAppSDK.init(this, "STARTAPP_DEVELOPER_ID", "STARTAPP_APP_ID", true);
		StartAppAd.showSplash(this, savedInstanceState);
		StartAppAd.showSlider(this);
		setContentView(R.layout.recharge);

 interstitial = new InterstitialAd(this);
 
 interstitial.setAdUnitId("ADMOB_INTERSTITIAL_AD_UNIT_ID");
	// Create ad request.
	AdRequest adRequest = new AdRequest.Builder().build();
	// Begin loading your interstitial. 
	     interstitial.loadAd(adRequest);
	
	 // A second interstitial with its own request, shown directly by the Offer2 and Offer3 taps.
	 interstitials = new InterstitialAd(this);
	 
	 interstitials.setAdUnitId("ADMOB_INTERSTITIAL_AD_UNIT_ID");
		// Create ad request.
		AdRequest adRequests = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		
		 interstitials.loadAd(adRequests);
			
		Offer1=(Button)findViewById(R.id.boffer1);

		balance=(TextView)findViewById(R.id.tvBal);
		Toast.makeText(getApplicationContext(), "Download The Displaying app You Will Get Talktime", Toast.LENGTH_LONG).show();
		
		Offer2=(Button)findViewById(R.id.boffer2);
		
		Offer3=(Button)findViewById(R.id.boffer3);
		
		Share=(Button)findViewById(R.id.bshare);
		Share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_TEXT,"Your Refferal Link : https://play.google.com/store/apps/details?id=com.pro.earn.iikk");
				startActivity(shareIntent);
				
				
			}
		});
		redeem=(Button)findViewById(R.id.bredeem);
		redeem.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Below 10 the tap only shows a hint and tries an AdMob ad. From 10 upward it
				// opens Redeem.
				if(counter<10){

					Toast.makeText(getApplicationContext(), "Download atleast 3 to 4 apps you will get talktime ", Toast.LENGTH_LONG).show();
				 displayInterstitial();

			}else{
				Intent redeemIntent = new Intent(view.getContext(),Redeem.class);
				
				startActivityForResult(redeemIntent,0);
			}
			
		}
	
	});
		
		Showini();
		Offer1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				interstitial.show();
				displayInterstitial();
				
				Showini();
				// The counter rises at once, but the shown balance changes only when the timer
				// started by delay() finishes.
				counter+=3;
				delay();
					
			}
		});
		Offer2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				interstitials.show();
				displayInterstitials();
				
				Showini();
				counter+=3;
				delay();
			}
			
		});
		Offer3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Unlike Offer1 and Offer2, this tap never changes the counter, so it does not
				// move the user toward redeem.
				interstitials.show();
				displayInterstitial();
				
				Showini();
			}

		
		});
		
				
	}
	/**
	 * Starts a six-second timer that then writes the counter into balance; its ticks do nothing.
	 * Each call makes its own timer, so quick repeated taps queue several updates. Each update
	 * reads the counter when it fires, not when the button was tapped.
	 */
	protected void delay()

	

	{

	// Update the shown balance after six seconds
	new CountDownTimer(6000, 1000) {

	

	public final void onTick(long millisUntilFinished) {

		
		

	}

	public final void onFinish() {
	
		// Shows the counter after a rupee sign; for example, a counter of 9 appears as " ₹ 9".
		balance.setText(" \u20b9 " + counter);


	}
	}.start();
	}

	/**
	 * Asks MobileCore for an interstitial with no listener. It is called once during creation and
	 * again on every offer tap.
	 */
	private void Showini() {
		MobileCore.showInterstitial(this, null);
	}

	
	/**
	 * Does nothing when the ad has not finished loading, so early taps show nothing from this
	 * AdMob unit.
	 */
	public void displayInterstitial() {
		  // If Ads are loaded, show Interstitial else show nothing.
		  if (interstitial.isLoaded()) {
			  

			 
		    interstitial.show();

		
		
		  
		  }
		  
		}
		
public void displayInterstitials() {
		  // If Ads are loaded, show Interstitial else show nothing.
		  if (interstitials.isLoaded()) {
			  

			  interstitials.show();

		  }
		}
}
