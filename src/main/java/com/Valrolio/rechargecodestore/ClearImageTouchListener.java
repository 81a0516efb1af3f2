/*
 * Clear button of the camera screen. On release it shows a placeholder background in the image
 * view, enables capture and disables clear and validate.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

class ClearImageTouchListener implements View.OnTouchListener {
    final Camprev owner;

    ClearImageTouchListener(Camprev camprev) {
        this.owner = camprev;
    }

    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.owner.clearButton.setBackgroundResource(R.drawable.btndelpress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            this.owner.clearButton.setBackgroundResource(R.drawable.btndel);
            Drawable drawable = this.owner.getResources().getDrawable(R.drawable.bklstvpress2);
            this.owner.imageView.setBackgroundDrawable(drawable);
            this.owner.captureButton.setEnabled(true);
            this.owner.clearButton.setEnabled(false);
            this.owner.validateButton.setEnabled(false);
            // The picture already handed to RechargeCodeStore's static fields is dropped too, so
            // the main screen shows "No Image" and index 0.
            RechargeCodeStore.pictureDrawable = null;
            RechargeCodeStore.pictureView.setBackground(null);
            RechargeCodeStore.pictureLabel.setText("No Image");
            RechargeCodeStore.pictureIndex = 0;
        }

        return true;
    }
}
