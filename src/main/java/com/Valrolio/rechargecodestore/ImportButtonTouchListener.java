/*
 * Import button of popupMain. On release it checks the storage write permission. If the permission
 * is missing, it records pendingAction 0 and asks the store to request it. Otherwise it closes
 * popupMain and starts ExplorerImport for a result.
 */
package com.Valrolio.rechargecodestore;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

class ImportButtonTouchListener implements View.OnTouchListener {
	final RechargeCodeStore store;

	ImportButtonTouchListener(RechargeCodeStore store){
		this.store = store;
	}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
    	if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
    		store.importButtonView.setBackgroundResource(R.drawable.dbexppress);  
         } else if (event.getAction() == MotionEvent.ACTION_UP) {  
        	 store.importButtonView.setBackgroundResource(R.drawable.dbexp);
        	 

        	 // The permission is checked again on every release rather than cached, so a tap after
        	 // permission has been granted goes straight to the import screen.
        	 if (ContextCompat.checkSelfPermission(store, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                     != PackageManager.PERMISSION_GRANTED) {
                 // we don't have this permission, so let's request it
                 store.pendingAction = 0;
                 store.requestStoragePermission();
             } else {
                 // we already have the permission, proceed with the operation
                 store.popupMain.dismiss();
                 // The intent is kept in the store's importIntent field instead of a local
                 // variable. Request code 0 is the same one the export button uses.
                 store.importIntent = new Intent(RechargeCodeStore.appContext,
                         ExplorerImport.class);
                 store.startActivityForResult(store.importIntent, 0);
             }

         }   
    	return true;
    }
}
