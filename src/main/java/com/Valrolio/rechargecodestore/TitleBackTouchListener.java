/*
 * Back button of popupTitle. On release it restores the normal image, sets the activity title back
 * to titleString and dismisses popupTitle.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class TitleBackTouchListener implements View.OnTouchListener {
            final RechargeCodeStore store;

            TitleBackTouchListener(RechargeCodeStore store) {
                this.store = store;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
                    store.titleBackButton.setBackgroundResource(R.drawable.btnbackpress);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {  
                    store.titleBackButton.setBackgroundResource(R.drawable.btnback);                
                    // The title comes from titleString as it stands at release time, not from a
                    // value captured when the listener was built.
                    store.setTitle(store.titleString);
                    store.popupTitle.dismiss();
                }   
                return true;
            }
}
