/*
 * Tests the USSD popup, which holds three slots of a prefix and a suffix field and dials the
 * selected entry's code through the checked slot. Each test adds one entry and opens the popup
 * first. Saved slot texts must come back in a new activity. A call builds a tel: URI from prefix,
 * plain code and suffix, or, without CALL_PHONE, shows an explanation and then requests the
 * permission with code 0.
 */
package com.Valrolio.rechargecodestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Dialling the selected code through the USSD slots of popupUssd. */
@RunWith(RobolectricTestRunner.class)
public class UssdDialTest {
    private RechargeCodeStore store;

    @Before
    public void openDialPopup() {
        store = Ui.main();
        Ui.add(store, "Card", "10", "123456");
        Ui.press(store.ussdPopupButton);
        assertTrue(store.popupUssd.isShowing());
    }

    @Test
    public void savedSlotsComeBackAfterARestart() {
        // Six fields form three slots of two, and each field gets its own text, so a slot restored
        // into the wrong fields would show.
        EditText[] fields = {store.field1, store.field2, store.field3, store.field4, store.field5, store.field6};
        for (int i = 0; i < 6; i++) {
            fields[i].setText("f" + (i + 1));
        }
        // Each slot is saved with its own button before the popup is closed; only the last toast
        // is checked.
        Ui.press(store.slotOneSaveButton);
        Ui.press(store.slotTwoSaveButton);
        Ui.press(store.slotThreeSaveButton);
        assertEquals(store.savedText, ShadowToast.getTextOfLatestToast());
        Ui.press(store.backButtonU);
        assertFalse(store.popupUssd.isShowing());

        // A fresh activity must load all six texts back into its fields.
        RechargeCodeStore again = Ui.main();
        EditText[] restored = {again.field1, again.field2, again.field3, again.field4, again.field5, again.field6};
        for (int i = 0; i < 6; i++) {
            assertEquals("f" + (i + 1), Ui.text(restored[i]));
        }
    }

    @Test
    public void callDialsPrefixCodeAndSuffixWithTheHashEncoded() {
        shadowOf(store.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Slot three uses field5 as prefix and field6 as suffix; checking it enables its fields
        // and disables slot one's.
        store.field5.setText("*100*");
        store.field6.setText("#");
        store.checkSlot3.performClick();
        assertTrue(store.field5.isEnabled());
        assertFalse(store.field1.isEnabled());
        Ui.press(store.callButton);
        Intent call = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The URI string encodes # as %23, while the decoded part shows the number as dialled:
        // *100* + 123456 + #.
        assertEquals("tel:*100*123456%23", call.getData().toString());
        assertEquals("*100*123456#", call.getData().getSchemeSpecificPart());
    }

    @Test
    public void callWithoutPermissionExplainsThenAsks() {
        store.checkSlot1.performClick();
        Ui.press(store.callButton);
        // Without the permission no call activity is started.
        assertNull(shadowOf(store).getNextStartedActivity());
        AlertDialog explanation = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(store.getString(R.string.callPermission), shadowOf(explanation).getMessage().toString());
        explanation.dismiss();
        // The looper runs after the dismissal so the request follows before it is read; this
        // request uses code 0, where the contacts request uses 1.
        Ui.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(store).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
    }
}
