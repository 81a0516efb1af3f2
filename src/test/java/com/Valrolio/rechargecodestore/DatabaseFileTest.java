/*
 * Covers backup files with the .rstr extension in external storage. An export written by the
 * export explorer replaces the list when imported, even after later edits. A database written by
 * another install imports too. A picked file can be shared through a chooser and deleted after
 * confirmation. The storage permission answer either starts the explorer that was waiting or
 * starts nothing. The explorer activities are built from the intents the main screen starts, and
 * their results are fed back by hand.
 */
package com.Valrolio.rechargecodestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.StrictMode;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DatabaseFileTest {

    /**
     * Only WRITE_EXTERNAL_STORAGE is granted or requested here.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Clicks the explorer row that names the file. */
    static void pick(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            if (((FileEntry) list.getItemAtPosition(i)).getName().equals(name)) {
                // A null view is passed, so the list's item-click listener must not rely on the
                // clicked row view.
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void exportedDatabaseComesBackOnImport() throws Exception {
        RechargeCodeStore store = Ui.main();
        // The permission is granted before the menu press, so export starts its explorer with no
        // rationale dialog.
        shadowOf(store.getApplication()).grantPermissions(STORAGE);
        Ui.add(store, "Card", "10", "1234");
        Ui.press(store.menuButton);
        Ui.press(store.exportButton);
        ExplorerExport export = Robolectric.buildActivity(ExplorerExport.class,
                shadowOf(store).getNextStartedActivity()).setup().get();
        // Export stays disabled until a file name has been typed.
        assertFalse(export.exportButton.isEnabled());
        export.fileNameInput.setText("codes");
        Ui.press(export.exportButton);
        // The typed name "codes" gets the .rstr extension and is written at the root of external
        // storage.
        File file = new File(Environment.getExternalStorageDirectory(), "codes.rstr");
        assertTrue(file.length() > 0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(RechargeCodeStore.exportDoneMessage));
        assertTrue(export.isFinishing());

        // A second entry is added after the export. The import must drop it, bringing the count
        // back from 2 to 1.
        Ui.add(store, "Other", "20", "5678");
        assertEquals(2, store.rechargeList.getCount());
        Ui.press(store.menuButton);
        Ui.press(store.importButtonView);
        Intent request = shadowOf(store).getNextStartedActivity();
        ExplorerImport importer = Robolectric.buildActivity(ExplorerImport.class, request).setup().get();
        pick(importer.fileList, "codes.rstr");
        // The green title colour shows that the picked file was accepted.
        assertEquals(Color.parseColor("#00FF66"), importer.titleText.getCurrentTextColor());
        Ui.press(importer.importButton);
        assertEquals(RechargeCodeStore.importDoneMessage, ShadowToast.getTextOfLatestToast());
        assertTrue(importer.isFinishing());
        // Robolectric does not return activity results by itself, so RESULT_OK is delivered to the
        // main screen here, and idling then lets the reload run.
        shadowOf(store).receiveResult(request, Activity.RESULT_OK, null);
        Ui.idle();
        assertEquals(1, store.rechargeList.getCount());
        assertEquals("- Card", store.titleView.getText().toString());
        assertEquals("1234", store.plainCode);

        // Another install's backup, as many writes as the database open beneath the list
        File other = new File(Environment.getExternalStorageDirectory(), "other.rstr");
        // RechargeDbHelper is opened at the file's own path, which creates the table in that file
        // with no export involved.
        SQLiteDatabase db = new RechargeDbHelper(store, other.getPath(), null, 1).getWritableDatabase();
        // The code is encrypted under the current key so that the importing store can decrypt it
        // to "2718".
        db.execSQL("INSERT INTO TabRech(Name, Value, Code, ImgId, Clrr, Clrg, Clrb)"
                + " VALUES ('Jio', '20', ?, '0', '9', '9', '9')",
                new Object[]{new DesCipher().encrypt(RechargeCodeStore.cryptKey, "2718")});
        db.close();
        importer = Robolectric.buildActivity(ExplorerImport.class, request).setup().get();
        pick(importer.fileList, "other.rstr");
        Ui.press(importer.importButton);
        shadowOf(store).receiveResult(request, Activity.RESULT_OK, null);
        Ui.idle();
        assertEquals("- Jio", store.titleView.getText().toString());
        assertEquals("2718", store.plainCode);
    }

    @Test
    public void pickedFileIsSharedAndDeletedOnConfirm() throws Exception {
        Ui.main();
        File file = new File(Environment.getExternalStorageDirectory(), "old.rstr");
        // An empty file is enough for it to be listed and picked.
        new FileOutputStream(file).close();
        ExplorerExport export = Robolectric.buildActivity(ExplorerExport.class).setup().get();
        pick(export.fileList, "old.rstr");
        // Picking a file fills the name input without the .rstr extension.
        assertEquals("old", export.fileNameInput.getText().toString());

        Ui.press(export.shareButton);
        Intent chooser = shadowOf(export).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("file://" + file, share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // Android's start-activity step under the app's own target SDK lets the file:// URI leave
        StrictMode.initVmDefaults(export.getApplicationInfo());
        chooser.migrateExtraStreamToClipData(export);
        // Without these steps, the test would not see whether the chooser intent can leave the
        // process.
        chooser.prepareToLeaveProcess(export);

        Ui.press(export.deleteButton);
        assertEquals(RechargeCodeStore.exportDialogText, export.dialogText.getText().toString());
        // The confirm button is clicked directly, while the dialog is showing.
        export.dialogConfirmButton.performClick();
        assertFalse(file.exists());
        assertEquals(RechargeCodeStore.deleteOkText, ShadowToast.getTextOfLatestToast());
        assertFalse(export.dialog.isShowing());
        // Once the picked file is gone, delete is disabled again and the dialog is closed.
        assertFalse(export.deleteButton.isEnabled());
        for (int i = 0; i < export.fileList.getCount(); i++) {
            assertFalse("old.rstr".equals(((FileEntry) export.fileList.getItemAtPosition(i)).getName()));
        }
    }

    @Test
    public void storagePermissionResultResumesThePendingExplorer() {
        RechargeCodeStore store = Ui.main();
        Ui.press(store.menuButton);
        Ui.press(store.exportButton);
        // With no storage permission, export shows the rationale dialog first.
        assertEquals(store.getString(R.string.storagePermission),
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        Ui.idle();
        // The request is made when the dialog is dismissed, and it uses request code 2.
        assertEquals(2, shadowOf(store).getLastRequestedPermission().requestCode);
        assertEquals(STORAGE[0], shadowOf(store).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(store).clearNextStartedActivities();
        // Robolectric does not answer permission requests, so results are passed in by hand. A
        // denial must start nothing.
        store.onRequestPermissionsResult(2, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(store).getNextStartedActivity());

        // Pressing import while the first request was denied leaves import as the explorer waiting
        // for the permission.
        Ui.press(store.importButtonView);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        Ui.idle();
        shadowOf(store).clearNextStartedActivities();
        shadowOf(store.getApplication()).grantPermissions(STORAGE);
        store.onRequestPermissionsResult(2, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ExplorerImport.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        // A granted result starts the import explorer and closes the main popup.
        assertFalse(store.popupMain.isShowing());
    }
}
