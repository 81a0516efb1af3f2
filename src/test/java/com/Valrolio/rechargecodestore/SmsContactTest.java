/*
 * Tests the SMS popup, which lists the phone's contacts and sends the selected entry's code to one
 * of them. A fake provider registered under the contacts authority answers every query with the
 * same two rows. Each test starts with one entry added and the popup open. Reloading reads
 * contacts only when READ_CONTACTS is granted; otherwise an explanation dialog comes first, then
 * the activity requests the permission with request code 1 and fills the list once the grant is
 * reported back.
 */
package com.Valrolio.rechargecodestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Sending the selected code by SMS to a contact read from the phone. */
@RunWith(RobolectricTestRunner.class)
public class SmsContactTest {

    /** The phone's contacts: two people with a number each. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Returning true marks the provider as ready.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, selection and order and uses the requested columns as they come, so the
         * two values of each row land in the first and second columns asked for; addRow needs as
         * many values as columns, so a query must ask for exactly two.
         */
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{"Ann", "555-1"});
            cursor.addRow(new Object[]{"Bob", "555-2"});
            return cursor;
        }
        /**
         * Type and write calls do nothing; the tests only read contacts.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    private RechargeCodeStore store;
    private View reload;

    @Before
    public void openSmsPopup() {
        // Registered before the activity is built, so the activity's contact queries reach this
        // provider.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        store = Ui.main();
        Ui.add(store, "Card", "10", "123456");
        Ui.press(store.smsPopupButton);
        assertTrue(store.popupSms.isShowing());
        // The reload button belongs to the popup's own content view, so it is found there.
        reload = store.popupSms.getContentView().findViewById(R.id.reloadButton);
    }

    private String row(int i, String key) {
        return (String) ((Map) store.contactList.getAdapter().getItem(i)).get(key);
    }

    @Test
    public void reloadKeepsEachPhoneContactOnce() {
        // Granted up front, so reload reads contacts at once.
        shadowOf(store.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        assertEquals(0, store.contactList.getAdapter().getCount());
        // Two reloads still give two rows, so a reload does not add a second copy of each contact.
        reload.performClick();
        reload.performClick();
        assertEquals(2, store.contactList.getAdapter().getCount());
        assertEquals("Ann", row(0, "Name:"));
        assertEquals("555-2", row(1, "Phone:"));
        Ui.press(store.backButtonS);
        assertFalse(store.popupSms.isShowing());
    }

    @Test
    public void smsGoesToThePickedContactWithTheCode() {
        shadowOf(store.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        reload.performClick();
        // Position 1 is Bob; the send intent carries his number as the address and the entry's
        // name, value and plain code as the body.
        store.contactList.performItemClick(null, 1, 1);
        assertEquals("- Bob", store.selectedNameLabel.getText().toString());
        assertTrue(store.smsButton.isEnabled());
        Ui.press(store.smsButton);
        Intent sms = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("555-2", sms.getStringExtra("address"));
        assertEquals("Card 10\n123456", sms.getStringExtra("sms_body"));
    }

    @Test
    public void reloadWithoutPermissionAsksThenGoesOnOnceGranted() {
        // Without the permission the list stays empty and an explanation dialog is shown.
        reload.performClick();
        assertEquals(0, store.contactList.getAdapter().getCount());
        AlertDialog explanation = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(store.getString(R.string.contactsPermission), shadowOf(explanation).getMessage().toString());
        explanation.dismiss();
        // The looper runs after the dismissal so that the permission request following it is made
        // before it is read.
        Ui.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(store).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);

        shadowOf(store.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The grant is reported by calling onRequestPermissionsResult directly with the same
        // request code; the list then fills with both contacts.
        store.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(2, store.contactList.getAdapter().getCount());
    }
}
