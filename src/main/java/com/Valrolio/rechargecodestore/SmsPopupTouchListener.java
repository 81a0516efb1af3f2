package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

/**
 * SMS button of the main screen: on release the kept contacts are listed and the SMS popup opens.
 */
class SmsPopupTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    SmsPopupTouchListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            store.smsPopupButton.setBackgroundResource(R.drawable.btnsmsopenpress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            store.smsPopupButton.setBackgroundResource(R.drawable.btnsmsopen);
            store.showContacts();
            store.showPopup(store.popupSms);
        }
        // Returning true consumes ACTION_DOWN; without that Android sends no ACTION_UP and the
        // popup would never open.
        return true;
    }
}
