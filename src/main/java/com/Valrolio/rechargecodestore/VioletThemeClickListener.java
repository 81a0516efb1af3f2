/*
 * Selects violet as the entry colour. Violet alone receives its selected drawable while the other
 * ten swatches are reset to flat colours. The accent view turns violet, and the store's colour
 * fields are set for the next save.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.View;

class VioletThemeClickListener implements View.OnClickListener {
    final RechargeCodeStore store;

    VioletThemeClickListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        store.orangeSwatch.setBackgroundColor(Color.parseColor("#FF9900"));
        store.redSwatch.setBackgroundColor(Color.parseColor("#CC0000"));
        // The drawable is what marks violet as the current choice; the flat colours on the other
        // lines remove any older mark.
        store.violetSwatch.setBackgroundResource(R.drawable.clrviol);
        store.greenSwatch.setBackgroundColor(Color.parseColor("#009900"));
        store.whiteSwatch.setBackgroundColor(Color.parseColor("#FFFFFF"));
        store.yellowSwatch.setBackgroundColor(Color.parseColor("#FFFF66"));
        store.blueSwatch.setBackgroundColor(Color.parseColor("#0066CC"));
        store.cyanSwatch.setBackgroundColor(Color.parseColor("#66FFFF"));
        store.lavenderSwatch.setBackgroundColor(Color.parseColor("#9966FF"));
        store.brownSwatch.setBackgroundColor(Color.parseColor("#CC6600"));
        store.pinkSwatch.setBackgroundColor(Color.parseColor("#FFA9FF"));
        store.accentView.setBackgroundColor(Color.parseColor("#990099"));
        // The triple is red 169, green 40, blue 169. The save copies the strings into the entry,
        // and the ints are set to the same values.
        store.colorRedStr = "169";
        store.colorGreenStr = "40";
        store.colorBlueStr = "169";
        store.colorRed = 169;
        store.colorGreen = 40;
        store.colorBlue = 169;
    }
}
