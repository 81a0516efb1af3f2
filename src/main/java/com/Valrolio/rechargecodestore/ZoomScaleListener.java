package com.Valrolio.rechargecodestore;

import android.annotation.SuppressLint;
import android.view.ScaleGestureDetector;

@SuppressLint("NewApi")
class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	
	final TouchView view;
	
	ZoomScaleListener(TouchView ref) {
		view = ref;
	}
	
	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// Scale the image
		view.zoomScale *= detector.getScaleFactor();

		// Makes sure the scaling level is within range
		view.zoomScale = Math.max(0.1f, Math.min(view.zoomScale, 5.0f));

		// Redraw the image
		view.invalidate();
		return true;
	}

}
