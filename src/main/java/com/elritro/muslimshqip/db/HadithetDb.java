/*
 * Serves hadith rows from "hadithe.db", a SQLite file shipped in the app's assets and copied into
 * the app's databases directory by createDataBase. The create and upgrade callbacks are empty, so
 * the table and its rows come only from that copy, and createDataBase has to run before any query.
 * Each query method opens a readable database, maps the rows of tableHadithet it selects into
 * Hadith objects and closes the database. exportDB copies the same file out to external storage.
 */
package com.elritro.muslimshqip.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.widget.Toast;

import com.elritro.muslimshqip.model.Hadith;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class HadithetDb extends SQLiteOpenHelper {

	// details of database
	private static final String DATABASE_NAME = "hadithe.db";
	private static final int DATABASE_VERSION = 1;
	private Context mContext;
	 /**
	  * This field is static and every constructor call overwrites it with the parent directory of
	  * getDatabasePath plus a slash. All instances therefore share the last path computed, and
	  * checkDataBase, copyDataBase and exportDB build their file paths from it.
	  */
	 private static String DB_PATH = "/data/data/com.elritro.muslimshqip/databases/";

	// details of table, from assets folder.
	private static final String TABLE_HADITHET = "tableHadithet";

	// columns for the table "TableHadithet"
	private static final String COLUMN_ID_KAPITULLIT = "columnIdKapitullit";
	private static final String COLUMN_EMRI_KAPITULLIT = "columnEmriKapitullit";
	private static final String COLUMN_ID_HADITHIT = "columnIdHadithit";
	private static final String COLUMN_HADITHI = "columnHadithi";

	public HadithetDb(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.mContext = context;
		DB_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
	}

	/**
	 * Empty because the schema comes from the copied asset file, not from a CREATE statement.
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
		// Keeps this connection out of write-ahead logging, so the data stay in hadithe.db itself
		// with no separate -wal file next to it.
		db.disableWriteAheadLogging();
	}

	/**
	 * Does nothing when checkDataBase can already open the file, so calling it on every start
	 * copies the asset only while no openable copy exists. A failed copy is rethrown as an Error
	 * rather than as the declared IOException.
	 */
	public void createDataBase() throws IOException {

		boolean databaseExist = checkDataBase();

		if (databaseExist)
			return;
		else {

			// Opening once creates the databases directory and an empty file, so copyDataBase has
			// a place to write. It is closed again so that the next query opens the copy.
			this.getReadableDatabase();
			this.close();

			try {
				copyDataBase();
			} catch (IOException e) {
				throw new Error("Error copying database");
			}
		}
	}

	/**
	 * Counts the database as present if it opens read-only at DB_PATH + DATABASE_NAME. A missing
	 * or unopenable file throws SQLiteException, which is swallowed and read as absent. The handle
	 * is closed at once because only the outcome is used.
	 */
	private boolean checkDataBase() {

		SQLiteDatabase checkDb = null;

		try {
			String myPath = DB_PATH + DATABASE_NAME;
			checkDb = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// database does't exist yet.
		}
		if (checkDb != null)
			checkDb.close();
		return checkDb != null ? true : false;
	}

	/**
	 * Streams the asset in 1024-byte chunks over the file that createDataBase left in the
	 * databases directory. read returns -1 at the end of the stream, which ends the loop.
	 */
	private void copyDataBase() throws IOException {
		// Open your local db as the input stream
		InputStream mInput = mContext.getAssets().open(DATABASE_NAME);
		// Path to the just created empty db
		String outFileName = DB_PATH + DATABASE_NAME;
		// Open the empty db as the output stream
		OutputStream mOutput = new FileOutputStream(outFileName);

		// transfer bytes from the inputfile to the outputfile
		byte[] mBuffer = new byte[1024];
		int mLength;
		while ((mLength = mInput.read(mBuffer)) > 0) {
			mOutput.write(mBuffer, 0, mLength);
		}

		// Close the streams
		mOutput.flush();
		mOutput.close();
		mInput.close();
	}

	public void openDataBase() throws SQLException {
		// Open the database
		String myPath = DB_PATH + DATABASE_NAME;
		SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READONLY);

	}

	/**
	 * Returns every hadith of one chapter id, or an empty list if the chapter has none. The id is
	 * written into the SQL as a quoted literal, so getHadithByKapitullId(3) runs WHERE
	 * columnIdKapitullit='3'.
	 */
	public ArrayList<Hadith> getHadithByKapitullId(int id) {
		ArrayList<Hadith> hadithetList = new ArrayList<Hadith>();
		String query = "SELECT * FROM " + TABLE_HADITHET + " WHERE "
				+ COLUMN_ID_KAPITULLIT + "='" + id + "';";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			int idKapitullit = cursor.getInt(cursor
					.getColumnIndex(COLUMN_ID_KAPITULLIT));
			String emriKapitullit = cursor.getString(cursor
					.getColumnIndex(COLUMN_EMRI_KAPITULLIT));
			int idHadithit = cursor.getInt(cursor
					.getColumnIndex(COLUMN_ID_HADITHIT));
			String hadithi = cursor.getString(cursor
					.getColumnIndex(COLUMN_HADITHI));

			Hadith t = new Hadith(idKapitullit, emriKapitullit, idHadithit,
					hadithi);

			hadithetList.add(t);
			cursor.moveToNext();
		}
		// closing connection.
		db.close();
		cursor.close();

		return hadithetList;

	}

	/**
	 * Selects rows whose chapter name equals the name passed as a bound argument. The loop
	 * overwrites h on each row, so the last matching row wins, and null is returned when nothing
	 * matches.
	 */
	public Hadith getHadithByName(String name) {

		String query = "SELECT * FROM " + TABLE_HADITHET + " WHERE "
				+ COLUMN_EMRI_KAPITULLIT + "=?;";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(name) });
		cursor.moveToFirst();
		Hadith h = null;

		while (!cursor.isAfterLast()) {
			int idKapitullit = cursor.getInt(cursor
					.getColumnIndex(COLUMN_ID_KAPITULLIT));
			String emriKapitullit = cursor.getString(cursor
					.getColumnIndex(COLUMN_EMRI_KAPITULLIT));
			int idHadithit = cursor.getInt(cursor
					.getColumnIndex(COLUMN_ID_HADITHIT));
			String hadithi = cursor.getString(cursor
					.getColumnIndex(COLUMN_HADITHI));

			h = new Hadith(idKapitullit, emriKapitullit, idHadithit, hadithi);


			cursor.moveToNext();

		}
		db.close();
		cursor.close();
		return h;
	}

	/**
	 * Filters by chapter id with the same last-row-wins rule: for a chapter with several hadith,
	 * only the last row the cursor yields is returned, and an unknown id gives null.
	 */
	public Hadith getHadithByKapitulliID(int id) {
		String query = "SELECT * FROM " + TABLE_HADITHET + " WHERE "
				+ COLUMN_ID_KAPITULLIT + "='" + id + "';";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		cursor.moveToFirst();
		Hadith h = null;

		while (!cursor.isAfterLast()) {
			int idKapitullit = cursor.getInt(cursor
					.getColumnIndex(COLUMN_ID_KAPITULLIT));
			String emriKapitullit = cursor.getString(cursor
					.getColumnIndex(COLUMN_EMRI_KAPITULLIT));
			int idHadithit = cursor.getInt(cursor
					.getColumnIndex(COLUMN_ID_HADITHIT));
			String hadithi = cursor.getString(cursor
					.getColumnIndex(COLUMN_HADITHI));

			h = new Hadith(idKapitullit, emriKapitullit, idHadithit, hadithi);

			cursor.moveToNext();
		}
		// closing connection.
		db.close();
		cursor.close();

		return h;
	}

	/**
	 * Loads the whole table into memory in one pass, one Hadith per row, with no ORDER BY.
	 */
	public ArrayList<Hadith> getAllhadithet() {
		ArrayList<Hadith> hadithetList = new ArrayList<Hadith>();
		SQLiteDatabase db = this.getReadableDatabase();
		String query = "SELECT * FROM " + TABLE_HADITHET;
		Cursor cursor = db.rawQuery(query, null);
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			int idKapitullit = cursor.getInt(cursor
					.getColumnIndex(COLUMN_ID_KAPITULLIT));
			String emriKapitullit = cursor.getString(cursor
					.getColumnIndex(COLUMN_EMRI_KAPITULLIT));
			int idHadithit = cursor.getInt(cursor
					.getColumnIndex(COLUMN_ID_HADITHIT));
			String hadithi = cursor.getString(cursor
					.getColumnIndex(COLUMN_HADITHI));

			Hadith t = new Hadith(idKapitullit, emriKapitullit, idHadithit,
					hadithi);
			hadithetList.add(t);
			cursor.moveToNext();

		}
		// close the connection
		db.close();
		cursor.close();
		return hadithetList;
	}

	/**
	 * DISTINCT lists each chapter name once, and no ORDER BY fixes their order.
	 */
	public List<String> getKapitujt() {
		List<String> kapitujtList = new ArrayList<String>();
		String query = "SELECT "
				+ "DISTINCT "
				+ COLUMN_EMRI_KAPITULLIT
				+ " FROM "
				+ TABLE_HADITHET;

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			String emriKapitullit = cursor.getString(cursor
					.getColumnIndex(COLUMN_EMRI_KAPITULLIT));
			kapitujtList.add(emriKapitullit);

			cursor.moveToNext();
		}

		cursor.close();
		db.close();
		return kapitujtList;
	}

	/**
	 * Copies the database file to Download/hadithe.db under the external storage root and shows
	 * the destination path in a toast. If that root is not writable, nothing is copied and no
	 * toast appears. Any exception is shown as a toast instead of being thrown.
	 */
	public void exportDB(Context con) {
		FileChannel source = null, destination = null;

		try {
			File sd = Environment.getExternalStorageDirectory();

			if (sd.canWrite()) {
				File currentDB = new File(DB_PATH + DATABASE_NAME);
				File backupDB = new File(sd, "/Download/" + DATABASE_NAME);
				source = new FileInputStream(currentDB).getChannel();
				destination = new FileOutputStream(backupDB).getChannel();

				// Transfers source.size() bytes starting at position 0, which is the whole file as
				// it stands at this moment.
				destination.transferFrom(source, 0, source.size());
				source.close();
				destination.close();
				Toast.makeText(con, backupDB.toString(), Toast.LENGTH_LONG)
						.show();
			}
		} catch (Exception e) {
			Toast.makeText(con, e.toString(), Toast.LENGTH_LONG).show();
		} finally {
			// Also closes channels that an exception left open. Closing a channel that the try
			// block already closed has no effect.
			try {
				if (source != null) source.close();
				if (destination != null) destination.close();
			} catch (IOException e) {
				// the outcome was already shown
			}
		}

	}

}
