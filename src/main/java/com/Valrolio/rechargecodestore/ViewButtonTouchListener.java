package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

/**
 * While the button is held the real code is shown; on release the masked code is shown again.
 */
class ViewButtonTouchListener implements View.OnTouchListener {
	
	final RechargeCodeStore store;
	
	ViewButtonTouchListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			store.viewButton.setBackgroundResource(R.drawable.btnviewgreen);
			store.codeView.setText(store.plainCode);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			store.viewButton.setBackgroundResource(R.drawable.btnview);
			store.codeView.setText(store.maskedCode);
		}   
		return true;
    }

}
