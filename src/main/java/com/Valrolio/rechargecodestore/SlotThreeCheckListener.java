/*
 * Makes slot three the selected dial slot. It unchecks slots one and two, highlights slot three's
 * layout, fills the dial from fields 5 and 6 around the entry's plain code, and leaves only slot
 * three's fields and save button enabled. It mirrors the slot one and slot two listeners, so
 * checking any slot unchecks the others.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.widget.CompoundButton;

class SlotThreeCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final RechargeCodeStore store;
	
	SlotThreeCheckListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking does nothing. The setChecked(false) calls below re-enter the other slot
		// listeners with isChecked false, so those calls have no further effect.
		if (isChecked) {
			store.checkSlot1.setChecked(false);
			store.checkSlot2.setChecked(false);
			store.layoutSlot3.setBackgroundResource(R.drawable.layselected);
			store.layoutSlot1.setBackgroundResource(R.drawable.layselected0);
			store.layoutSlot2.setBackgroundResource(R.drawable.layselected0);
    		// The middle dial part gets the entry's code, and the outer parts take fields 5 and 6.
    		store.dialPart2.setText(store.plainCode);
    		// For example, field5 "*100*", plainCode "9876" and field6 "#" leave the dial parts
    		// that CallTouchListener joins into "*100*9876#".
    		store.dialPart1.setText(store.field5.getText().toString());
    		store.dialPart3.setText(store.field6.getText().toString());
			// Fields 1 to 4 and the other save buttons are disabled, so only slot three's values
			// can be edited and saved while it feeds the dial.
			store.field1.setEnabled(false);
			store.field2.setEnabled(false);
			store.slotOneSaveButton.setEnabled(false);
			store.slotTwoSaveButton.setEnabled(false);
			store.slotThreeSaveButton.setEnabled(true);
			store.field3.setEnabled(false);
			store.field4.setEnabled(false);
			store.field5.setEnabled(true);
			store.field6.setEnabled(true);
			// Fields 5 and 6 and slot three's labels take the two highlight colors, and the fields
			// and labels of slots one and two all get #696969.
			store.field5.setTextColor(Color.parseColor("#FFF8DC"));
			store.field6.setTextColor(Color.parseColor("#FFD700"));
			store.field3.setTextColor(Color.parseColor("#696969"));
			store.field4.setTextColor(Color.parseColor("#696969"));
			store.field1.setTextColor(Color.parseColor("#696969"));
			store.field2.setTextColor(Color.parseColor("#696969"));
			store.labelSlot3Name.setTextColor(Color.parseColor("#FFF8DC"));
			store.labelSlot3Code.setTextColor(Color.parseColor("#FFD700"));
			store.labelSlot1Name.setTextColor(Color.parseColor("#696969"));
			store.labelSlot1Code.setTextColor(Color.parseColor("#696969"));
			store.labelSlot2Name.setTextColor(Color.parseColor("#696969"));
			store.labelSlot2Code.setTextColor(Color.parseColor("#696969"));
		}
	}

}
