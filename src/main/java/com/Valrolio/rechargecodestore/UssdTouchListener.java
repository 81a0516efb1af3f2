/*
 * Swaps the dial button between its pressed and normal drawables as a touch goes down and comes
 * up, and opens the USSD popup when the touch is released.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dial button: on release the USSD popup opens.
 */
class UssdTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    UssdTouchListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            store.ussdPopupButton.setBackgroundResource(R.drawable.btnussdpress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            store.ussdPopupButton.setBackgroundResource(R.drawable.btnussd);
            store.showPopup(store.popupUssd);
        }
        // The event is consumed so that ACTION_UP follows the ACTION_DOWN. The button does not
        // also get a click.
        return true;
    }
}
