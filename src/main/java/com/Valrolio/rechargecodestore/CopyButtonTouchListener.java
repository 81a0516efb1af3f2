/*
 * Copy button. Touch down shows the pressed image; release restores the image and calls copyCode
 * on the store.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class CopyButtonTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    CopyButtonTouchListener(RechargeCodeStore store){
        this.store = store;
    }

    @Override
	public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
        	store.copyButton.setBackgroundResource(R.drawable.btncpypress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
        	store.copyButton.setBackgroundResource(R.drawable.btncpy);
            // The copy happens only on ACTION_UP, after the normal image is back, so a touch that
            // never lifts copies nothing.
            store.copyCode();
        }   
        return true;
    }
}
