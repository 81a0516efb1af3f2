/*
 * Handles slot one's save button. Touch down shows the pressed image, and release restores the
 * normal image, saves field1 and field2 through saveField1 and saveField2, and shows savedText
 * briefly.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class SlotOneTouchListener implements View.OnTouchListener {
	
	final RechargeCodeStore store;
	
	SlotOneTouchListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			store.slotOneSaveButton.setBackgroundResource(R.drawable.savepress);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			store.slotOneSaveButton.setBackgroundResource(R.drawable.save);
			// The save runs on every release, whatever the fields contain, even empty text.
			store.saveField1(store.field1.getText().toString());
			store.saveField2(store.field2.getText().toString());
    		Toast.makeText(RechargeCodeStore.appContext, store.savedText, Toast.LENGTH_SHORT).show();
		}
		return true;
	}

}
