package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.view.View;

/**
 * Click handler for the third color preset; it repaints the swatches and sets the store's RGB to
 * 212, 126, 40.
 */
class ColorPresetThreeListener implements View.OnClickListener {
	final RechargeCodeStore store;

	ColorPresetThreeListener(RechargeCodeStore store) {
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
	    		
	    		 
	    		// The brown swatch takes the drawable in this preset, so it is the one shown as
	    		// selected.
	    		store.swatchBrown.setBackgroundResource(R.drawable.clrmarr);
	    		 		 		 		
	     		store.swatchLightPink.setBackgroundColor(Color.parseColor("#FFA9FF"));
	     		
	     		store.swatchAqua.setBackgroundColor(Color.parseColor("#CC6600"));

	     		
	    		// The string and int fields must match; here both hold 212, 126 and 40.
	    		store.redText = "212";
	    		store.greenText = "126";
	    		store.blueText = "40";
	    		
	    		store.redValue=212;
	    		store.greenValue=126;
	    		store.blueValue=40;
	    		
	        }
	        
}
