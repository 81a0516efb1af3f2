/*
 * On release, deletes the current entry by entryId and reloads the list. It then removes the
 * entry's picture file, named from imgId and pictureExtension, from the fixed pictures folder, and
 * closes the dialog.
 */
package com.Valrolio.rechargecodestore;

import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;

class DeleteButtonTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    DeleteButtonTouchListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            store.deleteButton.setBackgroundResource(R.drawable.btndelpress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            store.deleteButton.setBackgroundResource(R.drawable.btndel);
            // The database is opened before the delete, because delete needs an open connection.
            store.rechargeDb.open();
            store.rechargeDb.delete(store.entryId);
            store.refreshList(store.rechargeList);
            store.externalRoot = Environment.getExternalStorageDirectory().toString();
            store.pictureDir = new File("/sdcard/RechargeCodeStore/Pictures");
            // The file name comes from imgId, not entryId; for example, imgId 7 gives 7 followed
            // by pictureExtension. Both must describe the same entry when this runs.
            store.pictureName = store.imgId + store.pictureExtension;
            File deletePictureFile = new File(store.pictureDir, store.pictureName);
            // A missing file is skipped, so an entry stored without a picture is still deleted
            // without error.
            if (deletePictureFile.exists()) {
                deletePictureFile.delete();
            }
            store.entryDialog.dismiss();
        }
        return true;
    }
}
