/*
 * Makes slot one the selected dial slot. It unchecks the other two slots, highlights slot one's
 * layout, fills the three dial parts from slot one's fields and the entry's plain code, and leaves
 * only slot one's fields and save button enabled. The sibling listeners for slots two and three do
 * the same for their slots, so checking any slot unchecks the others.
 */
package com.Valrolio.rechargecodestore;

import android.graphics.Color;
import android.widget.CompoundButton;

class SlotOneCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final RechargeCodeStore store;
	
	SlotOneCheckListener(RechargeCodeStore ref) {
		store = ref;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking does nothing. The setChecked(false) calls below re-enter the sibling
		// listeners with isChecked false, so those calls change nothing more.
		if (isChecked) {
			store.checkSlot2.setChecked(false);
			store.checkSlot3.setChecked(false);
			store.layoutSlot1.setBackgroundResource(R.drawable.layselected);
			store.layoutSlot2.setBackgroundResource(R.drawable.layselected0);
			store.layoutSlot3.setBackgroundResource(R.drawable.layselected0);
    		// The middle dial part gets the entry's code, and the outer parts take the slot's two
    		// fields.
    		store.dialPart2.setText(store.plainCode);
    		// For example, field1 "*121*", plainCode "1234" and field2 "#" leave the dial parts
    		// that CallTouchListener joins into "*121*1234#".
    		store.dialPart1.setText(store.field1.getText().toString());
    		store.dialPart3.setText(store.field2.getText().toString());
			// Only slot one's fields and save button stay enabled, so a save can only store the
			// fields that filled the dial.
			store.field1.setEnabled(true);
			store.field2.setEnabled(true);
			store.slotOneSaveButton.setEnabled(true);
			store.slotTwoSaveButton.setEnabled(false);
			store.slotThreeSaveButton.setEnabled(false);
			store.field3.setEnabled(false);
			store.field4.setEnabled(false);
			store.field5.setEnabled(false);
			store.field6.setEnabled(false);
			// Slot one's name field and label share one highlight color, and its code field and
			// label share another; every field and label of the other two slots gets #696969.
			store.field1.setTextColor(Color.parseColor("#FFF8DC"));
			store.field2.setTextColor(Color.parseColor("#FFD700"));
			store.field3.setTextColor(Color.parseColor("#696969"));
			store.field4.setTextColor(Color.parseColor("#696969"));
			store.field5.setTextColor(Color.parseColor("#696969"));
			store.field6.setTextColor(Color.parseColor("#696969"));
			store.labelSlot1Name.setTextColor(Color.parseColor("#FFF8DC"));
			store.labelSlot1Code.setTextColor(Color.parseColor("#FFD700"));
			store.labelSlot2Name.setTextColor(Color.parseColor("#696969"));
			store.labelSlot2Code.setTextColor(Color.parseColor("#696969"));
			store.labelSlot3Name.setTextColor(Color.parseColor("#696969"));
			store.labelSlot3Code.setTextColor(Color.parseColor("#696969"));
		}
	}

}
