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
        if (event.getAction() == 0) {
            this.owner.secondButton.setBackgroundResource(R.drawable.btnvaldpress);
        } else if (event.getAction() == 1) {
            this.owner.secondButton.setBackgroundResource(R.drawable.btnvald);
            if (Camprev.backgroundDrawable != null) {
                RechargeCodeStore.pictureDrawable = Camprev.backgroundDrawable;
                RechargeCodeStore.pictureView.setBackground(RechargeCodeStore.pictureDrawable);
                RechargeCodeStore.pictureLabel.setText("");
                RechargeCodeStore.pictureBitmap = this.owner.bitmap;
                Random random = new Random();
                this.owner.focusInterval = random.nextInt(this.owner.focusInterval);
                RechargeCodeStore.pictureIndex = this.owner.focusInterval;
                RechargeCodeStore.pictureIdField.setText(String.valueOf(this.owner.focusInterval));
                this.owner.finish();
            }
        }

        return true;
    }
}
