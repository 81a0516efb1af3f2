/*
 * Drives the main screen's picture button: a press shows the pressed image, and a release restores
 * the normal image and opens the info dialog, which shows the selected entry's picture.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

/**
 * Picture button: on release the selected entry's picture is shown in the info dialog.
 */
class PictureTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    PictureTouchListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            store.pictureButton.setBackgroundResource(R.drawable.btnimgpress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            store.pictureButton.setBackgroundResource(R.drawable.btnimg);
            store.openInfoDialog();
        }
        // Consuming every event keeps the up event coming to this listener after the down event.
        return true;
    }
}
