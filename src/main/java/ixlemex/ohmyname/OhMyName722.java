/*
 * Lets the user pick hanja for a surname and given name and returns the choice to the calling
 * activity. onCreate fills the stroke-luck and consonant-group tables, then initScreen reads the
 * gender from the members table, resolves the hanja keys passed in the launching Intent against
 * parallel static tables indexed 1 to 5474, and shows one panel chosen by the "charOn" extra.
 * Search buttons fill a spinner with labels whose reading equals typed text, or, in panel 2, with
 * candidates filtered by recommended stroke counts and initial consonant groups. The apply
 * handlers look up the selected label, three of the four rewrite the sungs2 table, and each
 * returns its values in a result Intent and finishes. Every handler reads public fields set by
 * initScreen and the panel setup methods, so they only work after onCreate has run.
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

import app.table.SoundElementTable;
import app.table.ReadingTable;
import app.table.HanjaLabelTable;
import app.table.ElementTable;
import app.table.StrokeTable;
import app.table.InitialTable;
import app.table.NameDbHelper;
import app.table.SoundYinYangTable;
import app.table.HanjaTable;
import app.table.MeaningTable;
import app.table.SungPairDbHelper;

/**
 * All lookup results live in public fields so that panel setup, the search buttons and the apply
 * handlers, which run in separate click events, can share them.
 */
public class OhMyName722 extends Activity {

	/**
	 * Panel selector from the "charOn" extra: 0, 2, 3 and 4 each show one panel in initScreen, and
	 * any other value shows none.
	 */
	public int charOn;
	public String gender;
	public int genderCode; // 남자:1 여자:2
	/**
	 * Keys start as the s0hj, n0hj and n2hj extras and are matched against HanjaTable.entries to
	 * fill the reading, element and stroke fields below; apply handlers replace them with the
	 * user's pick.
	 */
	public String leftChrKey, leftNumKey, secondChrKey;
	public String leftNum;
	public String leftFullName;
	public String leftChr;
	public String leftSound, leftSoundNum;//획수에따른 성질,수 한글
	public String leftRelation, relation; // 한글 오행
	public String numText;
	/**
	 * These three are set only in applyOnClick, each joining the two surname characters' values
	 * with one space.
	 */
	public String leftDetail;
	public String rightDetail;
	public String summaryDetail;
	/**
	 * Result count of the panel 2 searches; btn2ChooseChr, chooseSecondChrOnClick and
	 * chooseSecondNumOnClick all reset and reuse it together with resultsBuf2.
	 */
	public int resultCount2;
	public String secondChr;
	public String secondSound;
	public String secondRelation; // 오행
	public String summaryText;
	public String leftKey;
	/**
	 * Candidate stroke count tried in the showSecondPanel loop, running from 1 to 27.
	 */
	public int currentIndex;
	public String leftStrokes,
	       secondStrokesText;

	/**
	 * numStrokeLeft and numStrokes are 0 when the matching key extra is empty, so the stroke sum
	 * in showSecondPanel then counts only the other character.
	 */
	public int numStrokeLeft,
	    secondNumStrokes,
	    numStrokes; // 획수
	
	/**
	 * Both hold the same sum: candidate strokes plus the two stroke counts of the current name.
	 */
	public int pairIndexA, pairIndexB;
	/**
	 * Positions of chrMid and numMid in elementNames; 0 means no match, which selects
	 * fiveElementTable entries that loadTables never fills.
	 */
	public int rowIndex,
	    colIndex;
	/**
	 * Number of valid entries at the front of matchPositions; entries past it may hold values from
	 * an earlier call.
	 */
	public int matchCount;
	/**
	 * Number of valid entries at the front of jamoSet, also the bound chooseSecondNumOnClick loops
	 * to.
	 */
	public int jamoCount;
	public String[] secondList;
	public int matchCount0;
	public TextView countViewSung;
	public String countText;
	public LinearLayout panelSung3;
	public LinearLayout panelSung4;
	public LinearLayout panelSecond;
	public LinearLayout panelSung0;
	
	public int resultCount;
	/**
	 * Spinner and count view fields are looked up again with findViewById each time a method
	 * rebuilds their adapter, so they are only set after that method has run.
	 */
	public Spinner spinnerSung0;
	public TextView countView0;
	public String countText0;
	public Spinner spinnerSung2;
	public String[] list2Items;
	public String countText2;
	public TextView countView2;
	public Spinner spinnerSecond;
	public String[] list0Items;
	public Spinner spinnerNum2;
	public Spinner spinnerChr2;
	public String matchIndexText;
	public Spinner spinnerSung;
	public String jamoText;
	public EditText editSung0,
	editChr0,
	editChr2;
	
	public TextView reqNumView;
	
	/**
	 * One slot per candidate stroke count 1 to 27, so the showSecondPanel loop can add at most 27
	 * and never runs past the end.
	 */
	public int[] matchPositions = new int[27]; // 매칭된 인덱스들
	/**
	 * The five consonant groups hold 2 + 4 + 2 + 3 + 3 = 14 consonants, so even when every group
	 * qualifies the array is filled exactly.
	 */
	public String[] jamoSet = new String[14];  // 자모 목록
	
	public String chrText0,
	chrText2;

	// 검색 버퍼
	public String[] resultsBuf0 = new String[1000];
	/**
	 * Only the first resultCount2 entries are copied into the spinner list; older entries beyond
	 * that count are left in place and ignored.
	 */
	public String[] resultsBuf2 = new String[1000];
	public String[] resultsBufSung = new String[1000];
	
	/**
	 * Parallel arrays indexed the same way; showFourthPanel replaces all three with 16 entries,
	 * and applyOnClick's loop bound of 16 relies on that length.
	 */
	public String[] chrNames = new String[16], chrHanja = new String[16];
	public String[] hanjaReadings = new String[16];
	
	public ArrayAdapter<String> adapterNum2;
	public ArrayAdapter<String> adapterChr2;
	public ArrayAdapter<String> adapterSung0;
	public ArrayAdapter<String> adapterSecond;
	public ArrayAdapter<String> adapterSung;
	public ArrayAdapter<String> adapterSung2;
	/**
	 * Element values from SoundElementTable for the surname and given-name keys, set in initScreen
	 * and turned into rowIndex and colIndex by showSecondPanel.
	 */
	public String chrMid, numMid;

	// 수리 길흉 테이블 [수][남자1,여자2]
	public String[][] gridLuck = new String[82][3];

	// 오행 조합별 자음군 길흉 테이블 [첫 글자 오행][둘째 글자 오행][자음군]
	public String[][][] fiveElementTable = new String[6][6][6];

	/**
	 * Index 0 is left null, so the search loops in showSecondPanel start at 1 and a result of 0
	 * means not found.
	 */
	public String[] elementNames = new String[6]; // 1=木, 2=火, 3=土, 4=金, 5=水

	/**
	 * Sets up panel 0 for choosing a new value of the leftNum character: shows the panel, prefills
	 * the reading box with the current reading and gives the spinner only a placeholder until a
	 * search runs.
	 */
	public void showSungPanel() {

		panelSung0.setVisibility(View.VISIBLE);

		editChr0.setText(leftNum);

		// applyOnClick0 does nothing while this placeholder is selected, so the same literal is
		// used there and in btn0ChooseChr.
		list0Items = new String[1];
		list0Items[0] = " === 성자2목록 ===";
		adapterSung0 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list0Items); 
		adapterSung0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		spinnerSung0 = (Spinner) findViewById(R.id.s0hj); 
		spinnerSung0.setAdapter(adapterSung0); 

	}

	/**
	 * Handles panel 4, where one spinner item names a two-character surname. The selected label is
	 * matched against chrNames to get both hanja keys, each key is looked up for its reading,
	 * element, meaning and stroke count, and the joined results are returned. For example, picking
	 * "남궁 南宮" gives keys 南 and 宮, leftKey "南宮", and leftFullName the two ReadingTable readings
	 * joined with no space.
	 */
	public void applyOnClick(View target) {

		int i, k;

		String pickedLabel = spinnerSung2.getSelectedItem().toString();
		
		// If the label matches none of the 16 names, both keys keep the values set in initScreen.
		for (k = 0; k < 16; k++) {
			if (pickedLabel.equals(chrNames[k])) {
				leftChrKey = chrHanja[k];
				leftNumKey = hanjaReadings[k];
				break;
			}
		}
		
		// Index 0 is skipped in every table scan in this class; the loop stops at the first
		// matching entry.
		for (i = 1; i <= 5474; i++) { // 한자로 한글 음과 정보 찾기
			if (leftChrKey.equals(HanjaTable.entries[i])) {
				leftChr = ReadingTable.readings[i];
				leftSound = ElementTable.entries[i];// 성질
				leftRelation = MeaningTable.entries[i]; // 성씨오행한글
				numStrokeLeft = StrokeTable.values[i];
				leftStrokes = Integer.toString(numStrokeLeft); // 수
				break;
			}
		}

		// Same lookup for the second surname character, filling the fields that panel 0 also
		// writes.
		for (i = 1; i <= 5474; i++) { // 한자로 한글 음과 정보 찾기
			if (leftNumKey.equals(HanjaTable.entries[i])) {
				leftNum = ReadingTable.readings[i];
				leftSoundNum = ElementTable.entries[i]; // 획수에 따른 성질 한글
				relation = MeaningTable.entries[i]; // 이름오행한글
				numStrokes = StrokeTable.values[i]; // 수
				numText=Integer.toString(numStrokes); // 수
				break;
			}
		}

		leftFullName = leftChr + leftNum;
		
		leftKey=leftChrKey+leftNumKey;
		// Each detail string joins the two characters' values with a space; with stroke counts 9
		// and 10, summaryDetail becomes "9 10".
		leftDetail = leftSound + " " +leftSoundNum; // 성질 한글
		rightDetail = leftRelation + " " +relation; // 오행 한글
		summaryDetail=leftStrokes+" "+numText; // 획수

		// Deleting every row before the insert leaves sungs2 holding only this one key pair; any
		// exception is swallowed, so the result below is returned whether or not the write
		// happened.
		try {
			SungPairDbHelper helper = new SungPairDbHelper(this); 
			SQLiteDatabase db=helper.getWritableDatabase();//읽기하고,쓰기 다 가능
			db.delete("sungs2",null,null);//전부 삭제
			db.execSQL("INSERT INTO sungs2 VALUES(?,?)", new Object[]{leftChrKey, leftNumKey});
			db.close();
			helper.close();
		} catch (Exception e) {
		}
		
		// Extra names are the keys the calling activity reads; snhg, snhj, snho, snsk and snhu
		// carry the combined two-character values.
		Intent intent = new Intent(); 
		intent.putExtra("s0hj",leftChrKey);
		intent.putExtra("n0hj",leftNumKey);
		intent.putExtra("snhg",leftFullName);
		intent.putExtra("snhj",leftKey);
		intent.putExtra("snho",leftDetail);
		intent.putExtra("snsk",summaryDetail);
		intent.putExtra("snhu",rightDetail); // 수오행
		// setResult must come before finish so the caller receives RESULT_OK with these extras.
		setResult(RESULT_OK, intent); 
		finish();
	}

	/**
	 * Handles panel 0: looks up the chosen label to replace the leftNum character fields, stores
	 * the pair in sungs2 and returns the n0 extras.
	 */
	public void applyOnClick0(View target) {

		String pickedLabel = spinnerSung0.getSelectedItem().toString();
		
		// Selecting the placeholder leaves the activity open with no change.
		if(pickedLabel!=" === 성자2목록 ===") {

			int i;
			// Labels are matched by exact text against HanjaLabelTable; when none match, the
			// fields keep their earlier values and are still returned.
			for (i = 1; i <= 5474; i++) {
				if (pickedLabel.equals(HanjaLabelTable.labels[i])) {
					leftNum=ReadingTable.readings[i];
					leftNumKey = HanjaTable.entries[i];
					leftSoundNum = ElementTable.entries[i]; // 획수에 따른 성질
					numStrokes = StrokeTable.values[i]; // 수
					relation = MeaningTable.entries[i]; // 이름오행한글
					numText=Integer.toString(numStrokes); // 수
					break;
				}
			}

			try {
				SungPairDbHelper helper = new SungPairDbHelper(this); 
				SQLiteDatabase db=helper.getWritableDatabase();//읽기하고,쓰기 다 가능
				db.delete("sungs2",null,null);//전부 삭제
				// The stored pair combines the surname key already held in leftChrKey with the
				// newly chosen leftNumKey.
				db.execSQL("INSERT INTO sungs2 VALUES(?,?)", new Object[]{leftChrKey, leftNumKey});
				db.close();
				helper.close();
			} catch (Exception e) {
			}
			
			Intent intent = new Intent(); 
			intent.putExtra("n0hg",leftNum); // 한글
			intent.putExtra("n0hj",leftNumKey);
			intent.putExtra("n0ho",leftSoundNum);
			intent.putExtra("n0sk",numText);
			intent.putExtra("n0hu",relation); // 수오행
			setResult(RESULT_OK, intent); 
			finish();
		}

	}

	/**
	 * Handles panel 2: looks up the chosen label for the second given-name character and returns
	 * the n2 extras; unlike the other apply handlers it does not touch sungs2.
	 */
	public void applyOnClick2(View target) {

		String pickedLabel = spinnerSecond.getSelectedItem().toString();
		
		if(pickedLabel!=" === 외자 목록 ===") {

			int i;
			for (i = 1; i <= 5474; i++) {
				if (pickedLabel.equals(HanjaLabelTable.labels[i])) {
					secondChr=ReadingTable.readings[i];
					secondChrKey = HanjaTable.entries[i];
					secondSound = ElementTable.entries[i];
					secondNumStrokes = StrokeTable.values[i];// 획수
					secondRelation = MeaningTable.entries[i];
					secondStrokesText= Integer.toString(secondNumStrokes);
					break;
				}
			}

			Intent intent = new Intent(); 
			intent.putExtra("n2hg",secondChr);
			intent.putExtra("n2hj",secondChrKey);
			intent.putExtra("n2ho",secondSound);
			intent.putExtra("n2sk",secondStrokesText);
			intent.putExtra("n2hu",secondRelation); // 수오행
			setResult(RESULT_OK, intent); 
			finish();
		}

	}

	/**
	 * Handles panel 3: replaces the leftChr character fields from the chosen label, stores the new
	 * surname key with the existing leftNumKey in sungs2 and returns the s0 extras.
	 */
	public void applyOnClicks(View target) {

		String pickedLabel = spinnerSung.getSelectedItem().toString();

		if(pickedLabel!=" === 성자1목록 ===") {

			int i;
			for (i = 1; i <= 5474; i++) {
				if (pickedLabel.equals(HanjaLabelTable.labels[i])) {
					leftChr=ReadingTable.readings[i];
					leftChrKey = HanjaTable.entries[i];
					leftSound = ElementTable.entries[i];
					numStrokeLeft = StrokeTable.values[i];// 획수
					leftRelation = MeaningTable.entries[i];
					leftStrokes = Integer.toString(numStrokeLeft);
					break;
				}
			}

			try {
				SungPairDbHelper helper = new SungPairDbHelper(this); 
				SQLiteDatabase db=helper.getWritableDatabase();//읽기하고,쓰기 다 가능
				db.delete("sungs2",null,null);//전부 삭제
				db.execSQL("INSERT INTO sungs2 VALUES(?,?)", new Object[]{leftChrKey, leftNumKey});
				db.close();
				helper.close();
			} catch (Exception e) {
			}

			Intent intent = new Intent(); 
			intent.putExtra("s0hg",leftChr);
			intent.putExtra("s0hj",leftChrKey);
			intent.putExtra("s0ho",leftSound);
			intent.putExtra("s0sk",leftStrokes);
			intent.putExtra("s0hu",leftRelation); // 수오행
			setResult(RESULT_OK, intent); 
			finish();
			
		}

	}
	
	/**
	 * Builds panel 2: shows the panel and placeholder, then works out which candidate stroke
	 * counts and which initial consonants suit the current name and fills the two filter spinners
	 * with them. It relies on chrMid, numMid, numStrokeLeft, numStrokes and genderCode from
	 * initScreen and on the tables from loadTables.
	 */
	public void showSecondPanel() {

		panelSecond.setVisibility(View.VISIBLE);
		
		editChr2.setText(secondChr);

		list2Items = new String[1];
		list2Items[0] = " === 외자 목록 ===";
		adapterSecond = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list2Items); 
		adapterSecond.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		spinnerSecond = (Spinner) findViewById(R.id.s2hj); 
		spinnerSecond.setAdapter(adapterSecond); 

		// 중간 계산과 추천 수 생성

		int i;

		// 첫 번째 글자 오행과 두 번째 글자 오행을 행과 열 번호로 바꾼다

		rowIndex = 0;
		// rowIndex stays 0 when chrMid equals none of the five names, for example when the surname
		// extra was empty and chrMid is "".
		for (i = 1; i <= 5; i++) {
			if (chrMid == elementNames[i]) {
				rowIndex = i;
				break;
			}
		}
		colIndex = 0;
		for (i = 1; i <= 5; i++) {
			if (numMid == elementNames[i]) {
				colIndex = i;
				break;
			}
		}

		matchCount = 0; // 성씨 획수 + 이름 획수 + 후보 획수가 81 이내이고, 후보 수와 합계 수가 둘 다 상길이면 추천

		// Worked example with numStrokeLeft 8, numStrokes 10 and genderCode 1: candidate 5 gives a
		// total of 23, and gridLuck[5][1] and gridLuck[23][1] are both 상길, so 5 is recommended;
		// candidate 1 gives 19, which is 하길, so it is not.
		for (i = 0; i < 27; i++ ) { // 후보 획수 1~27 순환
			currentIndex = i+1;
			pairIndexA=currentIndex+numStrokeLeft+numStrokes;
			pairIndexB=currentIndex+numStrokeLeft+numStrokes;
			// The total is tested against 81 before gridLuck[pairIndexA] is read, and && stops at
			// the first false test, so that lookup never goes past row 81 of the 82-row table.
			if(gridLuck[currentIndex][genderCode]=="상길"
					&&pairIndexB<=81
					&&(gridLuck[pairIndexA][genderCode]=="상길")
					) {
					matchPositions[matchCount]= currentIndex;
					matchCount++;
			}
		}

		// 상길인 자음군을 모으고, 하나도 없으면 중길인 자음군을 모은다
		jamoCount = 0;
		// A fresh array each call, so consonants from an earlier call cannot remain.
		jamoSet = new String[14];

		// Consonant groups by third index: 1 is ㄱ ㅋ, 2 is ㄴ ㄷ ㄹ ㅌ, 3 is ㅇ ㅎ, 4 is ㅅ ㅈ ㅊ and 5 is ㅁ
		// ㅂ ㅍ. For rowIndex 1 and colIndex 2, groups 1 and 3 are 상길, giving ㄱ, ㅋ, ㅇ, ㅎ.
		if (fiveElementTable[rowIndex][colIndex][1] == "상길") {
			jamoSet[jamoCount] = "ㄱ";
			jamoCount++;
			jamoSet[jamoCount] = "ㅋ";
			jamoCount++;
		} 
		
		if (fiveElementTable[rowIndex][colIndex][2] == "상길") {
			jamoSet[jamoCount] = "ㄴ";
			jamoCount++;
			jamoSet[jamoCount] = "ㄷ";
			jamoCount++;
			jamoSet[jamoCount] = "ㄹ";
			jamoCount++;
			jamoSet[jamoCount] = "ㅌ";
			jamoCount++;
		} 
		
		if (fiveElementTable[rowIndex][colIndex][3] == "상길") {
			jamoSet[jamoCount] = "ㅇ";
			jamoCount++;
			jamoSet[jamoCount] = "ㅎ";
			jamoCount++;
		} 
		
		if (fiveElementTable[rowIndex][colIndex][4] == "상길") {
			jamoSet[jamoCount] = "ㅅ";
			jamoCount++;
			jamoSet[jamoCount] = "ㅈ";
			jamoCount++;
			jamoSet[jamoCount] = "ㅊ";
			jamoCount++;
		} 
		
		if (fiveElementTable[rowIndex][colIndex][5] == "상길") {
			jamoSet[jamoCount] = "ㅁ";
			jamoCount++;
			jamoSet[jamoCount] = "ㅂ";
			jamoCount++;
			jamoSet[jamoCount] = "ㅍ";
			jamoCount++;
		} 
		
		// Fallback used only when no group is 상길; for rowIndex 1 and colIndex 1, group 1 is 하길 and
		// groups 2 to 5 are 중길, so the twelve consonants of groups 2 to 5 are collected.
		if (jamoCount == 0) {
			
			if (fiveElementTable[rowIndex][colIndex][1] == "중길") {
				jamoSet[jamoCount] = "ㄱ";
				jamoCount++;
				jamoSet[jamoCount] = "ㅋ";
				jamoCount++;
			} 
			
			if (fiveElementTable[rowIndex][colIndex][2] == "중길") {
				jamoSet[jamoCount] = "ㄴ";
				jamoCount++;
				jamoSet[jamoCount] = "ㄷ";
				jamoCount++;
				jamoSet[jamoCount] = "ㄹ";
				jamoCount++;
				jamoSet[jamoCount] = "ㅌ";
				jamoCount++;
			} 
			
			if (fiveElementTable[rowIndex][colIndex][3] == "중길") {
				jamoSet[jamoCount] = "ㅇ";
				jamoCount++;
				jamoSet[jamoCount] = "ㅎ";
				jamoCount++;
			} 
			
			if (fiveElementTable[rowIndex][colIndex][4] == "중길") {
				jamoSet[jamoCount] = "ㅅ";
				jamoCount++;
				jamoSet[jamoCount] = "ㅈ";
				jamoCount++;
				jamoSet[jamoCount] = "ㅊ";
				jamoCount++;
			} 
			
			if (fiveElementTable[rowIndex][colIndex][5] == "중길") {
				jamoSet[jamoCount] = "ㅁ";
				jamoCount++;
				jamoSet[jamoCount] = "ㅂ";
				jamoCount++;
				jamoSet[jamoCount] = "ㅍ";
				jamoCount++;
			}
			
		}

		// Comma-joined with no leading comma, for example "ㄱ,ㅋ,ㅇ,ㅎ".
		jamoText = "";
		for (i = 0; i < jamoCount; i++) {
			if(i > 0) jamoText+=",";
			jamoText+= jamoSet[i];
		}
		matchIndexText = "";
		for (i = 0; i < matchCount; i++) {
			if(i > 0) matchIndexText+=",";
			matchIndexText+= matchPositions[i];
		}
		// Shown as two lines: the recommended stroke counts, then the consonants.
		summaryText = matchIndexText + "\n" + jamoText;
		reqNumView=(TextView) findViewById(R.id.req_num_2);
		reqNumView.setText(summaryText);
		
		// Sized exactly to matchCount, so when nothing is recommended the spinner has no items.
		String[] numItems = new String[matchCount];
		for (i=0; i < matchCount; i++) {
			numItems[i] = "" + matchPositions[i];
		}
		adapterNum2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, numItems); 
		adapterNum2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		spinnerNum2 = (Spinner) findViewById(R.id.s2hu); 
		spinnerNum2.setAdapter(adapterNum2); 
		
		// Copies just the valid consonants, since jamoSet may have unused null slots at the end.
		String[] chsItems = new String[jamoCount];
		for (i=0; i < jamoCount; i++) {
			chsItems[i] = jamoSet[i];
		}
		adapterChr2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, chsItems); 
		adapterChr2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		spinnerChr2 = (Spinner) findViewById(R.id.s2ch); 
		spinnerChr2.setAdapter(adapterChr2); 

		
	}

	/**
	 * Searches by the reading typed into e0hg and fills the panel 0 spinner with every label whose
	 * ReadingTable reading equals it, in table order, showing the count in hjea0.
	 */
	public void btn0ChooseChr(View target) {

		int i;

        // 입력받은 한글 음에 해당하는 한자 목록을 만든다
		editChr0=(EditText) findViewById(R.id.e0hg);
		chrText0=editChr0.getText().toString();

		// Several entries can share one reading, which is why the results go to a buffer first and
		// are copied into a list of the exact size.
		resultCount = 0;
		for (i = 1; i <= 5474; i++) {

			if (chrText0.equals(ReadingTable.readings[i])) {
				resultsBuf0[resultCount] = HanjaLabelTable.labels[i];
				resultCount++;
			}
		}
		
		// With no match the input box is cleared and the placeholder restored, so applyOnClick0
		// will do nothing until a real label is chosen.
		if (resultCount!=0) {
			// 정보 반영
			list0Items = new String[resultCount];
			for (i=0; i < resultCount; i++) {
				list0Items[i] = resultsBuf0[i];
			}
			countText0=Integer.toString(resultCount);
		} else {
			// 정보 초기화
			editChr0.setText("");
			list0Items = new String[1];
			list0Items[0] = " === 성자2목록 ===";
			countText0=Integer.toString(0);
		}

		adapterSung0 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list0Items); 
		adapterSung0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		spinnerSung0 = (Spinner) findViewById(R.id.s0hj); 
		spinnerSung0.setAdapter(adapterSung0); 

		countView0 = (TextView) findViewById(R.id.hjea0);
		countView0.setText(countText0);
		
	}

	/**
	 * Same search as btn0ChooseChr, for panel 2, using e2hg, resultsBuf2 and hjea2.
	 */
	public void btn2ChooseChr(View target) {

		int i;

		editChr2=(EditText) findViewById(R.id.e2hg);
		chrText2=editChr2.getText().toString();

		resultCount2 = 0;
		for (i = 1; i <= 5474; i++) {
			if (chrText2.equals(ReadingTable.readings[i])) {
				resultsBuf2[resultCount2] = HanjaLabelTable.labels[i];
				resultCount2++;
			}
		}
		
		if (resultCount2!=0) {
			// 정보 반영
			list2Items = new String[resultCount2];
			for (i=0; i < resultCount2; i++) {
				list2Items[i] = resultsBuf2[i];
			}
			countText2=Integer.toString(resultCount2);
		
		} else {
			// 정보 초기화

			editChr2.setText("");
			list2Items = new String[1];
			list2Items[0] = " === 외자 목록 ===";
			countText2=Integer.toString(0);
			
		}

		adapterSecond = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list2Items); 
		adapterSecond.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		spinnerSecond = (Spinner) findViewById(R.id.s2hj); 
		spinnerSecond.setAdapter(adapterSecond); 

		countView2 = (TextView) findViewById(R.id.hjea2);

		countView2.setText(countText2);
		
	}

	/**
	 * Same search for panel 3, except the typed text is stored straight into leftChr;
	 * applyOnClicks later replaces it with the table reading of the chosen label.
	 */
	public void btnsChooseChr(View target) {

		int i;

		editSung0=(EditText) findViewById(R.id.s0hg);
		leftChr=editSung0.getText().toString();
		matchCount0=0;

		for (i = 1; i <= 5474; i++) {
			if (leftChr.equals(ReadingTable.readings[i])) {
				resultsBufSung[matchCount0] = HanjaLabelTable.labels[i];
				matchCount0++;
			}
		}
		
		if (matchCount0 !=0) {
			// 정보 반영
			secondList = new String[matchCount0];
			for (i=0; i < matchCount0; i++) {
				secondList[i] = resultsBufSung[i];
			}
			countText=Integer.toString(matchCount0);
		
		} else {
			// 정보 초기화
			editSung0.setText("");
			secondList = new String[1];
			secondList[0] = " === 성자1목록 ===";
			countText=Integer.toString(0);
			
		}

		adapterSung = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, secondList); 
		adapterSung.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		spinnerSung = (Spinner) findViewById(R.id.sshj); 
		spinnerSung.setAdapter(adapterSung); 

		countViewSung = (TextView) findViewById(R.id.hjeas);

		countViewSung.setText(countText);

	}

	/**
	 * Sets up panel 3 with the current surname reading prefilled and only the placeholder in its
	 * spinner until a search runs.
	 */
	public void showThirdPanel() {

		panelSung3.setVisibility(View.VISIBLE);

		editSung0.setText(leftChr);

		secondList = new String[1];
		secondList[0] = " === 성자1목록 ===";
		adapterSung = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, secondList); 
		adapterSung.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		spinnerSung = (Spinner) findViewById(R.id.sshj); 
		spinnerSung.setAdapter(adapterSung); 
	}

	/**
	 * Filters panel 2 candidates by the chosen consonant: an entry is listed when its InitialTable
	 * value equals the choice and its stroke count is one of the recommended counts. With
	 * consonant ㄱ and recommended counts 5 and 13, only ㄱ entries of 5 or 13 strokes appear.
	 */
	public void chooseSecondChrOnClick(View target) {

		int i,j;

		// String.valueOf turns a missing selection into "null", which matches no table value, so
		// an empty spinner just leads to the placeholder list.
		String pickedChrItem = String.valueOf(spinnerChr2.getSelectedItem());

		resultCount2 = 0;
		for (i = 1; i <= 5474; i++) {
			if (pickedChrItem.equals(InitialTable.entries[i])) {
				// The break after the first matching count adds each entry at most once.
				for (j=0;j<matchCount;j++) {
					if(matchPositions[j] == StrokeTable.values[i]) {
						resultsBuf2[resultCount2] = HanjaLabelTable.labels[i];
						resultCount2++;
						break;
					}
				}
			}
		}
		
		if (resultCount2!=0) {
			// 정보 반영
			
			list2Items = new String[resultCount2];
			for (i=0; i < resultCount2; i++) {
				list2Items[i] = resultsBuf2[i];
			}
		} else {
			
			list2Items = new String[1];
			list2Items[0] = " === 외자 목록 ===";
			
		}

		adapterSecond = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list2Items); 
		adapterSecond.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		spinnerSecond = (Spinner) findViewById(R.id.s2hj); 
		spinnerSecond.setAdapter(adapterSecond); 
		
		countView2 = (TextView) findViewById(R.id.hjea2);
		// The count view shows 0 when only the placeholder is listed.
		countText2 = Integer.toString(resultCount2);
		countView2.setText(countText2);
		
	}

	/**
	 * Filters panel 2 candidates by the chosen stroke count, keeping entries of that count whose
	 * InitialTable value passes the test against each of the first jamoCount consonants; each
	 * entry is added at most once.
	 */
	public void chooseSecondNumOnClick(View target) {
		int i,j;

		String pickedNumItem = String.valueOf(spinnerNum2.getSelectedItem());

		resultCount2 = 0;
		for (i = 1; i <= 5474; i++) {
			// Spinner items are decimal strings built in showSecondPanel, so the table value is
			// turned into text before comparing.
			if (pickedNumItem.equals(StrokeTable.values[i]+"")) {
				for (j=0;j<jamoCount;j++) {
					if(jamoSet[j] == InitialTable.entries[i]) {
						resultsBuf2[resultCount2] = HanjaLabelTable.labels[i];
						resultCount2++;
						break;
					}
				}
			}
		}
		
		if (resultCount2!=0) {
			// 정보 반영
			
			list2Items = new String[resultCount2];
			for (i=0; i < resultCount2; i++) {
				list2Items[i] = resultsBuf2[i];
			}
		} else {
			
			list2Items = new String[1];
			list2Items[0] = " === 외자 목록 ===";
			
		}

		adapterSecond = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list2Items); 
		adapterSecond.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		spinnerSecond = (Spinner) findViewById(R.id.s2hj); 
		spinnerSecond.setAdapter(adapterSecond); 
		
		countView2 = (TextView) findViewById(R.id.hjea2);
		countText2 = Integer.toString(resultCount2);
		countView2.setText(countText2);
		
	}

	/**
	 * Sets up panel 4 with 16 two-character surnames; chrHanja[k] and hanjaReadings[k] hold the
	 * first and second hanja of chrNames[k], so the three arrays must keep the same order. 司
	 * begins two names, so applyOnClick needs the second key to tell them apart.
	 */
	public void showFourthPanel() {

		panelSung4.setVisibility(View.VISIBLE);

		chrNames=new String[]{"강전 岡田","강절 綱切","공손 公孫","남궁 南宮",
				"독고 獨孤","동방 東方","사공 司空","사마 司馬",
				"서문 西門","선우 鮮于","소봉 小峰","어금 魚\uf90a",
				"을지 乙支","장곡 長谷","제갈 諸葛","황보 皇甫"};
		chrHanja=new String[]{"岡","綱","公","南",
				"獨","東","司","司",
				"西","鮮","小","魚",
				"乙","長","諸","皇"};
		hanjaReadings=new String[]{"田","切","孫","宮",
				"孤","方","空","馬",
				"門","于","峰","\uf90a",
				"支","谷","葛","甫"};

		adapterSung2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, chrNames); 
		adapterSung2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerSung2=(Spinner) findViewById(R.id.tshj);
		spinnerSung2.setAdapter(adapterSung2);

		// select default spinner value
		String yinYang = leftChr + leftNum + " " + leftChrKey + leftNumKey;
		spinnerSung2.setSelection(adapterSung2.getPosition(yinYang));
	}

	/**
	 * Hides all four panels, reads the gender, resolves the three key extras into their table
	 * values and then shows the panel named by charOn, filling that panel's six display views.
	 */
	public void initScreen() {

		editSung0 = (EditText) findViewById(R.id.s0hg);
		editChr0 = (EditText) findViewById(R.id.e0hg);
		editChr2 = (EditText) findViewById(R.id.e2hg);

		panelSung4 = (LinearLayout) findViewById(R.id.tSung);
		panelSung4.setVisibility(View.GONE);

		panelSung3 = (LinearLayout) findViewById(R.id.sSung);
		panelSung3.setVisibility(View.GONE);

		panelSung0 = (LinearLayout) findViewById(R.id.lSung);
		panelSung0.setVisibility(View.GONE);
		panelSecond = (LinearLayout) findViewById(R.id.lSecond);
		panelSecond.setVisibility(View.GONE);
		
		Cursor c;
		int i;
		
		try {
			NameDbHelper helper = new NameDbHelper(this); // 생성(없으면 생성해 줌)
			SQLiteDatabase db=helper.getReadableDatabase();//읽기만 가능
			c=db.rawQuery("select datein, sex, birthd, saju, ohang,"
					+" sjohnm1, sjohnm2, sjohnm3, sjohnm4,sjohnm5"
					+" from members"
					,null);
			// Each row overwrites gender, so the last row wins; with no rows, or if the query
			// throws, gender stays unset and genderCode becomes 2.
			while(c.moveToNext()) {//다음 행으로 커서 이동

				c.getString(0);
				this.gender=c.getString(1);
				c.getString(2);
				c.getString(3);
				c.getString(4);
				c.getString(5);
				c.getString(6);
				c.getString(7);
				c.getString(8);
				c.getString(9);
			}
			c.close();
			db.close();
			helper.close();
		} catch (Exception e) {
		}

		// The code is the column index into gridLuck: 1 for "남자" and 2 for anything else.
		if("남자".equals(this.gender)) genderCode = 1;
		else genderCode = 2;
		
		Intent intent = getIntent();

		// With no "charOn" extra the value is 0, which opens panel 0.
		charOn = intent.getIntExtra("charOn", 0); // 화면 구분 번호
		// Callers must pass all three extras; an empty string means no character yet and takes the
		// else branch below.
		leftChrKey = intent.getStringExtra("s0hj");
		leftNumKey = intent.getStringExtra("n0hj");
		secondChrKey = intent.getStringExtra("n2hj");
		// Fills leftChr and chrMid, which showSecondPanel and showFourthPanel read, so this must
		// run before the panels are shown.
		if(!leftChrKey.equals("")) {
			for (i = 1; i <= 5474; i++) {
				if (leftChrKey.equals(HanjaTable.entries[i])) {
					leftChr = ReadingTable.readings[i];
					chrMid = SoundElementTable.entries[i]; // 오행한자
					String strokesMid = SoundYinYangTable.entries[i];
					leftRelation = MeaningTable.entries[i]; // 오행한글
					leftSound = ElementTable.entries[i];
					numStrokeLeft = StrokeTable.values[i];
					leftStrokes = Integer.toString(numStrokeLeft);

					break;
				}
			}
		} else {
			// Empty values and a stroke count of 0 keep later string joins and setText calls free
			// of table lookups for a character that does not exist yet.
			leftChrKey="";
			leftChr="";
			chrMid="";
			leftRelation="";
			leftSound="";
			numStrokeLeft=0;
			leftStrokes="";
		}
		
		if(!leftNumKey.equals("")) {
			for (i = 1; i <= 5474; i++) {
				if (leftNumKey.equals(HanjaTable.entries[i])) {
					leftNum = ReadingTable.readings[i];
					numMid = SoundElementTable.entries[i]; // 오행한자
					String strokesMid = SoundYinYangTable.entries[i];
					relation = MeaningTable.entries[i]; // 오행한글
					leftSoundNum = ElementTable.entries[i];
					numStrokes = StrokeTable.values[i];
					numText=Integer.toString(numStrokes);

					break;
				}
			}
		} else {
			leftNumKey="";
			leftNum="";
			numMid="";
			relation="";
			leftSoundNum="";
			numText="";
			numStrokes=0;
		}

		// Only readings, element and stroke fields are kept for this character; it does not feed
		// showSecondPanel's element or stroke calculations.
		if(!secondChrKey.equals("")) {
			for (i = 1; i <= 5474; i++) {
				if (secondChrKey.equals(HanjaTable.entries[i])) {
					secondChr = ReadingTable.readings[i];
					String secondMid = SoundElementTable.entries[i]; // 오행한자
					String strokesMid = SoundYinYangTable.entries[i];
					secondRelation = MeaningTable.entries[i]; // 오행한글
					secondSound = ElementTable.entries[i];
					secondNumStrokes = StrokeTable.values[i];
					secondStrokesText = Integer.toString(secondNumStrokes);
					break;
				}
			}
		} else {
			secondChrKey = "";
			secondChr = "";
			secondRelation = "";
			secondSound = "";
			secondStrokesText = "";
			secondNumStrokes =0;
		}

		// Four sets of six views, one set per panel, with prefixes e, d, a and c for charOn 4, 3,
		// 0 and 2.
		TextView leftChrOnex = (TextView) findViewById(R.id.es0hg);
		TextView leftNumOnex = (TextView) findViewById(R.id.en0hg);
		TextView secondNumOnex = (TextView) findViewById(R.id.en2hg);
		TextView leftChrKeyOnex = (TextView) findViewById(R.id.es0hj);
		TextView leftNumKeyOnex = (TextView) findViewById(R.id.en0hj);
		TextView secondNumKeyOnex = (TextView) findViewById(R.id.en2hj);
		TextView leftChrOnex1 = (TextView) findViewById(R.id.ds0hg);
		TextView leftNumOnex1 = (TextView) findViewById(R.id.dn0hg);
		TextView secondNumOnex1 = (TextView) findViewById(R.id.dn2hg);
		TextView leftChrKeyOnex1 = (TextView) findViewById(R.id.ds0hj);
		TextView leftNumKeyOnex1 = (TextView) findViewById(R.id.dn0hj);
		TextView secondNumKeyOnex1 = (TextView) findViewById(R.id.dn2hj);
		TextView leftChrOnex2 = (TextView) findViewById(R.id.as0hg);
		TextView leftNumOnex2 = (TextView) findViewById(R.id.an0hg);
		TextView secondNumOnex2 = (TextView) findViewById(R.id.an2hg);
		TextView leftChrKeyOnex2 = (TextView) findViewById(R.id.as0hj);
		TextView leftNumKeyOnex2 = (TextView) findViewById(R.id.an0hj);
		TextView secondNumKeyOnex2 = (TextView) findViewById(R.id.an2hj);

		TextView leftChrOnex3 = (TextView) findViewById(R.id.cs0hg);
		TextView leftNumOnex3 = (TextView) findViewById(R.id.cn0hg);
		TextView secondNumOnex3 = (TextView) findViewById(R.id.cn2hg);
		TextView leftChrKeyOnex3 = (TextView) findViewById(R.id.cs0hj);
		TextView leftNumKeyOnex3 = (TextView) findViewById(R.id.cn0hj);
		TextView secondNumKeyOnex3 = (TextView) findViewById(R.id.cn2hj);

		if (charOn == 4) {	
			showFourthPanel();
			leftChrOnex.setText(leftChr); leftNumOnex.setText(leftNum); secondNumOnex.setText(secondChr);
			leftChrKeyOnex.setText(leftChrKey); leftNumKeyOnex.setText(leftNumKey); secondNumKeyOnex.setText(secondChrKey);
		}
		if (charOn == 3) {	
			showThirdPanel();
			leftChrOnex1.setText(leftChr); leftNumOnex1.setText(leftNum); secondNumOnex1.setText(secondChr);
			leftChrKeyOnex1.setText(leftChrKey); leftNumKeyOnex1.setText(leftNumKey); secondNumKeyOnex1.setText(secondChrKey);
		}
		if (charOn==0) {	
			showSungPanel();
			leftChrOnex2.setText(leftChr); leftNumOnex2.setText(leftNum); secondNumOnex2.setText(secondChr);
			leftChrKeyOnex2.setText(leftChrKey); leftNumKeyOnex2.setText(leftNumKey); secondNumKeyOnex2.setText(secondChrKey);
		}
		// Panel 2 fills only the surname views, since the second given-name character is what it
		// is choosing.
		if (charOn == 2) {	
			showSecondPanel();
			leftChrOnex3.setText(leftChr); leftNumOnex3.setText(leftNum); 
			leftChrKeyOnex3.setText(leftChrKey); leftNumKeyOnex3.setText(leftNumKey);
		}
	}

	/**
	 * Fills the lookup tables; rows 1 to 81 of gridLuck are set for both gender columns, and the
	 * two columns differ only at 21, 33 and 39.
	 */
	public void loadTables() {

		gridLuck[1][1] = "상길";
		gridLuck[1][2] = "상길";

		gridLuck[2][1] = "하길";
		gridLuck[2][2] = "하길";

		gridLuck[3][1] = "상길";
		gridLuck[3][2] = "상길";

		gridLuck[4][1] = "하길";
		gridLuck[4][2] = "하길";

		gridLuck[5][1] = "상길";
		gridLuck[5][2] = "상길";

		gridLuck[6][1] = "상길";
		gridLuck[6][2] = "상길";

		gridLuck[7][1] = "상길";
		gridLuck[7][2] = "상길";

		gridLuck[8][1] = "상길";
		gridLuck[8][2] = "상길";

		gridLuck[9][1] = "하길";
		gridLuck[9][2] = "하길";

		gridLuck[10][1] = "하길";
		gridLuck[10][2] = "하길";

		gridLuck[11][1] = "상길";
		gridLuck[11][2] = "상길";

		gridLuck[12][1] = "하길";
		gridLuck[12][2] = "하길";

		gridLuck[13][1] = "상길";
		gridLuck[13][2] = "상길";

		gridLuck[14][1] = "하길";
		gridLuck[14][2] = "하길";

		gridLuck[15][1] = "상길";
		gridLuck[15][2] = "상길";

		gridLuck[16][1] = "상길";
		gridLuck[16][2] = "상길";

		gridLuck[17][1] = "상길";
		gridLuck[17][2] = "상길";

		gridLuck[18][1] = "상길";
		gridLuck[18][2] = "상길";

		gridLuck[19][1] = "하길";
		gridLuck[19][2] = "하길";

		gridLuck[20][1] = "하길";
		gridLuck[20][2] = "하길";

		gridLuck[21][1] = "상길";
		gridLuck[21][2] = "하길";

		gridLuck[22][1] = "하길";
		gridLuck[22][2] = "하길";

		gridLuck[23][1] = "상길";
		gridLuck[23][2] = "상길";

		gridLuck[24][1] = "상길";
		gridLuck[24][2] = "상길";

		gridLuck[25][1] = "상길";
		gridLuck[25][2] = "상길";

		gridLuck[26][1] = "하길";
		gridLuck[26][2] = "하길";

		gridLuck[27][1] = "하길";
		gridLuck[27][2] = "하길";

		gridLuck[28][1] = "하길";
		gridLuck[28][2] = "하길";

		gridLuck[29][1] = "상길";
		gridLuck[29][2] = "상길";

		gridLuck[30][1] = "하길";
		gridLuck[30][2] = "하길";

		gridLuck[31][1] = "상길";
		gridLuck[31][2] = "상길";

		gridLuck[32][1] = "상길";
		gridLuck[32][2] = "상길";

		gridLuck[33][1] = "상길";
		gridLuck[33][2] = "하길";

		gridLuck[34][1] = "하길";
		gridLuck[34][2] = "하길";

		gridLuck[35][1] = "상길";
		gridLuck[35][2] = "상길";

		gridLuck[36][1] = "하길";
		gridLuck[36][2] = "하길";

		gridLuck[37][1] = "상길";
		gridLuck[37][2] = "상길";

		gridLuck[38][1] = "상길";
		gridLuck[38][2] = "상길";

		gridLuck[39][1] = "상길";
		gridLuck[39][2] = "중길";

		gridLuck[40][1] = "하길";
		gridLuck[40][2] = "하길";

		gridLuck[41][1] = "상길";
		gridLuck[41][2] = "상길";

		gridLuck[42][1] = "하길";
		gridLuck[42][2] = "하길";

		gridLuck[43][1] = "하길";
		gridLuck[43][2] = "하길";

		gridLuck[44][1] = "하길";
		gridLuck[44][2] = "하길";

		gridLuck[45][1] = "상길";
		gridLuck[45][2] = "상길";

		gridLuck[46][1] = "하길";
		gridLuck[46][2] = "하길";

		gridLuck[47][1] = "상길";
		gridLuck[47][2] = "상길";

		gridLuck[48][1] = "상길";
		gridLuck[48][2] = "상길";

		gridLuck[49][1] = "중길";
		gridLuck[49][2] = "중길";

		gridLuck[50][1] = "하길";
		gridLuck[50][2] = "하길";

		gridLuck[51][1] = "상길";
		gridLuck[51][2] = "상길";

		gridLuck[52][1] = "상길";
		gridLuck[52][2] = "상길";

		gridLuck[53][1] = "하길";
		gridLuck[53][2] = "하길";

		gridLuck[54][1] = "하길";
		gridLuck[54][2] = "하길";

		gridLuck[55][1] = "하길";
		gridLuck[55][2] = "하길";

		gridLuck[56][1] = "하길";
		gridLuck[56][2] = "하길";

		gridLuck[57][1] = "상길";
		gridLuck[57][2] = "상길";

		gridLuck[58][1] = "중길";
		gridLuck[58][2] = "중길";

		gridLuck[59][1] = "하길";
		gridLuck[59][2] = "하길";

		gridLuck[60][1] = "하길";
		gridLuck[60][2] = "하길";

		gridLuck[61][1] = "상길";
		gridLuck[61][2] = "상길";

		gridLuck[62][1] = "하길";
		gridLuck[62][2] = "하길";

		gridLuck[63][1] = "상길";
		gridLuck[63][2] = "상길";

		gridLuck[64][1] = "하길";
		gridLuck[64][2] = "하길";

		gridLuck[65][1] = "상길";
		gridLuck[65][2] = "상길";

		gridLuck[66][1] = "하길";
		gridLuck[66][2] = "하길";

		gridLuck[67][1] = "상길";
		gridLuck[67][2] = "상길";

		gridLuck[68][1] = "상길";
		gridLuck[68][2] = "상길";

		gridLuck[69][1] = "하길";
		gridLuck[69][2] = "하길";

		gridLuck[70][1] = "하길";
		gridLuck[70][2] = "하길";

		gridLuck[71][1] = "하길";
		gridLuck[71][2] = "하길";

		gridLuck[72][1] = "하길";
		gridLuck[72][2] = "하길";

		gridLuck[73][1] = "상길";
		gridLuck[73][2] = "상길";

		gridLuck[74][1] = "하길";
		gridLuck[74][2] = "하길";

		gridLuck[75][1] = "상길";
		gridLuck[75][2] = "상길";

		gridLuck[76][1] = "하길";
		gridLuck[76][2] = "하길";

		gridLuck[77][1] = "중길";
		gridLuck[77][2] = "중길";

		gridLuck[78][1] = "하길";
		gridLuck[78][2] = "하길";

		gridLuck[79][1] = "하길";
		gridLuck[79][2] = "하길";

		gridLuck[80][1] = "하길";
		gridLuck[80][2] = "하길";

		gridLuck[81][1] = "상길";
		gridLuck[81][2] = "상길";

		// 오행 조합별 자음군 길흉 테이블
		// [첫 글자 오행][둘째 글자 오행][자음군]

		fiveElementTable[1][1][1] = "하길";
		// Only indices 1 to 5 of each axis are set; entries with any index 0 stay null and so
		// never qualify in showSecondPanel's tests.
		fiveElementTable[1][1][2] = "중길";
		fiveElementTable[1][1][3] = "중길";
		fiveElementTable[1][1][4] = "중길";
		fiveElementTable[1][1][5] = "중길";

		fiveElementTable[1][2][1] = "상길";
		fiveElementTable[1][2][2] = "중길";
		fiveElementTable[1][2][3] = "상길";
		fiveElementTable[1][2][4] = "중길";
		fiveElementTable[1][2][5] = "중길";

		fiveElementTable[1][3][1] = "하길";
		fiveElementTable[1][3][2] = "중길";
		fiveElementTable[1][3][3] = "중길";
		fiveElementTable[1][3][4] = "중길";
		fiveElementTable[1][3][5] = "하길";

		fiveElementTable[1][4][1] = "하길";
		fiveElementTable[1][4][2] = "하길";
		fiveElementTable[1][4][3] = "중길";
		fiveElementTable[1][4][4] = "중길";
		fiveElementTable[1][4][5] = "중길";

		fiveElementTable[1][5][1] = "상길";
		fiveElementTable[1][5][2] = "중길";
		fiveElementTable[1][5][3] = "중길";
		fiveElementTable[1][5][4] = "상길";
		fiveElementTable[1][5][5] = "중길";

		fiveElementTable[2][1][1] = "중길";
		fiveElementTable[2][1][2] = "상길";
		fiveElementTable[2][1][3] = "중길";
		fiveElementTable[2][1][4] = "중길";
		fiveElementTable[2][1][5] = "상길";

		fiveElementTable[2][2][1] = "중길";
		fiveElementTable[2][2][2] = "하길";
		fiveElementTable[2][2][3] = "중길";
		fiveElementTable[2][2][4] = "중길";
		fiveElementTable[2][2][5] = "중길";

		fiveElementTable[2][3][1] = "중길";
		fiveElementTable[2][3][2] = "상길";
		fiveElementTable[2][3][3] = "중길";
		fiveElementTable[2][3][4] = "상길";
		fiveElementTable[2][3][5] = "중길";

		fiveElementTable[2][4][1] = "하길";
		fiveElementTable[2][4][2] = "하길";
		fiveElementTable[2][4][3] = "중길";
		fiveElementTable[2][4][4] = "중길";
		fiveElementTable[2][4][5] = "중길";

		fiveElementTable[2][5][1] = "중길";
		fiveElementTable[2][5][2] = "하길";
		fiveElementTable[2][5][3] = "하길";
		fiveElementTable[2][5][4] = "중길";
		fiveElementTable[2][5][5] = "중길";

		fiveElementTable[3][1][1] = "중길";
		fiveElementTable[3][1][2] = "중길";
		fiveElementTable[3][1][3] = "하길";
		fiveElementTable[3][1][4] = "하길";
		fiveElementTable[3][1][5] = "중길";

		fiveElementTable[3][2][1] = "상길";
		fiveElementTable[3][2][2] = "중길";
		fiveElementTable[3][2][3] = "상길";
		fiveElementTable[3][2][4] = "중길";
		fiveElementTable[3][2][5] = "중길";

		fiveElementTable[3][3][1] = "중길";
		fiveElementTable[3][3][2] = "중길";
		fiveElementTable[3][3][3] = "하길";
		fiveElementTable[3][3][4] = "중길";
		fiveElementTable[3][3][5] = "중길";

		fiveElementTable[3][4][1] = "중길";
		fiveElementTable[3][4][2] = "중길";
		fiveElementTable[3][4][3] = "상길";
		fiveElementTable[3][4][4] = "중길";
		fiveElementTable[3][4][5] = "상길";

		fiveElementTable[3][5][1] = "중길";
		fiveElementTable[3][5][2] = "하길";
		fiveElementTable[3][5][3] = "하길";
		fiveElementTable[3][5][4] = "중길";
		fiveElementTable[3][5][5] = "중길";

		fiveElementTable[4][1][1] = "중길";
		fiveElementTable[4][1][2] = "중길";
		fiveElementTable[4][1][3] = "하길";
		fiveElementTable[4][1][4] = "하길";
		fiveElementTable[4][1][5] = "중길";

		fiveElementTable[4][2][1] = "중길";
		fiveElementTable[4][2][2] = "중길";
		fiveElementTable[4][2][3] = "중길";
		fiveElementTable[4][2][4] = "하길";
		fiveElementTable[4][2][5] = "하길";

		fiveElementTable[4][3][1] = "중길";
		fiveElementTable[4][3][2] = "상길";
		fiveElementTable[4][3][3] = "중길";
		fiveElementTable[4][3][4] = "상길";
		fiveElementTable[4][3][5] = "중길";

		fiveElementTable[4][4][1] = "중길";
		fiveElementTable[4][4][2] = "중길";
		fiveElementTable[4][4][3] = "중길";
		fiveElementTable[4][4][4] = "하길";
		fiveElementTable[4][4][5] = "중길";

		fiveElementTable[4][5][1] = "상길";
		fiveElementTable[4][5][2] = "중길";
		fiveElementTable[4][5][3] = "중길";
		fiveElementTable[4][5][4] = "상길";
		fiveElementTable[4][5][5] = "중길";

		fiveElementTable[5][1][1] = "중길";
		fiveElementTable[5][1][2] = "상길";
		fiveElementTable[5][1][3] = "중길";
		fiveElementTable[5][1][4] = "중길";
		fiveElementTable[5][1][5] = "상길";

		fiveElementTable[5][2][1] = "중길";
		fiveElementTable[5][2][2] = "중길";
		fiveElementTable[5][2][3] = "중길";
		fiveElementTable[5][2][4] = "하길";
		fiveElementTable[5][2][5] = "하길";

		fiveElementTable[5][3][1] = "하길";
		fiveElementTable[5][3][2] = "중길";
		fiveElementTable[5][3][3] = "중길";
		fiveElementTable[5][3][4] = "중길";
		fiveElementTable[5][3][5] = "하길";

		fiveElementTable[5][4][1] = "중길";
		fiveElementTable[5][4][2] = "중길";
		fiveElementTable[5][4][3] = "상길";
		fiveElementTable[5][4][4] = "중길";
		fiveElementTable[5][4][5] = "상길";

		fiveElementTable[5][5][1] = "중길";
		fiveElementTable[5][5][2] = "중길";
		fiveElementTable[5][5][3] = "중길";
		fiveElementTable[5][5][4] = "중길";
		fiveElementTable[5][5][5] = "하길";

		// Position i here is the row or column number used in fiveElementTable, so reordering
		// these names changes which table entries apply.
		elementNames[1] = "木"; // 나무
		elementNames[2] = "火"; // 불
		elementNames[3] = "土"; // 흙
		// Entries 1 to 5 must match the element values in SoundElementTable that showSecondPanel compares
		// against.
		elementNames[4] = "\uf90a"; // 쇠
		elementNames[5] = "水";	// 물

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The layout must be set before initScreen, which looks up every view with findViewById.
		this.setContentView(R.layout.ohmyname722);
		
		// Tables must be filled before initScreen, since showSecondPanel reads gridLuck,
		// fiveElementTable and elementNames.
		loadTables();
		initScreen();

	}
	
}
