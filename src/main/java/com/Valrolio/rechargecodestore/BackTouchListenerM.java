/*
 * Handles the back button of popupMain by hand. Pressing shows the pressed image, and releasing
 * restores the normal image and closes popupMain.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class BackTouchListenerM implements View.OnTouchListener {
         final RechargeCodeStore store;

         BackTouchListenerM(RechargeCodeStore store) {
             this.store = store;
         }

         @Override
         public boolean onTouch(View v, MotionEvent event) {
             if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
                 store.backButtonM.setBackgroundResource(R.drawable.btnbackpress);
             } else if (event.getAction() == MotionEvent.ACTION_UP) {  
                 store.backButtonM.setBackgroundResource(R.drawable.btnback);
                 store.popupMain.dismiss();
             }   
             // Returning true consumes every event, so the view's own click handling never runs
             // for this button. Events other than down and up change nothing.
             return true;
         }
}
