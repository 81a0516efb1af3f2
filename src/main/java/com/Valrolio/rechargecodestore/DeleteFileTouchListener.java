/*
 * Delete button of ExplorerExport. It shows the pressed image on touch down; on release it
 * restores the normal image and calls showDialog(). Returning true consumes every event.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class DeleteFileTouchListener implements View.OnTouchListener {
    final ExplorerExport owner;

    DeleteFileTouchListener(ExplorerExport explorer) {
        this.owner = explorer;
    }

    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.owner.deleteButton.setBackgroundResource(R.drawable.btndelpress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            this.owner.deleteButton.setBackgroundResource(R.drawable.btndel);
            this.owner.showDialog();
        }

        return true;
    }
}
