/*
 * Handles the save button of the key dialog. On release it accepts a key of at least 8 characters,
 * stores it, reads it back from shared preferences, refreshes the list and closes the dialog. A
 * shorter key only shows cryptLengthText and leaves the dialog open.
 */
package com.Valrolio.rechargecodestore;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class SaveCodeTouchListener implements View.OnTouchListener {
	
	final RechargeCodeStore store;
	
	SaveCodeTouchListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
	    	store.saveButton.setBackgroundResource(R.drawable.savepress);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
	    	store.saveButton.setBackgroundResource(R.drawable.save);
	    	// A 7-character key is refused and an 8-character one passes; an empty key fails the
	    	// same length test.
	    	if (store.cryptInput.getText().length() == 0 || store.cryptInput.getText().length() < 8) {
	    		Toast.makeText(RechargeCodeStore.appContext, store.cryptLengthText, Toast.LENGTH_LONG).show();
	    	} else {
		    	RechargeCodeStore.cryptKey = store.cryptInput.getText().toString();
				store.storeCryptKey(RechargeCodeStore.cryptKey);
	    		// The key is read back from the "Crypt" entry of the app's private preferences,
	    		// falling back to the typed key if that entry is absent.
	    		store.prefs = RechargeCodeStore.appContext.getSharedPreferences("com.Valrolio.rechargecodestore", Context.MODE_PRIVATE);
	    		RechargeCodeStore.cryptKey = store.prefs.getString("Crypt", RechargeCodeStore.cryptKey);
	    		Toast.makeText(RechargeCodeStore.appContext, store.cryptSavedText, Toast.LENGTH_LONG).show();
	    		// The list is refreshed only after cryptKey holds the new value, and the dialog
	    		// closes last.
	    		store.refreshList(store.rechargeList);
	    		store.cryptDialog.dismiss();
	    	}
		}
		return true;
	}

}
