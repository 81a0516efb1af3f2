/*
 * Checks the encryption key dialog. A key shorter than eight characters is refused and nothing is
 * saved. A new key is saved to preferences and applied to existing entries. Reset puts "12341234",
 * the key in force before any save, back in the input. Two helpers go through the menu to save a
 * key and read the plain code back.
 */
package com.Valrolio.rechargecodestore;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Set and reset the encryption key. */
@RunWith(RobolectricTestRunner.class)
public class CryptKeyTest {

    /**
     * The menu has to be opened before the key button is reachable, and the input is set before
     * saving.
     */
    static void saveKey(RechargeCodeStore store, String key) {
        Ui.press(store.menuButton);
        Ui.press(store.crypCodeButton);
        store.cryptInput.setText(key);
        Ui.press(store.saveButton);
    }

    /**
     * Only ACTION_DOWN is sent, so the view button stays held and the code stays revealed.
     */
    static String realCode(RechargeCodeStore store) {
        Ui.touch(store.viewButton, MotionEvent.ACTION_DOWN);
        return store.codeView.getText().toString();
    }

    @Test
    public void aShortKeyIsRefused() {
        RechargeCodeStore store = Ui.main();
        // Seven characters is one short; the eight-character "abcdefgh" below is accepted.
        saveKey(store, "1234567");
        assertEquals(store.cryptLengthText, ShadowToast.getTextOfLatestToast());
        assertTrue(store.cryptDialog.isShowing());
        assertEquals("12341234", RechargeCodeStore.cryptKey);
        // A refused key writes nothing to the "Crypt" preference.
        assertFalse(store.prefs.contains("Crypt"));
    }

    @Test
    public void aNewKeyIsKeptAndUsed() {
        RechargeCodeStore store = Ui.main();
        Ui.add(store, "Card", "10", "1234");
        saveKey(store, "abcdefgh");
        assertEquals(store.cryptSavedText, ShadowToast.getTextOfLatestToast());
        assertFalse(store.cryptDialog.isShowing());
        assertEquals("abcdefgh", store.prefs.getString("Crypt", null));
        // The entry was stored under the old key, so under "abcdefgh" its code reads back as an
        // empty string, both masked and plain.
        assertEquals("", store.codeView.getText().toString());
        assertEquals("", realCode(store));

        // A fresh main screen loads the key from the "Crypt" preference into the static cryptKey.
        store = Ui.main();
        assertEquals("abcdefgh", RechargeCodeStore.cryptKey);
        Ui.press(store.menuButton);
        Ui.press(store.crypCodeButton);
        assertEquals("abcdefgh", Ui.text(store.cryptInput));
        store.cryptInput.setText("12341234");
        Ui.press(store.saveButton);
        assertEquals("****", store.codeView.getText().toString());
        // Saving the old key again lets the stored code read "1234" once more, which the mask
        // shows as four asterisks.
        assertEquals("1234", realCode(store));
    }

    @Test
    public void resetPutsTheDefaultKeyBack() {
        RechargeCodeStore store = Ui.main();
        saveKey(store, "abcdefgh");
        Ui.press(store.menuButton);
        Ui.press(store.crypCodeButton);
        Ui.press(store.resetKeyButton);
        // Reset fills the input with the default key and shows the reset toast.
        assertEquals("12341234", Ui.text(store.cryptInput));
        assertEquals(store.resetMessage, ShadowToast.getTextOfLatestToast());
    }
}
