/*
 * Handles the info dialog's back button. Touch down shows the pressed image, and release restores
 * the normal image and dismisses store.infoDialog.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class CloseDialogTouchListener implements View.OnTouchListener {
	
	final RechargeCodeStore store;
	
	CloseDialogTouchListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
            store.backButton.setBackgroundResource(R.drawable.btnbackpress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            store.backButton.setBackgroundResource(R.drawable.btnback);
            store.infoDialog.dismiss();
        }   
		// Returning true keeps the later events of the gesture, including ACTION_UP, coming to
		// this listener.
		return true;
	}

}
