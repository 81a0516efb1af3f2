/*
 * Sets reloadRequested on the activity and then calls reloadItems, so the flag is already set when
 * reloading runs.
 */
package com.Valrolio.rechargecodestore;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
	
	final RechargeCodeStore store;
	
	ReloadClickListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public void onClick(View v) {
		store.reloadRequested = true;
		store.reloadItems();	
	}

}
