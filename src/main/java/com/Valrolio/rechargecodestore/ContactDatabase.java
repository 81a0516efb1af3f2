/*
 * Stores contacts in the SQLite table TabCon through ContactDatabaseHelper. insert and findByName
 * use the db field set by open(), so open() must be called before them. loadRecords opens its own
 * readable handle and closes it before returning. Lookups return ContactEntry objects. loadRecords
 * fills rows with one map per row, keyed "Name:" and "Phone:".
 */
package com.Valrolio.rechargecodestore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactDatabase {
    ArrayList rows = new ArrayList();
    HashMap currentRow;
    private SQLiteDatabase db;
    private ContactDatabaseHelper helper;

    public ContactDatabase(Context c) {
        this.helper = new ContactDatabaseHelper(c, "RechCodeStoreCon.db", null, 1);
    }

    /**
     * Builds an entry from the first row only and closes the cursor on both paths. Returns null
     * when nothing matched.
     */
    private ContactEntry readRecord(Cursor c) {
        ContactEntry contactEntry;
        if (c.getCount() == 0) {
            contactEntry = null;
            c.close();
        } else {
            c.moveToFirst();
            contactEntry = new ContactEntry();
            contactEntry.setIdentifier(c.getString(0));
            contactEntry.setName(c.getString(1));
            contactEntry.setPhone(c.getString(2));
            c.close();
        }

        return contactEntry;
    }

    public long insert(ContactEntry e) {
        ContentValues newConRow = new ContentValues();
        newConRow.put("Name", e.getName());
        newConRow.put("Phone", e.getPhone());
        // Returns SQLite's new row id, or -1 on failure; ID is not supplied here.
        return this.db.insert("TabCon", null, newConRow);
    }

    public ContactEntry findByName(String name) {
        String[] columns = new String[]{"ID", "Name", "Phone"};
        // The name is bound as a LIKE pattern, so % or _ in it act as wildcards, and readRecord
        // keeps only the first match.
        Cursor cursor = this.db.query("TabCon", columns, "Name LIKE ?", new String[]{name}, null, null, null);
        return this.readRecord(cursor);
    }

    public void open() {
        this.db = this.helper.getWritableDatabase();
    }

    public HashMap loadRecords() {
        this.db = this.helper.getReadableDatabase();
        // Cleared first so that repeated loads do not pile up duplicate rows.
        this.rows.clear();
        // Select All Query
        String selectQuery = "SELECT  * FROM TabCon";
        // SELECT * is read by index, with column 1 taken as Name and column 2 as Phone.
        Cursor cursor = this.db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                this.currentRow = new HashMap();
                this.currentRow.put("Name:", cursor.getString(1));
                this.currentRow.put("Phone:", cursor.getString(2));
                this.rows.add(this.currentRow);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // Closes the handle that open() may have set, so open() is needed again before a later
        // insert.
        this.db.close();
        // The full result is in rows. The returned map is only the last row built, or whatever
        // currentRow held before when the table is empty.
        return currentRow;
    }
}
