/*
 * Sets the preview's autoFocusEnabled flag to true whenever a camera autofocus pass finishes,
 * whether or not it succeeded.
 */
package com.Valrolio.rechargecodestore;

import android.hardware.Camera;

class AutoFocusListener implements Camera.AutoFocusCallback {
	
	final Camprev preview;
	
	AutoFocusListener(Camprev ref) {
		preview = ref;
	}
	
	@Override
	public void onAutoFocus(boolean success, Camera camera) {
    	preview.autoFocusEnabled = true;
	}

	
}
