/*
 * When the dialog it is attached to is dismissed, asks the activity for the READ_CONTACTS
 * permission.
 */
package com.Valrolio.rechargecodestore;

import android.Manifest;
import android.content.DialogInterface;

class ContactsPermissionDismissListener implements DialogInterface.OnDismissListener {
	
	final RechargeCodeStore store;
	
	ContactsPermissionDismissListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public void onDismiss(DialogInterface arg0) {
		// Request permission
		String[] perms = new String[1];
    	perms[0] = Manifest.permission.READ_CONTACTS;
        // Request code 1 sets this request apart from the call (0), storage (2) and camera (3)
        // requests.
        store.requestPermissions(perms, 1);						
	}

}
