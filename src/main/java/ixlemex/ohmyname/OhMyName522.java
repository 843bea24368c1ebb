/*
 * Drives a name-picking screen that runs in one of two modes, set by the charOn extra of the
 * launching intent: choosing a surname character (mode 0) or a one-character given name (mode 1).
 * onCreate first fills luckChart and oname, then loadState reads the stored sex from the members
 * table. It then resolves the characters passed in the intent against the parallel tables, which
 * share indices 1..5474, and shows the panel for the mode. The button handlers search those tables
 * to fill the spinners. applyOnClick0 and applyOnClick1 hand the chosen character's reading,
 * element, stroke count and meaning back through setResult and finish, so the handlers rely on
 * fields such as snt, fs, lu and sit that loadState and showOneCharName set.
 */
package ixlemex.ohmyname;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.table.HanjaLabelTable;
import app.table.ReadingTable;
import app.table.SoundElementTable;
import app.table.SoundYinYangTable;
import app.table.HanjaTable;
import app.table.ElementTable;
import app.table.StrokeTable;
import app.table.MeaningTable;
import app.table.SurnameMarkTable;
import app.table.InitialTable;
import app.table.NameDbHelper;
import app.table.SungDbHelper;

// 작명 화면
public class OhMyName522 extends Activity  {
	/**
	 * Number of leading entries of lu in use. showOneCharName sets it together with lu, and it
	 * bounds every loop that reads lu.
	 */
	public int chosungCount;
	/**
	 * Hit counts of the latest search. Each search resets its count to 0 before counting into
	 * result0 or result1.
	 */
	public int candinum0, candinum1;
	public String[] candidates0, candidates1;
	public TextView af;
	public String nametable0;
	public String svdata0;
	public String n2hg;
	public Spinner spinner2, spinner3;
	public ArrayAdapter<String> adapter2, adapter3;
	public Spinner spinner0, spinner1;
	public ArrayAdapter<String> adapter0, adapter1;
	public TextView tfcount, tlcount;
	/**
	 * Hit counts as text, shown in the hjea0 and hjea1 views.
	 */
	public String fcount, scount;
	public String fsex;
	/**
	 * Column of luckChart to read: 1 when the stored sex is "남자", 2 otherwise.
	 */
	public int fs;
	/**
	 * Taken from the charOn extra. 0 shows the surname panel, 1 the one-character panel, and any
	 * other value shows neither.
	 */
	public int mode;
	public LinearLayout myL1, myL0;
	/**
	 * Offset under test (1..27) and the sum snt + offset. Both rows must read "상길" for the offset
	 * to be kept.
	 */
	public int fsndx, lsndx;
	public String n0hs, sgj, sgo, sgc, shu, sho;
	/**
	 * Stroke count of the surname character, or 0 when no surname was passed in.
	 */
	public int snt;
	public String n1hs, ngj, ngo, ngc, nhu;
	public int nnt;
	public String nho;
	public EditText e0n;
	public String Name0;
	public EditText e1n;
	public String Name1;
	/**
	 * Number of kept offsets in seltable, recomputed by showOneCharName. The search handlers read
	 * only this many entries.
	 */
	public int sit;
	/**
	 * Rows 1..81 are filled by loadTables and row 0 is unused. Column 1 is read when fs is 1
	 * ("남자") and column 2 otherwise; column 0 is never filled.
	 */
	public String[][] luckChart = new String[82][3];
	/**
	 * Slots 1..5 are filled by loadTables; slot 0 is unused.
	 */
	public String[] oname = new String[6];
	/**
	 * showOneCharName tests exactly 27 offsets, so cnt can never pass this length. Only the first
	 * sit entries are meaningful.
	 */
	public int[] seltable = new int[27];
	/**
	 * Consonant list used for filtering by initial. showOneCharName replaces it with an array of 4
	 * to 7 entries.
	 */
	public String[] lu = new String[14];
	/**
	 * Fixed-size buffers for search hits, holding up to 1000 each. Hits are copied into an exactly
	 * sized array before they reach a spinner.
	 */
	public String[] result0 = new String[1000];
	public String[] result1 = new String[1000];
	
	public OhMyName522() {
		String[][][] bongu = new String[6][6][6];
	}
	
	// 성자 모드	
	public void showSungs() {
		// Shows the surname panel with the surname reading in its text box. spinner0 holds only
		// the placeholder until btn0ChooseChr runs a search.
		myL1.setVisibility(View.VISIBLE);
		e0n.setText(n0hs);
		
		String[] table0n = {" === 성자 목록 ==="};	

		adapter0 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, table0n);
		adapter0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		spinner0 = (Spinner) findViewById(ixlemex.ohmyname.R.id.s0hj);
		spinner0.setAdapter(adapter0);
	}
	
	// 특정 성자 선택
	public void applyOnClick0(View v) {
		// The placeholder entry means no search result is selected, so nothing is returned and the
		// screen stays open.
		String s0hj = spinner0.getSelectedItem().toString();
		if (s0hj != " === 성자 목록 ===") {
			// Looks for the selected label across the parallel tables, and the first match
			// supplies every returned field. If no label matches, the fields keep the values
			// loadState gave them.
			for (int i = 1; i <= 5474; i++) {
				if (!s0hj.equals(HanjaLabelTable.labels[i])) {
					continue;
				}
				n0hs = ReadingTable.readings[i];
				sgj = HanjaTable.entries[i];
				sgo = ElementTable.entries[i];
				snt = StrokeTable.values[i];
				shu = MeaningTable.entries[i];
				sgc = Integer.toString(snt);
				break;
			}

			// Replaces any rows in sungs with one row holding the chosen character. Any exception
			// is swallowed, so the result below is still sent.
			try {
				SQLiteOpenHelper helper1 = new SungDbHelper(OhMyName522.this);
				SQLiteDatabase db1 = helper1.getWritableDatabase();
				
				db1.delete("sungs", null, null);
				
				String sql = "INSERT INTO sungs VALUES(?)";
				db1.execSQL(sql, new Object[] {sgj});
				
				db1.close();
				helper1.close();
				
			} catch(Exception e) {}

			
			// Returns the surname's reading, character, element, stroke count as text, and meaning
			// under the n0* keys, then closes the screen.
			Intent intent0 = new Intent();

			intent0.putExtra("n0hg", n0hs);
			intent0.putExtra("n0hj", sgj);
			intent0.putExtra("n0ho", sgo);
			intent0.putExtra("n0sk", sgc);
			intent0.putExtra("n0hu", shu);
		
			setResult(RESULT_OK, intent0);
			finish();
		}
	}
	
	// 특정 외자 선택
	public void applyOnClick1(View v) {
		// Same flow as applyOnClick0 for the given-name character, using the n1* keys and without
		// writing to the database.
		String s1hj = spinner1.getSelectedItem().toString();
		if (s1hj != " === 외자 목록 ===") {
			for (int i = 1; i <= 5474; i++) {
				if (!s1hj.equals(HanjaLabelTable.labels[i])) {
					continue;
				}
				n1hs = ReadingTable.readings[i];
				ngj = HanjaTable.entries[i];
				ngo = ElementTable.entries[i];
				nnt = StrokeTable.values[i];
				nhu = MeaningTable.entries[i];
				ngc = Integer.toString(nnt);
				break;
			}
			Intent intent1 = new Intent();
			
			intent1.putExtra("n1hg", n1hs);
			intent1.putExtra("n1hj", ngj);
			intent1.putExtra("n1ho", ngo);
			intent1.putExtra("n1sk", ngc);
			intent1.putExtra("n1hu", nhu);
		
			setResult(RESULT_OK, intent1);
			finish();
		}
	}
	
	// 외자 모드
	public void showOneCharName() {
		// Shows the one-character panel with the name reading in its text box, and a spinner1 that
		// holds only the placeholder.
		myL0.setVisibility(View.VISIBLE);
		
		e1n.setText(n1hs);
		
		String[] table1n = {" === 외자 목록 ==="};	
		adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, table1n);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1 = (Spinner) findViewById(ixlemex.ohmyname.R.id.spinnerDirect);
		spinner1.setAdapter(adapter1);
		
		for (int i = 1; i <= 5; i++) { if (sho == oname[i]) break; }
		for (int j = 1; j <= 5; j++) { if (nho == oname[j]) break; }
		
		// The offset and consonant spinners are built only when a surname was passed in, because
		// snt and sho come from it.
		if (!sgj.equals("")) {
			String[] luzero = {"ㄴ", "ㄷ", "ㄹ", "ㅌ", "ㅁ", "ㅂ", "ㅍ"};
			String[] alpha = {"ㄱ", "ㅋ", "ㅇ", "ㅎ"};
			String[] beta = {"ㄴ", "ㄷ", "ㄹ", "ㅌ", "ㅅ", "ㅈ", "ㅊ"};
			String[] gamma = {"ㅇ", "ㅎ", "ㅁ", "ㅂ", "ㅍ"};
			String[] delta = {"ㄱ", "ㅋ", "ㅅ", "ㅈ", "ㅊ"};

			// Chooses lu by sho, which loadState took from SoundElementTable, and sets
			// chosungCount to its length: 7, 4, 7, 5 or 5. If no branch matches, lu and
			// chosungCount keep their earlier values.
			if (sho == "木") {lu = luzero; chosungCount = 7;}
			if (sho == "火") {lu = alpha; chosungCount = 4;}
			if (sho == "土") {lu = beta; chosungCount = 7;}
			if (sho == "\uf90a") {lu = gamma; chosungCount = 5;}
			if (sho == "水") {lu = delta; chosungCount = 5;}

			sit = 0;
			int cnt = 0;
			// Tries offsets 1..27 and keeps one when both it and snt plus it read "상길" in column
			// fs. With snt 5 and fs 1, offset 1 pairs with row 6 and is kept, offset 2 fails on
			// row 2 ("하길"), and offset 3 pairs with row 8 and is kept. lsndx reaches snt + 27, so
			// snt must be at most 54 to stay within row 81.
			for (int i = 0; i < 27; i++) { 
				fsndx = i+1;	
				lsndx = snt + fsndx;
				if (luckChart[fsndx][fs] == "상길" && luckChart[lsndx][fs] == "상길") {
					seltable[cnt] = fsndx; sit++; cnt++; 
				}
			} 

			// Builds two comma-joined lines for req_num_1, kept offsets first and consonants
			// second. With lu set to alpha, the second line reads "ㄱ,ㅋ,ㅇ,ㅎ".
			svdata0 = "";
			for (int i = 0; i < chosungCount; i++) {
				if (i > 0) svdata0 += ",";
				svdata0 += lu[i];
			}
			nametable0 = "";
			for (int i = 0; i < sit; i++) {
				if (i > 0) nametable0 += ",";
				nametable0 += seltable[i];
			}

			n2hg = nametable0 + "\n" + svdata0;

			af = (TextView)findViewById(ixlemex.ohmyname.R.id.req_num_1);
			af.setText(n2hg);
		}
		
		// 두운값 스피너 만들기
		if (!sgj.equals("")) {
			// spinner2 lists the kept offsets as text, which chooseFirstNumOnClick compares with
			// stroke counts. When sit is 0 this spinner is empty.
			String[] st0sx = new String[sit];
			for (int i = 0; i < sit; i++) {
				st0sx[i] = ""+seltable[i];
			}

			adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, st0sx);
			adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner2 = (Spinner) findViewById(ixlemex.ohmyname.R.id.s1hu);
			spinner2.setAdapter(adapter2);
		
			// spinner3 lists the consonants that chooseFirstChrOnClick matches against
			// InitialTable.
			String[] st1sx = new String[chosungCount];
			for (int i = 0; i < chosungCount; i++) {
				st1sx[i] = lu[i];
			}

			adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, st1sx);
			adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner3 = (Spinner) findViewById(ixlemex.ohmyname.R.id.spinnerChosung);
			spinner3.setAdapter(adapter3);
		}
	}
	
	// 성 자 지정 기능
	public void btn0ChooseChr(View v) {
		
		// Collects the characters whose reading equals the typed text and whose SurnameMarkTable
		// entry is "o".
		e0n = (EditText)findViewById(ixlemex.ohmyname.R.id.e0hg);
		Name0 = e0n.getText().toString();
		candinum0 = 0;
		
		for (int i = 1; i <= 5474; i++) {
			if ( Name0.equals(ReadingTable.readings[i]) ) {
				if ("o".equals(SurnameMarkTable.marks[i])) {
					result0[candinum0] = HanjaLabelTable.labels[i];
					candinum0++;
				}
			}
		}
		
		// With no hit, the text box is cleared and the spinner shows only the placeholder, which
		// applyOnClick0 ignores.
		if (candinum0 != 0) {
			candidates0 = new String[candinum0];
			for (int i = 0; i < candinum0; i++) {	
				candidates0[i] = result0[i];
			}
			fcount = Integer.toString(candinum0);
		} else {
			e0n.setText("");
			candidates0 = new String[1]; 
			candidates0[0] = " === 성자 목록 ===";
			fcount = "0";
		}
		
		adapter0 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, candidates0);
		adapter0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner0 = (Spinner) findViewById(ixlemex.ohmyname.R.id.s0hj);
		spinner0.setAdapter(adapter0);
		
		tfcount = (TextView)findViewById(ixlemex.ohmyname.R.id.hjea0);
		tfcount.setText(fcount);
	}	
	
	// 외자 지정 기능
	public void btn1ChooseChr(View v) {

		// Like btn0ChooseChr, but without the surname-mark test, so every character with the typed
		// reading is offered.
		e1n = (EditText)findViewById(ixlemex.ohmyname.R.id.e1hg);
		Name1 = e1n.getText().toString();
		candinum1 = 0;
		
		for (int i = 1; i <= 5474; i++) {
			if ( Name1.equals(ReadingTable.readings[i]) ) {
					result1[candinum1] = HanjaLabelTable.labels[i];
					candinum1++;
			}
		}
		
		if (candinum1 != 0) {
			candidates1 = new String[candinum1];
			for (int i = 0; i < candinum1; i++) {	
				candidates1[i] = result1[i];
			}
			scount = Integer.toString(candinum1);
		} else {
			e1n.setText("");
			candidates1 = new String[1]; 
			candidates1[0] = " === 외자 목록 ===";
			scount = "0";
		}
		
		adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, candidates1);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1 = (Spinner) findViewById(ixlemex.ohmyname.R.id.spinnerDirect);
		spinner1.setAdapter(adapter1);
		
		tlcount = (TextView)findViewById(ixlemex.ohmyname.R.id.hjea1);
		tlcount.setText(scount);
	}
  	
    /**
     * Binds the views, reads the stored sex, resolves the characters passed in the intent and
     * opens the panel for the mode.
     */
    public void loadState() {
    	e0n = (EditText)findViewById(ixlemex.ohmyname.R.id.e0hg);
    	e1n = (EditText)findViewById(ixlemex.ohmyname.R.id.e1hg);
    	myL1 = (LinearLayout)findViewById(ixlemex.ohmyname.R.id.lSung);
    	myL0 = (LinearLayout)findViewById(ixlemex.ohmyname.R.id.lFirst);
    	// Both panels start hidden. showSungs or showOneCharName makes one of them visible,
    	// depending on mode.
    	myL1.setVisibility(View.GONE);
    	myL0.setVisibility(View.GONE);
    	
    	try {
    		SQLiteOpenHelper helper = new NameDbHelper(this);
    		SQLiteDatabase db = helper.getReadableDatabase();
    		Cursor cursor = db.rawQuery("select datein, sex, birthd, saju, ohang, " +
    				"sjohnm1, sjohnm2, sjohnm3, sjohnm4,sjohnm5 from members", null);
   
    		// Every column is read, but only sex is kept, so with several rows the last row wins.
    		// If the table is empty or the read fails, fsex stays null and fs becomes 2.
    		while (cursor.moveToNext()) {		
   		 		cursor.getString(0);
   		 		fsex = cursor.getString(1);			 
   		 		cursor.getString(2);			
   		 		cursor.getString(3);			 
   		 		cursor.getString(4);			 
   		 		cursor.getString(5);			 
   		 		cursor.getString(6);			 
   		 		cursor.getString(7);			 
   		 		cursor.getString(8);			 
   		 		cursor.getString(9);		
    		}
    		cursor.close();
    		db.close();
    		helper.close();	
    	} catch(Exception e) {}
		
    	if ("남자".equals(fsex)) {fs = 1;} else {fs = 2;}
		
		// getStringExtra returns null for a missing key, so the caller must supply both n0hj and
		// n1hj, using an empty string for none.
		Intent karea = getIntent();
		mode = karea.getIntExtra("charOn", 0);
		sgj = karea.getStringExtra("n0hj");
		ngj = karea.getStringExtra("n1hj");
		
		// An empty string means no surname was passed in. In that case every surname field is
		// blanked and snt becomes 0, so showOneCharName skips its offset and consonant spinners.
		if (!sgj.equals("")) {
			// Looks the passed-in 한자 up in HanjaTable to recover the reading, element and stroke
			// values that sit at the same index in the parallel tables. The first match wins.
			for (int i = 1; i <= 5474; i++) {
				if (sgj.equals(HanjaTable.entries[i])) {
					n0hs = ReadingTable.readings[i];						
					sho = SoundElementTable.entries[i];
					String sht = SoundYinYangTable.entries[i];
					shu = MeaningTable.entries[i];
					sgo = ElementTable.entries[i];
					snt = StrokeTable.values[i];
					sgc = Integer.toString(snt);
					break;
				}
			}
		} else {
			sgj = "";
			n0hs = "";
			sho = "";
			shu = "";			
			sgo = "";
			sgc = "";
			snt = 0;
		}
		
		// Same lookup for the given-name character, filling the n* fields. With no match they keep
		// their earlier values.
		if (!ngj.equals("")) {
			for (int i = 1; i <= 5474; i++) {	
				if (ngj.equals(HanjaTable.entries[i])) {
					n1hs = ReadingTable.readings[i];						
					String nhoChar = SoundElementTable.entries[i];
					String nht = SoundYinYangTable.entries[i]; 
					nhu = MeaningTable.entries[i];
					ngo = ElementTable.entries[i];
					nnt = StrokeTable.values[i];
					ngc = Integer.toString(nnt);
					break;
				}
			}
		} else {
			ngj = "";
			n1hs = "";
			nhu = ""; 
			ngo = ""; 
			ngc = ""; 
			nnt = 0; 
		}
		
		// 성자
			TextView tsn0 = (TextView) findViewById(ixlemex.ohmyname.R.id.an0hg);
			TextView tsn1 = (TextView) findViewById(ixlemex.ohmyname.R.id.an1hg);		
			TextView tch0 = (TextView) findViewById(ixlemex.ohmyname.R.id.an0hj);
			TextView tch1 = (TextView) findViewById(ixlemex.ohmyname.R.id.an1hj);
		
		// 이름자
			TextView txn0 = (TextView)findViewById(ixlemex.ohmyname.R.id.bn0hg);
			TextView txn1 = (TextView)findViewById(ixlemex.ohmyname.R.id.bn1hg);
			TextView txj0 = (TextView)findViewById(ixlemex.ohmyname.R.id.bn0hj);
			TextView txj1 = (TextView)findViewById(ixlemex.ohmyname.R.id.bn1hj);
			
		// Mode 0 shows the surname and name readings and characters in the an* views. Mode 1 shows
		// only the surname, in the bn* views.
		if (mode == 0) {
			showSungs();
			tsn0.setText(n0hs);
			tsn1.setText(n1hs);
			tch0.setText(sgj);
			tch1.setText(ngj);
		}
		
		if (mode == 1) {
			showOneCharName();
			txn0.setText(n0hs);
			txj0.setText(sgj);
		}
    }
    
	/**
	 * Lists characters whose initial is the consonant picked in spinner3 and whose stroke count is
	 * one of the first sit entries of seltable. The inner break adds each character at most once.
	 * spinner3 exists only after showOneCharName built it with a surname present.
	 */
	public void chooseFirstChrOnClick(View v) {
		String s1d = String.valueOf(spinner3.getSelectedItem());
		candinum1 = 0;
		for (int i = 1; i <= 5474; i++) {
			if ( s1d.equals(InitialTable.entries[i])) {
				for (int j = 0; j < sit; j++) {
					if (seltable[j] == StrokeTable.values[i]) {
						result1[candinum1] = HanjaLabelTable.labels[i];
						candinum1++;
						break;
					}	
				}
			}
		}
		
		// Unlike btn1ChooseChr, an empty result leaves the typed reading alone, while the count
		// view still shows the number of hits.
		if (candinum1 != 0) {
			candidates1 = new String[candinum1];
			for (int i = 0; i < candinum1; i++) {	
				candidates1[i] = result1[i];
			}
		} else {
			candidates1 = new String[1]; 
			candidates1[0] = " === 외자 목록 ===";
		}
		
		adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, candidates1);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1 = (Spinner) findViewById(ixlemex.ohmyname.R.id.spinnerDirect);
		spinner1.setAdapter(adapter1);
		
		tlcount = (TextView)findViewById(ixlemex.ohmyname.R.id.hjea1);
		scount = Integer.toString(candinum1);
		tlcount.setText(scount);
	}
	   
	/**
	 * Mirror of chooseFirstChrOnClick. The stroke count must equal the offset picked in spinner2,
	 * and the initial must be among the first chosungCount entries of lu. With offset "3" and lu
	 * set to alpha, only 3-stroke characters starting with ㄱ, ㅋ, ㅇ or ㅎ are kept.
	 */
	public void chooseFirstNumOnClick(View v) {
		String s1u = String.valueOf(spinner2.getSelectedItem());
		candinum1 = 0;
		for (int i = 1; i <= 5474; i++) {
			if ( s1u.equals(""+StrokeTable.values[i] )) {
				for (int j = 0; j < chosungCount; j++) {
					if ( lu[j] == InitialTable.entries[i]) {
						result1[candinum1] = HanjaLabelTable.labels[i];
						candinum1++;
						break;
					}
				}
			}	
		}
		if (candinum1 != 0) {
			candidates1 = new String[candinum1];
			for (int i = 0; i < candinum1; i++) {	
				candidates1[i] = result1[i];
			}
		} else {
			candidates1 = new String[1]; 
			candidates1[0] = " === 외자 목록 ===";
		}
			
		adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, candidates1);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1 = (Spinner) findViewById(ixlemex.ohmyname.R.id.spinnerDirect);
		spinner1.setAdapter(adapter1);
		
		tlcount = (TextView)findViewById(ixlemex.ohmyname.R.id.hjea1);
		scount = Integer.toString(candinum1);
		tlcount.setText(scount);
	}
	
	
	/**
	 * Fills luckChart for rows 1..81 and the five oname slots. The two columns match on every row
	 * except 21, 33 and 39, where column 1 reads "상길" and column 2 reads "하길", "하길" and "중길".
	 */
	public void loadTables() {
		luckChart[1][1] = "상길"; luckChart[1][2] = "상길";
		luckChart[2][1] = "하길"; luckChart[2][2] = "하길"; 
		luckChart[3][1] = "상길"; luckChart[3][2] = "상길"; 
		luckChart[4][1] = "하길"; luckChart[4][2] = "하길"; 
		luckChart[5][1] = "상길"; luckChart[5][2] = "상길"; 
		luckChart[6][1] = "상길"; luckChart[6][2] = "상길"; 
		luckChart[7][1] = "상길"; luckChart[7][2] = "상길"; 
		luckChart[8][1] = "상길"; luckChart[8][2] = "상길"; 
		luckChart[9][1] = "하길"; luckChart[9][2] = "하길"; 
		luckChart[10][1] = "하길"; luckChart[10][2] = "하길"; 
		luckChart[11][1] = "상길"; luckChart[11][2] = "상길";	
		luckChart[12][1] = "하길"; luckChart[12][2] = "하길"; 
		luckChart[13][1] = "상길"; luckChart[13][2] = "상길";
		luckChart[14][1] = "하길"; luckChart[14][2] = "하길"; 
		luckChart[15][1] = "상길"; luckChart[15][2] = "상길";
		luckChart[16][1] = "상길"; luckChart[16][2] = "상길"; 
		luckChart[17][1] = "상길"; luckChart[17][2] = "상길"; 
		luckChart[18][1] = "상길"; luckChart[18][2] = "상길"; 
		luckChart[19][1] = "하길"; luckChart[19][2] = "하길"; 
		luckChart[20][1] = "하길"; luckChart[20][2] = "하길"; 
		luckChart[21][1] = "상길"; luckChart[21][2] = "하길";
		luckChart[22][1] = "하길"; luckChart[22][2] = "하길"; 
		luckChart[23][1] = "상길"; luckChart[23][2] = "상길";
		luckChart[24][1] = "상길"; luckChart[24][2] = "상길"; 
		luckChart[25][1] = "상길"; luckChart[25][2] = "상길"; 
		luckChart[26][1] = "하길"; luckChart[26][2] = "하길";
		luckChart[27][1] = "하길"; luckChart[27][2] = "하길"; 
		luckChart[28][1] = "하길"; luckChart[28][2] = "하길"; 
		luckChart[29][1] = "상길"; luckChart[29][2] = "상길"; 
		luckChart[30][1] = "하길"; luckChart[30][2] = "하길"; 
		luckChart[31][1] = "상길"; luckChart[31][2] = "상길"; 
		luckChart[32][1] = "상길"; luckChart[32][2] = "상길"; 
		luckChart[33][1] = "상길"; luckChart[33][2] = "하길"; 
		luckChart[34][1] = "하길"; luckChart[34][2] = "하길"; 
		luckChart[35][1] = "상길"; luckChart[35][2] = "상길"; 
		luckChart[36][1] = "하길"; luckChart[36][2] = "하길"; 
		luckChart[37][1] = "상길"; luckChart[37][2] = "상길"; 
		luckChart[38][1] = "상길"; luckChart[38][2] = "상길"; 
		luckChart[39][1] = "상길"; luckChart[39][2] = "중길"; 	
		luckChart[40][1] = "하길"; luckChart[40][2] = "하길"; 
		luckChart[41][1] = "상길"; luckChart[41][2] = "상길"; 
		luckChart[42][1] = "하길"; luckChart[42][2] = "하길";
		luckChart[43][1] = "하길"; luckChart[43][2] = "하길"; 
		luckChart[44][1] = "하길"; luckChart[44][2] = "하길"; 	 
		luckChart[45][1] = "상길"; luckChart[45][2] = "상길"; 
		luckChart[46][1] = "하길"; luckChart[46][2] = "하길"; 	
		luckChart[47][1] = "상길"; luckChart[47][2] = "상길"; 	
		luckChart[48][1] = "상길"; luckChart[48][2] = "상길"; 
		luckChart[49][1] = "중길"; luckChart[49][2] = "중길"; 
		luckChart[50][1] = "하길"; luckChart[50][2] = "하길"; 
		luckChart[51][1] = "상길"; luckChart[51][2] = "상길"; 
		luckChart[52][1] = "상길"; luckChart[52][2] = "상길"; 
		luckChart[53][1] = "하길"; luckChart[53][2] = "하길"; 
		luckChart[54][1] = "하길"; luckChart[54][2] = "하길"; 
		luckChart[55][1] = "하길"; luckChart[55][2] = "하길"; 
		luckChart[56][1] = "하길"; luckChart[56][2] = "하길"; 
		luckChart[57][1] = "상길"; luckChart[57][2] = "상길"; 
		luckChart[58][1] = "중길"; luckChart[58][2] = "중길"; 
		luckChart[59][1] = "하길"; luckChart[59][2] = "하길"; 
		luckChart[60][1] = "하길"; luckChart[60][2] = "하길"; 	
		luckChart[61][1] = "상길"; luckChart[61][2] = "상길"; 	
		luckChart[62][1] = "하길"; luckChart[62][2] = "하길"; 
		luckChart[63][1] = "상길"; luckChart[63][2] = "상길";
		luckChart[64][1] = "하길"; luckChart[64][2] = "하길"; 	
		luckChart[65][1] = "상길"; luckChart[65][2] = "상길"; 
		luckChart[66][1] = "하길"; luckChart[66][2] = "하길"; 
		luckChart[67][1] = "상길"; luckChart[67][2] = "상길"; 
		luckChart[68][1] = "상길"; luckChart[68][2] = "상길"; 
		luckChart[69][1] = "하길"; luckChart[69][2] = "하길"; 
		luckChart[70][1] = "하길"; luckChart[70][2] = "하길"; 
		luckChart[71][1] = "하길"; luckChart[71][2] = "하길"; 
		luckChart[72][1] = "하길"; luckChart[72][2] = "하길"; 
		luckChart[73][1] = "상길"; luckChart[73][2] = "상길"; 
		luckChart[74][1] = "하길"; luckChart[74][2] = "하길"; 
		luckChart[75][1] = "상길"; luckChart[75][2] = "상길"; 
		luckChart[76][1] = "하길"; luckChart[76][2] = "하길";	
		luckChart[77][1] = "중길"; luckChart[77][2] = "중길";
		luckChart[78][1] = "하길"; luckChart[78][2] = "하길"; 
		luckChart[79][1] = "하길"; luckChart[79][2] = "하길"; 
		luckChart[80][1] = "하길"; luckChart[80][2] = "하길"; 
		luckChart[81][1] = "상길"; luckChart[81][2] = "상길"; 
		
		// Same order as the branches in showOneCharName that choose lu.
		oname[1] = "木"; oname[2] = "火"; oname[3] = "土"; oname[4] = "\uf90a"; oname[5] = "水";
	}
  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before loadState, which binds every view through findViewById.
        setContentView(R.layout.ohmyname522);
        
        // This must run before loadState, because loadState may call showOneCharName, which reads
        // luckChart and oname.
        loadTables();
        
        loadState();
    }

}
