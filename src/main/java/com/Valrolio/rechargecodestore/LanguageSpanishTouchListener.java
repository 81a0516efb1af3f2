/*
 * Language option that selects index 3. On release it stores the index, puts the span image on the
 * main language button, applies the language and refreshes the texts. It then dismisses
 * popupLanguage and shows a short toast.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class LanguageSpanishTouchListener implements View.OnTouchListener {
        final RechargeCodeStore store;

        LanguageSpanishTouchListener(RechargeCodeStore store){
            this.store = store;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
                	store.spanishButton.setBackgroundResource(R.drawable.spanpres);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                	store.spanishButton.setBackgroundResource(R.drawable.span);  
                	// Index 3 must match LanguageButtonTouchListener, which maps 3 to the span and
                	// spanpres images.
                	store.languageIndex = 3;
                	store.languageButton.setBackgroundResource(R.drawable.span);
                	store.setLanguage(store.languageIndex);
                	store.refreshTexts();
                 	                	                	                	                	
                    store.popupLanguage.dismiss(); 
                    // The toast reads languageChangedMessage after setLanguage and refreshTexts
                    // have finished, so it reflects whatever value those calls leave.
                    Toast.makeText(RechargeCodeStore.appContext, store.languageChangedMessage,Toast.LENGTH_SHORT).show();
                }   
                return true;
        }
}
