/*
 * Performs one tick of the capture sequence, posted through the owner Camprev's handler and
 * reaching Camprev through the CaptureTimerTask. Each tick raises a shared counter. On tick 1, if
 * autoFocusEnabled is set, the preview is cropped to the touch view's rectangle and kept as a
 * drawable. On tick 2 that drawable is shown and every capture field is reset, so the next press
 * starts again from tick 1.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.util.Log;

import java.io.ByteArrayOutputStream;

class CaptureRunnable implements Runnable {
    final CaptureTimerTask owner;

    CaptureRunnable(CaptureTimerTask task) {
        this.owner = task;
    }

    public void run() {
        Log.d("TIMER", "TimerTask run");
        // Ticks that arrive after case 2 has cleared timerStarted do nothing.
        if (this.owner.owner.timerStarted) {
            // The capture button stays disabled from the first tick until case 2 enables it again.
            this.owner.owner.captureButton.setEnabled(false);
            this.owner.owner.counter++;
            switch (this.owner.owner.counter) {
                case 1:
                    if (this.owner.owner.autoFocusEnabled) {
                        Camprev.sleepOneSecond();
                        this.owner.owner.previewScale = this.owner.owner.getPreviewScale();
                        // previewScale[1] scales x and previewScale[0] scales y, mapping the touch
                        // rectangle's corners into preview coordinates. The int cast truncates: a
                        // scale of 1.5 and a left edge of 33 gives xOffset 49.
                        this.owner.owner.xOffset = (int) (this.owner.owner.previewScale[1] * this.owner.owner.touchView.getmLeftTopPosX());
                        this.owner.owner.yOffset = (int) (this.owner.owner.previewScale[0] * this.owner.owner.touchView.getmLeftTopPosY());
                        this.owner.owner.xEnd = (int) (this.owner.owner.previewScale[1] * this.owner.owner.touchView.getmRightBottomPosX());
                        this.owner.owner.yEnd = (int) (this.owner.owner.previewScale[0] * this.owner.owner.touchView.getmRightBottomPosY());
                        this.owner.owner.bitmap = this.owner.owner.preview.cropBitmap(this.owner.owner.xOffset, this.owner.owner.yOffset, this.owner.owner.xEnd, this.owner.owner.yEnd);
                        this.owner.owner.outputStream = new ByteArrayOutputStream();
                        // Compressing at JPEG quality 90 and decoding the bytes back means
                        // capturedDrawable holds the lossy copy, while bitmap still holds the
                        // uncompressed crop.
                        this.owner.owner.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, this.owner.owner.outputStream);
                        this.owner.owner.bytes = this.owner.owner.outputStream.toByteArray();
                        Camprev.capturedDrawable = new BitmapDrawable(BitmapFactory.decodeByteArray(this.owner.owner.bytes, 0, this.owner.owner.bytes.length));
                        // frameCount and focusCount receive the decoded image's height and width.
                        this.owner.owner.frameCount = ((BitmapDrawable) Camprev.capturedDrawable).getBitmap().getHeight();
                        this.owner.owner.focusCount = ((BitmapDrawable) Camprev.capturedDrawable).getBitmap().getWidth();
                    }
                    break;
                // Also restores autoFocusEnabled to true, so the next sequence crops again on its
                // first tick.
                case 2:
                    this.owner.owner.imageView.setBackgroundDrawable(Camprev.capturedDrawable);
                    this.owner.owner.timerStarted = false;
                    this.owner.owner.counter = 0;
                    this.owner.owner.previewScale = null;
                    this.owner.owner.xOffset = 0;
                    this.owner.owner.yOffset = 0;
                    this.owner.owner.xEnd = 0;
                    this.owner.owner.yEnd = 0;
                    this.owner.owner.autoFocusEnabled = true;
                    this.owner.owner.captureButton.setEnabled(true);
                    this.owner.owner.clearButton.setEnabled(true);
                    this.owner.owner.validateButton.setEnabled(true);
                    // A torch left on during capture is switched off, and the parameters are
                    // reapplied so the camera sees the change.
                    if (this.owner.owner.flashOn) {
                        this.owner.owner.flashOn = false;
                        this.owner.owner.flashButton.setBackgroundResource(R.drawable.flashledoffx);
                        Preview.cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        Preview.camera.setParameters(Preview.cameraParameters);
                    }
                    break;
            }
        }

    }
}
