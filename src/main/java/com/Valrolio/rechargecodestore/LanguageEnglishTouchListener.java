/*
 * Language option that selects index 0. On release it stores the index, puts the eng image on the
 * main language button, applies the language and refreshes the texts. It then dismisses
 * popupLanguage and shows a short toast.
 */
package com.Valrolio.rechargecodestore;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class LanguageEnglishTouchListener implements View.OnTouchListener {
        final RechargeCodeStore store;

        LanguageEnglishTouchListener(RechargeCodeStore store){
            this.store = store;
        }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
                	store.englishButton.setBackgroundResource(R.drawable.engpres);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                	store.englishButton.setBackgroundResource(R.drawable.eng);
                	// Index 0 must agree with LanguageButtonTouchListener, where 0 selects the eng
                	// and engpres images.
                	store.languageIndex = 0;
                	store.languageButton.setBackgroundResource(R.drawable.eng);
                	store.setLanguage(store.languageIndex);
                	store.refreshTexts();                 	                	                	                	
                    store.popupLanguage.dismiss();     
                    // languageChangedMessage is read only after setLanguage and refreshTexts have
                    // run, so the toast shows whatever value they left in it.
                    Toast.makeText(RechargeCodeStore.appContext, store.languageChangedMessage,Toast.LENGTH_SHORT).show();
                }   
                return true;
            }
}
