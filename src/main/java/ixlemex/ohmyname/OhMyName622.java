/*
 * Lets the user pick one Hanja for one slot of a four-character name and hands the choice back to
 * the calling activity as intent extras. onCreate fills the fortune tables in loadTables and then
 * calls initViews. initViews reads the stored sex from the members database and looks up the four
 * Hanja passed in as s0hj, n0hj, n1hj and n2hj in parallel static tables indexed 1 to 5474. It
 * then opens one panel chosen by the charOn extra. Each panel has a Hangul search that lists
 * matching Hanja labels, and the two middle-slot panels also derive suitable stroke counts and
 * initial consonants from gridLuck and fortuneTable to narrow the list. An apply handler maps the
 * selected label back to a table row, stores the surname pair in sungs2 for the surname slots,
 * sets RESULT_OK with that slot's extras and finishes.
 */
package ixlemex.ohmyname;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import app.table.InitialTable;
import app.table.NameDbHelper;
import app.table.SungPairDbHelper;

/**
 * All state lives in public fields shared by the panel builders and the click handlers, and each
 * apply handler reads a spinner that only its own panel builder assigns, so a handler works only
 * after the panel for the current mode has been set up.
 */
public class OhMyName622 extends Activity {
	/**
	 * Panel selector read from the charOn extra, 0 when the extra is missing. Mode 0 opens the
	 * panel whose spinner applyOnClick0 reads (n0 result), 1 feeds applyOnClick1 (n1), 2 feeds
	 * applyOnClick2 (n2), 3 feeds applyOnClicks (s0), and 4 opens the surname-pair list used by
	 * applyOnClick; any other value opens no panel.
	 */
	public int charMode;
	/**
	 * Fortune label per stroke total. loadTables fills rows 1 to 81 in columns 1 and 2, while row
	 * 0 and column 0 stay null, so every stroke sum used as a row index has to fall between 1 and
	 * 81.
	 */
	public String[][] gridLuck = new String[82][3];
	/**
	 * Compatibility label indexed by three element positions from elementNames, each 1 to 5. Index
	 * 0 is never filled, so a slot whose element matches none of the five names finds neither a 상길
	 * nor a 중길 entry.
	 */
	public String[][][] fortuneTable = new String[6][6][6];
	/**
	 * Element keys at positions 1 to 5; the panels compare keys from SoundElementTable against
	 * these to turn an element into a fortuneTable index.
	 */
	public String[] elementNames = new String[6];
	/**
	 * Sex column of the last row read from members; stays null when the table has no rows or the
	 * query throws.
	 */
	public String sexText;
	/**
	 * Column of gridLuck used by every stroke test: 1 when sexText equals 남자, otherwise 2.
	 */
	public int genderIndex;
	public TextView chrCountView0;
	public TextView chrCountView1;
	public TextView chrCountView2;
	public Spinner firstChrSpinner;
	public Spinner secondChrSpinner;
	public ArrayAdapter<String> firstChrAdapter;
	public ArrayAdapter<String> secondChrAdapter;
	public Spinner firstNumSpinner;
	public Spinner secondNumSpinner;
	public ArrayAdapter<String> firstNumAdapter;
	public ArrayAdapter<String> secondNumAdapter;
	public TextView reqView1;
	public TextView reqView2;
	public LinearLayout sungPanel;
	public LinearLayout tSungPanel;
	public LinearLayout sSungPanel;
	public LinearLayout firstPanel;
	public LinearLayout secondPanel;
	public EditText sungInput;
	public EditText chrInput0;
	public EditText chrInput1;
	public EditText chrInput2;
	public Spinner mainSungSpinner;
	public Spinner hanjaSpinner;
	public Spinner sungSpinner;
	public Spinner firstHanjaSpinner;
	public Spinner secondHanjaSpinner;
	public ArrayAdapter<String> mainSungAdapter;
	public ArrayAdapter<String> hanjaAdapter;
	public ArrayAdapter<String> sungAdapter;
	public ArrayAdapter<String> firstHanjaAdapter;
	public ArrayAdapter<String> secondHanjaAdapter;
	public String[] mainSungList;
	public String[] firstSungList;
	public String[] secondSungList;
	/**
	 * Sixteen labels for the surname-pair spinner. hanjaElementChars and hanjaReadingChars hold
	 * the first and second Hanja of the label at the same index, and applyOnClick reads them that
	 * way, e.g. index 0 gives 岡 and 田.
	 */
	public String[] hanjaEntries = new String[16];
	public String[] hanjaElementChars = new String[16];
	public String[] hanjaReadingChars = new String[16];
	/**
	 * Scratch buffer for btnsChooseChr, holding the label of every table row whose reading equals
	 * the typed text; at most 1000 matches fit.
	 */
	public String[] sungCandidates = new String[1000];
	public String[] sungCandidatesList;
	public int sungCount;
	public String chrResultCount0;
	public String chrResultCount1;
	public String chrResultCount2;
	public TextView sungCountView;
	public String sungResultCount;
	public String chrQuery0;
	public String chrQuery1;
	public String chrQuery2;
	public String mainSungHangul;
	public String mainSungHanja;
	public String mainSungElement;
	public int mainSungStrokes;
	public String mainSungStrokeText;
	public String mainSungReading;
	public String firstSungHangul;
	public String firstSungHanja;
	public String firstSungElementKey;
	public String firstSungElement;
	public int firstSungStrokes;
	public String firstSungStrokeText;
	public String firstSungReading;
	public String secondSungHangul;
	public String secondSungHanja;
	public String secondSungElementKey;
	public String secondSungElement;
	public int secondSungStrokes;
	public String secondSungStrokeText;
	public String secondSungReading;
	public String thirdSungHangul;
	public String thirdSungHanja;
	public String thirdSungElementKey;
	public String thirdSungElement;
	public int thirdSungStrokes;
	public String thirdSungStrokeText;
	public String thirdSungReading;
	public String sungPairHangul;
	public String sungPairHanja;
	public String sungPairElement;
	public String sungPairReading;
	public String sungPairStroke;
	/**
	 * Row indices used inside the stroke loops; they are kept in fields, but only their values
	 * during those loops matter.
	 */
	public int currentIndex;
	public int charIndex1;
	public int charIndex2;
	public int charIndex3;
	public int firstElementIndex;
	public int secondElementIndex;
	public int thirdElementIndex;
	/**
	 * Candidate stroke counts, as values 1 to 27, that passed the gridLuck test in
	 * showFirstSungPanel. Only the first matchCount1 entries are current, and
	 * chooseFirstChrOnClick keeps table rows whose stroke count is among them.
	 */
	public int[] matchPositions1 = new int[27];
	public String matchText1;
	public String reqText1;
	public int[] matchPositions2 = new int[27];
	public String matchText2;
	public String reqText2;
	/**
	 * Initial consonants allowed for the n1 slot, of which only the first chosungCount1 are used.
	 * showFirstSungPanel replaces this array either with one of its fixed lists or with a fresh
	 * 14-slot one.
	 */
	public String[] chosungList1 = new String[14];
	public String[] chosungList2 = new String[14];
	public String chosungText1;
	public String chosungText2;
	public int chosungCount1;
	public int chosungCount2;
	public int matchCount1;
	public int matchCount2;
	public int chrCount0;
	public int chrCount1;
	public int chrCount2;
	/**
	 * Label buffers for the three name-slot searches and filters, each with room for 1000 entries;
	 * the count field with the same suffix tells how many are filled.
	 */
	public String[] chrCandidates0 = new String[1000];
	public String[] chrCandidates1 = new String[1000];
	public String[] chrCandidates2 = new String[1000];

	/**
	 * Mode 0 setup: shows the lSung panel, prefills the search box with the n0 slot's current
	 * Hangul, and gives the s0hj spinner only the placeholder label until btn0ChooseChr fills it.
	 * applyOnClick0 compares the selected text with this same label to skip an apply that has
	 * nothing chosen.
	 */
	public void showMainSungPanel() {
		sungPanel.setVisibility(View.VISIBLE);
		chrInput0.setText(firstSungHangul);
		mainSungList = new String[1];
		mainSungList[0] = " === 성자2목록 ===";
		mainSungAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, mainSungList);
		mainSungAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mainSungSpinner = (Spinner) findViewById(R.id.s0hj);
		mainSungSpinner.setAdapter(mainSungAdapter);
	}

	/**
	 * Mode 4 apply. It reads the selected surname-pair label, splits it into its two Hanja through
	 * the parallel arrays, and looks each Hanja up in HanjaTable. It then returns both surname
	 * slots together with combined pair fields.
	 */
	public void applyOnClick(View v) {
		String which = hanjaSpinner.getSelectedItem().toString();
		// Linear search over the sixteen labels. If none matches, mainSungHanja and firstSungHanja
		// keep the values set in initViews.
		for (int i = 0; i < 16; i++) {
			if (which.equals(hanjaEntries[i])) {
				mainSungHanja = hanjaElementChars[i];
				firstSungHanja = hanjaReadingChars[i];
				break;
			}
		}

		boolean sameText;
		// Table rows start at 1. The first row whose Hanja equals the character supplies the
		// ReadingTable, ElementTable, MeaningTable and StrokeTable values, and the break ignores
		// any later row with the same Hanja.
		for (int i = 1; i <= 5474; i++) {
			sameText = mainSungHanja.equals(HanjaTable.entries[i]);
			if (sameText) {
				mainSungHangul = ReadingTable.readings[i];
				mainSungElement = ElementTable.entries[i];
				mainSungReading = MeaningTable.entries[i];
				mainSungStrokes = StrokeTable.values[i];
				mainSungStrokeText = mainSungStrokes + "";
				break;
			}
		}

		for (int i = 1; i <= 5474; i++) {
			sameText = firstSungHanja.equals(HanjaTable.entries[i]);
			if (sameText) {
				firstSungHangul = ReadingTable.readings[i];
				firstSungElement = ElementTable.entries[i];
				firstSungReading = MeaningTable.entries[i];
				firstSungStrokes = StrokeTable.values[i];
				firstSungStrokeText = firstSungStrokes + "";
				break;
			}
		}

		// The pair fields join the two characters: Hangul and Hanja with no separator, and
		// element, MeaningTable text and strokes with one space, so stroke counts 8 and 10 give "8
		// 10".
		sungPairHangul = mainSungHangul + firstSungHangul;
		sungPairHanja = mainSungHanja + firstSungHanja;
		sungPairElement = mainSungElement + " " + firstSungElement;
		sungPairReading = mainSungReading + " " + firstSungReading;
		sungPairStroke = mainSungStrokeText + " " + firstSungStrokeText;

		// sungs2 is emptied and then given one row, so it holds only the latest pair. Any database
		// exception is swallowed, and the result is returned either way.
		try {
			SungPairDbHelper helper;
			helper = new SungPairDbHelper(this);
			SQLiteDatabase db = helper.getWritableDatabase();
			db.delete("sungs2", null, null);
			String insertSql = "INSERT INTO sungs2 VALUES(?,?)";
			db.execSQL(insertSql, new Object[] { mainSungHanja, firstSungHanja });
			db.close();
			helper.close();
		} catch (Exception e) {
		}
		// The caller reads the joined pair under snhg, snhj, snho, snsk and snhu, and the two
		// single characters under s0hj and n0hj.
		Intent intent0 = new Intent();
		intent0.putExtra("s0hj", mainSungHanja);
		intent0.putExtra("n0hj", firstSungHanja);
		intent0.putExtra("snhg", sungPairHangul);
		intent0.putExtra("snhj", sungPairHanja);
		intent0.putExtra("snho", sungPairElement);
		intent0.putExtra("snsk", sungPairStroke);
		intent0.putExtra("snhu", sungPairReading);
		setResult(RESULT_OK, intent0);
		finish();
	}

	/**
	 * Mode 0 apply: maps the selected list label back to its table row, stores that row's data in
	 * the n0 slot fields, saves the surname pair with the current s0 Hanja, and returns the n0
	 * extras. When the placeholder is selected nothing happens and the activity stays open.
	 */
	public void applyOnClick0(View v) {
		String which = mainSungSpinner.getSelectedItem().toString();
		if(which != " === 성자2목록 ===") {
		boolean sameText;
		// If no label matches, the n0 fields keep the values from initViews, and those are
		// returned.
		for (int i = 1; i <= 5474; i++) {
			// Matches the full list label from HanjaLabelTable, the same text the search put into
			// the spinner.
			sameText = which.equals(HanjaLabelTable.labels[i]);
			if (sameText) {
				firstSungHangul = ReadingTable.readings[i];
				firstSungHanja = HanjaTable.entries[i];
				firstSungElement = ElementTable.entries[i];
				firstSungStrokes = StrokeTable.values[i];
				firstSungReading = MeaningTable.entries[i];
				firstSungStrokeText = firstSungStrokes + "";
				break;
			}
		}

		// Stores mainSungHanja, still the s0 value from initViews, next to the newly chosen n0
		// Hanja, replacing any earlier row.
		try {
			SungPairDbHelper helper;
			helper = new SungPairDbHelper(this);
			SQLiteDatabase db = helper.getWritableDatabase();
			db.delete("sungs2", null, null);
			String insertSql = "INSERT INTO sungs2 VALUES(?,?)";
			db.execSQL(insertSql, new Object[] { mainSungHanja, firstSungHanja });
			db.close();
			helper.close();
		} catch (Exception e) {
		}
		Intent intent = new Intent();
		intent.putExtra("n0hg", firstSungHangul);
		intent.putExtra("n0hj", firstSungHanja);
		intent.putExtra("n0ho", firstSungElement);
		intent.putExtra("n0sk", firstSungStrokeText);
		intent.putExtra("n0hu", firstSungReading);
		setResult(RESULT_OK, intent);
		finish();
		}
	}

	/**
	 * Mode 1 apply, doing the same label-to-row lookup as applyOnClick0 but for the n1 slot. It
	 * returns n1hg, n1hj, n1ho, n1sk and n1hu, and unlike the surname handlers it writes nothing
	 * to sungs2.
	 */
	public void applyOnClick1(View v) {
		String which = firstHanjaSpinner.getSelectedItem().toString();
		if(which != " === 첫자 목록 ===") {
		boolean sameText;
		for (int i = 1; i <= 5474; i++) {
			sameText = which.equals(HanjaLabelTable.labels[i]);
			if (sameText) {
				secondSungHangul = ReadingTable.readings[i];
				secondSungHanja = HanjaTable.entries[i];
				secondSungElement = ElementTable.entries[i];
				secondSungStrokes = StrokeTable.values[i];
				secondSungReading = MeaningTable.entries[i];
				secondSungStrokeText = secondSungStrokes + "";
				break;
			}
		}

		Intent intent = new Intent();
		intent.putExtra("n1hg", secondSungHangul);
		intent.putExtra("n1hj", secondSungHanja);
		intent.putExtra("n1ho", secondSungElement);
		intent.putExtra("n1sk", secondSungStrokeText);
		intent.putExtra("n1hu", secondSungReading);
		setResult(RESULT_OK, intent);
		finish();
		}
	}

	/**
	 * Mode 2 apply for the n2 slot, returned under the n2 keys with no database write. A
	 * placeholder selection again leaves the activity open.
	 */
	public void applyOnClick2(View v) {
		String which = secondHanjaSpinner.getSelectedItem().toString();
		if(which != " === 끝자 목록 ===") {
		boolean sameText;
		for (int i = 1; i <= 5474; i++) {
			sameText = which.equals(HanjaLabelTable.labels[i]);
			if (sameText) {
				thirdSungHangul = ReadingTable.readings[i];
				thirdSungHanja = HanjaTable.entries[i];
				thirdSungElement = ElementTable.entries[i];
				thirdSungStrokes = StrokeTable.values[i];
				thirdSungReading = MeaningTable.entries[i];
				thirdSungStrokeText = thirdSungStrokes + "";
				break;
			}
		}

		Intent intent = new Intent();
		intent.putExtra("n2hg", thirdSungHangul);
		intent.putExtra("n2hj", thirdSungHanja);
		intent.putExtra("n2ho", thirdSungElement);
		intent.putExtra("n2sk", thirdSungStrokeText);
		intent.putExtra("n2hu", thirdSungReading);
		setResult(RESULT_OK, intent);
		finish();
		}
	}

	/**
	 * Mode 3 apply for the s0 slot. The new s0 Hanja is saved to sungs2 together with
	 * firstSungHanja, the n0 value from initViews, before the s0 extras are returned.
	 */
	public void applyOnClicks(View v) {
		String which = sungSpinner.getSelectedItem().toString();
		if(which != " === 성자1목록 ===") {
		boolean sameText;
		for (int i = 1; i <= 5474; i++) {
			sameText = which.equals(HanjaLabelTable.labels[i]);
			if (sameText) {
				mainSungHangul = ReadingTable.readings[i];
				mainSungHanja = HanjaTable.entries[i];
				mainSungElement = ElementTable.entries[i];
				mainSungStrokes = StrokeTable.values[i];
				mainSungReading = MeaningTable.entries[i];
				mainSungStrokeText = mainSungStrokes + "";
				break;
			}
		}

		try {
			SungPairDbHelper helper;
			helper = new SungPairDbHelper(this);
			SQLiteDatabase db = helper.getWritableDatabase();
			db.delete("sungs2", null, null);
			String insertSql = "INSERT INTO sungs2 VALUES(?,?)";
			db.execSQL(insertSql, new Object[] { mainSungHanja, firstSungHanja });
			db.close();
			helper.close();
		} catch (Exception e) {
		}

		Intent intent = new Intent();
		intent.putExtra("s0hg", mainSungHangul);
		intent.putExtra("s0hj", mainSungHanja);
		intent.putExtra("s0ho", mainSungElement);
		intent.putExtra("s0sk", mainSungStrokeText);
		intent.putExtra("s0hu", mainSungReading);
		setResult(RESULT_OK, intent);
		finish();
		}
	}

	/**
	 * Mode 1 setup: works out which stroke counts and initial consonants suit the n1 slot and
	 * loads them into the s1hu and spinnerChosung spinners. The stroke test uses the s0 and n0
	 * strokes, plus the n2 strokes when n2 is set. The consonants come from fixed per-element
	 * lists when n2 is empty, or from fortuneTable when both neighbours are known. With an empty
	 * n0 slot only the placeholder spinner is set up.
	 */
	public void showFirstSungPanel() {
		firstPanel.setVisibility(View.VISIBLE);
		chrInput1.setText(secondSungHangul);
		firstSungList = new String[1];
		firstSungList[0] = " === 첫자 목록 ===";
		firstHanjaAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, firstSungList);
		firstHanjaAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		firstHanjaSpinner = (Spinner) findViewById(R.id.spinnerDirect);
		firstHanjaSpinner.setAdapter(firstHanjaAdapter);
		// Resolves the n0 element key to its position 1 to 5 in elementNames, or to 0 when it
		// matches none. A 0 makes the fortuneTable branch below produce no consonants.
		firstElementIndex = 0;
		for (int i = 1; i <= 5; i++) {
			if (firstSungElementKey == elementNames[i]) {
				firstElementIndex = i;
				break;
			}
		}

		// The same lookup for the n2 slot. When n2 is empty its key is empty, so no name matches
		// and the index stays 0.
		thirdElementIndex = 0;
		for (int i = 1; i <= 5; i++) {
			if (thirdSungElementKey == elementNames[i]) {
				thirdElementIndex = i;
				break;
			}
		}

		// Branch for a known n0 and an empty n2. Only the n0 element picks the consonant list, and
		// only the running total of s0, n0 and the candidate is tested.
		if (firstSungHanja.equals("") == false
				&& thirdSungHanja.equals("") == true) {

			// Five fixed consonant lists, one per element key. A key matching none of them leaves
			// chosungList1 and chosungCount1 unchanged, which on first use means the empty 14-slot
			// array and a count of 0.
			String[] a7 = new String[] { "ㄴ", "ㄷ", "ㄹ", "ㅌ", "ㅁ", "ㅂ", "ㅍ" };
			String[] a4 = new String[] { "ㄱ", "ㅋ", "ㅇ", "ㅎ" };
			String[] a7b = new String[] { "ㄴ", "ㄷ", "ㄹ", "ㅌ", "ㅅ", "ㅈ", "ㅊ" };
			String[] a5 = new String[] { "ㅇ", "ㅎ", "ㅁ", "ㅂ", "ㅍ" };
			String[] a5b = new String[] { "ㄱ", "ㅋ", "ㅅ", "ㅈ", "ㅊ" };

			if (firstSungElementKey == "木") {
				chosungList1 = a7;
				chosungCount1 = 7;
			}
			if (firstSungElementKey == "火") {
				chosungList1 = a4;
				chosungCount1 = 4;
			}
			if (firstSungElementKey == "土") {
				chosungList1 = a7b;
				chosungCount1 = 7;
			}
			if (firstSungElementKey == "\uf90a") {
				chosungList1 = a5;
				chosungCount1 = 5;
			}
			if (firstSungElementKey == "水") {
				chosungList1 = a5b;
				chosungCount1 = 5;
			}

			matchCount1 = 0;
			int num1 = 0;
			// Candidate stroke counts 1 to 27 are tried, and the row checked is s0 strokes plus n0
			// strokes plus the candidate. With s0 = 7 and n0 = 5, candidate 1 checks row 13, which
			// is 상길 in both columns, so 1 is recorded. The highest row reached is the two strokes
			// plus 27, so their sum must not exceed 54.
			for (int i = 0; i < 27; i++) {
				charIndex1 = mainSungStrokes + firstSungStrokes + i + 1;
				if (gridLuck[charIndex1][genderIndex] == "상길") {
					matchPositions1[num1] = i + 1;
					matchCount1++;
					num1++;
				}
			}

			// Joins the consonants with commas, e.g. ㄱ,ㅋ,ㅇ,ㅎ for the four-entry list chosen by 火.
			chosungText1 = "";
			for (int i = 0; i < chosungCount1; i++) {
				if (i > 0) {
					chosungText1 = chosungText1 + ",";
				}
				chosungText1 = chosungText1 + chosungList1[i];
			}

			matchText1 = "";
			for (int i = 0; i < matchCount1; i++) {
				if (i > 0) {
					matchText1 = matchText1 + ",";
				}
				matchText1 = matchText1 + matchPositions1[i];
			}

			// The view shows the stroke list on the first line and the consonants on the second,
			// such as 1,3 above ㄱ,ㅋ,ㅇ,ㅎ.
			reqText1 = matchText1 + "\n" + chosungText1;
			reqView1 = (TextView) findViewById(R.id.req_num_1);
			reqView1.setText(reqText1);
		}

		// Branch for a known n0 and n2. A candidate passes only when three rows are all 상길: n2
		// strokes plus candidate, s0 plus n0 plus candidate, and all four together, and the
		// four-way total must also be at most 81.
		if (firstSungHanja.equals("") == false
				&& thirdSungHanja.equals("") == false) {

			matchCount1 = 0;
			int num1 = 0;
			// With s0 = 1, n0 = 2 and n2 = 4, candidate 4 checks rows 8, 7 and 11, all 상길 in both
			// columns, so 4 is recorded. Candidate 3 fails on row 10. Only the four-way row is
			// bounds-checked, so n2 strokes plus 27 and s0 plus n0 plus 27 must each stay within
			// 81.
			for (int i = 0; i < 27; i++) {
				currentIndex = i + 1 + thirdSungStrokes;
				charIndex1 = mainSungStrokes + firstSungStrokes + i + 1;
				charIndex3 = mainSungStrokes + firstSungStrokes + i + 1
						+ thirdSungStrokes;
				int matchSum1 = 0;
				if (gridLuck[currentIndex][genderIndex] == "상길")
					matchSum1++;
				if (gridLuck[charIndex1][genderIndex] == "상길")
					matchSum1++;
				if (charIndex3 <= 81 && gridLuck[charIndex3][genderIndex] == "상길")
					matchSum1++;
				if (matchSum1 == 3 && charIndex3 <= 81) {
					matchPositions1[num1] = i + 1;
					matchCount1++;
					num1++;
				}
			}

			// Consonants come from fortuneTable with the n0 element first and the n2 element last,
			// while the middle index names a consonant group: 1 gives ㄱㅋ, 2 ㄴㄷㄹㅌ, 3 ㅇㅎ, 4 ㅅㅈㅊ and
			// 5 ㅁㅂㅍ. The five groups total 14 entries, exactly the size of the new array.
			chosungCount1 = 0;
			String[] a14 = new String[14];
			int cnt1 = 0;
			chosungList1 = a14;

			// Every group rated 상길 is taken first. With n0 and n2 both at position 1, groups 2 and
			// 5 are 상길, which gives ㄴ,ㄷ,ㄹ,ㅌ,ㅁ,ㅂ,ㅍ and a count of 7.
			if (fortuneTable[firstElementIndex][1][thirdElementIndex] == "상길") {
				chosungCount1++;
				a14[cnt1] = "ㄱ";
				cnt1++;
				chosungCount1++;
				a14[cnt1] = "ㅋ";
				cnt1++;
			}
			if (fortuneTable[firstElementIndex][2][thirdElementIndex] == "상길") {
				chosungCount1++;
				a14[cnt1] = "ㄴ";
				cnt1++;
				chosungCount1++;
				a14[cnt1] = "ㄷ";
				cnt1++;
				chosungCount1++;
				a14[cnt1] = "ㄹ";
				cnt1++;
				chosungCount1++;
				a14[cnt1] = "ㅌ";
				cnt1++;
			}
			if (fortuneTable[firstElementIndex][3][thirdElementIndex] == "상길") {
				chosungCount1++;
				a14[cnt1] = "ㅇ";
				cnt1++;
				chosungCount1++;
				a14[cnt1] = "ㅎ";
				cnt1++;
			}
			if (fortuneTable[firstElementIndex][4][thirdElementIndex] == "상길") {
				chosungCount1++;
				a14[cnt1] = "ㅅ";
				cnt1++;
				chosungCount1++;
				a14[cnt1] = "ㅈ";
				cnt1++;
				chosungCount1++;
				a14[cnt1] = "ㅊ";
				cnt1++;
			}
			if (fortuneTable[firstElementIndex][5][thirdElementIndex] == "상길") {
				chosungCount1++;
				a14[cnt1] = "ㅁ";
				cnt1++;
				chosungCount1++;
				a14[cnt1] = "ㅂ";
				cnt1++;
				chosungCount1++;
				a14[cnt1] = "ㅍ";
				cnt1++;
			}
			// The 중길 groups are taken only when no group reached 상길, so the two ratings are never
			// mixed. With either index at 0 no entry exists, and the count stays 0.
			if (chosungCount1 == 0) {
				if (fortuneTable[firstElementIndex][1][thirdElementIndex] == "중길") {
					chosungCount1++;
					a14[cnt1] = "ㄱ";
					cnt1++;
					chosungCount1++;
					a14[cnt1] = "ㅋ";
					cnt1++;
				}
				if (fortuneTable[firstElementIndex][2][thirdElementIndex] == "중길") {
					chosungCount1++;
					a14[cnt1] = "ㄴ";
					cnt1++;
					chosungCount1++;
					a14[cnt1] = "ㄷ";
					cnt1++;
					chosungCount1++;
					a14[cnt1] = "ㄹ";
					cnt1++;
					chosungCount1++;
					a14[cnt1] = "ㅌ";
					cnt1++;
				}
				if (fortuneTable[firstElementIndex][3][thirdElementIndex] == "중길") {
					chosungCount1++;
					a14[cnt1] = "ㅇ";
					cnt1++;
					chosungCount1++;
					a14[cnt1] = "ㅎ";
					cnt1++;
				}
				if (fortuneTable[firstElementIndex][4][thirdElementIndex] == "중길") {
					chosungCount1++;
					a14[cnt1] = "ㅅ";
					cnt1++;
					chosungCount1++;
					a14[cnt1] = "ㅈ";
					cnt1++;
					chosungCount1++;
					a14[cnt1] = "ㅊ";
					cnt1++;
				}
				if (fortuneTable[firstElementIndex][5][thirdElementIndex] == "중길") {
					chosungCount1++;
					a14[cnt1] = "ㅁ";
					cnt1++;
					chosungCount1++;
					a14[cnt1] = "ㅂ";
					cnt1++;
					chosungCount1++;
					a14[cnt1] = "ㅍ";
					cnt1++;
				}
			}

			chosungText1 = "";
			for (int i = 0; i < chosungCount1; i++) {
				if (i > 0) {
					chosungText1 = chosungText1 + ",";
				}
				chosungText1 = chosungText1 + chosungList1[i];
			}

			matchText1 = "";
			for (int i = 0; i < matchCount1; i++) {
				if (i > 0) {
					matchText1 = matchText1 + ",";
				}
				matchText1 = matchText1 + matchPositions1[i];
			}

			reqText1 = matchText1 + "\n" + chosungText1;
			reqView1 = (TextView) findViewById(R.id.req_num_1);
			reqView1.setText(reqText1);
		}

		// Runs after either branch whenever n0 is set. matchCount1 and chosungCount1 then hold
		// that branch's results and size the spinner arrays exactly.
		if (firstSungHanja.equals("") == false) {
			String[] matchArr1 = new String[matchCount1];
			for (int i = 0; i < matchCount1; i++) {
				matchArr1[i] = matchPositions1[i] + "";
			}
			firstNumAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, matchArr1);
			firstNumAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			firstNumSpinner = (Spinner) findViewById(R.id.s1hu);
			firstNumSpinner.setAdapter(firstNumAdapter);

			String[] chosungArr1 = new String[chosungCount1];
			for (int i = 0; i < chosungCount1; i++) {
				chosungArr1[i] = chosungList1[i];
			}
			firstChrAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, chosungArr1);
			firstChrAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			firstChrSpinner = (Spinner) findViewById(R.id.spinnerChosung);
			firstChrSpinner.setAdapter(firstChrAdapter);

		}
	}

	/**
	 * Search for the n0 slot. It reads the Hangul from e0hg, collects the label of every table row
	 * whose reading equals it, and loads them into the s0hj spinner with the count in hjea0. When
	 * nothing matches, it clears the input and restores the placeholder with a count of 0, which
	 * applyOnClick0 then ignores.
	 */
	public void btn0ChooseChr(View v) {
		chrInput0 = (EditText) findViewById(R.id.e0hg);
		chrQuery0 = chrInput0.getText().toString();
		boolean sameText;
		chrCount0 = 0;
		for (int i = 1; i <= 5474; i++) {
			sameText = chrQuery0.equals(ReadingTable.readings[i]);
			if (sameText) {
				chrCandidates0[chrCount0] = HanjaLabelTable.labels[i];
				chrCount0++;
			}
		}
		if (chrCount0 != 0) {
			mainSungList = new String[chrCount0];
			for (int j = 0; j < chrCount0; j++) {
				mainSungList[j] = chrCandidates0[j];
			}
			chrResultCount0 = chrCount0 + "";
		} else {
			chrInput0.setText("");
			mainSungList = new String[1];
			mainSungList[0] = " === 성자2목록 ===";
			chrResultCount0 = 0 + "";
		}
		mainSungAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, mainSungList);
		mainSungAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mainSungSpinner = (Spinner) findViewById(R.id.s0hj);
		mainSungSpinner.setAdapter(mainSungAdapter);
		chrCountView0 = (TextView) findViewById(R.id.hjea0);
		chrCountView0.setText(chrResultCount0);
	}

	/**
	 * The same search for the n1 slot, writing into spinnerDirect with the count in hjea1. It
	 * replaces any list built by the consonant or stroke filters.
	 */
	public void btn1ChooseChr(View v) {
		chrInput1 = (EditText) findViewById(R.id.e1hg);
		chrQuery1 = chrInput1.getText().toString();
		boolean sameText;
		chrCount1 = 0;
		for (int i = 1; i <= 5474; i++) {
			sameText = chrQuery1.equals(ReadingTable.readings[i]);
			if (sameText) {
				chrCandidates1[chrCount1] = HanjaLabelTable.labels[i];
				chrCount1++;
			}
		}
		if (chrCount1 != 0) {
			firstSungList = new String[chrCount1];
			for (int j = 0; j < chrCount1; j++) {
				firstSungList[j] = chrCandidates1[j];
			}
			chrResultCount1 = chrCount1 + "";
		} else {
			chrInput1.setText("");
			firstSungList = new String[1];
			firstSungList[0] = " === 첫자 목록 ===";
			chrResultCount1 = 0 + "";
		}
		firstHanjaAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, firstSungList);
		firstHanjaAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		firstHanjaSpinner = (Spinner) findViewById(R.id.spinnerDirect);
		firstHanjaSpinner.setAdapter(firstHanjaAdapter);
		chrCountView1 = (TextView) findViewById(R.id.hjea1);
		chrCountView1.setText(chrResultCount1);
	}

	/**
	 * The same search for the n2 slot, writing into s2hj with the count in hjea2.
	 */
	public void btn2ChooseChr(View v) {
		chrInput2 = (EditText) findViewById(R.id.e2hg);
		chrQuery2 = chrInput2.getText().toString();
		boolean sameText;
		chrCount2 = 0;
		for (int i = 1; i <= 5474; i++) {
			sameText = chrQuery2.equals(ReadingTable.readings[i]);
			if (sameText) {
				chrCandidates2[chrCount2] = HanjaLabelTable.labels[i];
				chrCount2++;
			}
		}
		if (chrCount2 != 0) {
			secondSungList = new String[chrCount2];
			for (int j = 0; j < chrCount2; j++) {
				secondSungList[j] = chrCandidates2[j];
			}
			chrResultCount2 = chrCount2 + "";
		} else {
			chrInput2.setText("");
			secondSungList = new String[1];
			secondSungList[0] = " === 끝자 목록 ===";
			chrResultCount2 = 0 + "";
		}
		secondHanjaAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, secondSungList);
		secondHanjaAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		secondHanjaSpinner = (Spinner) findViewById(R.id.s2hj);
		secondHanjaSpinner.setAdapter(secondHanjaAdapter);
		chrCountView2 = (TextView) findViewById(R.id.hjea2);
		chrCountView2.setText(chrResultCount2);
	}

	/**
	 * The same search for the s0 slot, but the typed text is stored in mainSungHangul. It
	 * therefore replaces the s0 Hangul loaded in initViews before anything is applied.
	 */
	public void btnsChooseChr(View v) {
		sungInput = (EditText) findViewById(R.id.s0hg);
		mainSungHangul = sungInput.getText().toString();
		boolean sameText;
		sungCount = 0;
		for (int i = 1; i <= 5474; i++) {
			sameText = mainSungHangul.equals(ReadingTable.readings[i]);
			if (sameText) {
				sungCandidates[sungCount] = HanjaLabelTable.labels[i];
				sungCount++;
			}
		}
		if (sungCount != 0) {
			sungCandidatesList = new String[sungCount];
			for (int j = 0; j < sungCount; j++) {
				sungCandidatesList[j] = sungCandidates[j];
			}
			sungResultCount = sungCount + "";
		} else {
			sungInput.setText("");
			sungCandidatesList = new String[1];
			sungCandidatesList[0] = " === 성자1목록 ===";
			sungResultCount = 0 + "";
		}
		sungAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, sungCandidatesList);
		sungAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sungSpinner = (Spinner) findViewById(R.id.sshj);
		sungSpinner.setAdapter(sungAdapter);
		sungCountView = (TextView) findViewById(R.id.hjeas);
		sungCountView.setText(sungResultCount);
	}

	/**
	 * Mode 2 setup for the n2 slot, mirroring showFirstSungPanel with the n1 slot as the second
	 * known neighbour. It uses fixed lists by n0 element when n1 is empty, and otherwise the
	 * triple gridLuck test and fortuneTable. Results go into matchPositions2 and chosungList2 and
	 * into the s2hu and s2ch spinners.
	 */
	public void showSecondSungPanel() {
		secondPanel.setVisibility(View.VISIBLE);
		chrInput2.setText(thirdSungHangul);
		secondSungList = new String[1];
		secondSungList[0] = " === 끝자 목록 ===";
		secondHanjaAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, secondSungList);
		secondHanjaAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		secondHanjaSpinner = (Spinner) findViewById(R.id.s2hj);
		secondHanjaSpinner.setAdapter(secondHanjaAdapter);

		firstElementIndex = 0;
		for (int i = 1; i <= 5; i++) {
			if (firstSungElementKey == elementNames[i]) {
				firstElementIndex = i;
				break;
			}
		}

		secondElementIndex = 0;
		for (int i = 1; i <= 5; i++) {
			if (secondSungElementKey == elementNames[i]) {
				secondElementIndex = i;
				break;
			}
		}

		if (firstSungHanja.equals("") == false
				&& secondSungHanja.equals("") == true) {

			// These five lists differ from those in showFirstSungPanel. As there, a key matching
			// none of them leaves chosungList2 and chosungCount2 unchanged.
			String[] a7 = new String[] { "ㄱ", "ㅋ", "ㅇ", "ㅎ", "ㅅ", "ㅈ", "ㅊ" };
			String[] a10 = new String[] { "ㄴ", "ㄷ", "ㄹ", "ㅌ", "ㅅ", "ㅈ", "ㅊ",
					"ㅁ", "ㅂ", "ㅍ" };
			String[] a7b = new String[] { "ㄱ", "ㅋ", "ㅇ", "ㅎ", "ㅁ", "ㅂ", "ㅍ" };
			String[] a9 = new String[] { "ㄱ", "ㅋ", "ㄴ", "ㄷ", "ㄹ", "ㅌ", "ㅅ",
					"ㅈ", "ㅊ" };
			String[] a9b = new String[] { "ㄴ", "ㄷ", "ㄹ", "ㅌ", "ㅇ", "ㅎ", "ㅁ",
					"ㅂ", "ㅍ" };

			if (firstSungElementKey == "木") {
				chosungList2 = a7;
				chosungCount2 = 7;
			}
			if (firstSungElementKey == "火") {
				chosungList2 = a10;
				chosungCount2 = 10;
			}
			if (firstSungElementKey == "土") {
				chosungList2 = a7b;
				chosungCount2 = 7;
			}
			if (firstSungElementKey == "\uf90a") {
				chosungList2 = a9;
				chosungCount2 = 9;
			}
			if (firstSungElementKey == "水") {
				chosungList2 = a9b;
				chosungCount2 = 9;
			}

			matchCount2 = 0;
			int num2 = 0;
			// The same single-row test as in the n1 panel: row equals s0 strokes plus n0 strokes
			// plus the candidate, with nothing added for the empty n1 slot.
			for (int i = 0; i < 27; i++) {
				charIndex2 = mainSungStrokes + firstSungStrokes + i + 1;
				if (gridLuck[charIndex2][genderIndex] == "상길") {
					matchPositions2[num2] = i + 1;
					matchCount2++;
					num2++;
				}
			}

			chosungText2 = "";
			for (int i = 0; i < chosungCount2; i++) {
				if (i > 0) {
					chosungText2 = chosungText2 + ",";
				}
				chosungText2 = chosungText2 + chosungList2[i];
			}

			matchText2 = "";
			for (int i = 0; i < matchCount2; i++) {
				if (i > 0) {
					matchText2 = matchText2 + ",";
				}
				matchText2 = matchText2 + matchPositions2[i];
			}

			reqText2 = matchText2 + "\n" + chosungText2;
			reqView2 = (TextView) findViewById(R.id.req_num_2);
			reqView2.setText(reqText2);
		}

		if (firstSungHanja.equals("") == false
				&& secondSungHanja.equals("") == false) {

			matchCount2 = 0;
			int num2 = 0;
			// The rows tested are n1 strokes plus candidate, s0 plus n0 plus candidate, and all
			// four together, the last capped at 81. With s0 = 1, n0 = 2 and n1 = 4, candidate 4
			// passes through rows 8, 7 and 11, as in the n1 panel.
			for (int i = 0; i < 27; i++) {
				currentIndex = secondSungStrokes + i + 1;
				charIndex2 = mainSungStrokes + firstSungStrokes + i + 1;
				charIndex3 = mainSungStrokes + firstSungStrokes
						+ secondSungStrokes + i + 1;
				int matchSum2 = 0;
				if (gridLuck[currentIndex][genderIndex] == "상길")
					matchSum2++;
				if (gridLuck[charIndex2][genderIndex] == "상길")
					matchSum2++;
				if (charIndex3 <= 81 && gridLuck[charIndex3][genderIndex] == "상길")
					matchSum2++;
				if (matchSum2 == 3 && charIndex3 <= 81) {
					matchPositions2[num2] = i + 1;
					matchCount2++;
					num2++;
				}
			}

			// Here the n1 element fixes the middle index and the consonant group is the last
			// index, the reverse of the layout in showFirstSungPanel. With n0 at position 1 and n1
			// at 2, entries [1][2][1] and [1][2][3] are 상길, which gives ㄱ,ㅋ,ㅇ,ㅎ.
			chosungCount2 = 0;
			String[] a14 = new String[14];
			int cnt2 = 0;
			chosungList2 = a14;

			if (fortuneTable[firstElementIndex][secondElementIndex][1] == "상길") {
				chosungCount2++;
				a14[cnt2] = "ㄱ";
				cnt2++;
				chosungCount2++;
				a14[cnt2] = "ㅋ";
				cnt2++;
			}
			if (fortuneTable[firstElementIndex][secondElementIndex][2] == "상길") {
				chosungCount2++;
				a14[cnt2] = "ㄴ";
				cnt2++;
				chosungCount2++;
				a14[cnt2] = "ㄷ";
				cnt2++;
				chosungCount2++;
				a14[cnt2] = "ㄹ";
				cnt2++;
				chosungCount2++;
				a14[cnt2] = "ㅌ";
				cnt2++;
			}
			if (fortuneTable[firstElementIndex][secondElementIndex][3] == "상길") {
				chosungCount2++;
				a14[cnt2] = "ㅇ";
				cnt2++;
				chosungCount2++;
				a14[cnt2] = "ㅎ";
				cnt2++;
			}
			if (fortuneTable[firstElementIndex][secondElementIndex][4] == "상길") {
				chosungCount2++;
				a14[cnt2] = "ㅅ";
				cnt2++;
				chosungCount2++;
				a14[cnt2] = "ㅈ";
				cnt2++;
				chosungCount2++;
				a14[cnt2] = "ㅊ";
				cnt2++;
			}
			if (fortuneTable[firstElementIndex][secondElementIndex][5] == "상길") {
				chosungCount2++;
				a14[cnt2] = "ㅁ";
				cnt2++;
				chosungCount2++;
				a14[cnt2] = "ㅂ";
				cnt2++;
				chosungCount2++;
				a14[cnt2] = "ㅍ";
				cnt2++;
			}
			// The 중길 groups are used only when no group reached 상길.
			if (chosungCount2 == 0) {
				if (fortuneTable[firstElementIndex][secondElementIndex][1] == "중길") {
					chosungCount2++;
					a14[cnt2] = "ㄱ";
					cnt2++;
					chosungCount2++;
					a14[cnt2] = "ㅋ";
					cnt2++;
				}
				if (fortuneTable[firstElementIndex][secondElementIndex][2] == "중길") {
					chosungCount2++;
					a14[cnt2] = "ㄴ";
					cnt2++;
					chosungCount2++;
					a14[cnt2] = "ㄷ";
					cnt2++;
					chosungCount2++;
					a14[cnt2] = "ㄹ";
					cnt2++;
					chosungCount2++;
					a14[cnt2] = "ㅌ";
					cnt2++;
				}
				if (fortuneTable[firstElementIndex][secondElementIndex][3] == "중길") {
					chosungCount2++;
					a14[cnt2] = "ㅇ";
					cnt2++;
					chosungCount2++;
					a14[cnt2] = "ㅎ";
					cnt2++;
				}
				if (fortuneTable[firstElementIndex][secondElementIndex][4] == "중길") {
					chosungCount2++;
					a14[cnt2] = "ㅅ";
					cnt2++;
					chosungCount2++;
					a14[cnt2] = "ㅈ";
					cnt2++;
					chosungCount2++;
					a14[cnt2] = "ㅊ";
					cnt2++;
				}
				if (fortuneTable[firstElementIndex][secondElementIndex][5] == "중길") {
					chosungCount2++;
					a14[cnt2] = "ㅁ";
					cnt2++;
					chosungCount2++;
					a14[cnt2] = "ㅂ";
					cnt2++;
					chosungCount2++;
					a14[cnt2] = "ㅍ";
					cnt2++;
				}
			}

			chosungText2 = "";
			for (int i = 0; i < chosungCount2; i++) {
				if (i > 0) {
					chosungText2 = chosungText2 + ",";
				}
				chosungText2 = chosungText2 + chosungList2[i];
			}

			matchText2 = "";
			for (int i = 0; i < matchCount2; i++) {
				if (i > 0) {
					matchText2 = matchText2 + ",";
				}
				matchText2 = matchText2 + matchPositions2[i];
			}

			reqText2 = matchText2 + "\n" + chosungText2;
			reqView2 = (TextView) findViewById(R.id.req_num_2);
			reqView2.setText(reqText2);
		}

		// Loads both filter spinners once n0 is set, using the counts from whichever branch ran to
		// size the arrays.
		if (firstSungHanja.equals("") == false) {
			String[] matchArr2 = new String[matchCount2];
			for (int i = 0; i < matchCount2; i++) {
				matchArr2[i] = matchPositions2[i] + "";
			}
			secondNumAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, matchArr2);
			secondNumAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			secondNumSpinner = (Spinner) findViewById(R.id.s2hu);
			secondNumSpinner.setAdapter(secondNumAdapter);

			String[] chosungArr2 = new String[chosungCount2];
			for (int i = 0; i < chosungCount2; i++) {
				chosungArr2[i] = chosungList2[i];
			}
			secondChrAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, chosungArr2);
			secondChrAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			secondChrSpinner = (Spinner) findViewById(R.id.s2ch);
			secondChrSpinner.setAdapter(secondChrAdapter);

		}
	}

	/**
	 * Filters n1 candidates by the selected consonant. A row qualifies when its InitialTable entry
	 * equals the consonant and its stroke count is one of the current matchPositions1 values, and
	 * the inner break adds each row at most once. The results replace the spinnerDirect list, and
	 * hjea1 shows the count, 0 next to the placeholder when nothing qualifies.
	 */
	public void chooseFirstChrOnClick(View v) {
		String which = String.valueOf(firstChrSpinner.getSelectedItem());

		boolean sameText;
		chrCount1 = 0;
		for (int i = 1; i <= 5474; i++) {
			sameText = which.equals(InitialTable.entries[i]);
			if (sameText) {
				// matchCount1 stays 0 until showFirstSungPanel has run with n0 set, and with 0 no
				// row can qualify.
				for (int m = 0; m < matchCount1; m++) {
					if (matchPositions1[m] == StrokeTable.values[i]) {
						chrCandidates1[chrCount1] = HanjaLabelTable.labels[i];
						chrCount1++;
						break;
					}
				}

			}
		}

		if (chrCount1 != 0) {
			firstSungList = new String[chrCount1];
			for (int j = 0; j < chrCount1; j++) {
				firstSungList[j] = chrCandidates1[j];
			}
		} else {
			firstSungList = new String[1];
			firstSungList[0] = " === 첫자 목록 ===";
		}
		firstHanjaAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, firstSungList);
		firstHanjaAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		firstHanjaSpinner = (Spinner) findViewById(R.id.spinnerDirect);
		firstHanjaSpinner.setAdapter(firstHanjaAdapter);
		chrCountView1 = (TextView) findViewById(R.id.hjea1);
		chrResultCount1 = chrCount1 + "";
		chrCountView1.setText(chrResultCount1);
	}

	/**
	 * The converse filter keeps rows whose stroke count, as text, equals the selected number and
	 * whose initial is among the first chosungCount1 entries of chosungList1. Selecting 4, for
	 * example, keeps every four-stroke row with an allowed initial.
	 */
	public void chooseFirstNumOnClick(View v) {
		String which = String.valueOf(firstNumSpinner.getSelectedItem());

		boolean sameText;
		chrCount1 = 0;
		for (int i = 1; i <= 5474; i++) {
			sameText = which.equals(StrokeTable.values[i] + "");
			if (sameText) {
				for (int m = 0; m < chosungCount1; m++) {
					if (chosungList1[m] == InitialTable.entries[i]) {
						chrCandidates1[chrCount1] = HanjaLabelTable.labels[i];
						chrCount1++;
						break;
					}
				}

			}
		}

		if (chrCount1 != 0) {
			firstSungList = new String[chrCount1];
			for (int j = 0; j < chrCount1; j++) {
				firstSungList[j] = chrCandidates1[j];
			}
		} else {
			firstSungList = new String[1];
			firstSungList[0] = " === 첫자 목록 ===";
		}
		firstHanjaAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, firstSungList);
		firstHanjaAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		firstHanjaSpinner = (Spinner) findViewById(R.id.spinnerDirect);
		firstHanjaSpinner.setAdapter(firstHanjaAdapter);
		chrCountView1 = (TextView) findViewById(R.id.hjea1);
		chrResultCount1 = chrCount1 + "";
		chrCountView1.setText(chrResultCount1);
	}

	/**
	 * The n2 counterpart of chooseFirstChrOnClick, using matchPositions2 and writing to s2hj and
	 * hjea2.
	 */
	public void chooseSecondChrOnClick(View v) {
		String which = String.valueOf(secondChrSpinner.getSelectedItem());

		boolean sameText;
		chrCount2 = 0;
		for (int i = 1; i <= 5474; i++) {
			sameText = which.equals(InitialTable.entries[i]);
			if (sameText) {
				for (int m = 0; m < matchCount2; m++) {
					if (matchPositions2[m] == StrokeTable.values[i]) {
						chrCandidates2[chrCount2] = HanjaLabelTable.labels[i];
						chrCount2++;
						break;
					}
				}

			}
		}

		if (chrCount2 != 0) {
			secondSungList = new String[chrCount2];
			for (int j = 0; j < chrCount2; j++) {
				secondSungList[j] = chrCandidates2[j];
			}
		} else {
			secondSungList = new String[1];
			secondSungList[0] = " === 끝자 목록 ===";
		}
		secondHanjaAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, secondSungList);
		secondHanjaAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		secondHanjaSpinner = (Spinner) findViewById(R.id.s2hj);
		secondHanjaSpinner.setAdapter(secondHanjaAdapter);
		chrCountView2 = (TextView) findViewById(R.id.hjea2);
		chrResultCount2 = chrCount2 + "";
		chrCountView2.setText(chrResultCount2);
	}

	/**
	 * The n2 counterpart of chooseFirstNumOnClick, checking initials against the first
	 * chosungCount2 entries of chosungList2.
	 */
	public void chooseSecondNumOnClick(View v) {
		String which = String.valueOf(secondNumSpinner.getSelectedItem());

		boolean sameText;
		chrCount2 = 0;
		for (int i = 1; i <= 5474; i++) {
			sameText = which.equals(StrokeTable.values[i] + "");
			if (sameText) {
				for (int m = 0; m < chosungCount2; m++) {
					if (chosungList2[m] == InitialTable.entries[i]) {
						chrCandidates2[chrCount2] = HanjaLabelTable.labels[i];
						chrCount2++;
						break;
					}
				}

			}
		}

		if (chrCount2 != 0) {
			secondSungList = new String[chrCount2];
			for (int j = 0; j < chrCount2; j++) {
				secondSungList[j] = chrCandidates2[j];
			}
		} else {
			secondSungList = new String[1];
			secondSungList[0] = " === 끝자 목록 ===";
		}
		secondHanjaAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, secondSungList);
		secondHanjaAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		secondHanjaSpinner = (Spinner) findViewById(R.id.s2hj);
		secondHanjaSpinner.setAdapter(secondHanjaAdapter);
		chrCountView2 = (TextView) findViewById(R.id.hjea2);
		chrResultCount2 = chrCount2 + "";
		chrCountView2.setText(chrResultCount2);
	}

	/**
	 * Mode 3 setup: shows sSung, prefills s0hg with the s0 Hangul, and gives sshj only the
	 * placeholder until btnsChooseChr runs.
	 */
	public void showThirdSungPanel() {
		sSungPanel.setVisibility(View.VISIBLE);
		sungInput.setText(mainSungHangul);
		sungCandidatesList = new String[1];
		sungCandidatesList[0] = " === 성자1목록 ===";
		sungAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, sungCandidatesList);
		sungAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sungSpinner = (Spinner) findViewById(R.id.sshj);
		sungSpinner.setAdapter(sungAdapter);
	}

	/**
	 * Mode 4 setup: fills tshj with the sixteen surname pairs and preselects the label that equals
	 * the s0 and n0 Hangul, a space, then their Hanja, as in 남궁 南宮.
	 */
	public void showHanjaPicker() {
		tSungPanel.setVisibility(View.VISIBLE);
		hanjaEntries = new String[] { "강전 岡田", "강절 綱切", "공손 公孫", "남궁 南宮", "독고 獨孤",
				"동방 東方", "사공 司空", "사마 司馬", "서문 西門", "선우 鮮于", "소봉 小峰",
				"어금 魚\uf90a", "을지 乙支", "장곡 長谷", "제갈 諸葛", "황보 皇甫" };
		hanjaElementChars = new String[] { "岡", "綱", "公", "南", "獨", "東", "司",
				"司", "西", "鮮", "小", "魚", "乙", "長", "諸", "皇" };
		hanjaReadingChars = new String[] { "田", "切", "孫", "宮", "孤", "方", "空",
				"馬", "門", "于", "峰", "\uf90a", "支", "谷", "葛", "甫" };
		hanjaAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, hanjaEntries);
		hanjaAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		hanjaSpinner = (Spinner) findViewById(R.id.tshj);
		hanjaSpinner.setAdapter(hanjaAdapter);
		// Only a label built exactly this way is found. ArrayAdapter.getPosition returns -1 when
		// the text is absent.
		String query = mainSungHangul + firstSungHangul + " " + mainSungHanja
				+ firstSungHanja;
		int spinnerPosition = hanjaAdapter.getPosition(query);
		hanjaSpinner.setSelection(spinnerPosition);
	}

	/**
	 * Binds the inputs, hides all five panels, and loads the stored sex and the four incoming
	 * Hanja. It then opens the panel for charMode and fills that mode's label views. The lookups
	 * have to run before the panel call, because the panels read the slot fields those lookups
	 * set.
	 */
	public void initViews() {
		sungInput = (EditText) findViewById(R.id.s0hg);
		chrInput0 = (EditText) findViewById(R.id.e0hg);
		chrInput1 = (EditText) findViewById(R.id.e1hg);
		chrInput2 = (EditText) findViewById(R.id.e2hg);

		tSungPanel = (LinearLayout) findViewById(R.id.tSung);
		tSungPanel.setVisibility(View.GONE);
		sSungPanel = (LinearLayout) findViewById(R.id.sSung);
		sSungPanel.setVisibility(View.GONE);
		sungPanel = (LinearLayout) findViewById(R.id.lSung);
		sungPanel.setVisibility(View.GONE);
		firstPanel = (LinearLayout) findViewById(R.id.lFirst);
		firstPanel.setVisibility(View.GONE);
		secondPanel = (LinearLayout) findViewById(R.id.lSecond);
		secondPanel.setVisibility(View.GONE);

		// Every row of members is read but only the sex column is kept, so the last row decides. A
		// failed query leaves sexText null.
		try {
			NameDbHelper helper;
			helper = new NameDbHelper(this);
			String sql = "select datein, sex, birthd, saju, ohang, sjohnm1, sjohnm2, sjohnm3, sjohnm4,"
					+ "sjohnm5 from members";
			SQLiteDatabase db = helper.getReadableDatabase();
			Cursor cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				String datein = cursor.getString(0);
				sexText = cursor.getString(1);
				String birthd = cursor.getString(2);
				String saju = cursor.getString(3);
				String ohang = cursor.getString(4);
				String sjohnm1 = cursor.getString(5);
				String sjohnm2 = cursor.getString(6);
				String sjohnm3 = cursor.getString(7);
				String sjohnm4 = cursor.getString(8);
				String sjohnm5 = cursor.getString(9);
			}
			cursor.close();
			db.close();
			helper.close();
		} catch (Exception e) {
		}

		// A null or any other text selects column 2.
		if ("남자".equals(sexText)) {
			genderIndex = 1;
		} else {
			genderIndex = 2;
		}

		Intent callerIntent = getIntent();
		charMode = callerIntent.getIntExtra("charOn", 0);

		// All four slot extras must be present, because equals is called on each result directly.
		// An empty string marks an unset slot and clears that slot's fields.
		mainSungHanja = callerIntent.getStringExtra("s0hj");
		boolean sameText;
		if (mainSungHanja.equals("") == false) {
			// Only the first row with this Hanja is used, and if none matches these fields stay
			// null. The s0 slot gets no element key, because the panels take element positions
			// only from n0, n1 and n2.
			for (int i = 1; i <= 5474; i++) {
				sameText = mainSungHanja.equals(HanjaTable.entries[i]);
				if (sameText) {
					mainSungHangul = ReadingTable.readings[i];
					String mainSungString = SoundYinYangTable.entries[i];
					mainSungReading = MeaningTable.entries[i];
					mainSungElement = ElementTable.entries[i];
					mainSungStrokes = StrokeTable.values[i];
					mainSungStrokeText = mainSungStrokes + "";
					break;
				}
			}
			;
		}

		else {
			mainSungHangul = "";
			mainSungHanja = "";
			mainSungElement = "";
			mainSungStrokes = 0;
			mainSungReading = "";
			mainSungStrokeText = "";
		}

		firstSungHanja = callerIntent.getStringExtra("n0hj");
		if (firstSungHanja.equals("") == false) {
			for (int i = 1; i <= 5474; i++) {
				sameText = firstSungHanja.equals(HanjaTable.entries[i]);
				if (sameText) {
					firstSungHangul = ReadingTable.readings[i];
					// The SoundElementTable key, not the ElementTable value, is what the panels
					// compare with elementNames and with the per-element consonant lists.
					firstSungElementKey = SoundElementTable.entries[i];
					String firstSungString = SoundYinYangTable.entries[i];
					firstSungStrokes = StrokeTable.values[i];
					firstSungReading = MeaningTable.entries[i];
					firstSungElement = ElementTable.entries[i];
					firstSungStrokeText = firstSungStrokes + "";
					break;
				}
			}
			;
		}

		else {
			firstSungHangul = "";
			firstSungHanja = "";
			firstSungElementKey = "";
			firstSungStrokes = 0;
			firstSungReading = "";
			firstSungElement = "";
			firstSungStrokeText = "";
		}

		secondSungHanja = callerIntent.getStringExtra("n1hj");
		if (secondSungHanja.equals("") == false) {
			for (int i = 1; i <= 5474; i++) {
				sameText = secondSungHanja.equals(HanjaTable.entries[i]);
				if (sameText) {
					secondSungHangul = ReadingTable.readings[i];
					secondSungElementKey = SoundElementTable.entries[i];
					String secondSungString = SoundYinYangTable.entries[i];
					secondSungStrokes = StrokeTable.values[i];
					secondSungReading = MeaningTable.entries[i];
					secondSungElement = ElementTable.entries[i];
					secondSungStrokeText = secondSungStrokes + "";
					break;
				}
			}
			;
		}

		else {
			secondSungHangul = "";
			secondSungHanja = "";
			secondSungElementKey = "";
			secondSungStrokes = 0;
			secondSungReading = "";
			secondSungElement = "";
			secondSungStrokeText = "";
		}

		thirdSungHanja = callerIntent.getStringExtra("n2hj");
		if (thirdSungHanja.equals("") == false) {
			for (int i = 1; i <= 5474; i++) {
				sameText = thirdSungHanja.equals(HanjaTable.entries[i]);
				if (sameText) {
					thirdSungHangul = ReadingTable.readings[i];
					thirdSungElementKey = SoundElementTable.entries[i];
					String thirdSungString = SoundYinYangTable.entries[i];
					thirdSungStrokes = StrokeTable.values[i];
					thirdSungReading = MeaningTable.entries[i];
					thirdSungElement = ElementTable.entries[i];
					thirdSungStrokeText = thirdSungStrokes + "";
					break;
				}
			}
			;
		}

		else {
			thirdSungHangul = "";
			thirdSungHanja = "";
			thirdSungElementKey = "";
			thirdSungStrokes = 0;
			thirdSungReading = "";
			thirdSungElement = "";
			thirdSungStrokeText = "";
		}

		TextView es0hg = (TextView) findViewById(R.id.es0hg);
		TextView en0hg = (TextView) findViewById(R.id.en0hg);
		TextView en1hg = (TextView) findViewById(R.id.en1hg);
		TextView en2hg = (TextView) findViewById(R.id.en2hg);

		TextView es0hj = (TextView) findViewById(R.id.es0hj);
		TextView en0hj = (TextView) findViewById(R.id.en0hj);
		TextView en1hj = (TextView) findViewById(R.id.en1hj);
		TextView en2hj = (TextView) findViewById(R.id.en2hj);

		TextView ds0hg = (TextView) findViewById(R.id.ds0hg);
		TextView dn0hg = (TextView) findViewById(R.id.dn0hg);
		TextView dn1hg = (TextView) findViewById(R.id.dn1hg);
		TextView dn2hg = (TextView) findViewById(R.id.dn2hg);

		TextView ds0hj = (TextView) findViewById(R.id.ds0hj);
		TextView dn0hj = (TextView) findViewById(R.id.dn0hj);
		TextView dn1hj = (TextView) findViewById(R.id.dn1hj);
		TextView dn2hj = (TextView) findViewById(R.id.dn2hj);

		TextView as0hg = (TextView) findViewById(R.id.as0hg);
		TextView an0hg = (TextView) findViewById(R.id.an0hg);
		TextView an1hg = (TextView) findViewById(R.id.an1hg);
		TextView an2hg = (TextView) findViewById(R.id.an2hg);

		TextView as0hj = (TextView) findViewById(R.id.as0hj);
		TextView an0hj = (TextView) findViewById(R.id.an0hj);
		TextView an1hj = (TextView) findViewById(R.id.an1hj);
		TextView an2hj = (TextView) findViewById(R.id.an2hj);

		TextView bs0hg = (TextView) findViewById(R.id.bs0hg);
		TextView bn0hg = (TextView) findViewById(R.id.bn0hg);
		TextView bn1hg = (TextView) findViewById(R.id.bn1hg);
		TextView bn2hg = (TextView) findViewById(R.id.bn2hg);

		TextView bs0hj = (TextView) findViewById(R.id.bs0hj);
		TextView bn0hj = (TextView) findViewById(R.id.bn0hj);
		TextView bn1hj = (TextView) findViewById(R.id.bn1hj);
		TextView bn2hj = (TextView) findViewById(R.id.bn2hj);

		TextView cs0hg = (TextView) findViewById(R.id.cs0hg);
		TextView cn0hg = (TextView) findViewById(R.id.cn0hg);
		TextView cn1hg = (TextView) findViewById(R.id.cn1hg);
		TextView cn2hg = (TextView) findViewById(R.id.cn2hg);

		TextView cs0hj = (TextView) findViewById(R.id.cs0hj);
		TextView cn0hj = (TextView) findViewById(R.id.cn0hj);
		TextView cn1hj = (TextView) findViewById(R.id.cn1hj);
		TextView cn2hj = (TextView) findViewById(R.id.cn2hj);

		// Each mode writes the current slots into its own set of label views. Modes 1 and 2 leave
		// out the slot being chosen.
		if (charMode == 4) {
			showHanjaPicker();
			es0hg.setText(mainSungHangul);
			en0hg.setText(firstSungHangul);
			en1hg.setText(secondSungHangul);
			en2hg.setText(thirdSungHangul);
			es0hj.setText(mainSungHanja);
			en0hj.setText(firstSungHanja);
			en1hj.setText(secondSungHanja);
			en2hj.setText(thirdSungHanja);
		}

		if (charMode == 3) {
			showThirdSungPanel();
			ds0hg.setText(mainSungHangul);
			dn0hg.setText(firstSungHangul);
			dn1hg.setText(secondSungHangul);
			dn2hg.setText(thirdSungHangul);
			ds0hj.setText(mainSungHanja);
			dn0hj.setText(firstSungHanja);
			dn1hj.setText(secondSungHanja);
			dn2hj.setText(thirdSungHanja);
		}

		if (charMode == 0) {
			showMainSungPanel();
			as0hg.setText(mainSungHangul);
			an0hg.setText(firstSungHangul);
			an1hg.setText(secondSungHangul);
			an2hg.setText(thirdSungHangul);
			as0hj.setText(mainSungHanja);
			an0hj.setText(firstSungHanja);
			an1hj.setText(secondSungHanja);
			an2hj.setText(thirdSungHanja);
		}

		if (charMode == 1) {
			showFirstSungPanel();
			bs0hg.setText(mainSungHangul);
			bn0hg.setText(firstSungHangul);
			bn2hg.setText(thirdSungHangul);
			bs0hj.setText(mainSungHanja);
			bn0hj.setText(firstSungHanja);
			bn2hj.setText(thirdSungHanja);
		}

		if (charMode == 2) {
			showSecondSungPanel();
			cs0hg.setText(mainSungHangul);
			cn0hg.setText(firstSungHangul);
			cn1hg.setText(secondSungHangul);
			cs0hj.setText(mainSungHanja);
			cn0hj.setText(firstSungHanja);
			cn1hj.setText(secondSungHanja);
		}

	}

	/**
	 * Fills gridLuck rows 1 to 81 and fortuneTable positions 1 to 5 with the three label strings,
	 * then sets the five element keys. The stroke tests accept only 상길, and the consonant lookup
	 * accepts 상길 or, as a fallback, 중길, so entries holding 하길 are never selected.
	 */
	public void loadTables() {
		String yinM = "상길";
		String yangM = "하길";
		String midM = "중길";
		// fortune per stroke total; column 1 is used for men, column 2 for women
		gridLuck[1][1] = yinM;
		gridLuck[1][2] = yinM;
		gridLuck[2][1] = yangM;
		gridLuck[2][2] = yangM;
		gridLuck[3][1] = yinM;
		gridLuck[3][2] = yinM;
		gridLuck[4][1] = yangM;
		gridLuck[4][2] = yangM;
		gridLuck[5][1] = yinM;
		gridLuck[5][2] = yinM;
		gridLuck[6][1] = yinM;
		gridLuck[6][2] = yinM;
		gridLuck[7][1] = yinM;
		gridLuck[7][2] = yinM;
		gridLuck[8][1] = yinM;
		gridLuck[8][2] = yinM;
		gridLuck[9][1] = yangM;
		gridLuck[9][2] = yangM;
		gridLuck[10][1] = yangM;
		gridLuck[10][2] = yangM;
		gridLuck[11][1] = yinM;
		gridLuck[11][2] = yinM;
		gridLuck[12][1] = yangM;
		gridLuck[12][2] = yangM;
		gridLuck[13][1] = yinM;
		gridLuck[13][2] = yinM;
		gridLuck[14][1] = yangM;
		gridLuck[14][2] = yangM;
		gridLuck[15][1] = yinM;
		gridLuck[15][2] = yinM;
		gridLuck[16][1] = yinM;
		gridLuck[16][2] = yinM;
		gridLuck[17][1] = yinM;
		gridLuck[17][2] = yinM;
		gridLuck[18][1] = yinM;
		gridLuck[18][2] = yinM;
		gridLuck[19][1] = yangM;
		gridLuck[19][2] = yangM;
		gridLuck[20][1] = yangM;
		gridLuck[20][2] = yangM;
		// Rows 21, 33 and 39 are the only ones whose two columns differ, so genderIndex changes a
		// stroke test only at those totals.
		gridLuck[21][1] = yinM;
		gridLuck[21][2] = yangM;
		gridLuck[22][1] = yangM;
		gridLuck[22][2] = yangM;
		gridLuck[23][1] = yinM;
		gridLuck[23][2] = yinM;
		gridLuck[24][1] = yinM;
		gridLuck[24][2] = yinM;
		gridLuck[25][1] = yinM;
		gridLuck[25][2] = yinM;
		gridLuck[26][1] = yangM;
		gridLuck[26][2] = yangM;
		gridLuck[27][1] = yangM;
		gridLuck[27][2] = yangM;
		gridLuck[28][1] = yangM;
		gridLuck[28][2] = yangM;
		gridLuck[29][1] = yinM;
		gridLuck[29][2] = yinM;
		gridLuck[30][1] = yangM;
		gridLuck[30][2] = yangM;
		gridLuck[31][1] = yinM;
		gridLuck[31][2] = yinM;
		gridLuck[32][1] = yinM;
		gridLuck[32][2] = yinM;
		gridLuck[33][1] = yinM;
		gridLuck[33][2] = yangM;
		gridLuck[34][1] = yangM;
		gridLuck[34][2] = yangM;
		gridLuck[35][1] = yinM;
		gridLuck[35][2] = yinM;
		gridLuck[36][1] = yangM;
		gridLuck[36][2] = yangM;
		gridLuck[37][1] = yinM;
		gridLuck[37][2] = yinM;
		gridLuck[38][1] = yinM;
		gridLuck[38][2] = yinM;
		gridLuck[39][1] = yinM;
		gridLuck[39][2] = midM;
		gridLuck[40][1] = yangM;
		gridLuck[40][2] = yangM;
		gridLuck[41][1] = yinM;
		gridLuck[41][2] = yinM;
		gridLuck[42][1] = yangM;
		gridLuck[42][2] = yangM;
		gridLuck[43][1] = yangM;
		gridLuck[43][2] = yangM;
		gridLuck[44][1] = yangM;
		gridLuck[44][2] = yangM;
		gridLuck[45][1] = yinM;
		gridLuck[45][2] = yinM;
		gridLuck[46][1] = yangM;
		gridLuck[46][2] = yangM;
		gridLuck[47][1] = yinM;
		gridLuck[47][2] = yinM;
		gridLuck[48][1] = yinM;
		gridLuck[48][2] = yinM;
		// Rows 49, 58 and 77 hold 중길 in both columns, and because the stroke tests require 상길,
		// these totals never pass.
		gridLuck[49][1] = midM;
		gridLuck[49][2] = midM;
		gridLuck[50][1] = yangM;
		gridLuck[50][2] = yangM;
		gridLuck[51][1] = yinM;
		gridLuck[51][2] = yinM;
		gridLuck[52][1] = yinM;
		gridLuck[52][2] = yinM;
		gridLuck[53][1] = yangM;
		gridLuck[53][2] = yangM;
		gridLuck[54][1] = yangM;
		gridLuck[54][2] = yangM;
		gridLuck[55][1] = yangM;
		gridLuck[55][2] = yangM;
		gridLuck[56][1] = yangM;
		gridLuck[56][2] = yangM;
		gridLuck[57][1] = yinM;
		gridLuck[57][2] = yinM;
		gridLuck[58][1] = midM;
		gridLuck[58][2] = midM;
		gridLuck[59][1] = yangM;
		gridLuck[59][2] = yangM;
		gridLuck[60][1] = yangM;
		gridLuck[60][2] = yangM;
		gridLuck[61][1] = yinM;
		gridLuck[61][2] = yinM;
		gridLuck[62][1] = yangM;
		gridLuck[62][2] = yangM;
		gridLuck[63][1] = yinM;
		gridLuck[63][2] = yinM;
		gridLuck[64][1] = yangM;
		gridLuck[64][2] = yangM;
		gridLuck[65][1] = yinM;
		gridLuck[65][2] = yinM;
		gridLuck[66][1] = yangM;
		gridLuck[66][2] = yangM;
		gridLuck[67][1] = yinM;
		gridLuck[67][2] = yinM;
		gridLuck[68][1] = yinM;
		gridLuck[68][2] = yinM;
		gridLuck[69][1] = yangM;
		gridLuck[69][2] = yangM;
		gridLuck[70][1] = yangM;
		gridLuck[70][2] = yangM;
		gridLuck[71][1] = yangM;
		gridLuck[71][2] = yangM;
		gridLuck[72][1] = yangM;
		gridLuck[72][2] = yangM;
		gridLuck[73][1] = yinM;
		gridLuck[73][2] = yinM;
		gridLuck[74][1] = yangM;
		gridLuck[74][2] = yangM;
		gridLuck[75][1] = yinM;
		gridLuck[75][2] = yinM;
		gridLuck[76][1] = yangM;
		gridLuck[76][2] = yangM;
		gridLuck[77][1] = midM;
		gridLuck[77][2] = midM;
		gridLuck[78][1] = yangM;
		gridLuck[78][2] = yangM;
		gridLuck[79][1] = yangM;
		gridLuck[79][2] = yangM;
		gridLuck[80][1] = yangM;
		gridLuck[80][2] = yangM;
		gridLuck[81][1] = yinM;
		gridLuck[81][2] = yinM;

		// element compatibility, indexed by the positions in elementNames
		fortuneTable[1][1][1] = yangM;
		fortuneTable[1][1][2] = midM;
		fortuneTable[1][1][3] = midM;
		fortuneTable[1][1][4] = midM;
		fortuneTable[1][1][5] = midM;
		fortuneTable[1][2][1] = yinM;
		fortuneTable[1][2][2] = midM;
		fortuneTable[1][2][3] = yinM;
		fortuneTable[1][2][4] = midM;
		fortuneTable[1][2][5] = midM;
		fortuneTable[1][3][1] = yangM;
		fortuneTable[1][3][2] = midM;
		fortuneTable[1][3][3] = midM;
		fortuneTable[1][3][4] = midM;
		fortuneTable[1][3][5] = yangM;
		fortuneTable[1][4][1] = yangM;
		fortuneTable[1][4][2] = yangM;
		fortuneTable[1][4][3] = midM;
		fortuneTable[1][4][4] = midM;
		fortuneTable[1][4][5] = midM;
		fortuneTable[1][5][1] = yinM;
		fortuneTable[1][5][2] = midM;
		fortuneTable[1][5][3] = midM;
		fortuneTable[1][5][4] = yinM;
		fortuneTable[1][5][5] = midM;

		fortuneTable[2][1][1] = midM;
		fortuneTable[2][1][2] = yinM;
		fortuneTable[2][1][3] = midM;
		fortuneTable[2][1][4] = midM;
		fortuneTable[2][1][5] = yinM;
		fortuneTable[2][2][1] = midM;
		fortuneTable[2][2][2] = yangM;
		fortuneTable[2][2][3] = midM;
		fortuneTable[2][2][4] = midM;
		fortuneTable[2][2][5] = midM;
		fortuneTable[2][3][1] = midM;
		fortuneTable[2][3][2] = yinM;
		fortuneTable[2][3][3] = midM;
		fortuneTable[2][3][4] = yinM;
		fortuneTable[2][3][5] = midM;
		fortuneTable[2][4][1] = yangM;
		fortuneTable[2][4][2] = yangM;
		fortuneTable[2][4][3] = midM;
		fortuneTable[2][4][4] = midM;
		fortuneTable[2][4][5] = midM;
		fortuneTable[2][5][1] = midM;
		fortuneTable[2][5][2] = yangM;
		fortuneTable[2][5][3] = yangM;
		fortuneTable[2][5][4] = midM;
		fortuneTable[2][5][5] = midM;

		fortuneTable[3][1][1] = midM;
		fortuneTable[3][1][2] = midM;
		fortuneTable[3][1][3] = yangM;
		fortuneTable[3][1][4] = yangM;
		fortuneTable[3][1][5] = midM;
		fortuneTable[3][2][1] = yinM;
		fortuneTable[3][2][2] = midM;
		fortuneTable[3][2][3] = yinM;
		fortuneTable[3][2][4] = midM;
		fortuneTable[3][2][5] = midM;
		fortuneTable[3][3][1] = midM;
		fortuneTable[3][3][2] = midM;
		fortuneTable[3][3][3] = yangM;
		fortuneTable[3][3][4] = midM;
		fortuneTable[3][3][5] = midM;
		fortuneTable[3][4][1] = midM;
		fortuneTable[3][4][2] = midM;
		fortuneTable[3][4][3] = yinM;
		fortuneTable[3][4][4] = midM;
		fortuneTable[3][4][5] = yinM;
		fortuneTable[3][5][1] = midM;
		fortuneTable[3][5][2] = yangM;
		fortuneTable[3][5][3] = yangM;
		fortuneTable[3][5][4] = midM;
		fortuneTable[3][5][5] = midM;

		fortuneTable[4][1][1] = midM;
		fortuneTable[4][1][2] = midM;
		fortuneTable[4][1][3] = yangM;
		fortuneTable[4][1][4] = yangM;
		fortuneTable[4][1][5] = midM;
		fortuneTable[4][2][1] = midM;
		fortuneTable[4][2][2] = midM;
		fortuneTable[4][2][3] = midM;
		fortuneTable[4][2][4] = yangM;
		fortuneTable[4][2][5] = yangM;
		fortuneTable[4][3][1] = midM;
		fortuneTable[4][3][2] = yinM;
		fortuneTable[4][3][3] = midM;
		fortuneTable[4][3][4] = yinM;
		fortuneTable[4][3][5] = midM;
		fortuneTable[4][4][1] = midM;
		fortuneTable[4][4][2] = midM;
		fortuneTable[4][4][3] = midM;
		fortuneTable[4][4][4] = yangM;
		fortuneTable[4][4][5] = midM;
		fortuneTable[4][5][1] = yinM;
		fortuneTable[4][5][2] = midM;
		fortuneTable[4][5][3] = midM;
		fortuneTable[4][5][4] = yinM;
		fortuneTable[4][5][5] = midM;

		fortuneTable[5][1][1] = midM;
		fortuneTable[5][1][2] = yinM;
		fortuneTable[5][1][3] = midM;
		fortuneTable[5][1][4] = midM;
		fortuneTable[5][1][5] = yinM;
		fortuneTable[5][2][1] = midM;
		fortuneTable[5][2][2] = midM;
		fortuneTable[5][2][3] = midM;
		fortuneTable[5][2][4] = yangM;
		fortuneTable[5][2][5] = yangM;
		fortuneTable[5][3][1] = yangM;
		fortuneTable[5][3][2] = midM;
		fortuneTable[5][3][3] = midM;
		fortuneTable[5][3][4] = midM;
		fortuneTable[5][3][5] = yangM;
		fortuneTable[5][4][1] = midM;
		fortuneTable[5][4][2] = midM;
		fortuneTable[5][4][3] = yinM;
		fortuneTable[5][4][4] = midM;
		fortuneTable[5][4][5] = yinM;
		fortuneTable[5][5][1] = midM;
		fortuneTable[5][5][2] = midM;
		fortuneTable[5][5][3] = midM;
		fortuneTable[5][5][4] = midM;
		fortuneTable[5][5][5] = yangM;
		// Positions here are the indices the panels use for fortuneTable, so changing their order
		// changes every consonant result.
		elementNames[1] = "木";
		elementNames[2] = "火";
		elementNames[3] = "土";
		elementNames[4] = "\uf90a";
		elementNames[5] = "水";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because each findViewById there looks up views
		// in it.
		setContentView(R.layout.ohmyname622);
		// loadTables must come first, because initViews can open a panel that reads gridLuck,
		// fortuneTable and elementNames straight away.
		loadTables();
		initViews();
	}
}
