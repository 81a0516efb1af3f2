package com.Valrolio.rechargecodestore;

import android.support.a.a.dn;
import android.view.MotionEvent;
import android.view.View;

/**
 * The share button swaps its image on press and shares the app's store link on release.
 */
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
            	 store.shareButton.setBackgroundResource(R.drawable.tube);
                                 
                 // shares the app's store link as plain text
                 dn.a(store)
                 .a("text/plain")
                 .a((CharSequence) "Chooser title")
                 .b("http://play.google.com/store/apps/details?id="+store.getPackageName())
                 .c();
            	 	
             }   
             return true;
         }
}
