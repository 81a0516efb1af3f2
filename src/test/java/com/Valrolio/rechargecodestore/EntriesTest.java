/*
 * Drives the main screen through Robolectric to check an entry's whole life: adding it, refusing
 * an incomplete form, storing its picture encrypted in a file, editing it in place and deleting
 * it. Each test builds a fresh activity with Ui.main, and helpers fill the form and put a
 * one-colour bitmap into the static picture fields that the form reads on confirm. Picture files
 * are named by id in a fixed folder, so deletePictures removes both after every test. Results are
 * checked through the views, the SQLite database and the raw bytes of the picture file.
 */
package com.Valrolio.rechargecodestore;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** List, add, select, edit, delete an entry, and its stored picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EntriesTest {
    /**
     * Picture id used by addWithPicture; FILE and FILE2 are the paths expected for this id and for
     * the next one, which the edit test uses.
     */
    static final int PIC = 730113;
    static final File FILE = picture(PIC), FILE2 = picture(PIC + 1);

    /**
     * Expected path of a stored picture: the id plus the .rimg extension in the app's picture
     * folder, so id 730113 gives 730113.rimg.
     */
    static File picture(int id) {
        return new File("/sdcard/RechargeCodeStore/Pictures", id + ".rimg");
    }

    /**
     * Runs after each test, pass or fail; File.delete also removes the empty directory that
     * aPictureThatCannotBeWrittenKeepsTheFormOpen creates at FILE's path, and returns false where
     * nothing exists.
     */
    @After
    public void deletePictures() {
        FILE.delete();
        FILE2.delete();
    }

    /** As the camera's Validate does: a solid picture with its id in the form. */
    static void takePicture(int color, int id) {
        // One colour over 16 by 16 pixels lets later checks identify the shown picture by its
        // width and its centre pixel.
        Bitmap b = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        // The picture state sits in static fields of RechargeCodeStore, so it is set on the class
        // rather than on the store instance.
        RechargeCodeStore.pictureBitmap = b;
        RechargeCodeStore.pictureView.setBackground(new BitmapDrawable(b));
        RechargeCodeStore.pictureIndex = id;
        RechargeCodeStore.pictureIdField.setText(String.valueOf(id));
    }

    static void addWithPicture(RechargeCodeStore store) {
        // Opens the form, fills name, value and code, attaches a gray picture with id PIC and
        // confirms; callers then assert whether the save went through.
        Ui.openAddForm(store);
        Ui.fill(store, "Card", "10", "1234");
        takePicture(Color.GRAY, PIC);
        Ui.press(store.addOkButton);
    }

    static String storedCode(RechargeCodeStore store) {
        // Opens the app's database file by its path with flags 0, which is read-write, and reads
        // the Code column of TabRech; try-with-resources closes both the cursor and the database.
        // Callers add exactly one entry first, so the first row is that entry.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(store.getDatabasePath("RechCodeStore.db").getPath(), null, 0);
             Cursor c = db.rawQuery("SELECT Code FROM TabRech", null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void addListsTheEntryWithItsCodeEncrypted() {
        RechargeCodeStore store = Ui.main();
        // With no entry yet, edit is disabled; it is enabled once the added entry is selected.
        assertFalse(store.editButton.isEnabled());
        Ui.add(store, "Card", "10", "1234");
        assertEquals(store.addedMessage, ShadowToast.getTextOfLatestToast());
        assertFalse(store.entryDialog.isShowing());
        // Builds the first row's view from the adapter and reads its code column, which shows the
        // masked form, not the digits.
        TextView code = (TextView) store.rechargeList.getAdapter().getView(0, null, store.rechargeList)
                .findViewById(R.id.textView3);
        assertEquals("****", code.getText().toString());
        assertEquals("- Card", store.titleView.getText().toString());
        assertEquals("10", store.valueView.getText().toString());
        assertEquals("****", store.codeView.getText().toString());
        assertTrue(store.editButton.isEnabled());
        // A down touch alone on the view button reveals the plain code in codeView.
        Ui.touch(store.viewButton, MotionEvent.ACTION_DOWN);
        assertEquals("1234", store.codeView.getText().toString());
        // The stored code must differ from the plain digits yet decrypt back to them with
        // DesCipher and the key string given here.
        String stored = storedCode(store);
        assertNotEquals("1234", stored);
        assertEquals("1234", new DesCipher().decrypt("12341234", stored));
        // An entry added without a picture leaves the picture button disabled.
        assertFalse(store.pictureButton.isEnabled());
    }

    @Test
    public void anEmptyFieldKeepsTheFormOpen() {
        RechargeCodeStore store = Ui.main();
        Ui.openAddForm(store);
        // The value is left empty: the toast asks for the missing field, focus moves to the value
        // field, the dialog stays open and no row is added.
        Ui.fill(store, "Card", "", "1234");
        Ui.press(store.addOkButton);
        assertEquals(store.missingFieldMessage, ShadowToast.getTextOfLatestToast());
        assertTrue(store.valueField.hasFocus());
        assertTrue(store.entryDialog.isShowing());
        assertEquals(0, store.rechargeList.getAdapter().getCount());
    }

    @Test
    public void pictureIsStoredEncryptedAndShownBack() throws Exception {
        RechargeCodeStore store = Ui.main();
        addWithPicture(store);
        // The file's first two bytes must not be the pair that the decrypted bytes start with, so
        // the picture is not written in the clear.
        byte[] saved = Files.readAllBytes(FILE.toPath());
        assertFalse(saved[0] == (byte) 0xFF && saved[1] == (byte) 0xD8);
        byte[] plain = RechargeCodeStore.decrypt(RechargeCodeStore.buildKey("12341234"), saved);
        assertTrue(plain[0] == (byte) 0xFF && plain[1] == (byte) 0xD8);
        assertTrue(store.pictureButton.isEnabled());
        Ui.press(store.pictureButton);
        assertTrue(store.infoDialog.isShowing());
        // A width of 16 and a gray centre pixel show that the info dialog's image is the bitmap
        // takePicture made.
        Bitmap shown = ((BitmapDrawable) ((ImageView) store.infoDialog.findViewById(R.id.infoImage)).getDrawable()).getBitmap();
        assertEquals(16, shown.getWidth());
        assertEquals(Color.GRAY, shown.getPixel(8, 8));
        Ui.press(store.backButton);
        assertFalse(store.infoDialog.isShowing());
    }

    @Test
    public void aPictureThatCannotBeWrittenKeepsTheFormOpen() {
        RechargeCodeStore store = Ui.main();
        // A directory at the picture's own path makes writing the file fail; the toast then names
        // that path and the form stays open.
        assertTrue(FILE.mkdirs());
        addWithPicture(store);
        assertTrue(store.entryDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(FILE.getPath()));
        assertEquals(0, store.rechargeList.getAdapter().getCount());
    }

    @Test
    public void editUpdatesTheSameRowAndItsPicture() throws Exception {
        RechargeCodeStore store = Ui.main();
        addWithPicture(store);
        // Kept so the test can show that editing updates this row instead of adding one.
        String id = store.entryId;
        // Edit opens the same form in edit mode, filled with the entry's fields, its plain code,
        // its picture id and its picture preview.
        Ui.press(store.editButton);
        assertFalse(store.addMode);
        assertEquals("Card", Ui.text(store.nameField));
        assertEquals("10", Ui.text(store.valueField));
        assertEquals("1234", Ui.text(store.codeField));
        assertEquals(String.valueOf(PIC), RechargeCodeStore.pictureIdField.getText().toString());
        assertNotNull(RechargeCodeStore.pictureView.getBackground());
        // A new code and a new picture under the next id; on confirm the file for PIC must be gone
        // and the one for PIC + 1 present.
        store.codeField.setText("98765");
        takePicture(Color.WHITE, PIC + 1);
        Ui.press(store.addOkButton);
        assertFalse(FILE.exists());
        assertTrue(FILE2.exists());
        assertEquals(store.updatedMessage, ShadowToast.getTextOfLatestToast());
        // Still one row with the same id and the new plain code, and the picture now shown is
        // white.
        assertEquals(1, store.rechargeList.getAdapter().getCount());
        assertEquals(id, store.entryId);
        assertEquals("98765", store.plainCode);
        Ui.press(store.pictureButton);
        Bitmap shown = ((BitmapDrawable) ((ImageView) store.infoDialog.findViewById(R.id.infoImage)).getDrawable()).getBitmap();
        assertEquals(Color.WHITE, shown.getPixel(8, 8));
    }

    @Test
    public void deleteRemovesTheRowAndItsPicture() {
        RechargeCodeStore store = Ui.main();
        addWithPicture(store);
        assertTrue(FILE.exists());
        Ui.press(store.editButton);
        // Delete is reached from the edit form; it closes the dialog, removes the file and the
        // row, disables edit again and shows the empty-list toast.
        Ui.press(store.deleteButton);
        assertFalse(store.entryDialog.isShowing());
        assertFalse(FILE.exists());
        assertEquals(0, store.rechargeList.getAdapter().getCount());
        assertFalse(store.editButton.isEnabled());
        assertEquals(store.emptyListMessage, ShadowToast.getTextOfLatestToast());
    }
}
