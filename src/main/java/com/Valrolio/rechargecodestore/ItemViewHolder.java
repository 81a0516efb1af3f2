/*
 * Holds one list row's label and image views for FileIconAdapter and keeps a reference to that
 * adapter.
 */
package com.Valrolio.rechargecodestore;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
	
	final FileIconAdapter adapter;
	
	ItemViewHolder(FileIconAdapter ref) {
		adapter = ref;
	}

	// Views of one list row
	TextView label;
	ImageView image;
}
