/*
 * Shows a pressed look on the camera button while it is held. On release it restores the normal
 * look and calls openCamera on the store.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class CameraButtonTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    CameraButtonTouchListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            store.cameraButton.setBackgroundResource(R.drawable.campress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            store.cameraButton.setBackgroundResource(R.drawable.cam);
            store.openCamera();
        }
        // Returning true consumes the gesture, so the camera opens on release only and never on
        // touch-down.
        return true;
    }
}
