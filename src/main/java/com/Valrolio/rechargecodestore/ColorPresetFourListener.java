package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.View;

/**
 * Click handler for the fourth color preset; it repaints the swatches and sets the store's RGB to
 * 255, 169, 255.
 */
class ColorPresetFourListener implements View.OnClickListener {
	final RechargeCodeStore store;

	ColorPresetFourListener(RechargeCodeStore store) {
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
	    		store.swatchCyan.setBackgroundColor(Color.parseColor("#66FFFF"));
	    		store.swatchViolet.setBackgroundColor(Color.parseColor("#9966FF"));
	    		
	    		 
	    		store.swatchBrown.setBackgroundColor(Color.parseColor("#CC6600"));
	     		
	     		// The light pink swatch gets the drawable here, marking this preset.
	     		store.swatchLightPink.setBackgroundResource(R.drawable.clrpnk);
	    		      		


	     		store.swatchAqua.setBackgroundColor(Color.parseColor("#FFA9FF"));

	    		// These strings mirror the int values set below and have to change together with
	    		// them.
	    		store.redText = "255";
	    		store.greenText = "169";
	    		store.blueText = "255";
	    		
	    		store.redValue=255;
	    		store.greenValue=169;
	    		store.blueValue=255;
	    		
	        }
}
