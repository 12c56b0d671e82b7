/*
 * Reads sura and verse rows from "muslim.db", a prepackaged SQLite file that SQLiteAssetHelper
 * opens from the app's assets. Rows of tableSuret become SuretData and rows of tableKurani become
 * AyatData. getSuren loads one sura and then its verses through getAyatDatas on the same open
 * database, while the other public methods each run one query. Every public method opens a
 * readable database, walks its cursor from first to last row, closes the database and returns a
 * new list or object, so nothing is kept between calls.
 */
package com.elritro.muslimshqip.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import com.elritro.muslimshqip.model.AyatData;
import com.elritro.muslimshqip.model.SuretData;

import java.util.ArrayList;
import java.util.List;

public class DbHelperV1 extends SQLiteAssetHelper {

	private static final String DATABASE_NAME = "muslim.db";
	private static final int DATABASE_VERSION = 1;
	
	//Tabelat
	private static final String TABLE_SURET = "tableSuret";
	private static final String TABLE_KURANI = "tableKurani";

	//columnat		
	private static final String COLUMN_NUMRI_RENDOR = "numriRendor";
	private static final String COLUMN_NUMRI_AJETEVE = "nrAjeteve";

	/**
	 * Public so that callers can pass one of these two column names as the language argument of
	 * getSuret.
	 */
	public static final String COLUMN_SHQIP_SURAH_NAME = "emriShqip";
	public static final String COLUMN_ENGLISH_SURAH_NAME = "emriAnglisht";

	private static final String COLUMN_AJET_ID = "ajetId";
	private static final String COLUMN_SHQIP = "shqip";
	private static final String COLUMN_ARABISHT = "arabisht";
	private static final String COLUMN_TRANSLITERIM = "transliterume";
	private static final String COLUMN_ANGLISHT = "english";
	private static final String COLUMN_NR_AJETIT = "numriAjetit";

	//columnat qe do te perdoren ne nje query.
	private String[] tableSuretColumns = { COLUMN_NUMRI_RENDOR,
			COLUMN_NUMRI_AJETEVE, COLUMN_SHQIP_SURAH_NAME, COLUMN_ENGLISH_SURAH_NAME };

	/**
	 * Selected by every verse query; only getAllAjetet reads "numriSures" back, because the
	 * filtered queries already know the sura number.
	 */
	private String[] tableKuraniColumns = { COLUMN_AJET_ID,
			COLUMN_SHQIP, COLUMN_ARABISHT, COLUMN_TRANSLITERIM,
			COLUMN_ANGLISHT, COLUMN_NR_AJETIT, "numriSures" };

	public DbHelperV1(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Returns one SuretData per row of tableSuret, taking the displayed name from the column named
	 * by suretLang and fixing the index at 0. Only the four columns in tableSuretColumns are
	 * selected, so suretLang must be COLUMN_SHQIP_SURAH_NAME or COLUMN_ENGLISH_SURAH_NAME, and
	 * getColumnIndex returns -1 for any other name. For example,
	 * getSuret(COLUMN_ENGLISH_SURAH_NAME) fills both the name and the English name from
	 * emriAnglisht. No verses are loaded here.
	 */
	public List<SuretData> getSuret(String suretLang) {
		List<SuretData> listSureData = new ArrayList<SuretData>();

		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		queryBuilder.setTables(TABLE_SURET);
		Cursor cursor = queryBuilder.query(db, tableSuretColumns, null, null,
				null, null, null);
		// On an empty table the cursor is already after the last row, so the loop is skipped and
		// an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			SuretData sureData = new SuretData(
					cursor.getInt(cursor.getColumnIndex(COLUMN_NUMRI_RENDOR)),
					cursor.getString(cursor.getColumnIndex(suretLang)), 0,
					cursor.getInt(cursor.getColumnIndex(COLUMN_NUMRI_AJETEVE)),
					cursor.getString(cursor
							.getColumnIndex(COLUMN_ENGLISH_SURAH_NAME)));

			listSureData.add(sureData);
			cursor.moveToNext();
		}
		// closing connection.
		db.close();
		cursor.close();
		return listSureData;
	}

	/**
	 * Looks up one sura by its order number and attaches all of its verses. The returned object is
	 * never null: if no row matches, its fields keep whatever the no-argument SuretData
	 * constructor set.
	 */
	public SuretData getSuren(int numriSures) {
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		queryBuilder.setTables(TABLE_SURET);

		// Passed as a bound parameter, so getSuren(2) runs the selection numriRendor=? with the
		// argument "2".
		String query = COLUMN_NUMRI_RENDOR + "=?";

		Cursor cursor = queryBuilder.query(db, tableSuretColumns, query,
				new String[] { String.valueOf(numriSures) }, null, null, null);

		SuretData sureData = new SuretData();

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			sureData.setNumri(numriSures);
			sureData.setEmri(cursor.getString(cursor
					.getColumnIndex(COLUMN_SHQIP_SURAH_NAME)));
			sureData.setIndex(0);
			sureData.setEnglishName(cursor.getString(cursor
					.getColumnIndex(COLUMN_ENGLISH_SURAH_NAME)));
			sureData.setNrAjeteve(cursor.getInt(cursor
					.getColumnIndex(COLUMN_NUMRI_AJETEVE)));

			// The verses are loaded inside the loop because getAyatDatas reuses this open
			// database, so this call has to come before db.close() below.
			sureData.setAyatDataList(getAyatDatas(numriSures, db));

			cursor.moveToNext();
		}
		db.close();
		cursor.close();
		return sureData;
	}

	/**
	 * Loads the verses of one sura using a database that the caller has opened and will close, so
	 * only the cursor is closed here. Each AyatData gets the sura number passed in and an index of
	 * 0.
	 */
	private List<AyatData> getAyatDatas(int numriSures, SQLiteDatabase db) {
		List<AyatData> ayatDataList = new ArrayList<>();

		SQLiteQueryBuilder query = new SQLiteQueryBuilder();
		query.setTables(TABLE_KURANI);
		String queryAsString = "numriSures" + "=?";

		Cursor cursor = query.query(db, tableKuraniColumns, queryAsString,
				new String[] { String.valueOf(numriSures) }, null, null, null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			AyatData data = new AyatData(cursor.getInt(cursor
					.getColumnIndex(COLUMN_AJET_ID)), 0, cursor.getString(cursor
					.getColumnIndex(COLUMN_SHQIP)), cursor.getString(cursor
					.getColumnIndex(COLUMN_ARABISHT)), cursor.getString(cursor
					.getColumnIndex(COLUMN_TRANSLITERIM)), cursor
					.getString(cursor.getColumnIndex(COLUMN_ANGLISHT)), 
					numriSures, cursor.getInt(cursor
							.getColumnIndex(COLUMN_NR_AJETIT)));

			ayatDataList.add(data);
			cursor.moveToNext();
		}
		
		cursor.close();
		return ayatDataList;
	}
	
	/**
	 * Merr ajetet e nje sure te caktuar
	 * @param numriSures - numri i sures
	 * @return listen
	 */
	public List<AyatData> getAjetet(int numriSures) {
		// Uses the same query and row mapping as getAyatDatas, but opens and closes its own
		// database, so it can be called without first looking up the sura.
		List<AyatData> listAyatData = new ArrayList<>();
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder query = new SQLiteQueryBuilder();
		query.setTables(TABLE_KURANI);

		String queryAsString = "numriSures" + "=?";
		Cursor cursor = query.query(db, tableKuraniColumns, queryAsString,
				new String[] { String.valueOf(numriSures) }, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			AyatData data = new AyatData(cursor.getInt(cursor
					.getColumnIndex(COLUMN_AJET_ID)), 0, cursor.getString(cursor
					.getColumnIndex(COLUMN_SHQIP)), cursor.getString(cursor
					.getColumnIndex(COLUMN_ARABISHT)), cursor.getString(cursor
					.getColumnIndex(COLUMN_TRANSLITERIM)), 
					cursor.getString(cursor.getColumnIndex(COLUMN_ANGLISHT)), 
					numriSures, cursor.getInt(cursor
							.getColumnIndex(COLUMN_NR_AJETIT)));
			
			listAyatData.add(data);
			cursor.moveToNext();
		}
		
		db.close();
		cursor.close();
		return listAyatData;
	}

	/**
	 * Merr te gjitha ajetet
	 * @return listen
	 */
	public List<AyatData> getAllAjetet() {
		// Reads every verse of every sura with no filter and no ORDER BY. Unlike the filtered
		// methods, each AyatData takes its sura number from the row's numriSures column.
		List<AyatData> listAyatData = new ArrayList<AyatData>();
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder query = new SQLiteQueryBuilder();

		query.setTables(TABLE_KURANI);

		Cursor cursor = query.query(db, tableKuraniColumns, null, null,
				null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			AyatData data = new AyatData(cursor.getInt(cursor
					.getColumnIndex(COLUMN_AJET_ID)), 0, cursor.getString(cursor
					.getColumnIndex(COLUMN_SHQIP)), cursor.getString(cursor
					.getColumnIndex(COLUMN_ARABISHT)), cursor.getString(cursor
					.getColumnIndex(COLUMN_TRANSLITERIM)), cursor
					.getString(cursor.getColumnIndex(COLUMN_ANGLISHT)),
					cursor.getInt(cursor.getColumnIndex("numriSures")), cursor
							.getInt(cursor.getColumnIndex(COLUMN_NR_AJETIT)));

			listAyatData.add(data);
			cursor.moveToNext();
		}
		db.close();
		cursor.close();
		return listAyatData;
	}

}
