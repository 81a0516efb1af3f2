/*
 * When the dialog it is attached to is dismissed, asks the activity for the CALL_PHONE permission.
 */
package com.Valrolio.rechargecodestore;

import android.Manifest;
import android.content.DialogInterface;

class CallPermissionDismissListener implements DialogInterface.OnDismissListener {
	
	final RechargeCodeStore store;
	
	CallPermissionDismissListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public void onDismiss(DialogInterface arg0) {
    	// Request permission
    	String[] perms = new String[1];
    	perms[0] = Manifest.permission.CALL_PHONE;
        // Request code 0 belongs to this listener; the other dismiss listeners use 1 for contacts,
        // 2 for storage and 3 for camera.
        store.requestPermissions(perms, 0);		
	}

}
