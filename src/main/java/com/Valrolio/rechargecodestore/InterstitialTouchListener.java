/*
 * Button in popupMain that closes the popup on release. It then shows the store's interstitial ad
 * if isLoaded() reports it ready, or logs a debug line if not, and finally calls
 * afterInterstitial.
 */
package com.Valrolio.rechargecodestore;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class InterstitialTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    InterstitialTouchListener(RechargeCodeStore store){
        this.store = store;
    }

         @Override
         public boolean onTouch(View v, MotionEvent event) {
             if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
            	 store.interstitialButton.setBackgroundResource(R.drawable.btnabbpress);
             } else if (event.getAction() == MotionEvent.ACTION_UP) {  
            	 store.interstitialButton.setBackgroundResource(R.drawable.btnabb);
                 store.popupMain.dismiss();

                 if (store.interstitialAd.isLoaded()) {
                     store.interstitialAd.show();
                 } else {
                     Log.d("TAG", "The interstitial wasn't loaded yet.");
                 }
                 // afterInterstitial runs in both branches, so the steps after it never depend on
                 // whether an ad was loaded.
                 store.afterInterstitial();
             }   
             return true;
         }
}
