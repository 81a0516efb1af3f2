/*
 * Drives the store's toggleButton, not a separate view: it shows a pressed drawable on touch-down,
 * then on release restores it and calls toggle. It behaves exactly like ToggleButtonTouchListener.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class RefreshButtonTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    RefreshButtonTouchListener(RechargeCodeStore store) {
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
        // Consuming the events means toggle runs once per press, on release.
        return true;
    }
}
