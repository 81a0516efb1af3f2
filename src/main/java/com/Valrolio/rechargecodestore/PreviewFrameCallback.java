package com.Valrolio.rechargecodestore;

import android.hardware.Camera;

class PreviewFrameCallback implements Camera.PreviewCallback {
    final Preview preview;

    PreviewFrameCallback(Preview p) {
        preview = p;
    }

//Callback for when a camera preview frame is available.
//Hands the preview buffer back to the camera.
    public synchronized void onPreviewFrame(byte[] d, Camera c) {
        // Re-queues the same buffer for the next frame. This is skipped once the static camera is
        // null.
        if (Preview.camera != null) {
            Preview.camera.addCallbackBuffer(preview.buffer);
        }

    }
}
