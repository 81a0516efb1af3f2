/*
 * Brings the main screen in line with the list adapter: with entries it simulates a tap on the
 * first row and enables the entry actions; with none it may show emptyListMessage, disables every
 * action, blanks the entry fields and resets pictureIndex and entryId.
 */
package com.Valrolio.rechargecodestore;

import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

 class ListRefreshTask implements Runnable
{
	final RechargeCodeStore store;

	private final ListView listView;
	private final SimpleAdapter adapter;
	ListRefreshTask(RechargeCodeStore s,SimpleAdapter a,ListView lv)
	{
		store=s;
		adapter=a;
		listView=lv;
	}
	//Select the first entry if the list has any, otherwise reset the form
	public void run() {
		
		if(adapter.getCount()>0)

                            {
            // performItemClick runs the list's item click listener at once, so the first entry's
            // fields are filled before the checks below.
            listView.performItemClick(listView.getChildAt(0), 0, listView.getFirstVisiblePosition());
            
			store.editButton.setEnabled(true);
            store.ussdPopupButton.setEnabled(true);
            store.smsPopupButton.setEnabled(true);
            // Copy is offered only when the simulated click left a code in codeView.
            if(store.codeView.getText().length()==0)
			store.copyButton.setEnabled(false);
			else
			store.copyButton.setEnabled(true);
                                store.resultLayout.setVisibility(View.VISIBLE);
                                
                            }
			
			else 
			{
            // suppressEmptyToast lets a caller refresh an empty list silently.
            if (!store.suppressEmptyToast)
                Toast.makeText(RechargeCodeStore.appContext,
											store.emptyListMessage, Toast.LENGTH_LONG).show();
			store.editButton.setEnabled(false);
            store.resultLayout.setVisibility(View.INVISIBLE);
                                store.smsButton.setEnabled(false);
                                store.viewButton.setEnabled(false);
                                store.ussdPopupButton.setEnabled(false);
                                store.smsPopupButton.setEnabled(false);
                                store.copyButton.setEnabled(false);
                                store.titleView.setText("");
                                store.valueView.setText("");
                                store.codeView.setText("");
								// pictureIndex is static, so the reset applies class-wide, not
								// just to this store.
								RechargeCodeStore.pictureIndex=0;
								store.entryId = "0";
			
                            }
		
	}

}
