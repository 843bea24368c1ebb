/*
 * Opens the separate database file sgDB and creates its one-column sungs table on first use.
 */
package app.table;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SungDbHelper extends SQLiteOpenHelper {
	public SungDbHelper(Context cxt) {
		super(cxt, "sgDB", null, 1) ;
	}
	@Override
	public void onCreate(SQLiteDatabase sdb) {
		sdb.execSQL("create table sungs (n0hj text)") ;
	}
	
	/**
	 * Empty, so schema changes here never reach existing installs.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
