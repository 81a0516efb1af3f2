/*
 * Applies the lavender preset of the color picker. Every swatch is set to its flat color except
 * lavenderSwatch. The accent preview is then set and the store's shared RGB fields are overwritten
 * with this preset's values.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.View;

class LavenderThemeClickListener implements View.OnClickListener {
	final RechargeCodeStore store;

	LavenderThemeClickListener(RechargeCodeStore store) {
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
	    		// Here the lavender swatch gets the drawable, marking this preset, while the others
	    		// stay flat colors.
	    		store.lavenderSwatch.setBackgroundResource(R.drawable.clrviol2);
	    			    			     		

 
	    		// The swatches after the lavender one are also reset, so a marker an earlier
	    		// preset left on brownSwatch or pinkSwatch is cleared as well.
	    		store.brownSwatch.setBackgroundColor(Color.parseColor("#CC6600"));
	     		store.pinkSwatch.setBackgroundColor(Color.parseColor("#FFA9FF"));
	     		// The accent reuses "#9966FF", the flat color the other presets give
	     		// lavenderSwatch.
	     		store.accentView.setBackgroundColor(Color.parseColor("#9966FF"));

	     		
	    		// The string and int fields hold equal values in pairs, e.g. colorRedStr "169" and
	    		// colorRed 169. Both must be changed together.
	    		store.colorRedStr = "169";
	    		store.colorGreenStr = "126";
	    		store.colorBlueStr = "255";
    		
	    		store.colorRed=169;
	    		store.colorGreen=126;
	    		store.colorBlue=255;
	    		
	        }
	       
}
