/*
 * Export button of popupMain. On release it checks the storage write permission. If the permission
 * is missing, it sets pendingAction to 1 and asks the store to request it. Otherwise it starts
 * ExplorerExport for a result and closes popupMain.
 */
package com.Valrolio.rechargecodestore;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

class ExportButtonTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    ExportButtonTouchListener(RechargeCodeStore store){
        this.store = store;
    }

    @Override
	public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
        	store.exportButton.setBackgroundResource(R.drawable.btndbpress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
        	store.exportButton.setBackgroundResource(R.drawable.btndb);

            // The value 1 in pendingAction tells this request apart from the import button's,
            // which stores 0.
            if (ContextCompat.checkSelfPermission(store, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // we don't have this permission, so let's request it
                store.pendingAction = 1;
                store.requestStoragePermission();
            } else {
                // we already have the permission, proceed with the operation
                Intent exportIntent = new Intent(RechargeCodeStore.appContext,
                        ExplorerExport.class);
                // Request code 0 is the same one the import button uses. This listener dismisses
                // popupMain after launching, while the import button dismisses it first.
                store.startActivityForResult(exportIntent, 0);
                store.popupMain.dismiss();
            }

        }   
        return true;
    }
}
