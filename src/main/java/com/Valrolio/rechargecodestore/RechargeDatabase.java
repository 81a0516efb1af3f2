/*
 * Stores recharge entries in the TabRech SQLite table, encrypting each code with cipher and key on
 * insert and update and decrypting it on read. open() must run before insert, update, delete or
 * findByName, which all use the database field it sets. loadAll reopens through
 * getReadableDatabase, fills rows and then closes the database, so open() is needed again
 * afterwards. findByName hands its cursor to readItem, which builds a RechargeEntry from the first
 * match.
 */
package com.Valrolio.rechargecodestore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class RechargeDatabase {

    private SQLiteDatabase database;
    private RechargeDbHelper dbHelper;
    /**
     * One map per table row, rebuilt on each loadAll; keys carry a trailing colon, as in Name: and
     * Code:.
     */
    ArrayList<HashMap> rows = new ArrayList<HashMap>();
    HashMap currentRow;
    /**
     * Read once from RechargeCodeStore.cryptKey when this object is built; reassigning that field
     * later does not reach this instance.
     */
    String key = RechargeCodeStore.cryptKey;
    String encryptedCode;
    private DesCipher cipher = new DesCipher();

    public RechargeDatabase(Context context) {
        dbHelper = new RechargeDbHelper(context, "RechCodeStore.db", null, 1);
    }

    public void open() {
        database = dbHelper.getWritableDatabase();
    }

    public long insert(RechargeEntry i) {
        // Cria um mapa de valores, onde as chaves são os nomes das
        // colunas
        ContentValues values = new ContentValues();
        values.put("Name", i.getName());
        values.put("Value", i.getValue());
        try {
            encryptedCode = cipher.encrypt(key, i.getCode());
        } catch (Exception e2) {}
        values.put("Code", encryptedCode);
        values.put("ImgId", i.getPictureId());
        values.put("Clrr", i.getRed());
        values.put("Clrg", i.getGreen());
        values.put("Clrb", i.getBlue());

        // Insere a linha no banco de dados
        return database.insert("TabRech", null, values);
    }

    public int update(int index, RechargeEntry i) {
        ContentValues values = new ContentValues();
        values.put("Name", i.getName());
        values.put("Value", i.getValue());
        try {
            encryptedCode = cipher.encrypt(key, i.getCode());
        } catch (Exception e2) {}
        values.put("Code", encryptedCode);
        values.put("ImgId", i.getPictureId());
        values.put("Clrr", i.getRed());
        values.put("Clrg", i.getGreen());
        values.put("Clrb", i.getBlue());
        // index is an int, so the clause is always numeric, e.g. ID = 5; returns the count of rows
        // changed, 0 if none match.
        String where = "ID = " + index;
        return database.update("TabRech", values, where, null);
    }

    public int delete(String id) {
        String where = "ID = ?";
        // id is bound to the placeholder; returns the number of rows removed.
        return database.delete("TabRech", where, new String[]{id});
    }

    public HashMap loadAll() {

        database = dbHelper.getReadableDatabase();

rows.clear();


        Cursor cur = database.rawQuery("SELECT  * FROM TabRech", null);
        if (cur.moveToFirst()) {
            do {

                currentRow = new HashMap();

                // Indexes follow the CREATE TABLE order: 0 ID, 1 Name, 2 Value, 3 Code, 4 ImgId, 5
                // to 7 the color parts; ID is not copied into the map.
                currentRow.put("Name:",cur.getString(1));
                currentRow.put("Value:", cur.getString(2));
                try {
                // The code is masked before it is stored, so the list maps never hold the readable
                // code; a decrypted 1234 becomes ****.
                currentRow.put("Code:", mask(cipher.decrypt(key, cur.getString(3))));
                } catch (Exception e3) {}
                currentRow.put("ImgId:", cur.getString(4));
                currentRow.put("Clrr:", cur.getString(5));
                currentRow.put("Clrg:", cur.getString(6));
                currentRow.put("Clrb:", cur.getString(7));


                rows.add(currentRow);


            } while (cur.moveToNext());
        }
        cur.close();
        database.close();


        // Returns the map of the last row read; the full result is in rows.
        return currentRow;


    }
    /**
     * One asterisk per character, so only the code's length stays visible.
     */
    private String mask(String code) {
        StringBuilder maskCode = new StringBuilder(code.length());
        for (int i = 0; i < code.length(); i++) {
            maskCode.append('*');
        }
        return maskCode.toString();
    }

    public RechargeEntry findByName(String name) {

        // LIKE with name as the pattern matches without regard to ASCII letter case, and any % or
        // _ in name act as wildcards.
        Cursor cursor = database.query(
                "TabRech", new String[]{"ID","Name", "Value", "Code", "ImgId", "Clrr", "Clrg", "Clrb"
                        }, "Name LIKE ?", new String[]{name},
                null, null, null);

        return readItem(cursor);

    }

    private RechargeEntry readItem(Cursor cursor) {
        RechargeEntry item = null;
        // Returns null when nothing matched; the cursor is closed on both paths, and only the
        // first matching row is read.
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        cursor.moveToFirst();
        item = new RechargeEntry();
        item.setId(cursor.getString(0));
        item.setName(cursor.getString(1));
        item.setValue(cursor.getString(2));
        try {
            item.setCode(cipher.decrypt(key,cursor.getString(3)));
        } catch (Exception e) {}
        item.setPictureId(cursor.getString(4));
        item.setRed(cursor.getString(5));
        item.setGreen(cursor.getString(6));
        item.setBlue(cursor.getString(7));

        cursor.close();
        return item;
    }
}
