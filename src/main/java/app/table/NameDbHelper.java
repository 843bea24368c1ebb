/*
 * Defines the five tables of the local database file nameDB at version 1. SQLiteOpenHelper runs
 * onCreate only when that file does not yet exist.
 */
package app.table;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NameDbHelper extends SQLiteOpenHelper {
	public NameDbHelper(Context cxt) {
		super(cxt, "nameDB", null, 1) ;
	}
	@Override
	public void onCreate(SQLiteDatabase sdb) {
		sdb.execSQL("create table devid (devid text)");
		sdb.execSQL("create table members" +
				" (datein text, sex text, birthd text, saju text, saju_hangul text, " +
				"ohang text, sjohnm1 text, sjohnm2 text, sjohnm3 text, sjohnm4 text, sjohnm5 text)");
		// Only names has a key; AUTOINCREMENT stops ids of deleted rows from being reused.
		sdb.execSQL("create table names" +
				" (id INTEGER PRIMARY KEY AUTOINCREMENT, n0hj text, n1hj text, n2hj text, n0hg text, n1hg text, n2hg text)");
		sdb.execSQL("create table sungs (n0hj text, n0hg text)") ;
		sdb.execSQL("create table sungs2 (s0hj text, n0hj text)") ;
	}
	
	/**
	 * Empty, so raising the version changes no existing tables.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
