/*
 * Handles a tap in the explorer list: a plain file becomes the import candidate, with its absolute
 * path set as the result under FILE_SELECTED, while a directory or the parent entry becomes
 * rootDir and is listed in place.
 */
package com.Valrolio.rechargecodestore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class ExplorerItemClickListener implements AdapterView.OnItemClickListener {
    final ExplorerImport explorer;

    ExplorerItemClickListener(ExplorerImport q) {
        explorer = q;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        FileEntry selected = explorer.adapter.getEntry(position);

        // The parent entry counts as a directory here, so tapping it moves up by listing its path.
        if (!selected.isDirectory() && !selected.isParent()) {
            explorer.sourceFile = new File(selected.getPath());
            Intent retFileIntent = new Intent();
            retFileIntent.putExtra("FILE_SELECTED", explorer.sourceFile.getAbsolutePath());
            explorer.setResult(Activity.RESULT_OK, retFileIntent);

            Log.i("RechCodeStore", "result ok");

            // fileName holds the current directory, so the title reads directory/file, e.g.
            // /sdcard/backup.rstr.
            explorer.fileName = String.valueOf(explorer.rootDir);
            explorer.selectedFile = explorer.rootDir;
            explorer.importName = explorer.sourceFile.getName();
            explorer.titleText.setText(explorer.fileName + "/" + explorer.importName);
            // The suffix test is case sensitive: backup.rstr enables import, backup.RSTR does not.
            if (explorer.sourceFile.getName().endsWith(".rstr")) {

                explorer.iconView.setImageResource(R.drawable.db);
                explorer.importButton.setEnabled(true);
                explorer.titleText.setTextColor(Color.parseColor("#00FF66"));

            } else {
                explorer.iconView.setImageResource(R.drawable.other);
                explorer.importButton.setEnabled(false);
                explorer.titleText.setTextColor(Color.RED);

            }

        } else {
            explorer.rootDir = new File(selected.getPath());

            explorer.listDirectory(explorer.rootDir);
            // No file is chosen in the new directory yet, so import stays off and the title shows
            // a placeholder.
            explorer.importButton.setEnabled(false);
            explorer.titleText.setText("...");
            explorer.titleText.setTextColor(Color.BLACK);
        }
    }

}
