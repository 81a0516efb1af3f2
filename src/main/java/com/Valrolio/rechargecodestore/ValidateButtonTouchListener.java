/*
 * Validate button of the camera screen. On release, if a capture exists, it hands the captured
 * drawable and the uncompressed crop bitmap to RechargeCodeStore's static picture fields. It then
 * picks a random picture id and closes the camera screen.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

class ValidateButtonTouchListener implements View.OnTouchListener {
    final Camprev owner;

    ValidateButtonTouchListener(Camprev camprev) {
        this.owner = camprev;
    }

    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.owner.validateButton.setBackgroundResource(R.drawable.btnvaldpress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            this.owner.validateButton.setBackgroundResource(R.drawable.btnvald);
            // With no capture yet, only the button image changes and the screen stays open.
            if (Camprev.capturedDrawable != null) {
                RechargeCodeStore.pictureDrawable = Camprev.capturedDrawable;
                RechargeCodeStore.pictureView.setBackground(RechargeCodeStore.pictureDrawable);
                RechargeCodeStore.pictureLabel.setText("");
                RechargeCodeStore.pictureBitmap = this.owner.bitmap;
                Random random = new Random();
                // nextInt draws from 0 up to pictureId minus one, and the result replaces
                // pictureId. With 1000 it yields 0 to 999, which also goes to pictureIndex and the
                // id field.
                this.owner.pictureId = random.nextInt(this.owner.pictureId);
                RechargeCodeStore.pictureIndex = this.owner.pictureId;
                RechargeCodeStore.pictureIdField.setText(String.valueOf(this.owner.pictureId));
                this.owner.finish();
            }
        }

        return true;
    }
}
