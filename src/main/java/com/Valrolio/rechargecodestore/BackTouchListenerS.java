package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

/**
 * Back button for popupSms: it swaps the pressed image and closes that popup on release.
 */
class BackTouchListenerS implements View.OnTouchListener {
   final RechargeCodeStore store;

   BackTouchListenerS(RechargeCodeStore store){
       this.store = store;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
       if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
          store.backButtonS.setBackgroundResource(R.drawable.btnbackpress);
       } else if (event.getAction() == MotionEvent.ACTION_UP) {  
          store.backButtonS.setBackgroundResource(R.drawable.btnback);
          store.popupSms.dismiss();
       }   
       return true;
   }
}
