/*
 * Creates the TabRech table when the database is first opened and rebuilds it on any version
 * change.
 */
package com.Valrolio.rechargecodestore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RechargeDbHelper extends SQLiteOpenHelper {

    public RechargeDbHelper(Context context, String nome,
                         SQLiteDatabase.CursorFactory cursor, int versao) {
        super(context, nome, cursor, versao);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite assigns ID; the other seven columns, color parts included, are stored as TEXT.
        String sql = "CREATE TABLE TabRech(ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "Name TEXT, Value TEXT, Code TEXT, ImgId TEXT, Clrr TEXT, Clrg TEXT, Clrb TEXT);";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is dropped before being recreated, so every stored entry is lost on an
        // upgrade.
        String sql = "DROP TABLE TabRech;";
        db.execSQL(sql);
        onCreate(db);
    }
}
