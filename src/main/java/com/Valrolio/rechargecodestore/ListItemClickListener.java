package com.Valrolio.rechargecodestore;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

/**
 * Shows the tapped row's name, keeps its phone in the store and enables the SMS button, so sending is
 * only possible after a row has been picked.
 */
class ListItemClickListener implements AdapterView.OnItemClickListener {
    final RechargeCodeStore store;

    ListItemClickListener(RechargeCodeStore store) {
        this.store = store;
    }

    @Override
    public void onItemClick(AdapterView l, View v, int position, long id) {
        store.selectedEntry = (HashMap) store.contactList.getItemAtPosition(position);
        // The map keys include the trailing colon; a key without it returns null here.
        String contactName = (String) store.selectedEntry.get("Name:");
        store.selectedPhone = (String) store.selectedEntry.get("Phone:");
        store.selectedNameLabel.setText("- " + contactName);
        store.smsButton.setEnabled(true);
    }
}
