/*
 * Lets the user browse external storage, copy the app's database file there under a chosen name
 * ending in .rstr, and share the copy. onCreate lists the storage root through listDirectory,
 * which builds FileEntry rows for the list adapter. Item clicks, typing and button touches go to
 * listener classes that receive this activity and work on its fields. exportDatabase takes the
 * name from the text field and writes into the static exportDir, and shareFile offers exportedFile
 * through an ACTION_SEND chooser. An optional "EXTENSIONS" list from the starting intent narrows
 * which files are listed.
 */
package com.Valrolio.rechargecodestore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExplorerExport extends Activity {
    public final String className = ExplorerExport.class.getName();
    public final String packageName = "com.Valrolio.rechargecodestore";
    public final String dbName = "RechCodeStore.db";
    /**
     * Initial path under the data directory; onCreate swaps it for getDatabasePath(dbName) before
     * any export can run.
     */
    private File dbFile = new File(Environment.getDataDirectory()
            + "/data/" + packageName + "/databases/" + dbName);
    public String fileName, exportName;
    public File selectedFile;
    Button exportButton, deleteButton, shareButton, dialogConfirmButton, dialogCancelButton;
    ListView fileList;
    File rootDir, pickedFile;
    TextView dialogText;
    FileIconAdapter adapter;
    EditText fileNameInput;
    ArrayList extensions;
    FileFilter extensionFilter;
    Dialog dialog;
    File exportedFile;
    /**
     * Static, so the export target directory is shared across instances; exportDatabase writes
     * into it.
     */
    public static File exportDir;
    Context context;
    private FileInputStream inputStream;
    private FileOutputStream outputStream;

    // List files and folders
    final void listDirectory(File dir) {
        // listFiles returns null for a directory that cannot be read; the for loop then throws,
        // the catch swallows it, and the list shows at most the parent row.
        File[] files;
        if (extensionFilter != null) {
            files = dir.listFiles(extensionFilter);
        } else {
            files = dir.listFiles();
        }
        setTitle(getString(R.string.Dir) + dir.getName());
        List<FileEntry> folders = new ArrayList<FileEntry>();
        List<FileEntry> fileEntries = new ArrayList<FileEntry>();
        try {
            for (File file : files) {
                // Hidden entries of either kind are skipped; folders get the label "Folder" and
                // files a size label built from file.length() in bytes.
                if (file.isDirectory() && !file.isHidden()) {
                    folders.add(new FileEntry(file.getName(), "Folder",
                            file.getAbsolutePath(), true, false));
                } else if (!file.isHidden()) {
                    fileEntries.add(new FileEntry(file.getName(),
                            getString(R.string.Size) + file.length(), file.getAbsolutePath(), false, false));
                }
            } // end for
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both groups are sorted by FileEntry's natural ordering, then the files are appended
        // after the folders so that folders always come first.
        Collections.sort(folders);
        Collections.sort(fileEntries);
        folders.addAll(fileEntries);

        // The parent row goes at index 0 unless the directory has no parent or its name equals the
        // external storage root's name. Only names are compared, so any folder whose last path
        // segment matches the root's also gets no parent row.
        if (!dir.getName().equalsIgnoreCase(
                Environment.getExternalStorageDirectory().getName())
                && dir.getParentFile() != null) {
            folders.add(
                    0,
                    new FileEntry("/", "ParentDirectory",
                            dir.getParent(), false, true));

        }
        // A new adapter is built on each call, replacing the list contents instead of updating
        // them.
        adapter = new FileIconAdapter(context, R.layout.mylist,
                folders);
        fileList.setAdapter(adapter);
    }


    private void copyFile(File src, File dst) throws IOException {
        // The streams are kept in fields; closing their channels in the finally block closes them.
        inputStream = new FileInputStream(src);
        // Opened before the try, so the finally block still closes this channel if opening the
        // destination fails.
        FileChannel in = inputStream.getChannel();
        FileChannel out = null;

        try {
            outputStream = new FileOutputStream(dst);
            out = outputStream.getChannel();
            // transfer from in to out
            in.transferTo(0, in.size(), out);
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
    }

    // Show the dialog with confirm and cancel buttons
    final void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.movtobain);
        // Also switches the activity to portrait while the dialog is in use.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Drawable dr = new ColorDrawable(Color.BLACK);
        dr.setAlpha(130);
        dialog.getWindow().setBackgroundDrawable(dr);
        dialogConfirmButton = (Button) dialog.findViewById(R.id.Button01);
        dialogCancelButton = (Button) dialog.findViewById(R.id.button1);
        dialogText = (TextView) dialog.findViewById(R.id.textView1);
        dialogText.setText(RechargeCodeStore.exportDialogText);
        // Confirm goes to DeleteConfirmClickListener and cancel to CancelClickListener, both given
        // this activity.
        dialogConfirmButton.setOnClickListener(new DeleteConfirmClickListener(this));
        dialogCancelButton.setOnClickListener(new CancelClickListener(this));
        // This later call replaces the alpha-130 black background set above, so the dialog window
        // ends up transparent.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    // Method to share db
    final void shareFile() {
        Intent intentShare = new Intent(Intent.ACTION_SEND);
        if (exportedFile.exists()) {
            intentShare.setType("application/db");
            intentShare.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"
                    + exportedFile));
            intentShare.putExtra(Intent.EXTRA_SUBJECT, RechargeCodeStore.shareText);
            intentShare.putExtra(Intent.EXTRA_TEXT, RechargeCodeStore.shareText);
            startActivity(Intent.createChooser(intentShare, RechargeCodeStore.shareText));
        }
    }

    // Export database file to the chosen folder
    protected boolean exportDatabase() {
        boolean exported = true;
        // An empty field gives RechCodeStore.rstr; typing "backup" gives backup.rstr inside
        // exportDir.
        if (fileNameInput.getText().length() == 0) {
            exportName = "RechCodeStore.rstr";
        } else {
            exportName = fileNameInput.getText().toString() + ".rstr";
        }
        File exportFile = new File(exportDir, exportName);
        try {
            // createNewFile returns false if the file already exists, and the copy then overwrites
            // it.
            exportFile.createNewFile();
            this.copyFile(dbFile, exportFile);
            // The success message appends rootDir, the storage root, not exportDir.
            Toast.makeText(context, RechargeCodeStore.exportDoneMessage + "\n" + rootDir, Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // Any IOException from creating or copying is shown in a toast and makes the method
            // return false.
            Toast.makeText(context, e.getMessage().toString(), Toast.LENGTH_LONG).show();
            exported = false;
        }
        return exported;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explorerexpo);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;
        // Resolves the database path through the context, replacing the field's initial value.
        dbFile = getDatabasePath(dbName);

        // Initialize variables
        exportButton = (Button) findViewById(R.id.Button05);
        deleteButton = (Button) findViewById(R.id.button1);
        shareButton = (Button) findViewById(R.id.Button01);
        fileList = (ListView) findViewById(R.id.listView1);
        fileNameInput = (EditText) findViewById(R.id.editText1);
        deleteButton.setEnabled(false);
        exportButton.setEnabled(false);
        shareButton.setEnabled(false);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The filter is built only when the intent carries a string list under "EXTENSIONS";
            // otherwise listDirectory shows every non-hidden entry.
            if (extras.getStringArrayList("EXTENSIONS") != null) {
                extensions = extras.getStringArrayList("EXTENSIONS");
                extensionFilter = new ExportFileFilter(this);
            }
        }
        rootDir = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath());
        // Browsing always starts at the external storage root.
        listDirectory(rootDir);
        fileNameInput.addTextChangedListener(new FileNameWatcher(this));

        fileList.setOnItemClickListener(new ExportItemClickListener(this));

        shareButton.setOnTouchListener(new FileShareTouchListener(this));

        deleteButton.setOnTouchListener(new DeleteFileTouchListener(this));

        exportButton.setOnTouchListener(new SaveTouchListener(this));
    }

}
