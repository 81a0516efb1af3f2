/*
 * Same pattern as the other back buttons, but it acts on backButtonU and popupUssd. The store
 * reference is its only state and is set once at construction.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

/**
 * Back button for popupUssd: on release it restores the image and dismisses the popup.
 */
class BackTouchListenerU implements View.OnTouchListener {
        final RechargeCodeStore store;

        BackTouchListenerU(RechargeCodeStore store) {
            this.store = store;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
               store.backButtonU.setBackgroundResource(R.drawable.btnbackpress);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {  
               store.backButtonU.setBackgroundResource(R.drawable.btnback);
               // Only ACTION_UP closes the popup; ACTION_DOWN just changes the image, so nothing
               // closes until the finger lifts.
               store.popupUssd.dismiss();
            }   
            return true;
        }
}
