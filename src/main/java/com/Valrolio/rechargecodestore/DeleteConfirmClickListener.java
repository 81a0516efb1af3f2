/*
 * Confirm action of the delete dialog. It deletes ExplorerExport's picked file only when its name
 * ends in .rstr, relists from the external storage root and reports the outcome in a toast. Any
 * other file is kept, and only the error toast is shown.
 */
package com.Valrolio.rechargecodestore;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmClickListener implements View.OnClickListener {
    final ExplorerExport owner;

    DeleteConfirmClickListener(ExplorerExport explorer) {
        this.owner = explorer;
    }

    public void onClick(View view) {
        if (this.owner.pickedFile.getName().endsWith(".rstr")) {
            this.owner.pickedFile.delete();
            this.owner.fileNameInput.setText("");
            Bundle extras = this.owner.getIntent().getExtras();
            // The extension list is reloaded from the launching intent, and the filter is replaced
            // by a DeleteFileFilter over that list.
            if (extras != null && extras.getStringArrayList("EXTENSIONS") != null) {
                this.owner.extensions = extras.getStringArrayList("EXTENSIONS");
                this.owner.extensionFilter = new DeleteFileFilter(this);
            }

            this.owner.rootDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            this.owner.listDirectory(this.owner.rootDir);
            this.owner.dialog.dismiss();
            Toast.makeText(this.owner.context, RechargeCodeStore.deleteOkText, Toast.LENGTH_LONG).show();
        } else {
            this.owner.dialog.dismiss();
            Toast.makeText(this.owner.context, RechargeCodeStore.deleteErrorText, Toast.LENGTH_LONG).show();
        }

        // Runs on both branches, so delete stays off until another .rstr file is picked.
        this.owner.deleteButton.setEnabled(false);
    }
}
