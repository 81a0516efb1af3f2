/*
 * Shows a pressed look on the back button while the finger is down. On release it restores the
 * normal look and closes the store's entry dialog without saving anything.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class BackButtonTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    BackButtonTouchListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            store.backButton.setBackgroundResource(R.drawable.btnbackpress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            store.backButton.setBackgroundResource(R.drawable.btnback);
            store.entryDialog.dismiss();
        }
        // Returning true consumes the whole gesture, so the release branch is the only place the
        // button acts.
        return true;
    }
}
