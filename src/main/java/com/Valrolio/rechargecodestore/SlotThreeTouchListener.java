/*
 * Handles slot three's save button. Touch down shows the pressed image, and release restores the
 * normal image, saves field5 and field6 through saveField5 and saveField6, and shows savedText
 * briefly.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class SlotThreeTouchListener implements View.OnTouchListener {
	
	final RechargeCodeStore store;
	
	SlotThreeTouchListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			store.slotThreeSaveButton.setBackgroundResource(R.drawable.savepress);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			store.slotThreeSaveButton.setBackgroundResource(R.drawable.save);
			// The save runs on every release, whatever the fields contain, even empty text.
			store.saveField5(store.field5.getText().toString());
			store.saveField6(store.field6.getText().toString());
    		Toast.makeText(RechargeCodeStore.appContext, store.savedText, Toast.LENGTH_SHORT).show();
		}
		return true;
	}

}
