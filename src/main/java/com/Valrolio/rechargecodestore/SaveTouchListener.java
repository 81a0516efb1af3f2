/*
 * Save button of ExplorerExport. On release it restores the button image, exports the database and
 * closes the activity.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

import java.io.File;

class SaveTouchListener implements View.OnTouchListener {
    final ExplorerExport owner;

    SaveTouchListener(ExplorerExport explorer) {
        this.owner = explorer;
    }

    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.owner.exportButton.setBackgroundResource(R.drawable.savepress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            this.owner.exportButton.setBackgroundResource(R.drawable.save);
            // The current rootDir is copied into the static exportDir before exportDatabase() is
            // called.
            ExplorerExport.exportDir = new File(this.owner.rootDir, "");
            this.owner.exportDatabase();
            this.owner.finish();
        }

        return true;
    }
}
