/*
 * Checks the three ways the selected entry's code is shown. Holding the view button reveals it,
 * and the toggle reveals it until pressed again or until the ticker runs out. The copy button puts
 * the plain code on the clipboard and shows a toast. Each test starts from a fresh main screen
 * with one entry whose code is "123456".
 */
package com.Valrolio.rechargecodestore;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The selected code shown while held, by the timed toggle, and copied. */
@RunWith(RobolectricTestRunner.class)
public class CodeDisplayTest {
    private RechargeCodeStore store;

    @Before
    public void addEntry() {
        // This runs before every test, so each test sees that one entry as the selection.
        store = Ui.main();
        Ui.add(store, "Card", "10", "123456");
    }

    private String shown() {
        return store.codeView.getText().toString();
    }

    @Test
    public void viewShowsTheCodeWhileHeld() {
        // The hidden form has one asterisk per character: six for "123456".
        assertEquals("******", shown());
        Ui.touch(store.viewButton, MotionEvent.ACTION_DOWN);
        assertEquals("123456", shown());
        Ui.touch(store.viewButton, MotionEvent.ACTION_UP);
        assertEquals("******", shown());
    }

    @Test
    public void toggleShowsTheCodeUntilPressedAgainOrTheTickLimit() {
        Ui.press(store.toggleButton);
        assertEquals("123456", shown());
        assertEquals(store.getString(R.string.hide), store.toggleButton.getText().toString());
        Ui.press(store.toggleButton);
        assertEquals("******", shown());
        assertEquals(store.getString(R.string.show), store.toggleButton.getText().toString());

        Ui.press(store.toggleButton);
        assertEquals("123456", shown());
        // The ticker task is run directly 1000 times in place of waiting for its timer. The test
        // expects that to reach the limit that hides the code again.
        TickerTask ticks = new TickerTask(store);
        for (int i = 0; i < 1000; i++) {
            ticks.run();
        }
        // Idling lets the UI changes that the ticker posts take effect before the text is read.
        Ui.idle();
        assertEquals("******", shown());
        assertEquals(store.getString(R.string.show), store.toggleButton.getText().toString());
    }

    @Test
    public void copyPutsTheCodeOnTheClipboard() {
        Ui.press(store.copyButton);
        ClipboardManager clipboard = (ClipboardManager) store.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the plain code, not the masked text.
        assertEquals("123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(store.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }
}
