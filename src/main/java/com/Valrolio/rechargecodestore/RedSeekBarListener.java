/*
 * Live preview for the red channel of the color picker: each progress change reads the green and
 * blue bars, stores all three components and their string forms on the store, and repaints
 * accentView.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.widget.SeekBar;

class RedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final RechargeCodeStore store;

    RedSeekBarListener(RechargeCodeStore s) {
        store = s;}

    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Color.rgb packs each component into one byte, so progress should stay within 0 to 255; e.g.
     * 204, 0, 0 gives 0xFFCC0000.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        store.redValueText.setText(String.valueOf(progress));
        store.colorRed = progress;

        store.colorGreen = store.greenSeekBar.getProgress();

        store.colorBlue =  store.blueSeekBar.getProgress();

        store.colorRedStr = String.valueOf(store.colorRed);
        store.colorGreenStr = String.valueOf(store.colorGreen);
        store.colorBlueStr = String.valueOf(store.colorBlue);

        store.accentView.setBackgroundColor(Color.rgb(store.colorRed, store.colorGreen, store.colorBlue));

    }
}
