/*
 * Sends every click on its view to store.openColorPicker and keeps no state of its own.
 */
package com.Valrolio.rechargecodestore;

import android.view.View;

class StoreClickListener implements View.OnClickListener {
    final RechargeCodeStore store;

    StoreClickListener(RechargeCodeStore s) {
        store = s;
    }

     public void onClick(View v) {

        store.openColorPicker();

    }

    }
