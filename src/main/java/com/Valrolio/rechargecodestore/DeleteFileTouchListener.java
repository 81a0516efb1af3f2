package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class DeleteFileTouchListener implements View.OnTouchListener {
    final ExplorerExport owner;

    DeleteFileTouchListener(ExplorerExport explorer) {
        this.owner = explorer;
    }

    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == 0) {
            this.owner.deleteButton.setBackgroundResource(R.drawable.btndelpress);
        } else if (event.getAction() == 1) {
            this.owner.deleteButton.setBackgroundResource(R.drawable.btndel);
            this.owner.showDialog();
        }

        return true;
    }
}
