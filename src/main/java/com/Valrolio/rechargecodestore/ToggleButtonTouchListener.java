/*
 * Gives the store's toggle button a pressed drawable while held. On release it restores the
 * drawable and calls toggle, so each full press switches the state once.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class ToggleButtonTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    ToggleButtonTouchListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            store.toggleButton.setBackgroundResource(R.drawable.vvvv2);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            store.toggleButton.setBackgroundResource(R.drawable.vvvv);
            store.toggle();
        }
        // Returning true keeps the gesture here, so no click handler on the view fires as well.
        return true;
    }
}
