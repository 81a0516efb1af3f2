package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

class OkTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    OkTouchListener(RechargeCodeStore s) {
        store = s;
    }

    public boolean onTouch(View v, MotionEvent m) {

        if (m.getAction() == MotionEvent.ACTION_DOWN) {
            store.colorOkButton.setBackgroundResource(R.drawable.btnokpress);
        }

        else if (m.getAction() == MotionEvent.ACTION_UP) {
            store.colorOkButton.setBackgroundResource(R.drawable.btnok);

            store.colorSwatch.setBackgroundColor(Color.rgb(store.colorRed, store.colorGreen, store.colorBlue));

            store.colorDialog.dismiss();
            store.swatchOrange.setBackgroundColor(Color.parseColor("#FF9900"));
            store.swatchRed.setBackgroundColor(Color.parseColor("#CC0000"));
            store.swatchMagenta.setBackgroundColor(Color.parseColor("#990099"));
            store.swatchGreen.setBackgroundColor(Color.parseColor("#009900"));
            store.swatchBlue.setBackgroundColor(Color.parseColor("#FFFFFF"));
            store.swatchPurple.setBackgroundColor(Color.parseColor("#FFFF66"));
            store.swatchPink.setBackgroundColor(Color.parseColor("#0066CC"));
            store.swatchBrown.setBackgroundColor(Color.parseColor("#66FFFF"));
            store.CodeStore.setBackgroundColor(Color.parseColor("#9966FF"));
            store.swatchBlack.setBackgroundColor(Color.parseColor("#CC6600"));
            store.swatchWhite.setBackgroundColor(Color.parseColor("#FFA9FF"));

        }

        return true;
    }
}
