/*
 * Language option that selects index 1. On release it stores the index, shows the matching image
 * on the main language button, applies the language and refreshes the texts. It then closes
 * popupLanguage and shows languageChangedMessage as a short toast.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class LanguageArabicTouchListener implements View.OnTouchListener {
        final RechargeCodeStore store;

        LanguageArabicTouchListener(RechargeCodeStore store){
            this.store = store;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
                	store.arabicButton.setBackgroundResource(R.drawable.arbpres);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                	store.arabicButton.setBackgroundResource(R.drawable.arb);
                	// Index 1 must agree with LanguageButtonTouchListener, whose switch maps 1 to
                	// the arb and arbpres images.
                	store.languageIndex = 1;
                	store.languageButton.setBackgroundResource(R.drawable.arb);
                	store.setLanguage(store.languageIndex);
                	store.refreshTexts();                 	                	                	                	
                    store.popupLanguage.dismiss();    
                    // The toast reads languageChangedMessage only after setLanguage and
                    // refreshTexts have run.
                    Toast.makeText(RechargeCodeStore.appContext, store.languageChangedMessage,Toast.LENGTH_SHORT).show();
                }   
                return true;
        }
}
