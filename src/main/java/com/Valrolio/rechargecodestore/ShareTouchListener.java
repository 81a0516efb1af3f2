/*
 * Share button. On press it shows the tubeclck image; on release it restores the tube image and
 * opens a system chooser to share plain text built from the app's package name.
 */
package com.Valrolio.rechargecodestore;

import android.support.v4.app.ShareCompat;
import android.view.MotionEvent;
import android.view.View;

class ShareTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    ShareTouchListener(RechargeCodeStore store){
        this.store = store;
    }

         @Override
         public boolean onTouch(View v, MotionEvent event) {
             if (event.getAction() == MotionEvent.ACTION_DOWN) {                	
            	 store.shareButton.setBackgroundResource(R.drawable.tubeclck);
             } else if (event.getAction() == MotionEvent.ACTION_UP) {  
            	 // The builder is created from the store activity itself, and the chooser title is
            	 // a fixed literal. No popup is dismissed afterwards, unlike the back and menu
            	 // buttons.
            	 store.shareButton.setBackgroundResource(R.drawable.tube);
                                 
                 // shares the app's store link as plain text
                 ShareCompat.IntentBuilder.from(store)
                 .setType("text/plain")
                 .setChooserTitle("Chooser title")
                 .setText("http://play.google.com/store/apps/details?id="+store.getPackageName())
                 .startChooser();
            	 	
             }   
             return true;
         }
}
