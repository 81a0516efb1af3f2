/*
 * Handles taps in ExplorerExport's list. Directory and parent entries relist. Any other entry
 * becomes pickedFile, is set as the FILE_SELECTED result and sets the buttons by extension. An
 * .rstr file enables delete, export and share. An .rimg file enables share and disables export,
 * leaving delete unchanged. Any other file disables all three and clears the name field.
 */
package com.Valrolio.rechargecodestore;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class ExportItemClickListener implements AdapterView.OnItemClickListener {
    final ExplorerExport owner;

    ExportItemClickListener(ExplorerExport explorer) {
        this.owner = explorer;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        FileEntry entry = this.owner.adapter.getEntry(position);
        if (!entry.isDirectory() && !entry.isParent()) {
            this.owner.pickedFile = new File(entry.getPath());
            Intent intent = new Intent();
            intent.putExtra("FILE_SELECTED", this.owner.pickedFile.getAbsolutePath());
            // The result is only recorded here; it reaches the caller when the owner finishes.
            this.owner.setResult(Activity.RESULT_OK, intent);
            Log.i("RechCodeStore", "result ok");
            // fileName and selectedFile record the directory being shown, not the picked file.
            this.owner.fileName = String.valueOf(this.owner.rootDir);
            this.owner.selectedFile = this.owner.rootDir;
            if (!this.owner.pickedFile.getName().endsWith(".rstr")) {
                if (this.owner.pickedFile.getName().endsWith(".rimg")) {
                    // The field gets the name without its trailing extension, so "codes.rimg"
                    // becomes "codes". The $ anchor leaves an inner ".rimg" alone.
                    this.owner.fileNameInput.setText(this.owner.pickedFile.getName().replaceAll("\\.rimg$", ""));
                    this.owner.exportButton.setEnabled(false);
                    this.owner.exportedFile = this.owner.pickedFile;
                    this.owner.shareButton.setEnabled(true);
                } else {
                    this.owner.deleteButton.setEnabled(false);
                    this.owner.fileNameInput.setText("");
                    this.owner.exportButton.setEnabled(false);
                    this.owner.shareButton.setEnabled(false);
                }
            } else {
                this.owner.deleteButton.setEnabled(true);
                this.owner.fileNameInput.setText(this.owner.pickedFile.getName().replaceAll("\\.rstr$", ""));
                this.owner.exportButton.setEnabled(true);
                this.owner.exportedFile = this.owner.pickedFile;
                this.owner.shareButton.setEnabled(true);
            }
        } else {
            // Parent and directory entries both move rootDir to the entry's path and relist it.
            this.owner.rootDir = new File(entry.getPath());
            this.owner.listDirectory(this.owner.rootDir);
        }

    }
}
