/*
 * Selects white as the entry colour. The white swatch gets its selected drawable, the other ten
 * are restored to their flat colours, the accent view turns white, and the store's RGB fields are
 * set for saving.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.View;

class WhiteThemeClickListener implements View.OnClickListener {
    final RechargeCodeStore store;

    WhiteThemeClickListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        store.orangeSwatch.setBackgroundColor(Color.parseColor("#FF9900"));
        store.redSwatch.setBackgroundColor(Color.parseColor("#CC0000"));
        store.violetSwatch.setBackgroundColor(Color.parseColor("#990099"));
        store.greenSwatch.setBackgroundColor(Color.parseColor("#009900"));
        // Setting a drawable on this swatch and flat colours on the rest leaves only one swatch
        // marked.
        store.whiteSwatch.setBackgroundResource(R.drawable.clrwt);
        store.yellowSwatch.setBackgroundColor(Color.parseColor("#FFFF66"));
        store.blueSwatch.setBackgroundColor(Color.parseColor("#0066CC"));
        store.cyanSwatch.setBackgroundColor(Color.parseColor("#66FFFF"));
        store.lavenderSwatch.setBackgroundColor(Color.parseColor("#9966FF"));
        store.brownSwatch.setBackgroundColor(Color.parseColor("#CC6600"));
        store.pinkSwatch.setBackgroundColor(Color.parseColor("#FFA9FF"));
        // The accent's #FFFFFF matches the stored triple 255, 255, 255, which is set below in both
        // string and int form.
        store.accentView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        store.colorRedStr = "255";
        store.colorGreenStr = "255";
        store.colorBlueStr = "255";
        store.colorRed = 255;
        store.colorGreen = 255;
        store.colorBlue = 255;

    }
}
