package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.View;

/**
 * Click handler for the first color preset: repaints every swatch and stores this preset's RGB as
 * both text and int fields on the store.
 */
class ColorPresetOneListener implements View.OnClickListener { 
	final RechargeCodeStore store;

	ColorPresetOneListener(RechargeCodeStore store) {
		this.store = store;
	}
       
	        @Override
	        public void onClick(View view) {
	            
	        	store.swatchOrange.setBackgroundColor(Color.parseColor("#FF9900"));
	    		store.swatchRed.setBackgroundColor(Color.parseColor("#CC0000"));
	    		store.swatchPurple.setBackgroundColor(Color.parseColor("#990099"));
	    		store.swatchGreen.setBackgroundColor(Color.parseColor("#009900"));
	    		store.swatchWhite.setBackgroundColor(Color.parseColor("#FFFFFF"));
	    		store.swatchYellow.setBackgroundColor(Color.parseColor("#FFFF66"));
	    		store.swatchPink.setBackgroundColor(Color.parseColor("#0066CC"));
	    		// In this preset the cyan swatch takes a drawable instead of a flat color, so it
	    		// stands out as the selected preset.
	    		store.swatchCyan.setBackgroundResource(R.drawable.clrcyan);
	    		store.swatchViolet.setBackgroundColor(Color.parseColor("#9966FF"));
	    		
	    		 
	    		store.swatchBrown.setBackgroundColor(Color.parseColor("#CC6600"));
	     		store.swatchLightPink.setBackgroundColor(Color.parseColor("#FFA9FF"));
	     		store.swatchAqua.setBackgroundColor(Color.parseColor("#66FFFF"));

	     		// The text and int fields carry the same numbers, 126, 255 and 255, so both must
	     		// be edited together.
	     		store.redText = "126";
	    		store.greenText = "255";
	    		store.blueText = "255";
	    		
	    		store.redValue=126;
	    		store.greenValue=255;
	    		store.blueValue=255;
	    		
	        }
	        
	        
}
