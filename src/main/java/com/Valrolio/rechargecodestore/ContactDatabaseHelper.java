/*
 * SQLite helper for the contacts database. On first creation it makes the table TabCon with an
 * auto-increment ID and text columns Name and Phone.
 */
package com.Valrolio.rechargecodestore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ContactDatabaseHelper extends SQLiteOpenHelper {

	
	public ContactDatabaseHelper(Context ctx, String dname, SQLiteDatabase.CursorFactory fact, int vers) {
		super(ctx, dname, fact, vers);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE TabCon(ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Phone TEXT);");
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVers, int newVers) {
		// Any version change drops TabCon and all its rows, then recreates it empty through
		// onCreate.
		db.execSQL("DROP TABLE TabCon;");
		onCreate(db);
	}
	

}
