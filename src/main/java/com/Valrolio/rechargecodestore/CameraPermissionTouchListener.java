/*
 * Handles a second camera button that checks the camera permission at run time when released. If
 * the permission is missing, the store is asked to request it. If it is granted, the Camprev
 * activity starts. The button shows a pressed look between touch-down and release.
 */
package com.Valrolio.rechargecodestore;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

class CameraPermissionTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    CameraPermissionTouchListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            store.cameraPermissionButton.setBackgroundResource(R.drawable.campress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            store.cameraPermissionButton.setBackgroundResource(R.drawable.cam);
            // Camera permission check; a non-zero result means it is not granted
            if (ContextCompat.checkSelfPermission(store, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                // Nothing is launched on this path, so the user must tap again once the permission
                // has been granted.
                store.requestCameraPermission();
            } else {
                // The intent is built from the static application context but started from the
                // store activity, which keeps Camprev in the store's task.
                Intent cameraIntent = new Intent(RechargeCodeStore.appContext, Camprev.class);
                store.startActivity(cameraIntent);
            }
        }
        return true;
    }
}
