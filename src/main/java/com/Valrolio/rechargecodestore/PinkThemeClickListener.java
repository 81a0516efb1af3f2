/*
 * Applies the pink preset of the color picker. Every swatch gets its flat color except pinkSwatch,
 * which gets a marker drawable. The accent preview and the store's RGB fields are then set to this
 * preset.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.View;

class PinkThemeClickListener implements View.OnClickListener {
	final RechargeCodeStore store;

	PinkThemeClickListener(RechargeCodeStore store) {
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
	    		
	    		 
	    		store.brownSwatch.setBackgroundColor(Color.parseColor("#CC6600"));
	     		
	     		// The other swatches are set to flat colors in this same call, which removes a
	     		// marker an earlier preset may have left, so only pinkSwatch shows as chosen.
	     		store.pinkSwatch.setBackgroundResource(R.drawable.clrpnk);
	    		      		


	     		// The accent reuses "#FFA9FF", the flat color the other presets give pinkSwatch.
	     		store.accentView.setBackgroundColor(Color.parseColor("#FFA9FF"));

	    		// The string and int fields hold equal values in pairs, e.g. colorGreenStr "169"
	    		// and colorGreen 169. Both must be kept in step.
	    		store.colorRedStr = "255";
	    		store.colorGreenStr = "169";
	    		store.colorBlueStr = "255";
	    		
	    		store.colorRed=255;
	    		store.colorGreen=169;
	    		store.colorBlue=255;
	    		
	        }
}
