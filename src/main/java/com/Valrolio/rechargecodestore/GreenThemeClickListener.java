/*
 * Selects green as the entry colour. The green swatch alone gets its selected drawable while the
 * other ten go back to flat colours. The accent view turns green, and the store's colour fields
 * are set for the next save.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.View;

class GreenThemeClickListener implements View.OnClickListener {
    final RechargeCodeStore store;

    GreenThemeClickListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        store.orangeSwatch.setBackgroundColor(Color.parseColor("#FF9900"));
        store.redSwatch.setBackgroundColor(Color.parseColor("#CC0000"));
        store.violetSwatch.setBackgroundColor(Color.parseColor("#990099"));
        // A drawable replaces the flat colour here, which is how the chosen swatch stands out from
        // the rest.
        store.greenSwatch.setBackgroundResource(R.drawable.clrgren);
        store.whiteSwatch.setBackgroundColor(Color.parseColor("#FFFFFF"));
        store.yellowSwatch.setBackgroundColor(Color.parseColor("#FFFF66"));
        store.blueSwatch.setBackgroundColor(Color.parseColor("#0066CC"));
        store.cyanSwatch.setBackgroundColor(Color.parseColor("#66FFFF"));
        store.lavenderSwatch.setBackgroundColor(Color.parseColor("#9966FF"));
        store.brownSwatch.setBackgroundColor(Color.parseColor("#CC6600"));
        store.pinkSwatch.setBackgroundColor(Color.parseColor("#FFA9FF"));
        store.accentView.setBackgroundColor(Color.parseColor("#009900"));
        // The triple is red 40, green 169, blue 40, kept in both string and int form. Entries
        // saved after this carry the string values.
        store.colorRedStr = "40";
        store.colorGreenStr = "169";
        store.colorBlueStr = "40";
        store.colorRed = 40;
        store.colorGreen = 169;
        store.colorBlue = 40;
    }
}
