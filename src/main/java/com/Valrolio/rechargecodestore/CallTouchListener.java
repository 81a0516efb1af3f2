/*
 * Handles the call button. Touch down shows the pressed image. On release it either asks for
 * CALL_PHONE permission or joins the three dial parts into one number and starts a direct call to
 * it.
 */
package com.Valrolio.rechargecodestore;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

class CallTouchListener implements View.OnTouchListener {
	
	final RechargeCodeStore store;
	
	CallTouchListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
	    	store.callButton.setBackgroundResource(R.drawable.callpress);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			int callPermit = ContextCompat.checkSelfPermission(store, Manifest.permission.CALL_PHONE);
			if (callPermit != PackageManager.PERMISSION_GRANTED) {
				// Without the permission, the button keeps its pressed image and no call is made.
				store.requestCallPermission();
			} else {
				store.callButton.setBackgroundResource(R.drawable.call);
				// The parts are joined with no separator, so "*121*" + "1234" + "#" gives
				// "*121*1234#".
				store.dialNumber = store.dialPart1.getText().toString() + store.dialPart2.getText().toString() + store.dialPart3.getText().toString();
				Intent callIntent = new Intent(Intent.ACTION_CALL, store.toTelUri(store.dialNumber));
				store.startActivity(callIntent);                			
			}
		}
		// Returning true for ACTION_DOWN is what makes the matching ACTION_UP reach this listener.
		return true;
	}

}
