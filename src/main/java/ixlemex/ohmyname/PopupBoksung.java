/*
 * Lets the user pick one of sixteen fixed two-character surnames and writes its hanja into the
 * shared SajuData.boksung1 and SajuData.boksung2 entries. For each non-empty character it then
 * reloads that entry's data and stroke count from SajuData.hanjaLookup. It stores the pair as the
 * only row of the sungs2 table and finishes with RESULT_OK. The three arrays are parallel: label i
 * pairs with hanjaFirst[i] and hanjaSecond[i].
 */
package ixlemex.ohmyname;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.table.SajuData;
import app.table.NameDbHelper;

public class PopupBoksung extends Activity {

	public Spinner hanjaSpinner; public ArrayAdapter<String> hanjaAdapter;
	
	/**
	 * Each label is the reading, one space, then the hanja. onCreate rebuilds a string in exactly
	 * this form to preselect the current pair, for example 제+갈+" "+諸+葛 gives "제갈 諸葛".
	 */
	public String[] pairLabels = new String[] {
		"강전 岡田", "강절 綱切", "공손 公孫", "남궁 南宮",
		"독고 獨孤", "동방 東方", "사공 司空", "사마 司馬",
		"서문 西門", "선우 鮮于", "소봉 小峰", "어금 魚\uf90a",
		"을지 乙支", "장곡 長谷", "제갈 諸葛", "황보 皇甫"};
	
	public String[] hanjaFirst = new String[] {
		"岡", "綱", "公", "南", "獨", "東", "司", "司",
		"西", "鮮", "小", "魚", "乙", "長", "諸", "皇"};
	
	public String[] hanjaSecond = new String[] {
		"田", "切", "孫", "宮", "孤", "方", "空", "馬",
		"門", "于", "峰", "\uf90a", "支", "谷", "葛", "甫"};

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popup_boksung);
		
		hanjaAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, pairLabels);
		hanjaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		hanjaSpinner = (Spinner) findViewById(R.id.s0hj); hanjaSpinner.setAdapter(hanjaAdapter);
		
		// If the shared entries hold a pair that is not in the list, getPosition finds no label,
		// so the spinner keeps its default selection.
		String x = SajuData.boksung1.hangul + SajuData.boksung2.hangul + " " + SajuData.boksung1.hanja + SajuData.boksung2.hanja;
	    hanjaSpinner.setSelection(hanjaAdapter.getPosition(x));

	}
	
	public void applyOnClick0(View v) {
		String sel = hanjaSpinner.getSelectedItem().toString();
		// The bound 16 matches the length of all three arrays. If no label matches, both hanja
		// stay as they were.
		for (int i=0; i<16; i++) if ( sel.equals( pairLabels[i] )) {
			SajuData.boksung1.hanja = hanjaFirst[i]; SajuData.boksung2.hanja = hanjaSecond[i]; break;
		}

		// An empty hanja skips the lookup, so that entry keeps its previous index data and stroke
		// count.
		if(!SajuData.boksung1.hanja.equals("")) {
			SajuData.boksung1.loadByIndex(SajuData.hanjaLookup.indexOf(SajuData.boksung1.hanja));
			SajuData.boksung1.strokeCount = SajuData.hanjaLookup.strokesOf( SajuData.boksung1.hanja );
		}			
		if(!SajuData.boksung2.hanja.equals("")) {
			SajuData.boksung2.loadByIndex(SajuData.hanjaLookup.indexOf(SajuData.boksung2.hanja));
			SajuData.boksung2.strokeCount = SajuData.hanjaLookup.strokesOf( SajuData.boksung2.hanja );
		}

	    
		try {
	        SQLiteOpenHelper h = new NameDbHelper(this);
	        SQLiteDatabase db = h.getWritableDatabase();
	        // Clearing the table before inserting leaves exactly one saved pair. Any database
	        // error is swallowed, and the popup still reports success.
	        db.delete("sungs2", null, null);
	        db.execSQL("INSERT INTO sungs2 VALUES(?,?)", new Object[] { SajuData.boksung1.hanja, SajuData.boksung2.hanja });
	        db.close(); h.close();
		} catch (Exception e) { }

		// The result intent carries no extras. The caller reads the chosen pair back from
		// SajuData.
		setResult(Activity.RESULT_OK, new Intent());
		finish();
	}

}
