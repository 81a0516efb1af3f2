/*
 * Language option that selects index 4. On release it stores the index, puts the ita image on the
 * main language button, applies the language and refreshes the texts. It then closes popupLanguage
 * and shows a short toast.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class LanguageItalianTouchListener implements View.OnTouchListener {
        final RechargeCodeStore store;

        LanguageItalianTouchListener(RechargeCodeStore store){
            this.store = store;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
                	store.italianButton.setBackgroundResource(R.drawable.itapres);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                	store.italianButton.setBackgroundResource(R.drawable.ita);
                	// Index 4 must match LanguageButtonTouchListener, which maps 4 to the ita and
                	// itapres images.
                	store.languageIndex = 4;
                	store.languageButton.setBackgroundResource(R.drawable.ita);
                	store.setLanguage(store.languageIndex);
                	store.refreshTexts();
                 	                	                	                	                	
                    store.popupLanguage.dismiss();
                    // languageChangedMessage is read only after setLanguage and refreshTexts, so
                    // the toast uses the value they leave.
                    Toast.makeText(RechargeCodeStore.appContext, store.languageChangedMessage,Toast.LENGTH_SHORT).show();
                }   
                return true;
        }
}
