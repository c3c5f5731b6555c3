/*
 * Hosts the Recharge screen as the content of a single tab labelled OFFER, and keeps the app
 * running in the background when back is pressed.
 */
package com.pro.earn.iikk;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class Menu extends TabActivity {// Parent tab

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	TabHost tabHost = getTabHost(); 
	Intent offerTabIntent= new Intent().setClass(this, Recharge.class);
   
	 
	TabHost.TabSpec offerTabSpec = tabHost
			.newTabSpec("A")
			.setIndicator("OFFER")
	 		.setContent(offerTabIntent);
	 
	 
	tabHost.addTab(offerTabSpec); // Adding offer tab
		
}

	@Override
	public void onBackPressed() {
	    // Moves the whole task to the background instead of finishing, so the hosted Recharge
	    // screen keeps its state.
	    moveTaskToBack(true);
	}

	
}
