/*
 * Keeps dated prayer times in a local SQLite table that the helper creates itself.
 * setMonthlyPrayers turns Prayer objects into Kohet rows, formatting each time with Utils.getDate
 * and adding a hixhri value from Utils.gregorianToHixhri, then appends those rows. getGjithaKohet
 * reads every stored row back into Kohet objects. All columns are TEXT, so values are stored and
 * returned as the strings Utils produces.
 */
package com.elritro.muslimshqip.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elritro.muslimshqip.Utils;
import com.elritro.muslimshqip.model.Kohet;
import com.elritro.muslimshqip.model.Prayer;

import java.util.ArrayList;

public class KohetDb extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "kohet.db";
	private static final int DATABASE_VERSION = 1;

	// tabelat
	private static final String TABLE_KOHET = "tableKohet";

	private static final String DROP_TABLE_IF_EXIST = "DROP TABLE IF EXISTS ";

	// collumns
	private static final String COLUMN_DATA = "columnData";
	private static final String COLUMN_IMSAKU = "columnImsaku";
	private static final String COLUMN_SABAHU = "columnSabahu";
	private static final String COLUMN_DREKA = "columnDreka";
	private static final String COLUMN_IKINDIA = "columnIkindia";
	private static final String COLUMN_AKSHAMI = "columnAkshami";
	private static final String COLUMN_JACIA = "columnJacia";
	private static final String COLUMN_HIXHRI = "columnHixhri";

	public KohetDb(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

	}

	/**
	 * Runs when kohet.db is first created. The table has no primary key or unique constraint, so
	 * the same date can be stored more than once.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// krijon tabelen e koheve
		String createTableQuery = "CREATE TABLE " + TABLE_KOHET + "( "
				+ COLUMN_DATA + " TEXT," + COLUMN_IMSAKU + " TEXT,"
				+ COLUMN_SABAHU + " TEXT," + COLUMN_DREKA + " TEXT,"
				+ COLUMN_IKINDIA + " TEXT," + COLUMN_AKSHAMI + " TEXT,"
				+ COLUMN_JACIA + " TEXT," + COLUMN_HIXHRI + " TEXT" + ")";

		db.execSQL(createTableQuery);

	}

	/**
	 * Dropping and recreating the table discards every stored prayer time whenever
	 * DATABASE_VERSION is raised.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// fshin tabelen nese ekziston
		db.execSQL(DROP_TABLE_IF_EXIST + TABLE_KOHET);

		// dhe e krijon perseri
		onCreate(db);
	}

	private void insertKohet(Kohet k, SQLiteDatabase db) {

		ContentValues values = new ContentValues();

		values.put(COLUMN_DATA, k.getData());
		values.put(COLUMN_IMSAKU, k.getImsaku());
		values.put(COLUMN_SABAHU, k.getSabahu());
		values.put(COLUMN_SABAHU, k.getSabahu());
		values.put(COLUMN_DREKA, k.getDreka());
		values.put(COLUMN_IKINDIA, k.getIkindia());
		values.put(COLUMN_AKSHAMI, k.getAkshami());
		values.put(COLUMN_JACIA, k.getJacia());
		values.put(COLUMN_HIXHRI, k.getHixhri());

		// insertOrThrow throws SQLException on failure, whereas insert would return -1.
		db.insertOrThrow(TABLE_KOHET, null, values);

	}

	/**
	 * All Kohet objects are built before the database is opened, so an exception from Utils leaves
	 * the table untouched. Rows are then appended one at a time, with no clearing and no
	 * transaction. Calling this twice for the same month stores each day twice, and an insert that
	 * fails partway keeps the rows already written.
	 */
	public void setMonthlyPrayers(ArrayList<Prayer> prayers) {
		ArrayList<Kohet> data = new ArrayList<Kohet>();
		for (Prayer prayer : prayers) {
			// The hixhri value is derived from the prayer's own date, not from any of its times.
			Kohet k = new Kohet(Utils.getDate(prayer.date),
					Utils.getDate(prayer.imsaku.date),
					Utils.getDate(prayer.sabahu.date),
					Utils.getDate(prayer.dreka.date),
					Utils.getDate(prayer.ikindia.date),
					Utils.getDate(prayer.akshami.date),
					Utils.getDate(prayer.jacia.date), Utils.gregorianToHixhri(Utils.getDate(prayer.date)));

			data.add(k);
		}

		SQLiteDatabase db = this.getWritableDatabase();
		for (Kohet k : data) {
			insertKohet(k, db);
		}

		db.close();

	}

	public ArrayList<Kohet> getGjithaKohet() {
		ArrayList<Kohet> dataList = new ArrayList<Kohet>();

		String selectQuery = "SELECT  * FROM " + TABLE_KOHET;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);
		// moveToFirst returns false on an empty table, so the do-while is skipped and an empty
		// list is returned. With no ORDER BY, rows come back in whatever order SQLite yields.
		if (c.moveToFirst()) {
			do {
				String data = c.getString(c.getColumnIndex(COLUMN_DATA));
				String imsaku = c.getString(c.getColumnIndex(COLUMN_IMSAKU));
				String sabahu = c.getString(c.getColumnIndex(COLUMN_SABAHU));
				String dreka = c.getString(c.getColumnIndex(COLUMN_DREKA));
				String ikindia = c.getString(c.getColumnIndex(COLUMN_IKINDIA));
				String akshami = c.getString(c.getColumnIndex(COLUMN_AKSHAMI));
				String jacia = c.getString(c.getColumnIndex(COLUMN_JACIA));
				String hixhri = c.getString(c.getColumnIndex(COLUMN_HIXHRI));

				Kohet k = new Kohet(data, imsaku, sabahu, dreka, ikindia,
						akshami, jacia, hixhri);

				dataList.add(k);
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return dataList;
	}

}
