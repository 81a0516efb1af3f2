/*
 * When the dialog it is attached to is dismissed, asks the activity for the WRITE_EXTERNAL_STORAGE
 * permission.
 */
package com.Valrolio.rechargecodestore;

import android.Manifest;
import android.content.DialogInterface;

class StoragePermissionDismissListener implements DialogInterface.OnDismissListener {
	
	final RechargeCodeStore store;
	
	StoragePermissionDismissListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public void onDismiss(DialogInterface arg0) {
    	String[] perms = new String[1];
    	perms[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
		// Request code 2 sets this request apart from the call (0), contacts (1) and camera (3)
		// requests.
		store.requestPermissions(perms, 2);						
	}

}
