/*
 * When the dialog it is attached to is dismissed, asks the activity for the CAMERA permission.
 */
package com.Valrolio.rechargecodestore;

import android.Manifest;
import android.content.DialogInterface;

class CameraPermissionDismissListener implements DialogInterface.OnDismissListener {
	
	final RechargeCodeStore store;
	
	CameraPermissionDismissListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public void onDismiss(DialogInterface arg0) {
		// Request permission
		String[] perms = new String[1];
	    perms[0] = Manifest.permission.CAMERA;
	    // Request code 3 sets this request apart from the call (0), contacts (1) and storage (2)
	    // requests.
	    store.requestPermissions(perms, 3);								
	}

}
