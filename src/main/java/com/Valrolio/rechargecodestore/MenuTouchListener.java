/*
 * Drives the main screen's menu button: a press shows the pressed background, and a release
 * restores the normal background and opens the main popup through the activity's showPopup.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

/**
 * Menu button: on release the main popup opens.
 */
class MenuTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    MenuTouchListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            store.menuButton.setBackgroundResource(R.drawable.btnmenupress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            store.menuButton.setBackgroundResource(R.drawable.btnmenu);
            store.showPopup(store.popupMain);
        }
        // Returning true consumes every event, so the button keeps receiving events after the down
        // event, including the up event that opens the popup.
        return true;
    }
}
