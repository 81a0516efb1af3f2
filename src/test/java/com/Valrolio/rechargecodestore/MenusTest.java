/*
 * Exercises the popups reached from the main screen: the menu popup with its language chooser, and
 * the title popup with its mail, share and back buttons. Choosing French must close the popups,
 * relabel the controls, put the French flag on the language button and be kept, so that a second
 * activity built with English qualifiers still shows French text. The mail and share tests take
 * the chooser intent the activity started and check the intent wrapped inside it.
 */
package com.Valrolio.rechargecodestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * Returns the drawable resource the language button's background was loaded from, for
     * comparison with a flag resource.
     */
    static int flag(RechargeCodeStore store) {
        return shadowOf(store.languageButton.getBackground()).getCreatedFromResId();
    }

    @Test
    public void languageChangeReloadsTextsAndStaysAfterRestart() {
        RechargeCodeStore store = Ui.main();
        Ui.press(store.menuButton);
        assertTrue(store.popupMain.isShowing());
        // Opening the menu and closing it with back comes first, apart from the language path.
        Ui.press(store.backButtonM);
        assertFalse(store.popupMain.isShowing());

        Ui.press(store.menuButton);
        Ui.press(store.languageButton);
        assertFalse(store.popupMain.isShowing());
        assertTrue(store.popupLanguage.isShowing());
        Ui.press(store.frenchButton);
        assertFalse(store.popupLanguage.isShowing());
        assertEquals("Langue changée", ShadowToast.getTextOfLatestToast());
        assertEquals("Copier", store.copyButton.getText().toString());
        assertEquals("Retour", store.backButtonM.getText().toString());
        assertEquals(R.drawable.fr, flag(store));

        // Built under English qualifiers, the new activity still shows French, so the choice comes
        // back from stored settings rather than from the locale.
        RuntimeEnvironment.setQualifiers("en");
        RechargeCodeStore again = Ui.main();
        assertEquals("Copier", again.copyButton.getText().toString());
        assertEquals("Entrée ajoutée", again.addedMessage);
        assertEquals(R.drawable.fr, flag(again));
    }

    @Test
    public void mailOpensAnEmailChooserAndClosesThePopup() {
        RechargeCodeStore store = Ui.main();
        Ui.press(store.titleButton);
        assertTrue(store.popupTitle.isShowing());
        Ui.press(store.mailButton);
        // The mail intent is wrapped in a chooser; inside it is a SENDTO with a mailto address and
        // a fixed subject, and sending closes the title popup.
        Intent chooser = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("feedback@developer.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Rechargecodestore:", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(store.popupTitle.isShowing());
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        RechargeCodeStore store = Ui.main();
        Ui.press(store.titleButton);
        Ui.press(store.shareButton);
        Intent chooser = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("http://play.google.com/store/apps/details?id=com.Valrolio.rechargecodestore",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Setting another title first shows that the title popup's back button sets the app name
        // as the title again while closing the popup.
        store.setTitle("other");
        Ui.press(store.titleBackButton);
        assertEquals(store.getString(R.string.app_name), store.getTitle().toString());
        assertFalse(store.popupTitle.isShowing());
    }
}
