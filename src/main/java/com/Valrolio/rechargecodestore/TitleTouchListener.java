/*
 * Changes the about button's background between its pressed and normal drawables as a touch goes
 * down and comes up, and opens the title popup when the touch is released.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

/**
 * About button: on release the title popup opens.
 */
class TitleTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    TitleTouchListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            store.titleButton.setBackgroundResource(R.drawable.btninfopress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            store.titleButton.setBackgroundResource(R.drawable.btninfo);
            store.showPopup(store.popupTitle);
        }
        // Returning true on ACTION_DOWN is what makes the matching ACTION_UP reach this listener.
        return true;
    }
}
