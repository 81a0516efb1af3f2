/*
 * Button in popupTitle. On release it restores its image and opens a chooser for an email to a
 * fixed address with a fixed subject and an empty body. It then dismisses popupTitle.
 */
package com.Valrolio.rechargecodestore;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

class MailTouchListener implements View.OnTouchListener {
    final RechargeCodeStore store;

    MailTouchListener(RechargeCodeStore store){
        this.store = store;
    }

    @Override
    public boolean onTouch(View vx, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            store.mailButton.setBackgroundResource(R.drawable.mailpress);

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            store.mailButton.setBackgroundResource(R.drawable.mail);



            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mailto.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto","feedback@developer.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Rechargecodestore:");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            store.startActivity(Intent.createChooser(emailIntent, "Send email..."));

            // popupTitle is dismissed after the chooser is launched, not before.
            store.popupTitle.dismiss();
        }

        return true;
    }
}
