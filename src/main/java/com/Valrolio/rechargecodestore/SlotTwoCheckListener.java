/*
 * Makes slot two the selected dial slot. It unchecks slots one and three, highlights slot two's
 * layout, fills the dial from fields 3 and 4 around the entry's plain code, and leaves only slot
 * two's fields and save button enabled. It mirrors the slot one and slot three listeners, so
 * checking any slot unchecks the others.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.widget.CompoundButton;

class SlotTwoCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final RechargeCodeStore store;
	
	SlotTwoCheckListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking does nothing. The setChecked(false) calls below re-enter the other slot
		// listeners with isChecked false, so those calls have no further effect.
		if (isChecked) {
			store.checkSlot1.setChecked(false);
			store.checkSlot3.setChecked(false);
			store.layoutSlot2.setBackgroundResource(R.drawable.layselected);
			store.layoutSlot1.setBackgroundResource(R.drawable.layselected0);
			store.layoutSlot3.setBackgroundResource(R.drawable.layselected0);
    		// The middle dial part gets the entry's code, and the outer parts take fields 3 and 4.
    		store.dialPart2.setText(store.plainCode);
    		// For example, field3 "*111*", plainCode "5555" and field4 "#" leave the dial parts
    		// that CallTouchListener joins into "*111*5555#".
    		store.dialPart1.setText(store.field3.getText().toString());
    		store.dialPart3.setText(store.field4.getText().toString());
			// Fields 1, 2, 5 and 6 and the other save buttons are disabled, so only slot two's
			// values can be edited and saved while it feeds the dial.
			store.field1.setEnabled(false);
			store.field2.setEnabled(false);
			store.slotOneSaveButton.setEnabled(false);
			store.slotTwoSaveButton.setEnabled(true);
			store.slotThreeSaveButton.setEnabled(false);
			store.field3.setEnabled(true);
			store.field4.setEnabled(true);
			store.field5.setEnabled(false);
			store.field6.setEnabled(false);
			// Fields 3 and 4 and slot two's labels take the two highlight colors, and the fields
			// and labels of slots one and three all get #696969.
			store.field3.setTextColor(Color.parseColor("#FFF8DC"));
			store.field4.setTextColor(Color.parseColor("#FFD700"));
			store.field1.setTextColor(Color.parseColor("#696969"));
			store.field2.setTextColor(Color.parseColor("#696969"));
			store.field5.setTextColor(Color.parseColor("#696969"));
			store.field6.setTextColor(Color.parseColor("#696969"));
			store.labelSlot2Name.setTextColor(Color.parseColor("#FFF8DC"));
			store.labelSlot2Code.setTextColor(Color.parseColor("#FFD700"));
			store.labelSlot1Name.setTextColor(Color.parseColor("#696969"));
			store.labelSlot1Code.setTextColor(Color.parseColor("#696969"));
			store.labelSlot3Name.setTextColor(Color.parseColor("#696969"));
			store.labelSlot3Code.setTextColor(Color.parseColor("#696969"));
		}
	}

}
