package com.Valrolio.rechargecodestore;

import android.hardware.Camera;
import android.view.View;

class FlashToggleListener implements View.OnClickListener {
    final Camprev owner;

    FlashToggleListener(Camprev camprev) {
        this.owner = camprev;
    }

    public void onClick(View view) {
        if (!this.owner.focusLocked) {
            this.owner.focusLocked = true;
            this.owner.fourthButton.setBackgroundResource(R.drawable.flashledonx);
            Preview.cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            Preview.camera.setParameters(Preview.cameraParameters);
        } else {
            this.owner.focusLocked = false;
            this.owner.fourthButton.setBackgroundResource(R.drawable.flashledoffx);
            Preview.cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            Preview.camera.setParameters(Preview.cameraParameters);
        }
    }
}
