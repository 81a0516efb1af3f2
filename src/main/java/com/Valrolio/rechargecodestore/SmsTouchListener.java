/*
 * Touch handler for the SMS button: touch down shows the pressed image, and release restores it
 * and opens a messaging app addressed to selectedPhone with a body built from the selected entry.
 */
package com.Valrolio.rechargecodestore;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

class SmsTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    SmsTouchListener (RechargeCodeStore s) {
        store = s;}

    public boolean onTouch(View v, MotionEvent m) {

        if (m.getAction() == MotionEvent.ACTION_DOWN) {
            store.smsButton.setBackgroundResource(R.drawable.smspress);
        }

        else if (m.getAction() == MotionEvent.ACTION_UP) {
            store.smsButton.setBackgroundResource(R.drawable.sms);

            // Open the SMS app by MIME type.
            // The SMS address and message text content is also provided.
            Intent sendTo = new Intent(Intent.ACTION_VIEW);
            sendTo.setType("vnd.android-dir/mms-sms");
            sendTo.putExtra("address" , store.selectedPhone);
            // The body is name and value on one line and plainCode on the next, e.g. Mobile, 10
            // and 1234 give Mobile 10 then 1234.
            sendTo.putExtra("sms_body",
                    store.selectedName + " " + store.selectedValue + "\n" + store.plainCode);

            store.startActivity(sendTo);
			
        }
              
        return true;
    }
}
