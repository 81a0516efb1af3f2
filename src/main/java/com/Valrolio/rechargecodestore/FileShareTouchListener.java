/*
 * Share button of ExplorerExport. It shows the pressed image on touch down; on release it restores
 * the normal image and calls shareFile(). Returning true consumes every event.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class FileShareTouchListener implements View.OnTouchListener {
    final ExplorerExport owner;

    FileShareTouchListener(ExplorerExport explorer) {
        this.owner = explorer;
    }

    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.owner.shareButton.setBackgroundResource(R.drawable.btnsharepress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            this.owner.shareButton.setBackgroundResource(R.drawable.btnshare);
            this.owner.shareFile();
        }

        return true;
    }
}
