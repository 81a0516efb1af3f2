/*
 * Touch handler for the color dialog's OK button: touch down shows the pressed image, and release
 * restores it, paints accentView with the components last stored by the seek bar listeners,
 * dismisses colorDialog and returns each of the eleven swatches to its fixed color.
 */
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

            // If no bar moved since the dialog opened, colorRed, colorGreen and colorBlue still
            // hold their earlier values.
            store.accentView.setBackgroundColor(Color.rgb(store.colorRed, store.colorGreen, store.colorBlue));

            store.colorDialog.dismiss();
            // These colors are constants, so the swatches look the same after every OK whatever
            // they showed before.
            store.orangeSwatch.setBackgroundColor(Color.parseColor("#FF9900"));
            store.redSwatch.setBackgroundColor(Color.parseColor("#CC0000"));
            store.violetSwatch.setBackgroundColor(Color.parseColor("#990099"));
            store.greenSwatch.setBackgroundColor(Color.parseColor("#009900"));
            store.whiteSwatch.setBackgroundColor(Color.parseColor("#FFFFFF"));
            store.yellowSwatch.setBackgroundColor(Color.parseColor("#FFFF66"));
            store.blueSwatch.setBackgroundColor(Color.parseColor("#0066CC"));
            store.cyanSwatch.setBackgroundColor(Color.parseColor("#66FFFF"));
            store.lavenderSwatch.setBackgroundColor(Color.parseColor("#9966FF"));
            store.brownSwatch.setBackgroundColor(Color.parseColor("#CC6600"));
            store.pinkSwatch.setBackgroundColor(Color.parseColor("#FFA9FF"));

        }

        return true;
    }
}
