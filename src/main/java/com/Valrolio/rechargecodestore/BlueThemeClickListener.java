/*
 * Selects blue as the entry colour. Every one of the eleven swatches except blue is repainted with
 * its flat colour, blue gets its selected drawable, the accent view turns blue, and the store's
 * six colour fields are set for the next save to read.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.View;

class BlueThemeClickListener implements View.OnClickListener {
    final RechargeCodeStore store;

    BlueThemeClickListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        store.orangeSwatch.setBackgroundColor(Color.parseColor("#FF9900"));
        store.redSwatch.setBackgroundColor(Color.parseColor("#CC0000"));
        store.violetSwatch.setBackgroundColor(Color.parseColor("#990099"));
        store.greenSwatch.setBackgroundColor(Color.parseColor("#009900"));
        store.whiteSwatch.setBackgroundColor(Color.parseColor("#FFFFFF"));
        store.yellowSwatch.setBackgroundColor(Color.parseColor("#FFFF66"));
        // Repainting every other swatch clears any marker an earlier selection left, so only one
        // swatch looks chosen.
        store.blueSwatch.setBackgroundResource(R.drawable.clrbleu);
        store.cyanSwatch.setBackgroundColor(Color.parseColor("#66FFFF"));
        store.lavenderSwatch.setBackgroundColor(Color.parseColor("#9966FF"));
        store.brownSwatch.setBackgroundColor(Color.parseColor("#CC6600"));
        store.pinkSwatch.setBackgroundColor(Color.parseColor("#FFA9FF"));
        store.accentView.setBackgroundColor(Color.parseColor("#0066CC"));
        // The save copies these strings into the entry, so the string fields and the int fields
        // must always be changed together.
        store.colorRedStr = "40";
        store.colorGreenStr = "126";
        store.colorBlueStr = "212";
        store.colorRed = 40;
        store.colorGreen = 126;
        store.colorBlue = 212;

    }
}
