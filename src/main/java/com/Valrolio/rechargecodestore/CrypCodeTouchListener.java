/*
 * Button in popupMain that swaps its image while pressed. On release it closes popupMain and then
 * calls openCrypCodeScreen on the store.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class CrypCodeTouchListener implements View.OnTouchListener {
	final RechargeCodeStore store;
	
	CrypCodeTouchListener(RechargeCodeStore store){
		this.store = store;
	}

    @Override
	public boolean onTouch(View v, MotionEvent event) {
    	if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
    		store.crypCodeButton.setBackgroundResource(R.drawable.crypcodepress);
         } else if (event.getAction() == MotionEvent.ACTION_UP) {  
        	 store.crypCodeButton.setBackgroundResource(R.drawable.crypcode);
        	 // The dismiss comes first, so openCrypCodeScreen runs with popupMain already closed.
        	 store.popupMain.dismiss();

             store.openCrypCodeScreen();
         }   
    	return true;
    }
}
