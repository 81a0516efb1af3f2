/*
 * Selects red as the entry colour. The red swatch gets its selected drawable, the other ten
 * swatches get their flat colours, the accent view turns red, and the store's colour strings and
 * ints are set for the save to pick up.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.View;

class RedThemeClickListener implements View.OnClickListener {
    final RechargeCodeStore store;

    RedThemeClickListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        store.orangeSwatch.setBackgroundColor(Color.parseColor("#FF9900"));
        // Marking this swatch and resetting all the others keeps exactly one swatch shown as
        // selected.
        store.redSwatch.setBackgroundResource(R.drawable.clrred);
        store.violetSwatch.setBackgroundColor(Color.parseColor("#990099"));
        store.greenSwatch.setBackgroundColor(Color.parseColor("#009900"));
        store.whiteSwatch.setBackgroundColor(Color.parseColor("#FFFFFF"));
        store.yellowSwatch.setBackgroundColor(Color.parseColor("#FFFF66"));
        store.blueSwatch.setBackgroundColor(Color.parseColor("#0066CC"));
        store.cyanSwatch.setBackgroundColor(Color.parseColor("#66FFFF"));
        store.lavenderSwatch.setBackgroundColor(Color.parseColor("#9966FF"));
        store.brownSwatch.setBackgroundColor(Color.parseColor("#CC6600"));
        store.pinkSwatch.setBackgroundColor(Color.parseColor("#FFA9FF"));
        store.accentView.setBackgroundColor(Color.parseColor("#CC0000"));
        // The triple is red 212, green 40, blue 40. Only the strings reach a saved entry, so they
        // must match the ints.
        store.colorRedStr = "212";
        store.colorGreenStr = "40";
        store.colorBlueStr = "40";
        store.colorRed = 212;
        store.colorGreen = 40;
        store.colorBlue = 40;
    }
}
