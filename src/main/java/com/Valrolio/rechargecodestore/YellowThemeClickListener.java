/*
 * Selects yellow as the entry colour. The yellow swatch is marked with its selected drawable, the
 * other ten swatches go back to flat colours, the accent view turns yellow, and the store's colour
 * fields are updated for the save.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.View;

class YellowThemeClickListener implements View.OnClickListener {
    final RechargeCodeStore store;

    YellowThemeClickListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        store.orangeSwatch.setBackgroundColor(Color.parseColor("#FF9900"));
        store.redSwatch.setBackgroundColor(Color.parseColor("#CC0000"));
        store.violetSwatch.setBackgroundColor(Color.parseColor("#990099"));
        store.greenSwatch.setBackgroundColor(Color.parseColor("#009900"));
        store.whiteSwatch.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Because every other swatch is reset on the lines around this one, a previous selection
        // never stays marked.
        store.yellowSwatch.setBackgroundResource(R.drawable.clryel);
        store.blueSwatch.setBackgroundColor(Color.parseColor("#0066CC"));
        store.cyanSwatch.setBackgroundColor(Color.parseColor("#66FFFF"));
        store.lavenderSwatch.setBackgroundColor(Color.parseColor("#9966FF"));
        store.brownSwatch.setBackgroundColor(Color.parseColor("#CC6600"));
        store.pinkSwatch.setBackgroundColor(Color.parseColor("#FFA9FF"));
        store.accentView.setBackgroundColor(Color.parseColor("#FFFF66"));
        store.colorRedStr = "255";
        store.colorGreenStr = "255";
        // The triple is red 255, green 255, blue 126. The strings go into a saved entry, so they
        // must always match the ints set here.
        store.colorBlueStr = "126";
        store.colorRed = 255;
        store.colorGreen = 255;
        store.colorBlue = 126;

    }
}
