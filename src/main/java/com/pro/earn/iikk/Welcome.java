/*
 * Shows a short splash screen, then opens Recharge and finishes itself. A boolean in the default
 * shared preferences records whether the splash was shown before. The first launch waits 1000 ms
 * and sets that flag; later launches wait 700 ms. The delayed jump is posted on a Handler whose
 * pending callbacks onPause removes.
 */
package com.pro.earn.iikk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

public class Welcome extends Activity {
    final String welcomeScreenShownPref = "welcomeScreenShown";
    final Handler handler = new Handler();
    public static String filename="MySharedString";
    /**
     * Static and reassigned in each onCreate, so it holds the default preferences from the latest
     * Welcome instance.
     */
    public static SharedPreferences preferences;
  
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       

             
             setContentView(R.layout.welcome);

       preferences = PreferenceManager.getDefaultSharedPreferences(this);
      
     
       boolean welcomeScreenShown = preferences.getBoolean(welcomeScreenShownPref, false);

        

        if (!welcomeScreenShown) {
        	
        	 handler.postDelayed(new Runnable(){
                @Override
                public void run() {
                
                    Intent i = new Intent(Welcome.this, Recharge.class); 
                    startActivity(i);
                    Welcome.this.finish();
                    }
                }, 1000L);
           
        	
        	  
           // The flag is written right after posting, before the jump runs, so a launch left
           // during the splash still counts as seen. commit writes synchronously.
           SharedPreferences.Editor editor = preferences.edit();
             editor.putBoolean(welcomeScreenShownPref, true);
             editor.commit(); 


        } else {
            // Returning user: shorter splash delay
            handler.postDelayed(new Runnable(){
     @Override
     public void run() {
     
         Intent i = new Intent(Welcome.this, Recharge.class); 
         startActivity(i);
         Welcome.this.finish();
         }
     }, 700L);
        }
     

      

    }

   @Override
   protected void onPause() {
       super.onPause();
       
       // Leaving the splash finishes it, so pressing back from Recharge never returns here,
       // and drops the pending jump so a user who left is not pulled back.
       handler.removeCallbacksAndMessages(null);
       finish();

   }

   }
