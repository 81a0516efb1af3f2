/*
 * On release, replaces the text of cryptInput with a fixed literal and shows resetMessage as a
 * long toast. No popup is dismissed and no other store field changes.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class ResetKeyTouchListener implements View.OnTouchListener {
        final RechargeCodeStore store;

        ResetKeyTouchListener(RechargeCodeStore store) {
            this.store = store;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
            	store.resetKeyButton.setBackgroundResource(R.drawable.resetkeypres);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
            	store.resetKeyButton.setBackgroundResource(R.drawable.resetkey);
            	// Only the text of the input field is changed here; the new value takes effect
            	// wherever that field is read later.
            	store.cryptInput.setText("12341234");
            	Toast.makeText(RechargeCodeStore.appContext, store.resetMessage,Toast.LENGTH_LONG).show();
            }   
            return true;
        }
}
