/*
 * Touch handler for the import button: touch down shows the pressed image, and release restores
 * it, runs importDatabase and closes the explorer.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class ExplorerDoneTouchListener implements View.OnTouchListener {final ExplorerImport explorer; ExplorerDoneTouchListener(ExplorerImport q){explorer=q;} public boolean onTouch(View v, MotionEvent m) {

    if (m.getAction() == MotionEvent.ACTION_DOWN) {
        explorer.importButton.setBackgroundResource(R.drawable.dbexppress);
    }

    else if (m.getAction() == MotionEvent.ACTION_UP) {
        explorer.importButton.setBackgroundResource(R.drawable.dbexp);
        // The import runs before finish(), while the activity is still open.
        explorer.importDatabase();
        explorer.finish();

    }

    return true;
}
}
