/*
 * Handles the camera preview's close button. On release it puts the preview's buttons back to
 * their no-picture state, clears the picture state that is shared statically through
 * RechargeCodeStore, and finishes the preview activity.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

class CloseCameraTouchListener implements View.OnTouchListener {
	
	final Camprev preview;
	
	CloseCameraTouchListener(Camprev ref) {
		preview = ref;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
    		preview.closeButton.setBackgroundResource(R.drawable.btnnoimgpress);
    	} else if (event.getAction() == MotionEvent.ACTION_UP) {
			preview.closeButton.setBackgroundResource(R.drawable.btnnoimg);
	    	Drawable dr = preview.getResources().getDrawable(R.drawable.bklstvpress2);
	    	preview.imageView.setBackgroundDrawable(dr);
	    	// Capture is enabled again while clear and validate are disabled, which matches having
	    	// no picture.
	    	preview.captureButton.setEnabled(true);
	    	preview.clearButton.setEnabled(false);
	    	preview.validateButton.setEnabled(false);
			// These fields are statics on RechargeCodeStore, so the main screen shows "No Image"
			// and picture index 0 after the preview closes.
			RechargeCodeStore.pictureDrawable = null;
			RechargeCodeStore.pictureView.setBackground(null);
			RechargeCodeStore.pictureLabel.setText("No Image");
			RechargeCodeStore.pictureIndex = 0;
			RechargeCodeStore.pictureIdField.setText("0");
		    // The activity finishes only after all shared state has been reset.
		    preview.finish();
    	}
		return true;
	}

}
