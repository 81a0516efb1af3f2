/*
 * Lets the user browse external storage, pick a file and copy it over the app's database file.
 * onCreate lists the storage root with listDirectory; list clicks go to ExplorerItemClickListener
 * and the import button to ExplorerDoneTouchListener, both given this activity. importDatabase
 * then copies sourceFile onto dbFile. A string list under "EXTENSIONS" in the starting intent
 * turns on ImportFileFilter for the listing.
 */
package com.Valrolio.rechargecodestore;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageView;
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

public class ExplorerImport extends Activity {
    public final String className = ExplorerImport.class.getName();
    public final String packageName = "com.Valrolio.rechargecodestore";
    public final String dbName = "RechCodeStore.db";
    /**
     * Replaced in onCreate by getDatabasePath(dbName), which is the file importDatabase
     * overwrites.
     */
    private File dbFile = new File(Environment.getDataDirectory()
            + "/data/" + packageName + "/databases/" + dbName);
    public String fileName, importName;
    public File selectedFile;
    Button importButton;
    ListView fileList;
    File rootDir, sourceFile;
    TextView titleText;
    FileIconAdapter adapter;
    ArrayList extensions;
    Context context;
    ImageView iconView;
    private FileInputStream inputStream;
    private FileOutputStream outputStream;
    private FileFilter extensionFilter;

    // List files and folders
    final void listDirectory(File dir) {
        File[] files;
        // Without a filter every entry is listed; if listFiles returns null for an unreadable
        // directory, the loop throws and the catch leaves only the parent row, if any.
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
        // Folders and files are sorted separately, then files are appended so folders come first.
        Collections.sort(folders);
        Collections.sort(fileEntries);
        folders.addAll(fileEntries);

        // The parent row goes first unless there is no parent or the directory's name equals the
        // storage root's name.
        if (!dir.getName().equalsIgnoreCase(
                Environment.getExternalStorageDirectory().getName())
                && dir.getParentFile() != null) {
            folders.add(
                    0,
                    new FileEntry("/", "ParentDirectory",
                            dir.getParent(), false, true));

        }
        // A fresh adapter on every call replaces the previous listing.
        adapter = new FileIconAdapter(context, R.layout.mylist,
                folders);
        fileList.setAdapter(adapter);
    }

    private void copyFile(File src, File dst) throws IOException {

        inputStream = new FileInputStream(src);
        // Opened before the try so the finally block closes it even if the destination cannot be
        // opened.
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

    // Import database file from the selected file
    protected boolean importDatabase() {
        boolean imported = true;
        try {
            // Ensures the target exists; if it already does, this just returns false and the copy
            // proceeds.
            dbFile.createNewFile();
            // Overwrites the current database file with the chosen file's bytes; sourceFile must
            // be non-null by this point.
            this.copyFile(sourceFile, dbFile);
            Toast.makeText(context, RechargeCodeStore.importDoneMessage, Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // Any IOException is reported in a toast and turns the result to false.
            Toast.makeText(context, e.getMessage().toString(), Toast.LENGTH_LONG).show();
            imported = false;
        }
        return imported;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explorerimpo);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = this;
        dbFile = getDatabasePath(dbName);

        // Initialize elements
        importButton = (Button) findViewById(R.id.Button05);
        titleText = (TextView) findViewById(R.id.textView2);
        fileList = (ListView) findViewById(R.id.listView1);
        iconView = (ImageView) findViewById(R.id.imageView2);
        importButton.setEnabled(false);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getStringArrayList("EXTENSIONS") != null) {
                // The filter is only built when the extra holds a list; otherwise every non-hidden
                // entry is shown.
                extensions = extras.getStringArrayList("EXTENSIONS");
                extensionFilter = new ImportFileFilter(this);
            }
        }
        rootDir = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath());
        // Browsing always starts at the external storage root.
        listDirectory(rootDir);


        fileList.setOnItemClickListener(new ExplorerItemClickListener(this));

        importButton.setOnTouchListener(new ExplorerDoneTouchListener(this));
    }

}
