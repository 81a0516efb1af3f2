/*
 * Handles slot two's save button. Touch down shows the pressed image, and release restores the
 * normal image, saves field3 and field4 through saveField3 and saveField4, and shows savedText
 * briefly.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class SlotTwoTouchListener implements View.OnTouchListener {
	
	final RechargeCodeStore store;
	
	SlotTwoTouchListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			store.slotTwoSaveButton.setBackgroundResource(R.drawable.savepress);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			store.slotTwoSaveButton.setBackgroundResource(R.drawable.save);
			// The save runs on every release, whatever the fields contain, even empty text.
			store.saveField3(store.field3.getText().toString());
			store.saveField4(store.field4.getText().toString());
    		Toast.makeText(RechargeCodeStore.appContext, store.savedText, Toast.LENGTH_SHORT).show();
		}
		return true;
	}

}
