/*
 * Handles the SMS button. Touch down shows the pressed image, and release restores the normal
 * image and calls store.sendSms.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class SmsTouchListener2 implements View.OnTouchListener {
	
	final RechargeCodeStore store;
	
	SmsTouchListener2(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
	    	store.smsButton.setBackgroundResource(R.drawable.smspress);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			store.smsButton.setBackgroundResource(R.drawable.sms);
			store.sendSms();
		}  
		// Returning true for ACTION_DOWN is what lets the ACTION_UP that sends the SMS arrive
		// here.
		return true;
	}

}
