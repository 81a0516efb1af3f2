/*
 * Applies the cyan preset of the color picker. All swatches are given flat colors except
 * cyanSwatch, which gets a marker drawable. The accent preview and the store's RGB fields then
 * take this preset's values.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.View;

class CyanThemeClickListener implements View.OnClickListener { 
	final RechargeCodeStore store;

	CyanThemeClickListener(RechargeCodeStore store) {
		this.store = store;
	}
       
	        @Override
	        public void onClick(View view) {
	            
	        	store.orangeSwatch.setBackgroundColor(Color.parseColor("#FF9900"));
	    		store.redSwatch.setBackgroundColor(Color.parseColor("#CC0000"));
	    		store.violetSwatch.setBackgroundColor(Color.parseColor("#990099"));
	    		store.greenSwatch.setBackgroundColor(Color.parseColor("#009900"));
	    		store.whiteSwatch.setBackgroundColor(Color.parseColor("#FFFFFF"));
	    		store.yellowSwatch.setBackgroundColor(Color.parseColor("#FFFF66"));
	    		store.blueSwatch.setBackgroundColor(Color.parseColor("#0066CC"));
	    		// Because every other swatch is set to a flat color in this same call, a marker
	    		// left by an earlier preset is cleared and only cyanSwatch stands out.
	    		store.cyanSwatch.setBackgroundResource(R.drawable.clrcyan);
	    		store.lavenderSwatch.setBackgroundColor(Color.parseColor("#9966FF"));
	    		
	    		 
	    		store.brownSwatch.setBackgroundColor(Color.parseColor("#CC6600"));
	     		store.pinkSwatch.setBackgroundColor(Color.parseColor("#FFA9FF"));
	     		// The accent reuses "#66FFFF", the flat color the other presets give cyanSwatch.
	     		store.accentView.setBackgroundColor(Color.parseColor("#66FFFF"));

	     		// The string and int fields are set in pairs with equal values, e.g. colorGreenStr
	     		// "255" and colorGreen 255. Both sides must change together.
	     		store.colorRedStr = "126";
	    		store.colorGreenStr = "255";
	    		store.colorBlueStr = "255";
	    		
	    		store.colorRed=126;
	    		store.colorGreen=255;
	    		store.colorBlue=255;
	    		
	        }
	        
	        
}
