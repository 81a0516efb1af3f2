/*
 * Holds the four row views that CodeListAdapter looks up once per inflated row and keeps in that
 * row's tag.
 */
package com.Valrolio.rechargecodestore;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    final CodeListAdapter adapter;
    TextView name;
    TextView value;
    TextView code;
    ImageView colorSwatch;

    ViewHolder(CodeListAdapter adapter) {
        this.adapter = adapter;
    }
}
