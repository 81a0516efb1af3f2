/*
 * Applies the brown preset of the color picker. Every swatch is set to its flat color except
 * brownSwatch, which gets a marker drawable. The accent preview and the store's shared RGB fields
 * then take this preset's values.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.View;

class BrownThemeClickListener implements View.OnClickListener {
	final RechargeCodeStore store;

	BrownThemeClickListener(RechargeCodeStore store) {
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
	    		store.cyanSwatch.setBackgroundColor(Color.parseColor("#66FFFF"));
	    		store.lavenderSwatch.setBackgroundColor(Color.parseColor("#9966FF"));
	    		
	    		 
	    		// Every other swatch is set back to a flat color, which clears the marker drawable
	    		// an earlier preset may have left, so only brownSwatch shows as selected.
	    		store.brownSwatch.setBackgroundResource(R.drawable.clrmarr);
	    		 		 		 		
	     		store.pinkSwatch.setBackgroundColor(Color.parseColor("#FFA9FF"));
	     		
	     		// The accent uses "#CC6600", the same string the other presets give brownSwatch as
	     		// its flat color.
	     		store.accentView.setBackgroundColor(Color.parseColor("#CC6600"));

	     		
	    		// The string and int fields carry the same channel values, e.g. colorRedStr "212"
	    		// and colorRed 212, so a change to one must be copied to the other.
	    		store.colorRedStr = "212";
	    		store.colorGreenStr = "126";
	    		store.colorBlueStr = "40";
	    		
	    		store.colorRed=212;
	    		store.colorGreen=126;
	    		store.colorBlue=40;
	    		
	        }
	        
}
