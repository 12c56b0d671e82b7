/*
 * Gives read access to a prebuilt database of surahs and verses that ships in the app's assets.
 * createDataBase has to run before the query methods, or the helper opens an empty database
 * without these tables: when no openable copy exists it lets SQLiteOpenHelper create an empty
 * file, then overwrites it byte for byte with the asset, so onCreate and onUpgrade have nothing to
 * do. The query methods open the database through the helper, build model objects from tableSuret
 * and tableKurani, and close the handle before returning; the private verse loader reuses its
 * caller's handle instead. openDataBase keeps a separate read-only handle that close() also
 * releases.
 */
package com.elritro.muslimshqip.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.elritro.muslimshqip.model.AyatData;
import com.elritro.muslimshqip.model.SuretData;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper {

    /**
     * Set in the constructor to the directory SQLiteOpenHelper uses (this value is the usual one on a
     * device), so the copy and the open reach the same file.
     */
    private static String DB_PATH = "/data/data/com.elritro.muslimshqip/databases/";
    private static final String DATABASE_NAME = "muslim.db";
    /**
     * Stays at 1 with an empty onUpgrade and an existence-only check, so a changed asset reaches a
     * device only when no database file is there yet.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_SURET = "tableSuret";
    private static final String COLUMN_NUMRI_RENDOR = "numriRendor";
    /**
     * The two name columns are public so callers can pass either one to getSuret to pick the
     * language of the returned names.
     */
    public static final String COLUMN_SHQIP_SURAH_NAME = "emriShqip";
    public static final String COLUMN_ANGLISHT_SURAH_NAME = "emriAnglisht";
    private static final String COLUMN_NUMRI_AJETEVE = "nrAjeteve";
    public static final String COLUMN_URL_SHQIP = "shqipReciter";
    public static final String COLUMN_URL_MISHARI = "mishari";

    private static final String TABLE_KURANI = "tableKurani";

    private final Context myContext;
    private SQLiteDatabase myDataBase;


    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.myContext = context;
        // DB_PATH is static, so the value set by the newest instance is shared by all; it ends
        // with a slash because paths are built by plain concatenation with the file name.
        DB_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
    }

    /**
     * Left empty because the tables come from the copied asset, not from SQL run here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Every connection the helper opens runs with write-ahead logging turned off, so it uses
        // the rollback journal instead.
        db.disableWriteAheadLogging();
    }

    /**
     * Creates an empty database on the system and rewrites it with the bundled database.
     * */
    public void createDataBase() throws IOException {
        boolean dbExist = checkDataBase();

        if (!dbExist) {
            //By calling this method an empty database will be created into the default system path of your application
            //so we are going to be able to overwrite that database with our database.
            this.getReadableDatabase();
            try {
                copyDataBase();
            } catch (IOException e) {
                // The IOException is rethrown as an Error, an unchecked throwable that catch
                // (Exception) blocks do not catch, and its cause is not attached.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = DB_PATH + DATABASE_NAME;
            // Opening read-only tests only that an openable file exists; it does not compare
            // contents or version with the asset, so once a file is there it is never copied
            // again.
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            //database does't exist yet.
        }
        if (checkDB != null) {
            checkDB.close();
        }
        // True only when the open succeeded; the handle is closed at once because only the result
        // is needed.
        return checkDB != null;
    }

    /**
     * Copies the database bundled in the assets to the app's database path.
     */
    private void copyDataBase() throws IOException {
        //Open your local db as the input stream,
        // this is the file that you place in your assets folder before
        InputStream myInput = myContext.getAssets().open(DATABASE_NAME);

        // Path to the just created empty db
        String outFileName = DB_PATH + DATABASE_NAME;

        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the inputFile to the outputFile
        int length = 0;
        byte[] buffer = new byte[1024];
        // read returns -1 at end of stream, which ends the loop; each pass writes just the bytes
        // actually read, so a short final chunk, say 300 of 1024, is not padded.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    public void openDataBase() throws SQLException {
        //Open the database
        String myPath = DB_PATH + DATABASE_NAME;
        // The handle is kept in myDataBase for close(); the query methods below do not use it and
        // get their own through getReadableDatabase.
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public synchronized void close() {
        // Checks for null because openDataBase may never have been called.
        if (myDataBase != null) {
            myDataBase.close();
        }
        super.close();
    }

    /**
     * suretLang is used directly as a column name, such as COLUMN_SHQIP_SURAH_NAME or
     * COLUMN_ANGLISHT_SURAH_NAME; the value is not checked, so it must name an existing column.
     */
    public List<SuretData> getSuret(String suretLang) {

        List<SuretData> surat = new ArrayList<>();

        String selectQuery = "SELECT * FROM " + TABLE_SURET + ";";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        c.moveToFirst();

        while (!c.isAfterLast()) {
            int numriRendor = c.getInt(c.getColumnIndex(COLUMN_NUMRI_RENDOR));
            String suretName = c.getString(c.getColumnIndex(suretLang));
            int nrAjeteve = c.getInt(c.getColumnIndex(COLUMN_NUMRI_AJETEVE));
            String emriAnglisht = c.getString(c.getColumnIndex(COLUMN_ANGLISHT_SURAH_NAME));

            // The English name is passed as well, whatever language suretLang selects; the index
            // argument is set to 0.
            surat.add(new SuretData(numriRendor, suretName, 0, nrAjeteve, emriAnglisht));

            c.moveToNext();
        }

        db.close();
        c.close();

        return surat;
    }

    public SuretData getSuren(int numSures) {

        // numSures is an int, so only digits reach the SQL string; it is written as a quoted
        // literal, for example numriRendor='2'.
        String selectQuery = "SELECT * FROM " + TABLE_SURET + " WHERE " + COLUMN_NUMRI_RENDOR + "='" + numSures + "';";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // If no row matches, this default-constructed object is returned with none of the setters
        // called.
        SuretData sureData = new SuretData();
        c.moveToFirst();

        while (!c.isAfterLast()) {
            sureData.setNumri(numSures);
            sureData.setEmri(c.getString(c.getColumnIndex(COLUMN_SHQIP_SURAH_NAME)));
            sureData.setIndex(0);
            sureData.setNrAjeteve(c.getInt(c.getColumnIndex(COLUMN_NUMRI_AJETEVE)));
            // The verses are read through the same open handle before it is closed below; each
            // matching row overwrites the fields, so with more than one match the last wins.
            sureData.setAyatDataList(getAyatDatas(numSures, db));

            c.moveToNext();
        }

        db.close();
        c.close();

        return sureData;
    }

    public List<SuretData> getSuretWithAyats() {

        List<SuretData> surat = new ArrayList<>();

        String selectQuery = "SELECT * FROM " + TABLE_SURET + ";";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        c.moveToFirst();

        while (!c.isAfterLast()) {
            int numriRendor = c.getInt(c.getColumnIndex(COLUMN_NUMRI_RENDOR));
            String suretName = c.getString(c.getColumnIndex(COLUMN_SHQIP_SURAH_NAME));
            int nrAjeteve = c.getInt(c.getColumnIndex(COLUMN_NUMRI_AJETEVE));
            // Runs one tableKurani query per surah on the shared handle, so the work grows with
            // the number of surahs; names always come from the Albanian column.
            List<AyatData> ayatDataList = getAyatDatas(numriRendor, db);

            surat.add(new SuretData(numriRendor, suretName, 0, nrAjeteve, ayatDataList));

            c.moveToNext();
        }

        db.close();
        c.close();

        return surat;
    }

    /**
     * Leaves db open: each caller closes it after its own cursor loop.
     */
    private List<AyatData> getAyatDatas(int numSures, SQLiteDatabase db) {
        List<AyatData> ayatDataList = new ArrayList<>();

        String selectQuery = "SELECT * FROM " + TABLE_KURANI + " WHERE numriSures='" + numSures + "';";
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            // The surah number in each record comes from the argument, not from the row.
            int idAjeti = cursor.getInt(cursor.getColumnIndex("ajetId"));
            int nrAjeti = cursor.getInt(cursor.getColumnIndex("numriAjetit"));
            String emriAjetit = cursor.getString(cursor.getColumnIndex("shqip"));
            String emriAjetitArabisht = cursor.getString(cursor.getColumnIndex("arabisht"));
            String transliteriumi = cursor.getString(cursor.getColumnIndex("transliterume"));
            String anglisht = cursor.getString(cursor.getColumnIndex("english"));

            AyatData ayatData = new AyatData(idAjeti, 0,
                    emriAjetit, emriAjetitArabisht
                    , transliteriumi, anglisht, numSures, nrAjeti);

            ayatDataList.add(ayatData);
            cursor.moveToNext();
        }

        cursor.close();
        return ayatDataList;
    }

    public List<AyatData> getAjetet(int numriSures) {

        List<AyatData> ayatDataList = new ArrayList<>();

        // Same query and mapping as getAyatDatas, but with its own handle that is closed before
        // returning.
        String selectQuery = "SELECT * FROM " + TABLE_KURANI + " WHERE numriSures='" + numriSures + "';";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        c.moveToFirst();

        while (!c.isAfterLast()) {

            int idAjeti = c.getInt(c.getColumnIndex("ajetId"));
            int numriAjetit = c.getInt(c.getColumnIndex("numriAjetit"));
            String shqip = c.getString(c.getColumnIndex("shqip"));
            String arabisht = c.getString(c.getColumnIndex("arabisht"));
            String transliteriumi = c.getString(c.getColumnIndex("transliterume"));
            String anglisht = c.getString(c.getColumnIndex("english"));

            AyatData ayatData = new AyatData(idAjeti, 0, shqip,
                    arabisht, transliteriumi, anglisht, numriSures, numriAjetit);

            ayatDataList.add(ayatData);
            c.moveToNext();
        }

        db.close();
        c.close();

        return ayatDataList;
    }

    public List<AyatData> getAllAjetet() {

        List<AyatData> ayatDataList = new ArrayList<>();

        String selectQuery = "SELECT * FROM " + TABLE_KURANI;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        c.moveToFirst();

        while (!c.isAfterLast()) {

            int idAjeti = c.getInt(c.getColumnIndex("ajetId"));
            // Unlike the per-surah readers, the surah number is read from each row because this
            // query has no filter.
            int numriSures = c.getInt(c.getColumnIndex("numriSures"));
            int numriAjetit = c.getInt(c.getColumnIndex("numriAjetit"));
            String shqip = c.getString(c.getColumnIndex("shqip"));
            String arabisht = c.getString(c.getColumnIndex("arabisht"));
            String transliteriumi = c.getString(c.getColumnIndex("transliterume"));
            String anglisht = c.getString(c.getColumnIndex("english"));

            AyatData ayatData = new AyatData(idAjeti, 0, shqip,
                    arabisht, transliteriumi, anglisht, numriSures, numriAjetit);

            ayatDataList.add(ayatData);
            c.moveToNext();
        }

        db.close();
        c.close();

        return ayatDataList;
    }

}
