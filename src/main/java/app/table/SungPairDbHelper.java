/*
 * Opens the database file sgDB2 and creates on first use a sungs2 table shaped like nameDB's.
 */
package app.table;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SungPairDbHelper extends SQLiteOpenHelper {
	public SungPairDbHelper(Context cxt) {
		super(cxt, "sgDB2", null, 1) ;
	}
	@Override
	public void onCreate(SQLiteDatabase sdb) {
		sdb.execSQL("create table sungs2 (s0hj text, n0hj text)") ;
	}
	
	/**
	 * Empty, so raising the version alters nothing.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
