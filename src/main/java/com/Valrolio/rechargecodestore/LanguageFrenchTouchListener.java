/*
 * Language option that selects index 2. On release it stores the index, puts the fr image on the
 * main language button, applies the language and refreshes the texts. It then closes popupLanguage
 * and shows a short toast.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class LanguageFrenchTouchListener implements View.OnTouchListener {
        final RechargeCodeStore store;

        LanguageFrenchTouchListener(RechargeCodeStore store){
            this.store = store;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
                	store.frenchButton.setBackgroundResource(R.drawable.frpres);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                	store.frenchButton.setBackgroundResource(R.drawable.fr);
                	// Index 2 must match LanguageButtonTouchListener, which maps 2 to the fr and
                	// frpres images.
                	store.languageIndex = 2;
                	store.languageButton.setBackgroundResource(R.drawable.fr);
                	store.setLanguage(store.languageIndex);
                	store.refreshTexts();
                 	                	                	                	                	
                    store.popupLanguage.dismiss();  
                    // The toast text is read after setLanguage and refreshTexts, so any change
                    // they make to languageChangedMessage is already in place.
                    Toast.makeText(RechargeCodeStore.appContext, store.languageChangedMessage,Toast.LENGTH_SHORT).show();
                }   
                return true;
        }
}
