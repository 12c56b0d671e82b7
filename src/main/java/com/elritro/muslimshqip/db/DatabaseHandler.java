/*
 * Stores the user's saved items in a local SQLite database with three tables: favorite verses as
 * full records, verses kept as plain text, and saved hadiths. Each public method opens the
 * writable database, does its work and closes it again, so no handle is held between calls. Each
 * add method first checks for a row with the same key and inserts only when none is found; the
 * private check overloads take the already open handle so the add can keep using it afterwards.
 * Every column is TEXT, so numbers are turned back into ints when read.
 */
package com.elritro.muslimshqip.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elritro.muslimshqip.model.AyatData;
import com.elritro.muslimshqip.model.Hadith;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "suret.db";

    private static final String VERSE = "verse";
    private static final String TABLE_AYAH = "tableAyah";

    private static final String TABLE_AYATS = "tableAyats";
    private static final String COLUMN_ID_AJET = "columnIdAjet";
    private static final String COLUMN_SHQIP = "columnShqip";
    private static final String COLUMN_ANGLISHT = "columnAnglisht";
    private static final String COLUMN_ARABISHT = "columnArabisht";
    private static final String COLUMN_TRANSLITERIM = "columnTransliterim";
    private static final String COLUMN_SURAH_ID = "columnSurahId";
    private static final String COLUMN_NR_AJETIT = "columnNrAjetit";

    private static final String TABLE_HADITHET = "tableHadiths";
    private static final String COLUMN_ID_KAPITULLIT = "columnIdKapitullit";
    private static final String COLUMN_EMRI_KAPITULLIT = "columnEmriKapitullit";
    private static final String COLUMN_ID_HADITHIT = "columnIdHadithit";
    private static final String COLUMN_HADITHI = "columnHadithi";

    /**
     * Raising this number makes onUpgrade drop and recreate all three tables, which discards every
     * stored favorite.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DROP_TABLE_IF_EXIST = "DROP TABLE IF EXISTS ";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void onCreate(SQLiteDatabase db) {
        // None of the tables has a primary key or unique constraint; duplicate keys are kept out
        // only by the existence checks in the add methods.
        String CREATE_TABLE_AYAH = "CREATE TABLE " + TABLE_AYAH +
                "( " + VERSE + " TEXT" + ")";

        String CREATE_TABLE = "CREATE TABLE " + TABLE_AYATS + "(" +
                " " + COLUMN_ID_AJET + " TEXT," +
                COLUMN_SHQIP + " TEXT," +
                COLUMN_ANGLISHT + " TEXT," +
                COLUMN_ARABISHT + " TEXT," +
                COLUMN_TRANSLITERIM + " TEXT," +
                COLUMN_SURAH_ID + " TEXT," +
                COLUMN_NR_AJETIT + " TEXT" + ")";
        String CREATE_TABLE_HADITHET = "CREATE TABLE " + TABLE_HADITHET + "(" +
                " " + COLUMN_ID_KAPITULLIT + " TEXT," +
                COLUMN_EMRI_KAPITULLIT + " TEXT," +
                COLUMN_ID_HADITHIT + " TEXT," +
                COLUMN_HADITHI + " TEXT" + ")";
        db.execSQL(CREATE_TABLE_AYAH);
        db.execSQL(CREATE_TABLE);
        db.execSQL(CREATE_TABLE_HADITHET);
    }

    /**
     * Ignores both version numbers: any version change empties the tables by dropping them and
     * rebuilding the current schema through onCreate.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String DROP_AYAH_TABLE = DROP_TABLE_IF_EXIST + TABLE_AYAH;
        String DROP_AYATS_TABLE = DROP_TABLE_IF_EXIST + TABLE_AYATS;
        String DROP_HADITHET_TABLE = DROP_TABLE_IF_EXIST + TABLE_HADITHET;

        db.execSQL(DROP_AYAH_TABLE);
        db.execSQL(DROP_AYATS_TABLE);
        db.execSQL(DROP_HADITHET_TABLE);

        onCreate(db);
    }

    //METHODS OF DEALING WITH AYATS

    public void addAyat(AyatData ayat) {
        SQLiteDatabase db = this.getWritableDatabase();

        // The ID is passed as a string because it is matched against a TEXT column; the int put
        // into that column below is stored by SQLite as text, so an ID of 5 is written as "5" and
        // later found by the query for "5".
        boolean isExist = checkIfAyatExist(db, String.valueOf(ayat.getIdAjet()));

        if (!isExist) {
            ContentValues values = new ContentValues();

            values.put(COLUMN_ID_AJET, ayat.getIdAjet());
            values.put(COLUMN_SHQIP, ayat.getShqip());
            values.put(COLUMN_ANGLISHT, ayat.getEnglish());
            values.put(COLUMN_ARABISHT, ayat.getArabisht());
            values.put(COLUMN_TRANSLITERIM, ayat.getTrasliterim());
            values.put(COLUMN_SURAH_ID, ayat.getSurahId());
            values.put(COLUMN_NR_AJETIT, ayat.getNrAjeti());

            // insertOrThrow raises SQLException on failure rather than returning -1 as insert
            // does.
            db.insertOrThrow(TABLE_AYATS, null, values);
        }

        db.close();
    }

    public List<AyatData> getAllFavoritedAyats() {
        List<AyatData> ayatsList = new ArrayList<>();
        // Rows come back in table order; each stored number is parsed back with Integer.parseInt,
        // so a row whose ID, surah or verse number is not a decimal integer throws
        // NumberFormatException.
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_AYATS;

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                String idAjeti = cursor.getString(cursor.getColumnIndex(COLUMN_ID_AJET));
                String shqip = cursor.getString(cursor.getColumnIndex(COLUMN_SHQIP));
                String anglisht = cursor.getString(cursor.getColumnIndex(COLUMN_ANGLISHT));
                String arabisht = cursor.getString(cursor.getColumnIndex(COLUMN_ARABISHT));
                String transliterim = cursor.getString(cursor.getColumnIndex(COLUMN_TRANSLITERIM));
                String surahId = cursor.getString(cursor.getColumnIndex(COLUMN_SURAH_ID));
                String nrAjetit = cursor.getString(cursor.getColumnIndex(COLUMN_NR_AJETIT));

                // No column of this table feeds the second constructor argument, so it is set to 0
                // for every row.
                AyatData ayat = new AyatData(Integer.parseInt(idAjeti), 0,
                        shqip, arabisht, transliterim, anglisht,
                        Integer.parseInt(surahId),
                        Integer.parseInt(nrAjetit));

                ayatsList.add(ayat);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return ayatsList;
    }

    /**
     * Uses the caller's open handle and does not close it, since addAyat still inserts through it
     * afterwards. Returns true when at least one row has the ID; the loop only walks the remaining
     * rows and does not change the result.
     */
    private boolean checkIfAyatExist(SQLiteDatabase db, String ajetId) {
        String selectQuery = "SELECT * FROM " + TABLE_AYATS + " WHERE " + COLUMN_ID_AJET + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ajetId});

        boolean isExist = true;
        if (cursor.moveToFirst()) {
            while (cursor.moveToNext()) ;
        } else {
            isExist = false;
        }

        cursor.close();
        return isExist;
    }

    /**
     * Same check as the private overload, but opens and closes its own handle so it can be called
     * on its own from outside this class.
     */
    public boolean checkIfAyatExist(String ajetId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_AYATS + " WHERE " + COLUMN_ID_AJET + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ajetId});

        boolean isExist = true;
        if (cursor.moveToFirst()) {
            while (cursor.moveToNext()) ;
        } else {
            isExist = false;
        }

        cursor.close();
        db.close();
        return isExist;
    }

    public void deleteAyat(AyatData ayat) {
        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = COLUMN_ID_AJET + " = ?";
        // Removes every row with this ID; deleting an ID that is not stored changes nothing.
        db.delete(TABLE_AYATS, whereClause, new String[]{String.valueOf(ayat.getIdAjet())});
        db.close();
    }

    //METHODS OF DEALING WITH AYAH

    public void insert(String verse) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Dedupes on the whole verse text, so identical text is stored once; unlike addAyat, plain
        // insert returns -1 on failure instead of throwing.
        boolean res = checkIfAyahExist(db, verse);
        if (!res) {
            ContentValues values = new ContentValues();
            values.put(VERSE, verse);
            db.insert(TABLE_AYAH, null, values);
        }
        db.close();
    }

    /**
     * Shares its open handle with insert, like the verse-ID check; true when any row holds exactly
     * this text, compared case-sensitively under SQLite's default BINARY collation.
     */
    private boolean checkIfAyahExist(SQLiteDatabase db, String verse) {
        String selectQuery = "SELECT * FROM " + TABLE_AYAH + " WHERE " + VERSE + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{verse});

        boolean isExist = true;
        if (cursor.moveToFirst()) {
            while (cursor.moveToNext()) ;
        } else {
            isExist = false;
        }

        cursor.close();
        return isExist;
    }

    public boolean checkIfAyahExist(String verse) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_AYAH + " WHERE " + VERSE + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{verse});

        boolean isExist = true;
        if (cursor.moveToFirst()) {
            while (cursor.moveToNext()) ;
        } else {
            isExist = false;
        }

        cursor.close();
        db.close();
        return isExist;
    }

    public void deleteAyah(String verse) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on the full text, so only rows exactly equal to the given string are removed.
        String whereClause = VERSE + " = ?";
        db.delete(TABLE_AYAH, whereClause, new String[]{verse});
        db.close();
    }

    public List<String> getSearchedStoredAyahs() {
        List<String> ayahsList = new ArrayList<>();
        // Returns the stored verse strings in table order; an empty table gives an empty list.
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_AYAH;

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                String verse = cursor.getString(cursor.getColumnIndex(VERSE));
                ayahsList.add(verse);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return ayahsList;
    }


    //METHODS OF THE HADITH TABLE

    private boolean checkIfHadithExist(SQLiteDatabase db, String hadithId) {
        // Private overload for addHadith: keeps the handle open and returns true when any row has
        // this hadith ID.
        String selectQuery = "SELECT * FROM " + TABLE_HADITHET + " WHERE " + COLUMN_ID_HADITHIT + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{hadithId});

        boolean isExist = true;
        if (cursor.moveToFirst()) {
            while (cursor.moveToNext()) ;
        } else {
            isExist = false;
        }

        cursor.close();
        return isExist;
    }

    public boolean checkIfHadithExist(String hadithId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_HADITHET + " WHERE " + COLUMN_ID_HADITHIT + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{hadithId});

        boolean isExist = true;
        if (cursor.moveToFirst()) {
            while (cursor.moveToNext()) ;
        } else {
            isExist = false;
        }

        cursor.close();
        db.close();
        return isExist;
    }

    public void addHadith(Hadith hadith) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Only the hadith ID decides whether the hadith is already saved; chapter ID and name are
        // not compared, so a second hadith with an existing ID is not added.
        boolean isExist = checkIfHadithExist(db, String.valueOf(hadith.getIdHadithit()));

        if (!isExist) {
            ContentValues values = new ContentValues();

            values.put(COLUMN_ID_KAPITULLIT, hadith.getIdKapitullit());
            values.put(COLUMN_EMRI_KAPITULLIT, hadith.getEmriKapitullit());
            values.put(COLUMN_ID_HADITHIT, hadith.getIdHadithit());
            values.put(COLUMN_HADITHI, hadith.getHadithi());

            db.insertOrThrow(TABLE_HADITHET, null, values);
        }

        db.close();
    }

    public ArrayList<Hadith> getStoredHadiths() {
        ArrayList<Hadith> hadithsList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_HADITHET;

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {

            do {
                // getInt converts the stored TEXT values back to numbers through SQLite, so
                // chapter and hadith IDs written as text return as ints.
                int idKapitullit = cursor.getInt(cursor.getColumnIndex(COLUMN_ID_KAPITULLIT));
                String emriKapitullit = cursor.getString(cursor.getColumnIndex(COLUMN_EMRI_KAPITULLIT));
                int idHadithit = cursor.getInt(cursor.getColumnIndex(COLUMN_ID_HADITHIT));
                String hadithi = cursor.getString(cursor.getColumnIndex(COLUMN_HADITHI));

                Hadith hadith = new Hadith(idKapitullit, emriKapitullit, idHadithit, hadithi);

                hadithsList.add(hadith);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return hadithsList;
    }

    public void deleteHadith(String hadithId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = COLUMN_ID_HADITHIT + " = ?";
        // hadithId is compared as text, so it must match the stored form, such as "12" for a
        // hadith saved with ID 12.
        db.delete(TABLE_HADITHET, whereClause, new String[]{hadithId});
        db.close();
    }

}
