/*
 * Gives the capture button a pressed image on touch down. On release it restores the normal image
 * and starts the owner's capture timer.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class CaptureButtonTouchListener implements View.OnTouchListener {
    final Camprev owner;

    CaptureButtonTouchListener(Camprev camprev) {
        this.owner = camprev;
    }

    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.owner.captureButton.setBackgroundResource(R.drawable.campress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            this.owner.captureButton.setBackgroundResource(R.drawable.cam);
            this.owner.startCaptureTimer();
        }

        // Returning true consumes every event, so the button's own click handling never runs.
        return true;
    }
}
