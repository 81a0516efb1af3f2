/*
 * Draws a green outlined crop rectangle over the preview and lets the user move it with one finger
 * and resize it with a pinch. The unscaled rectangle rec is the one that gets offset while
 * dragging. Pinch gestures go to a ScaleGestureDetector whose listener is given this view, and
 * zoomScale is read whenever the corners are computed. The four corner getters and onDraw share
 * that formula, so the rectangle that is drawn is the one callers read back.
 */
package com.Valrolio.rechargecodestore;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * The crop rectangle over the preview: rec, dragged by one finger, drawn scaled about its centre
 * by zoomScale (pinch).
 */
public class TouchView extends View {
    /**
     * The scale factor for rec's width and height; 1 draws rec unchanged. It is package-private so
     * code outside this class can change it.
     */
    float zoomScale = 1f;
    private Rect rec = new Rect();
    private final Paint paint = new Paint();
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.GREEN);
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
    }

    public void setRec(Rect r) {
        rec = r;
    }

    public float getmLeftTopPosX() {
        // Each corner is the centre plus or minus half the scaled size. For example, with rec
        // (100, 300)-(300, 500) and zoomScale 1.5, the centre x is 200 and the left edge is 200 -
        // 200 × 1.5 / 2 = 50.
        return rec.exactCenterX() - rec.width() * zoomScale / 2;
    }

    public float getmLeftTopPosY() {
        return rec.exactCenterY() - rec.height() * zoomScale / 2;
    }

    public float getmRightBottomPosX() {
        return rec.exactCenterX() + rec.width() * zoomScale / 2;
    }

    public float getmRightBottomPosY() {
        return rec.exactCenterY() + rec.height() * zoomScale / 2;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Puts rec at the middle half of the width and the middle quarter of the height. For
        // example, an 800 × 800 view gets (200, 300)-(600, 500). This replaces any earlier drag.
        rec.set(w / 4, h * 3 / 8, w * 3 / 4, h * 5 / 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(getmLeftTopPosX(), getmLeftTopPosY(), getmRightBottomPosX(), getmRightBottomPosY(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first so that isInProgress() below reflects the current
        // pinch.
        scaleDetector.onTouchEvent(event);
        int i = 0;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                // A move counts as a drag only while a single finger is down and no pinch is
                // running. Moves with two fingers leave rec and the last position untouched.
                int dx = (int) (event.getX() - lastX), dy = (int) (event.getY() - lastY);
                rec.offset(dx, dy);
                // Adding the truncated deltas, instead of storing the new x and y, keeps the
                // fractional remainder for the next move. Slow drags below one pixel per event
                // still add up.
                lastX += dx;
                lastY += dy;
                invalidate();
            }
            return true;
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0) {
            // The finger that stays goes on dragging from where it is.
            i = 1;
        }
        // Down, pointer-down and pointer-up events reset the drag origin, so the next move does
        // not jump.
        lastX = event.getX(i);
        lastY = event.getY(i);
        return true;
    }
}
