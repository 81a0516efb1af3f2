/*
 * Delete button. While the finger is down the pressed image shows; on release the image is
 * restored and onDeleteClicked on the store does the work. No popup is dismissed here.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class DeleteButtonTouchListener2 implements View.OnTouchListener {
        final RechargeCodeStore store;

        DeleteButtonTouchListener2(RechargeCodeStore store){
            this.store = store;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
            	store.deleteButton.setBackgroundResource(R.drawable.btndelpress);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
            	store.deleteButton.setBackgroundResource(R.drawable.btndel);
                store.onDeleteClicked();
            }   
            // Returning true consumes the whole gesture, so the view's own click handling never
            // fires.
            return true;
        }
}
