package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.View;

/**
 * Click handler for the second color preset; it repaints all swatches and sets the store's RGB to
 * 169, 126, 255.
 */
class ColorPresetTwoListener implements View.OnClickListener {
	final RechargeCodeStore store;

	ColorPresetTwoListener(RechargeCodeStore store) {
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
	    		// Here the violet swatch gets the drawable, marking this preset, while the others
	    		// stay flat colors.
	    		store.swatchViolet.setBackgroundResource(R.drawable.clrviol2);
	    			    			     		

 
	    		store.swatchBrown.setBackgroundColor(Color.parseColor("#CC6600"));
	     		store.swatchLightPink.setBackgroundColor(Color.parseColor("#FFA9FF"));
	     		store.swatchAqua.setBackgroundColor(Color.parseColor("#9966FF"));

	     		
	    		// Keep these strings equal to the int values set below, because code reading
	    		// either one must see the same color.
	    		store.redText = "169";
	    		store.greenText = "126";
	    		store.blueText = "255";
    		
	    		store.redValue=169;
	    		store.greenValue=126;
	    		store.blueValue=255;
	    		
	        }
	       
}
