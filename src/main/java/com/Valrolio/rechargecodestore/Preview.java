package com.Valrolio.rechargecodestore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Camera preview. The camera is opened and previewing once the view is attached (the surface may
 * come later); each frame is written into {@link #buffer}, the one callback buffer.
 */
public class Preview extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * These fields are static, so all Preview instances share one camera. A view attached while
     * the camera is open reuses it.
     */
    static Camera camera;
    static Camera.Parameters cameraParameters;
    byte[] buffer;

    /**
     * Only registers for surface callbacks; the camera opens later, in onAttachedToWindow or
     * surfaceCreated.
     */
    public Preview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    private void open() {
        camera = Camera.open();
        cameraParameters = camera.getParameters();
        Camera.Size size = cameraParameters.getPreviewSize();
        // One frame's size in bytes. A 640x480 NV21 preview at 12 bits per pixel needs
        // 640*480*12/8 = 460800 bytes.
        buffer = new byte[size.width * size.height * ImageFormat.getBitsPerPixel(cameraParameters.getPreviewFormat()) / 8];
        camera.setPreviewCallbackWithBuffer(new PreviewFrameCallback(this));
        // With a single buffer queued, the camera delivers no further frame until that buffer is
        // added back.
        camera.addCallbackBuffer(buffer);
        camera.startPreview();
    }

    private void close() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The camera may already be open from surfaceCreated, so this opens it only if it is not.
        if (camera == null) {
            open();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // close() sets camera to null, so the next attach or surface opens a fresh one.
        close();
    }

    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) {
            open();
        }
        // Allowed once after startPreview without a surface: the preview then shows on it.
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        close();
    }

    /**
     * Reads the open camera's live parameters, while cropBitmap uses the ones taken when the
     * camera was opened.
     */
    public Camera.Parameters getCameraParameters() {
        return camera.getParameters();
    }

    public void setCameraFocus(Camera.AutoFocusCallback callback) {
        camera.autoFocus(callback);
    }

    /** The latest frame in buffer (NV21), cut to the given rectangle of preview coordinates. */
    public Bitmap cropBitmap(int x, int y, int x2, int y2) {
        Camera.Size size = cameraParameters.getPreviewSize();
        int w = size.width;
        Rect rect = new Rect(x, y, x2, y2);
        // sort() swaps the corners, so x2 < x or y2 < y still give a valid rectangle. A rectangle
        // outside the frame, or one that comes out empty, falls back to the whole frame.
        rect.sort();
        if (!rect.intersect(0, 0, w, size.height) || rect.isEmpty()) {
            rect.set(0, 0, w, size.height);
        }
        // NV21: a full-size Y plane, then V and U interleaved for each 2x2 block of pixels.
        int[] pixels = new int[rect.width() * rect.height()];
        int i = 0;
        for (int row = rect.top; row < rect.bottom; row++) {
            for (int col = rect.left; col < rect.right; col++) {
                int lum = buffer[row * w + col] & 0xff;
                // Each V/U pair covers two rows and two columns. For w=640, h=480 and the pixel at
                // row 5, col 3, the pair starts at 307200 + 2*640 + 2 = 308482 (V), with U at
                // 308483.
                int uv = w * size.height + row / 2 * w + (col & ~1);
                int v = (buffer[uv] & 0xff) - 128, u = (buffer[uv + 1] & 0xff) - 128;
                // Full-range YUV to RGB conversion. The sums can leave 0..255, so each channel is
                // clamped.
                pixels[i++] = Color.rgb(clamp(lum + 1.402 * v), clamp(lum - 0.344 * u - 0.714 * v), clamp(lum + 1.772 * u));
            }
        }
        return Bitmap.createBitmap(pixels, rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
    }

    private static int clamp(double c) {
        return (int) Math.max(0, Math.min(255, c));
    }
}
