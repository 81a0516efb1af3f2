/*
 * Toggles the torch on each click, keeping the owner's flashOn flag, the button image and the
 * static Preview camera parameters in step. Each branch edits the parameters and then reapplies
 * them with setParameters. CaptureRunnable switches the same three back off after a capture.
 */
package com.Valrolio.rechargecodestore;

import android.hardware.Camera;
import android.view.View;

class FlashToggleListener implements View.OnClickListener {
    final Camprev owner;

    FlashToggleListener(Camprev camprev) {
        this.owner = camprev;
    }

    public void onClick(View view) {
        if (!this.owner.flashOn) {
            this.owner.flashOn = true;
            this.owner.flashButton.setBackgroundResource(R.drawable.flashledonx);
            Preview.cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            Preview.camera.setParameters(Preview.cameraParameters);
        } else {
            this.owner.flashOn = false;
            this.owner.flashButton.setBackgroundResource(R.drawable.flashledoffx);
            Preview.cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            Preview.camera.setParameters(Preview.cameraParameters);
        }
    }
}
