/*
 * On release, switches the store to edit mode and opens the edit form, so that the next press of
 * the save button updates the entry instead of inserting a new one.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class EditButtonTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    EditButtonTouchListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            store.editButton.setBackgroundResource(R.drawable.btneditpress);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            store.editButton.setBackgroundResource(R.drawable.btnedit);

            //EDIT mode is set
            store.addMode = false;
            // The save listener reads addMode, so the flag must already be false when the form
            // appears.
            store.showEditForm();
        }
        return true;
    }
}
