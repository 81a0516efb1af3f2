/*
 * Handles the back button of popupLanguage. On press it shows the pressed image; on release it
 * restores the normal image and dismisses popupLanguage. languageIndex and every other store field
 * are left as they were.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class BackTouchListenerT implements View.OnTouchListener {
        final RechargeCodeStore store;

        BackTouchListenerT(RechargeCodeStore store) {
            this.store = store;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
               store.backButtonT.setBackgroundResource(R.drawable.btnbackpress);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {  
               store.backButtonT.setBackgroundResource(R.drawable.btnback);
               store.popupLanguage.dismiss();
            }   
            return true;
        }
}
