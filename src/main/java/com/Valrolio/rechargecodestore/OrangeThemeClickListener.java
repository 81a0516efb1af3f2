/*
 * Selects orange as the entry colour. The orange swatch is marked with its selected drawable, the
 * other ten swatches get their plain colours back, the accent view turns orange, and the RGB
 * fields on the store are updated for saving.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.View;

class OrangeThemeClickListener implements View.OnClickListener {
    final RechargeCodeStore store;

    OrangeThemeClickListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        // Only this swatch uses a drawable, and the remaining lines reset the others, so an
        // earlier choice is never left marked.
        store.orangeSwatch.setBackgroundResource(R.drawable.clrorng);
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
        store.accentView.setBackgroundColor(Color.parseColor("#FF9900"));
        // This gives red 255, green 169, blue 40. The strings are what an added or edited entry
        // stores, and the ints are set alongside them.
        store.colorRedStr = "255";
        store.colorGreenStr = "169";
        store.colorBlueStr = "40";
        store.colorRed = 255;
        store.colorGreen = 169;
        store.colorBlue = 40;
    }
}
