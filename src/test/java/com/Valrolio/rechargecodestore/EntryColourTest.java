/*
 * Checks how an entry's colour is chosen in the add form, saved with the entry and shown again in
 * its list row and on edit. The colour comes either from a swatch click or from the custom picker
 * dialog and its three seek bars, and the accent view shows the current choice. savedColour
 * rebuilds the colour from the red, green and blue strings in the first row's map and asserts that
 * the row's image shows that same colour.
 */
package com.Valrolio.rechargecodestore;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The entry colour from a swatch or the custom colour picker. */
@RunWith(RobolectricTestRunner.class)
public class EntryColourTest {

    /**
     * Expects a plain ColorDrawable background; a clicked swatch no longer has one, so brownSwatch
     * is checked with instanceof instead.
     */
    static int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    /** The colour of the list's first row, as stored and as its row shows it. */
    static int savedColour(RechargeCodeStore store) {
        HashMap row = (HashMap) store.rechargeList.getItemAtPosition(0);
        // Each channel is stored as a decimal string under its own key, so the three strings are
        // parsed and combined with Color.rgb.
        int rgb = Color.rgb(Integer.parseInt((String) row.get("Clrr:")), Integer.parseInt((String) row.get("Clrg:")),
                Integer.parseInt((String) row.get("Clrb:")));
        View shown = store.rechargeList.getAdapter().getView(0, null, store.rechargeList).findViewById(R.id.imageView1);
        assertEquals(rgb, color(shown));
        return rgb;
    }

    @Test
    public void aSwatchGivesTheEntryItsColour() {
        RechargeCodeStore store = Ui.main();
        Ui.openAddForm(store);
        Ui.fill(store, "Card", "10", "1234");
        store.brownSwatch.performClick();
        assertFalse(store.brownSwatch.getBackground() instanceof ColorDrawable);
        // The other swatches keep their solid colours, and the accent takes a colour of its own
        // that differs from the rgb value saved for the entry.
        assertEquals(Color.parseColor("#CC0000"), color(store.redSwatch));
        assertEquals(Color.parseColor("#CC6600"), color(store.accentView));
        Ui.press(store.addOkButton);
        assertEquals(Color.rgb(212, 126, 40), savedColour(store));
        assertEquals(Color.rgb(212, 126, 40), color(store.colorPreview));
    }

    @Test
    public void thePickedColourIsSaved() {
        RechargeCodeStore store = Ui.main();
        Ui.openAddForm(store);
        Ui.fill(store, "Card", "10", "1234");
        store.greenSwatch.performClick();
        store.accentView.performClick();
        assertTrue(store.colorDialog.isShowing());
        // The three bars set the picker's channels; the blue label follows its bar's progress.
        store.redSeekBar.setProgress(10);
        store.greenSeekBar.setProgress(20);
        store.blueSeekBar.setProgress(30);
        assertEquals("30", store.blueValueText.getText().toString());
        Ui.press(store.colorOkButton);
        assertFalse(store.colorDialog.isShowing());
        assertEquals(Color.rgb(10, 20, 30), color(store.accentView));
        // Confirming the picker changes only the accent; the green swatch clicked earlier keeps
        // its solid colour.
        assertEquals(Color.parseColor("#009900"), color(store.greenSwatch));
        Ui.press(store.addOkButton);
        assertEquals(Color.rgb(10, 20, 30), savedColour(store));
    }

    @Test
    public void editingKeepsTheEntryColour() {
        RechargeCodeStore store = Ui.main();
        Ui.openAddForm(store);
        Ui.fill(store, "First", "10", "1234");
        store.greenSwatch.performClick();
        Ui.press(store.addOkButton);
        Ui.openAddForm(store);
        Ui.fill(store, "Second", "20", "5678");
        store.blueSwatch.performClick();
        Ui.press(store.addOkButton);
        // Edit opens the entry named First, so the accent shows that entry's green rather than the
        // blue chosen last, and saving without changes keeps it.
        Ui.press(store.editButton);
        assertEquals("First", Ui.text(store.nameField));
        assertEquals(Color.rgb(40, 169, 40), color(store.accentView));
        Ui.press(store.addOkButton);
        assertEquals(Color.rgb(40, 169, 40), savedColour(store));
    }
}
