/*
 * Main-menu language button whose image follows store.languageIndex. Press and release each pick
 * the pressed or normal drawable for the current index. Release also closes popupMain and calls
 * onLanguageClicked.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;

class LanguageButtonTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    LanguageButtonTouchListener(RechargeCodeStore store){
        this.store = store;
    }

    @Override
	public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
        	// Cases 0 to 4 match the values the language option listeners store. For example, the
        	// French option stores 2, which selects frpres here. Any other value matches no case
        	// and leaves the background unchanged.
        	switch (store.languageIndex) {
        	case 0:
        		store.languageButton.setBackgroundResource(R.drawable.engpres);
        		break;
        	case 1:
        		store.languageButton.setBackgroundResource(R.drawable.arbpres);
        		break;
        	case 2:
        		store.languageButton.setBackgroundResource(R.drawable.frpres);
        		break;
        	case 3:
        		store.languageButton.setBackgroundResource(R.drawable.spanpres);
        		break;
        	case 4:
        		store.languageButton.setBackgroundResource(R.drawable.itapres);
        		break;
        	}
            
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
        	// This switch repeats the mapping with the normal images, so both switches must be
        	// updated together when a language is added.
        	switch (store.languageIndex) {
        	case 0:
        		store.languageButton.setBackgroundResource(R.drawable.eng);
        		break;
        	case 1:
        		store.languageButton.setBackgroundResource(R.drawable.arb);
        		break;
        	case 2:
        		store.languageButton.setBackgroundResource(R.drawable.fr);
        		break;
        	case 3:
        		store.languageButton.setBackgroundResource(R.drawable.span);
        		break;
        	case 4:
        		store.languageButton.setBackgroundResource(R.drawable.ita);
        		break;
        	}
            // popupMain is closed before onLanguageClicked runs; the dismiss and the call happen
            // even if no case matched.
            store.popupMain.dismiss();
            store.onLanguageClicked();
        }   
        return true;
    }
}
