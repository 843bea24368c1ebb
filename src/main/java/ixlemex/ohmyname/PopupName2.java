/*
 * Lets the user pick one hanja for the surname, first or second place of a name and sends the pick
 * back to the calling activity as a result. onCreate fills the luck tables first, then reads the
 * places already chosen from the Intent and opens one of three panels. Candidates come either from
 * a reading search or from stroke and initial filters; the editors derive those filters from the
 * chosen places and from gridLuck and ohangLuck. Every handler scans the parallel tables in
 * app.table by one shared index. The handlers communicate only through this activity's fields.
 */
package ixlemex.ohmyname;

import android.app.Activity;
import android.content.Intent;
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
import app.table.SurnameMarkTable;
import app.table.ReadingTable;
import app.table.HanjaLabelTable;
import app.table.ElementTable;
import app.table.StrokeTable;
import app.table.InitialTable;
import app.table.SajuData;
import app.table.HanjaTable;
import app.table.MeaningTable;
import app.table.SungDbHelper;

/**
 * 각 자리별로 사용할 이름을 검색하여 설정할 수 있다.
 */
public class PopupName2 extends Activity {
	
	/**
	 * Count labels. Each search looks the view up again with findViewById before it writes the new
	 * match count.
	 */
	public TextView sungCountView;
	public TextView firstCountView;
	public TextView secondCountView;
	// 화면 레이아웃
	public LinearLayout sungLayout;
	public LinearLayout firstLayout;
	public LinearLayout secondLayout;
	
	// 각 자리는 입력창, 검색어, 어댑터를 가진다.
	public EditText sungInput; public String sungQuery; public ArrayAdapter<String> sungAdapter;
	public EditText firstInput; public String firstQuery; public ArrayAdapter<String> firstAdapter;
	public EditText secondInput; public String secondQuery; public ArrayAdapter<String> secondAdapter;

	// 스피너에 표시할 문자열들
	public String[] sungChoices ;
	/**
	 * Each search replaces these arrays. A new array is sized exactly to the match count, or holds
	 * one placeholder when nothing matched.
	 */
	public String[] firstChoices ;
	public String[] secondChoices ;

	// 검색 결과수
	public int sungCandidateCount;
	/**
	 * The reading search and both filter searches of the same place share one counter. Each search
	 * resets it to 0 before it scans.
	 */
	public int firstMatchCount; public int secondMatchCount;
	/**
	 * Decimal text of the counts above, written into the hjea0, hjea1 and hjea2 labels.
	 */
	public String sungResultCount; public String firstResultCount; public String secondResultCountText;
	
	// 검색된 한자를 고르는 스피너
	public Spinner sungSpinner;
	public Spinner firstSpinner;
	public Spinner secondSpinner;
	
	// 오행 이름
	public String sungElement;
	/**
	 * Sound-element strings read from SoundElementTable at the chosen places' indexes. The editors
	 * match them against elementNames with ==, so only the identical String instance counts as a
	 * match.
	 */
	public String firstElement;
	public String secondElement;
	
	// 이 팝업에서 돌려줄 값들
	public String sungHangul;
	/**
	 * Hanja of the surname. The editors test it against "" to choose their branch, and
	 * applyOnClick0 returns it under n0hj and writes it to the sungs table.
	 */
	public String sungName;
	public String sungMeaningCode;
	/**
	 * Stroke counts of the three places. The editors add them to a candidate stroke count to get a
	 * gridLuck row.
	 */
	public int sungStrokes;
	public String sungReading;
	public String sungStrokeText;

	/**
	 * Reading of the first character, used to prefill the first-character input when its editor
	 * opens.
	 */
	public String firstHangul;
	public String firstName;
	public String firstMeaningCode;
	public int firstStrokes;
	public String firstReading;
	public String firstStrokeText;

	/**
	 * Second-character values, filled the same way as the first-character ones. applyOnClick2
	 * returns them under the n2 keys.
	 */
	public String secondHangul;
	public String secondName;
	public String secondMeaningCode;
	public int secondStrokes;
	public String secondReading;
	public String secondStrokeText;

	/**
	 * Scratch buffers for search hits. A single search may add at most 1000 hits; the 1001st would
	 * throw ArrayIndexOutOfBoundsException. Hits are copied into exact-size choices arrays
	 * afterwards, because an ArrayAdapter over this buffer would also list the unused null slots.
	 */
	public String sungCandidates[] = new String[1000];
	public String firstCandidates[] = new String[1000];
	public String secondCandidates[] = new String[1000];
	
	/**
	 * 1 or 2, choosing the gridLuck column. Column 0 is never used.
	 */
	public int 	genderCode;
	/**
	 * Comes from the charOn extra. 0 opens the surname panel, 1 the first-character editor and 2
	 * the second-character editor; any other value leaves all three panels hidden.
	 */
	public int	charMode;
	/**
	 * Rows 1..81 are indexed by a sum of stroke counts. Row 0 and column 0 stay null. A sum above
	 * 81 throws, so surname stroke count plus the other place's strokes plus 27 must stay within
	 * 81.
	 */
	public String	gridLuck[][] = new String[82][3];

	// 세 자 발음오행의 길흉
	public String ohangLuck[][][] = new String[6][6][6];
	/**
	 * Slot 0 stays null, so the index loops in the editors start at 1.
	 */
	public String elementNames[] = new String[6];
	/**
	 * Element indexes 1..5 into ohangLuck, or 0 when the element string matched no elementNames
	 * entry.
	 */
	public int sungElementIndex;
	public int firstElementIndex;
	public int secondElementIndex;

	/**
	 * Scratch gridLuck row indexes for the candidate stroke count being tested in the editor
	 * loops.
	 */
	public int rowIndex;
	public int rowIndexFirst;
	public int rowIndexSecond;
	public int rowIndexThird;
	
	/**
	 * The first-character editor replaces this with a one-element "X" array and never uses the
	 * 27-slot array.
	 */
	public String firstNumItems[] = new String[27];	
	/**
	 * Candidate stroke counts for the first character. There are 27 slots because the editors try
	 * the counts 1..27; only the first candidateCount entries are valid.
	 */
	public int candidateNumbers[] = new int[27];
	public int candidateCount;
	public String firstResultText;
	public String firstCandidateText;
	public String firstJamoText;
	public int firstJamoCount;
	/**
	 * 14 slots are exactly enough for all five initial groups at once: 2+4+2+3+3. Only the first
	 * firstJamoCount entries are valid.
	 */
	public String[] firstJamos = new String[14];
	public ArrayAdapter<String> firstNumAdapter;
	public ArrayAdapter<String> firstChosungAdapter;
	/**
	 * Spinners for the stroke filter and the initial filter. The editors fill them, and the choose
	 * handlers read their current selection.
	 */
	public Spinner   firstNumSpinner;
	public Spinner	firstChosungSpinner;
	/**
	 * Label that shows the candidate strokes and initials as one comma-separated line each.
	 */
	public TextView firstReqNumView;
	
	/**
	 * Second-character counterparts of the first-character filter fields, with the same sizes and
	 * the same validity rules.
	 */
	public String secondNumItems[] = new String[27];
	public String secondJamos[] = new String[14];
	public int secondJamoCount;
	public int secondCandidateCount;
	public ArrayAdapter<String> secondNumAdapter;
	public ArrayAdapter<String> secondChosungAdapter;
	public Spinner			secondNumSpinner;
	public Spinner			secondChosungSpinner;
	/**
	 * Valid up to secondCandidateCount. chooseSecondChrOnClick reads it to test stroke counts.
	 */
	public int secondCandidateNumbers[] = new int[27];
	public String secondResultText;
	public String secondCandidateText;
	public String secondJamoText;
	public TextView secondReqNumView;
	
	/**
	 * Stroke-first filter for the second character. It keeps entries whose stroke count equals the
	 * selected stroke item and whose initial is among the first secondJamoCount entries of
	 * secondJamos. The result replaces the second-character hanja spinner.
	 */
	public void chooseSecondNumOnClick(View an) { 
		// When the stroke spinner holds the "Y" placeholder, or its list is empty and
		// String.valueOf yields "null", no stroke value matches and the result is the placeholder
		// list.
		String d2j = String.valueOf(secondNumSpinner.getSelectedItem());
		secondMatchCount = 0;
		// Scans table indexes 1 through 5474. The tables are read in parallel by this one index.
		for ( int i = 1;  i<= 5474; i++) {
			if ( d2j.equals(""+StrokeTable.values[i])) {
				// 일단 획수가 맞으면 초성을 비교한다.
				for ( int j=0;j<secondJamoCount; j++ ) {
					// The initial is matched with ==, unlike the stroke test, which uses equals. A
					// hit therefore needs the same String instance that InitialTable holds.
					if ( secondJamos[j] == InitialTable.entries[i] ) {
                    // 검색 결과에 추가하기로 한다.					
						secondCandidates[secondMatchCount] = HanjaLabelTable.labels[i];
						++secondMatchCount;
						// The break adds each entry at most once, even when an initial appears
						// twice in the list.
						break;
					}
				}
			}
		}
		// 최종 문자열 배열에 복사해 두자.
		if ( secondMatchCount != 0 ) {
			// Copies the hits into an exact-size array so the spinner lists only real matches.
			secondChoices = new String[secondMatchCount];
			for ( int i=0; i<secondMatchCount; i++ ) {
				secondChoices[i] = secondCandidates[i];
			}
		} else {
			// With no hits the spinner gets the placeholder. applyOnClick2 recognises that exact
			// literal and does nothing.
			secondChoices = new String[1];
			secondChoices[0] = " === 끝자 목록 ===";
		}

		// 어댑터 재정의
		secondAdapter = new ArrayAdapter<String>(this,
			android.R.layout.simple_spinner_item, secondChoices);
		// 드롭다운 뷰에 대한 레이아웃을 설정한다.
		secondAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
		// 스피너에 새로운 어댑터를 대입한다.	
	    secondSpinner = (Spinner) findViewById(R.id.s2hj);
	    // The spinner is looked up again and given the new adapter, which drops the previous
	    // selection.
	    secondSpinner.setAdapter(secondAdapter);
	    // 검색 갯수를 보인다. 
	    secondCountView = (TextView)findViewById(R.id.hjea2);
	    // The count is shown even when it is 0, alongside the placeholder.
	    secondResultCountText  = Integer.toString(secondMatchCount);
	    secondCountView.setText(secondResultCountText);
	}
	
	/**
	 * Looks up the selected second-character label and returns its reading, hanja, meaning code,
	 * stroke text and table meaning to the caller under the n2 keys, then closes the activity.
	 */
	public void applyOnClick2(View an) {
		int i;
		String second_char = secondSpinner.getSelectedItem().toString();
		// Compared by reference. The placeholder item is the same interned literal as this one, so
		// the test holds exactly when the placeholder is selected.
		if ( second_char==" === 끝자 목록 ===") return;
		for ( i = 1;  i<= 5474; i++) {
			// The first index whose label equals the selection wins. If the label is found
			// nowhere, the second* fields keep whatever they held before and are sent as they are.
			if ( second_char.equals(HanjaLabelTable.labels[i])) {
				secondHangul		= ReadingTable.readings[i];
				secondName			= HanjaTable.entries[i];
				secondMeaningCode	= ElementTable.entries[i];
				secondStrokes		= StrokeTable.values[i];
				secondReading		= MeaningTable.entries[i];
				// 획수를 문자열로 만든다.
				secondStrokeText = "";
				// Appending the int to "" gives its decimal text, for example 12 becomes "12".
				secondStrokeText += secondStrokes;
				break;
			}
		}
		// 호출한 액티비티로 결과를 전달한다.			
        Intent mIntent = new Intent();
        // The keys carry the place digit 2. The surname and first-character handlers use 0 and 1
        // with the same suffixes.
        mIntent.putExtra("n2hg", secondHangul );
        mIntent.putExtra("n2hj", secondName );
        mIntent.putExtra("n2ho", secondMeaningCode );
        mIntent.putExtra("n2sk", secondStrokeText );
        mIntent.putExtra("n2hu", secondReading );
        // The result must be set before finish() so the caller receives RESULT_OK with these
        // extras.
        setResult(RESULT_OK, mIntent);
		finish();		
	}

	/**
	 * Stroke-first filter for the first character. It works like chooseSecondNumOnClick but uses
	 * firstJamos and firstJamoCount and writes to the first-character spinner and count label.
	 */
	public void chooseFirstNumOnClick(View arg0) { 
		String d1j;
		d1j = String.valueOf(firstNumSpinner.getSelectedItem());
		firstMatchCount = 0;
		for ( int i = 1;  i<= 5474; i++) {
			if ( d1j.equals(""+StrokeTable.values[i])) {
				// 일단 획수가 맞으면 초성을 비교한다.
				for ( int j=0;j<firstJamoCount; j++ ) {
					// The same reference match of initials as in the second-character filter.
					if ( firstJamos[j] == InitialTable.entries[i] ) {
                    // 검색 결과에 추가하기로 한다.						
						firstCandidates[firstMatchCount] = HanjaLabelTable.labels[i];
						++firstMatchCount;
						break;
					}
				}
			}
		}
		// 최종 문자열 배열에 복사해 두자.
		if ( firstMatchCount != 0 ) {
			firstChoices = new String[firstMatchCount];
			for ( int i=0; i<firstMatchCount; i++ ) {
				firstChoices[i] = firstCandidates[i];
			}
		} else {
			firstChoices = new String[1];
			firstChoices[0] = " === 첫자 목록 ===";
		}
		// 어댑터 재정의
		firstAdapter = new ArrayAdapter<String>(this,
			android.R.layout.simple_spinner_item, firstChoices);
		// 드롭다운 뷰에 대한 레이아웃을 설정한다.
		firstAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
		// 스피너에 새로운 어댑터를 대입한다.	
	    firstSpinner = (Spinner) findViewById(R.id.spinnerDirect);
	    firstSpinner.setAdapter(firstAdapter);
	    // 검색 갯수를 보인다.
	    firstCountView = (TextView)findViewById(R.id.hjea1);
	    firstResultCount = Integer.toString(firstMatchCount);
	    firstCountView.setText(firstResultCount);
	}

	/**
	 * Initial-first filter for the first character. It keeps entries whose initial equals the
	 * selected initial and whose stroke count is among the first candidateCount entries of
	 * candidateNumbers. The editor must already have filled candidateNumbers.
	 */
	public void chooseFirstChrOnClick(View arg0) { 
		String d1j;
		int i,j;
		d1j = String.valueOf(firstChosungSpinner.getSelectedItem());
		firstMatchCount = 0;
		for ( i = 1;  i<= 5474; i++) {
			// Here the initial is compared with equals, so this filter does not depend on String
			// identity.
			if ( d1j.equals(InitialTable.entries[i])) {
				// 일단 초성이 맞으니까 획수 맞나 확인한다.
				for ( j=0;j<candidateCount; j++ ) {
					// Integer comparison of strokes. The break keeps each entry from being added
					// twice.
					if ( candidateNumbers[j] == StrokeTable.values[i] ) {
						// 검색 결과에 추가하기로 한다.						
						firstCandidates[firstMatchCount] = HanjaLabelTable.labels[i];
						++firstMatchCount;
						break;
					}
				}
			}
		}

		// 최종 문자열 배열에 복사해 두자.
		if ( firstMatchCount != 0 ) {
			firstChoices = new String[firstMatchCount];
			for ( int ik=0; ik<firstMatchCount; ik++ ) {
				firstChoices[ik] = firstCandidates[ik];
			}
		} else {
			firstChoices = new String[1];
			firstChoices[0] = " === 첫자 목록 ===";
		}
		// 어댑터 재정의
		firstAdapter = new ArrayAdapter<String>(this,
			android.R.layout.simple_spinner_item, firstChoices);
		// 드롭다운 뷰에 대한 레이아웃을 설정한다.
		firstAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
		// 스피너에 새로운 어댑터를 대입한다.	
	    firstSpinner = (Spinner) findViewById(R.id.spinnerDirect);
	    firstSpinner.setAdapter(firstAdapter);
	    // 검색 갯수를 보인다.
	    firstCountView = (TextView)findViewById(R.id.hjea1);
	    firstResultCount = Integer.toString(firstMatchCount);
	    firstCountView.setText(firstResultCount);
	}

	/**
	 * Initial-first filter for the second character, built on secondCandidateNumbers and
	 * secondCandidateCount as filled by showSecondNameEditor.
	 */
	public void chooseSecondChrOnClick(View arg0) { 
		String d2j;
		d2j = String.valueOf(secondChosungSpinner.getSelectedItem());
		secondMatchCount = 0;
		for ( int i = 1;  i<= 5474; i++) {
			if ( d2j.equals(InitialTable.entries[i])) {
				// 일단 초성이 맞으면 획수가 맞나 확인한다.
				for ( int j=0;j<secondCandidateCount; j++ ) {
					if ( secondCandidateNumbers[j] == StrokeTable.values[i] ) {
                    // 검색 결과에 추가하기로 한다.	
						secondCandidates[secondMatchCount] = HanjaLabelTable.labels[i];
						++secondMatchCount;
						break;
					}
				}
			}
		}
		// 최종 문자열 배열에 복사해 두자.
		if ( secondMatchCount != 0 ) {
			secondChoices = new String[secondMatchCount];
			for ( int i=0; i<secondMatchCount; i++ ) {
				secondChoices[i] = secondCandidates[i];
			}
		} else {
			secondChoices = new String[1];
			secondChoices[0] = " === 끝자 목록 ===";
		}

		// 어댑터 재정의
		secondAdapter = new ArrayAdapter<String>(this,
			android.R.layout.simple_spinner_item, secondChoices);
		// 드롭다운 뷰에 대한 레이아웃을 설정한다.
		secondAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
		// 스피너에 새로운 어댑터를 대입한다.	
	    secondSpinner = (Spinner) findViewById(R.id.s2hj);
	    secondSpinner.setAdapter(secondAdapter);
	    // 검색 갯수를 보인다.
	    secondCountView = (TextView)findViewById(R.id.hjea2);
	    secondResultCountText  = Integer.toString(secondMatchCount);
	    secondCountView.setText(secondResultCountText);
	}

	/**
	 * Returns the selected surname hanja under the n0 keys. Before that it writes the hanja to the
	 * sungs table.
	 */
	public void applyOnClick0(View an) {

		int i;
		String sung_char;
		sung_char = sungSpinner.getSelectedItem().toString();
		// A reference test against the same placeholder literal that showSungPanel and
		// btn0ChooseChr place in the list.
		if (sung_char==" === 성자 목록 ===") return;
		for ( i = 1;  i<= 5474; i++)
		{
			if ( sung_char.equals(HanjaLabelTable.labels[i]))
			{
				sungHangul = ReadingTable.readings[i];
				sungName = HanjaTable.entries[i];
				sungMeaningCode = ElementTable.entries[i];
				sungStrokes = StrokeTable.values[i];
				sungReading = MeaningTable.entries[i];
				// 획수를 문자열로 만든다.
				sungStrokeText = "";
				sungStrokeText += sungStrokes;
				break;
			}
		}
        // Any exception thrown while writing the database lands in the empty catch. The result is
        // still sent and the activity still finishes.
        try {
            SQLiteOpenHelper dbHelper = new SungDbHelper(this);                
            SQLiteDatabase sdb = dbHelper.getWritableDatabase();
            // Deleting every row before the insert leaves the sungs table holding only the newest
            // surname hanja.
            sdb.delete("sungs", null, null);
            sdb.execSQL("INSERT INTO sungs VALUES(?)", new Object[] { sungName });
            sdb.close();
            dbHelper.close();
        } catch (Exception e) {
        	
        }
		// 호출한 액티비티로 결과를 전달한다.
        Intent mIntent = new Intent();
        mIntent.putExtra("n0hg", sungHangul);
        mIntent.putExtra("n0hj", sungName);
        mIntent.putExtra("n0ho", sungMeaningCode);
        mIntent.putExtra("n0sk", sungStrokeText);
        mIntent.putExtra("n0hu", sungReading);
        setResult(RESULT_OK, mIntent);
		finish();
	}
	/**
	 * Returns the selected first-character hanja under the n1 keys. It follows the same lookup and
	 * placeholder rules as applyOnClick2.
	 */
	public void applyOnClick1(View an) {
		int i;
		String first_char = firstSpinner.getSelectedItem().toString();
		if (first_char==" === 첫자 목록 ===") return;
		for ( i = 1;  i<= 5474; i++) {
			if ( first_char.equals(HanjaLabelTable.labels[i])) {
				firstHangul = ReadingTable.readings[i];
				firstName = HanjaTable.entries[i];
				firstMeaningCode = ElementTable.entries[i];
				firstStrokes = StrokeTable.values[i];
				firstReading = MeaningTable.entries[i];
				// 획수를 문자열로 만든다.
				firstStrokeText = "";
				firstStrokeText += firstStrokes;
				break;
			}
		}
		// 호출한 액티비티로 결과를 전달한다.			
        Intent mIntent = new Intent();
        mIntent.putExtra("n1hg", firstHangul );
        mIntent.putExtra("n1hj", firstName );
        mIntent.putExtra("n1ho", firstMeaningCode );
        mIntent.putExtra("n1sk", firstStrokeText );
        mIntent.putExtra("n1hu", firstReading );
        setResult(RESULT_OK, mIntent);
		finish();		
	}

	/**
	 * 성 검색 버튼을 클릭하면 이 펑션이 호출된다.
	 */
	public void btn0ChooseChr(View an) { 
		// The query is the exact text typed into the input; a hanja matches only when its reading
		// equals that text.
		sungInput  = (EditText)findViewById(R.id.e0hg);
		sungQuery = sungInput.getText().toString();
		int i; 
		// 검색 결과를 담을 배열에 넣으면서 검색된 갯수를 증가시킨다.
		sungCandidateCount = 0;
		// A hanja qualifies only when its reading equals the query and SurnameMarkTable marks that
		// index with "o".
		for ( i = 1; i <= 5474; i ++ ) {
			// 성으로 쓰이는 자만 검색한다.
			if (sungQuery.equals(ReadingTable.readings[i]) 
					&& "o".equals(SurnameMarkTable.marks[i])) {
				// 후보 배열에 저장해 둔다.
				sungCandidates[sungCandidateCount++] = HanjaLabelTable.labels[i];
			}
		}
	  
		// 최종 문자열 배열에 복사해 두자.
		if ( sungCandidateCount != 0 ) {
			// Copies the hits into an exact-size array for the adapter.
			sungChoices = new String[sungCandidateCount];
			for ( i=0; i<sungCandidateCount; i++ ) {
				sungChoices[i] = sungCandidates[i];
			}
		} else {
			// With no hits the input is cleared and the list shows only the placeholder.
			sungInput.setText("");
			sungChoices = new String[1];
			sungChoices[0] = " === 성자 목록 ===";
		}
		// 어댑터 재정의(이때 새로운 값들 설정)
		sungAdapter = new ArrayAdapter<String>(this,
			android.R.layout.simple_spinner_item, sungChoices);
		// 드롭다운 뷰에 대한 레이아웃을 설정한다.
		sungAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
		// 스피너에 새로운 어댑터를 대입한다.	
	    sungSpinner = (Spinner) findViewById(R.id.s0hj);
	    sungSpinner.setAdapter(sungAdapter);
	    // 검색 갯수를 보인다.
	    sungCountView = (TextView)findViewById(R.id.hjea0);
	    sungResultCount  = Integer.toString(sungCandidateCount);
	    sungCountView.setText(sungResultCount);
	}

	/**
	 * 첫자 이름 버튼을 클릭하면 이 펑션이 호출된다.
	 */
	public void btn1ChooseChr(View an) { 
		// A reading search for the first character. Unlike the surname search, it has no mark
		// condition, so any hanja with that reading qualifies.
		firstInput  = (EditText)findViewById(R.id.e1hg);
		firstQuery = firstInput.getText().toString();
		int i; 
		// 검색 결과를 담을 배열에 넣으면서 검색된 갯수를 증가시킨다.
		firstMatchCount = 0;
		for ( i = 1; i <= 5474; i ++ ) {
			// 첫자를 검색한다.
			if (firstQuery.equals(ReadingTable.readings[i])) {
				// 후보 배열에 저장해 둔다.
				firstCandidates[firstMatchCount++] = HanjaLabelTable.labels[i];
			}
		}
	  
		// 최종 문자열 배열에 복사해 두자.
		if ( firstMatchCount != 0 ) {
			firstChoices = new String[firstMatchCount];
			for ( i=0; i<firstMatchCount; i++ ) {
				firstChoices[i] = firstCandidates[i];
			}
		} else {
			// An empty result clears the input, the same way the surname search does.
			firstInput.setText("");
			firstChoices = new String[1];
			firstChoices[0] = " === 첫자 목록 ===";
		}

		// 어댑터 재정의
		firstAdapter = new ArrayAdapter<String>(this,
			android.R.layout.simple_spinner_item, firstChoices);
		// 드롭다운 뷰에 대한 레이아웃을 설정한다.
		firstAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
		// 스피너에 새로운 어댑터를 대입한다.	
	    firstSpinner = (Spinner) findViewById(R.id.spinnerDirect);
	    firstSpinner.setAdapter(firstAdapter);
	    // 검색 갯수를 보인다.
	    firstCountView = (TextView)findViewById(R.id.hjea1);
	    firstResultCount = Integer.toString(firstMatchCount);
	    firstCountView.setText(firstResultCount);
	}

	/**
	 * 끝자 이름 버튼을 클릭하면 이 펑션이 호출된다.
	 */
	public void btn2ChooseChr(View an) { 
		// A reading search for the second character. It matches readings only, like the
		// first-character search.
		secondInput  = (EditText)findViewById(R.id.e2hg);
		secondQuery = secondInput.getText().toString();
		int i; 
		// 검색 결과를 담을 배열에 넣으면서 검색된 갯수를 증가시킨다.
		secondMatchCount = 0;
		for ( i = 1; i <= 5474; i ++ ) {
			// 끝자를 검색한다.
			if (secondQuery.equals(ReadingTable.readings[i])) {
				// 후보 배열에 저장해 둔다.
				secondCandidates[secondMatchCount++] = HanjaLabelTable.labels[i];
			}
		}
	  
		// 최종 문자열 배열에 복사해 두자.
		if ( secondMatchCount != 0 ) {
			secondChoices = new String[secondMatchCount];
			for ( i=0; i<secondMatchCount; i++ ) {
				secondChoices[i] = secondCandidates[i];
			}
		} else {
			// An empty result clears the input and leaves only the placeholder in the list.
			secondInput.setText("");
			secondChoices = new String[1];
			secondChoices[0] = " === 끝자 목록 ===";
		}

		// 어댑터 재정의
		secondAdapter = new ArrayAdapter<String>(this,
			android.R.layout.simple_spinner_item, secondChoices);
		// 드롭다운 뷰에 대한 레이아웃을 설정한다.
		secondAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
		// 스피너에 새로운 어댑터를 대입한다.	
	    secondSpinner = (Spinner) findViewById(R.id.s2hj);
	    secondSpinner.setAdapter(secondAdapter);
	    // 검색 갯수를 보인다.
	    secondCountView = (TextView)findViewById(R.id.hjea2);
	    secondResultCountText = Integer.toString(secondMatchCount);
	    secondCountView.setText(secondResultCountText);
	}

    /**
     * The order is layout, then tables, then binding, because binding opens an editor that reads
     * the tables straight away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ohmyname22);
        // Must run before bindViewsAndStartFlow, because the editor it opens reads gridLuck,
        // ohangLuck and elementNames right away.
        loadTables();
        bindViewsAndStartFlow();
    }

    /**
     * Opens the first-character editor. The stroke and initial spinners start as "X" placeholders.
     * When the surname is known, it derives candidate stroke counts from gridLuck and candidate
     * initials, then fills both spinners. Without a second character it uses a fixed initial group
     * for the surname's element; with one it uses ohangLuck. The chooseFirst handlers use
     * candidateNumbers and firstJamos afterwards.
     */
    public void showFirstNameEditor() {
		// 첫자 입력 화면을 보인다.
		firstLayout.setVisibility(View.VISIBLE);
		// Prefills the input with the first character's reading, or with "" when no first
		// character was passed in.
		firstInput.setText(firstHangul);
        
        String[] choices = new String[1]; choices[0] = " === 첫자 목록 ===";
        firstAdapter = new ArrayAdapter<String>(this,
            android.R.layout.simple_spinner_item, choices);
        firstAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
        firstSpinner = (Spinner) findViewById(R.id.spinnerDirect);
        firstSpinner.setAdapter(firstAdapter);
        
        // These placeholders stay only when the surname is empty. A stroke search on "X" then
        // finds nothing.
        firstNumItems = new String[1]; firstNumItems[0] = "X";
        firstNumAdapter = new ArrayAdapter<String>(this,
            android.R.layout.simple_spinner_item, firstNumItems);
        firstNumAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
        firstNumSpinner = (Spinner) findViewById(R.id.s1hu);
        firstNumSpinner.setAdapter(firstNumAdapter);
        
        firstJamos = new String[1]; firstJamos[0] = "X";
        firstChosungAdapter = new ArrayAdapter<String>(this,
            android.R.layout.simple_spinner_item, firstJamos);
        firstChosungAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
        firstChosungSpinner = (Spinner) findViewById(R.id.spinnerChosung);
        firstChosungSpinner.setAdapter(firstChosungAdapter);

        // The index stays 0 when no elementNames entry matches, which makes every ohangLuck
        // test below fail.
        sungElementIndex = 0;
        // Element strings are compared with ==. For example, a sungElement holding the same
        // literal as elementNames[2] gives index 2.
        for ( int i = 1; i <= 5; i ++ ) {
            if (sungElement==elementNames[i]) { sungElementIndex = i; break; }
        } 
        secondElementIndex = 0;
        for ( int i = 1; i <= 5; i ++ ) {
            if (secondElement==elementNames[i]) { secondElementIndex = i; break; }
        } 
        // Surname known but second character not: the initial list depends only on the surname's
        // element.
        if (!sungName.equals("") && secondName.equals("")) {
            String wood[] = {"ㄴ","ㄷ","ㄹ","ㅌ","ㅁ","ㅂ","ㅍ"};
            String fire[] = {"ㄱ","ㅋ","ㅇ","ㅎ"};
            String soil[] = {"ㄴ","ㄷ","ㄹ","ㅌ","ㅅ","ㅈ","ㅊ"};
            String metal[] = {"ㅇ","ㅎ","ㅁ","ㅂ","ㅍ"};
            String water[] = {"ㄱ","ㅋ","ㅅ","ㅈ","ㅊ"};
            // Exactly one of these matches when sungElement is one of the five elementNames
            // literals. Each count equals its array's length, for example fire has 4.
            if (sungElement=="木") { firstJamos = wood; firstJamoCount = 7; }
            if (sungElement=="火") { firstJamos = fire; firstJamoCount = 4; }
            if (sungElement=="土") { firstJamos = soil; firstJamoCount = 7; }
            if (sungElement=="\uf90a") { firstJamos = metal; firstJamoCount = 5; }
            if (sungElement=="水") { firstJamos = water; firstJamoCount = 5; }

            // 성과 더해 상길이 되는 첫자의 획수를 모은다.
            candidateCount = 0; int ii = 0;
            // Tries first-character strokes n = i + 1 from 1 to 27 and keeps n when the gridLuck
            // row for surname + n is 상길. For a surname of 8 strokes, rows 9 and 10 are 하길, row 11
            // is 상길, so 3 is kept; then 5, 7, 8, 9 and 10.
            for ( int i = 0; i <=26; i++)  {					
                rowIndexFirst = i + sungStrokes + 1;
                if ( gridLuck[rowIndexFirst][genderCode] == "상길" ) {
                candidateNumbers[ii] = i+1;
                ++candidateCount; ++ii;
                }
            }
            // Joins the initials with commas, for example "ㅇ,ㅎ" when the list holds those two.
            firstJamoText = "";
            for ( int i = 0; i <firstJamoCount; i++)  {
                if (i>0) { firstJamoText += ","; }
                firstJamoText += firstJamos[i];
            }

            firstCandidateText = "";
            for ( int i = 0; i <candidateCount; i++)  {
                if (i>0) { firstCandidateText += ","; }
                firstCandidateText += candidateNumbers[i];
            }
            // The label shows two lines: the candidate strokes, then the initials, for example
            // "3,5,7\nㄱ,ㅋ".
            firstResultText = firstCandidateText + "\n" + firstJamoText;

            // 레이블에 출력한다.
            firstReqNumView = (TextView) findViewById(R.id.req_num_1);
            firstReqNumView.setText(firstResultText);
        }

        // 세 조합이 모두 상길인 획수만 남긴다.
        if (!sungName.equals("") && !secondName.equals("")) {
            // Both other places are known. A stroke count n is kept only when all three sums are
            // 상길: n plus the second character's strokes, n plus the surname's strokes, and n plus
            // both.
            candidateCount = 0; int ii = 0;
            for ( int i = 0; i <=26; i++)  {
                int gg = 0;
                // For a surname of 8 strokes, a second character of 5 strokes and n = 3, the rows
                // are 8, 11 and 16, all 상길, so 3 is kept.
                rowIndex = i + 1 + secondStrokes;
                rowIndexFirst = i + 1 + sungStrokes;
                rowIndexThird = i + 1 + sungStrokes + secondStrokes;
                if ( gridLuck[rowIndex][genderCode] == "상길" ) ++gg;	
                if ( gridLuck[rowIndexFirst][genderCode] == "상길" ) ++gg;	
                if ( gridLuck[rowIndexThird][genderCode] == "상길" ) ++gg;	
                if ( gg == 3 ) {
                    // 이것이 첫글자의 결과가 될 수 있다.
                    candidateNumbers[ii] = i+1;
                    ++candidateCount; ++ii;
                }
            }

            // 이 자에 대해 가능한 초성 목록이다.
            firstJamoCount = 0; 
            // A new 14-slot array, because the "X" placeholder array has only one slot.
            firstJamos = new String[14];

            // The first character's initial group is the middle axis here; the surname and the
            // second character fix the outer axes. Group 1 is ㄱㅋ, 2 is ㄴㄷㄹㅌ, 3 is ㅇㅎ, 4 is ㅅㅈㅊ and
            // 5 is ㅁㅂㅍ.
            if ( ohangLuck[sungElementIndex][1][secondElementIndex] == "상길" ) {
                firstJamos[firstJamoCount++] = "ㄱ"; firstJamos[firstJamoCount++] = "ㅋ";
            }
            if ( ohangLuck[sungElementIndex][2][secondElementIndex] == "상길" ) {
                firstJamos[firstJamoCount++] = "ㄴ"; firstJamos[firstJamoCount++] = "ㄷ";
                firstJamos[firstJamoCount++] = "ㄹ"; firstJamos[firstJamoCount++] = "ㅌ";
            }

            if ( ohangLuck[sungElementIndex][3][secondElementIndex] == "상길" ) {
                firstJamos[firstJamoCount++] = "ㅇ"; firstJamos[firstJamoCount++] = "ㅎ";
            }			
            if ( ohangLuck[sungElementIndex][4][secondElementIndex] == "상길" ) {
                firstJamos[firstJamoCount++] = "ㅅ"; firstJamos[firstJamoCount++] = "ㅈ";
                firstJamos[firstJamoCount++] = "ㅊ";
            }			
            if ( ohangLuck[sungElementIndex][5][secondElementIndex] == "상길" ) {
                firstJamos[firstJamoCount++] = "ㅁ"; firstJamos[firstJamoCount++] = "ㅂ";
                firstJamos[firstJamoCount++] = "ㅍ";
            }

            // The 중길 tier is used only when no group was 상길. If no group is 중길 either, the list
            // stays empty and the initial spinner gets no items.
            if (firstJamoCount==0) {
                // 상길이 없으면 중길을 넣는다.
                if ( ohangLuck[sungElementIndex][1][secondElementIndex] == "중길" ) {
                    firstJamos[firstJamoCount++] = "ㄱ"; firstJamos[firstJamoCount++] = "ㅋ"; 
                }
                if ( ohangLuck[sungElementIndex][2][secondElementIndex] == "중길" ) {
                    firstJamos[firstJamoCount++] = "ㄴ"; firstJamos[firstJamoCount++] = "ㄷ";
                    firstJamos[firstJamoCount++] = "ㄹ"; firstJamos[firstJamoCount++] = "ㅌ";
                }			
                if ( ohangLuck[sungElementIndex][3][secondElementIndex] == "중길" ) {
                    firstJamos[firstJamoCount++] = "ㅇ"; firstJamos[firstJamoCount++] = "ㅎ";
                }							
                if ( ohangLuck[sungElementIndex][4][secondElementIndex] == "중길" ) {	
                    firstJamos[firstJamoCount++] = "ㅅ"; firstJamos[firstJamoCount++] = "ㅈ";															
                    firstJamos[firstJamoCount++] = "ㅊ";
                }
                if ( ohangLuck[sungElementIndex][5][secondElementIndex] == "중길" ) {
                    firstJamos[firstJamoCount++]  = "ㅁ"; firstJamos[firstJamoCount++]  = "ㅂ";
                    firstJamos[firstJamoCount++]  = "ㅍ";
                }
            }
            // The same two-line label format as in the branch above.
            firstJamoText = "";
            for ( int i = 0; i <firstJamoCount; i++)  {
                if (i>0) { firstJamoText += ","; }
                firstJamoText += firstJamos[i];
            }

            firstCandidateText = "";
            for ( int i = 0; i <candidateCount; i++)  {
                if (i>0) { firstCandidateText += ","; }
                firstCandidateText += candidateNumbers[i];
            }
            firstResultText = firstCandidateText + "\n" + firstJamoText;
            firstReqNumView = (TextView) findViewById(R.id.req_num_1);
            firstReqNumView.setText(firstResultText);
        }

        // When the surname is known, exactly one of the two branches above has run, so
        // candidateCount and firstJamoCount are fresh.
        if (!sungName.equals("")) {
            String[] numItems = new String[candidateCount];
            for ( int  i=0; i<candidateCount; i++ ) {
                numItems[i] = ""+candidateNumbers[i];
            }
            firstNumAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, numItems);
            firstNumAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
            firstNumSpinner = (Spinner) findViewById(R.id.s1hu);
            firstNumSpinner.setAdapter(firstNumAdapter);

            // Copies only the valid initials, leaving out the null slots of the 14-slot array.
            String[] jamoItems = new String[firstJamoCount]; 
            for ( int i=0; i<firstJamoCount; i++ ) {
                jamoItems[i] = firstJamos[i];
            }
            firstChosungAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, jamoItems);
            firstChosungAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
            firstChosungSpinner = (Spinner) findViewById(R.id.spinnerChosung);
            firstChosungSpinner.setAdapter(firstChosungAdapter);
        }

    }

    /**
     * Opens the second-character editor. It mirrors showFirstNameEditor: "Y" placeholders,
     * candidate strokes from gridLuck, and initials either from a fixed group for the surname's
     * element or from ohangLuck when the first character is known. The chooseSecond handlers read
     * what it fills.
     */
    public void showSecondNameEditor() {
        secondLayout.setVisibility(View.VISIBLE);
        // EditText에 대한 자료를 출력한다.
        secondInput.setText(secondHangul);

		String[] choices = new String[1];
		choices[0] = " === 끝자 목록 ===";
		secondAdapter = new ArrayAdapter<String>(this,
			android.R.layout.simple_spinner_item, choices);
		secondAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
	    secondSpinner = (Spinner) findViewById(R.id.s2hj);
	    secondSpinner.setAdapter(secondAdapter);
	    // 획수 스피너는 일단 "Y"로 한다.
	    secondNumItems = new String[1];
	    secondNumItems[0] = "Y";
		secondNumAdapter = new ArrayAdapter<String>(this,
			android.R.layout.simple_spinner_item, secondNumItems);
		secondNumAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
	    secondNumSpinner = (Spinner) findViewById(R.id.s2hu);
	    secondNumSpinner.setAdapter(secondNumAdapter);
	    // 초성 스피너도 일단 "Y"로 한다.
	    secondJamos = new String[1];
	    secondJamos[0] = "Y";
		secondChosungAdapter = new ArrayAdapter<String>(this,
			android.R.layout.simple_spinner_item, secondJamos);
		secondChosungAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
	    secondChosungSpinner = (Spinner) findViewById(R.id.s2ch);
	    secondChosungSpinner.setAdapter(secondChosungAdapter);

		// Element strings are matched against elementNames by reference, as in the first-character
		// editor.
		sungElementIndex = 0;
		for ( int i = 1; i <= 5; i ++ ) {
			if (sungElement==elementNames[i]) { sungElementIndex = i; break; }
		}
		firstElementIndex = 0;
		for ( int i = 1; i <= 5; i ++ ) {
			if (firstElement==elementNames[i]) { firstElementIndex = i; break; }
		}
		// Surname known but first character not. These groups differ from the first-character
		// editor's groups for the same element, for example fire gives ten initials here instead
		// of four.
		if (!sungName.equals("") && firstName.equals("")) {
			String wood[] = {"ㄱ","ㅋ","ㅇ","ㅎ","ㅅ","ㅈ","ㅊ"};
			String fire[] = {"ㄴ","ㄷ","ㄹ","ㅌ","ㅅ","ㅈ","ㅊ","ㅁ","ㅂ","ㅍ"};
			String soil[] = {"ㄱ","ㅋ","ㅇ","ㅎ","ㅁ","ㅂ","ㅍ"};
			String metal[] = {"ㄱ","ㅋ","ㄴ","ㄷ","ㄹ","ㅌ","ㅅ","ㅈ","ㅊ"};
			String water[] = {"ㄴ","ㄷ","ㄹ","ㅌ","ㅇ","ㅎ","ㅁ","ㅂ","ㅍ"};
			// Each count equals its array's length: 7, 10, 7, 9 and 9.
			if (sungElement=="木") { secondJamos = wood; secondJamoCount = 7; }
			if (sungElement=="火") { secondJamos = fire; secondJamoCount = 10; }
			if (sungElement=="土") { secondJamos = soil; secondJamoCount = 7; }
			if (sungElement=="\uf90a") { secondJamos = metal; secondJamoCount = 9; }
			if (sungElement=="水") { secondJamos = water; secondJamoCount = 9; }
			secondCandidateCount = 0; int ii = 0;
			for ( int i = 0; i <=26; i++)  {					
				// The row is again surname strokes plus the candidate's strokes. For an 8-stroke
				// surname the list again starts 3, 5, 7, 8 and so on.
				rowIndexSecond = i + sungStrokes + 1;
				if ( gridLuck[rowIndexSecond][genderCode] == "상길" ) {
					secondCandidateNumbers[ii] = i+1;
					++secondCandidateCount; ++ii;
				}
			}
			secondJamoText = "";
			for ( int i = 0; i <secondJamoCount; i++)  {
				if (i>0) { secondJamoText += ","; }
				secondJamoText += secondJamos[i];
			}

			secondCandidateText = "";
			for ( int i = 0; i <secondCandidateCount; i++)  {
				if (i>0) { secondCandidateText += ","; }
				secondCandidateText += secondCandidateNumbers[i];
			}
			secondResultText = secondCandidateText + "\n" + secondJamoText;

			// 레이블에 출력한다.
			secondReqNumView = (TextView) findViewById(R.id.req_num_2);
			secondReqNumView.setText(secondResultText);
		}

		// 세 조합이 모두 상길인 획수만 남긴다.
		if (!sungName.equals("") && !firstName.equals("")) {
			// Both the surname and the first character are known. A second-character stroke count
			// n needs 상길 at n plus the first character's strokes, at n plus the surname's strokes,
			// and at n plus both.
			secondCandidateCount = 0; 
			int ii = 0;
			for ( int i = 0; i <=26; i++)  {
				int gg = 0;
				// For a surname of 8 strokes, a first character of 5 strokes and n = 3, the rows
				// are 8, 11 and 16, all 상길, so 3 is kept.
				rowIndex = i + 1 + firstStrokes;
				rowIndexSecond = i + 1 + sungStrokes;
				rowIndexThird = i + 1 + sungStrokes + firstStrokes;
				if ( gridLuck[rowIndex][genderCode] == "상길" ) ++gg;	
				if ( gridLuck[rowIndexSecond][genderCode] == "상길" ) ++gg;	
				if ( gridLuck[rowIndexThird][genderCode] == "상길" ) ++gg;	
				if ( gg == 3 ) {
					// 이것이 끝자의 결과가 될 수 있다.
					secondCandidateNumbers[ii] = i+1;
					++secondCandidateCount; ++ii;
				}
			}
			// 이 자에 대해 가능한 초성 목록이다.
			secondJamoCount = 0; 
			secondJamos = new String[14];
			// The second character's initial group is the last axis here; the surname and the
			// first character fix the first two.
			if ( ohangLuck[sungElementIndex][firstElementIndex][1] == "상길" ) {
				secondJamos[secondJamoCount++] = "ㄱ"; secondJamos[secondJamoCount++] = "ㅋ";
			}
			if ( ohangLuck[sungElementIndex][firstElementIndex][2] == "상길" ) {
				secondJamos[secondJamoCount++] = "ㄴ"; secondJamos[secondJamoCount++] = "ㄷ";
				secondJamos[secondJamoCount++] = "ㄹ"; secondJamos[secondJamoCount++] = "ㅌ";
			}
			if ( ohangLuck[sungElementIndex][firstElementIndex][3] == "상길" ) {
				secondJamos[secondJamoCount++] = "ㅇ"; secondJamos[secondJamoCount++] = "ㅎ";
			}			
			if ( ohangLuck[sungElementIndex][firstElementIndex][4] == "상길" ) {
				secondJamos[secondJamoCount++] = "ㅅ"; secondJamos[secondJamoCount++] = "ㅈ";
				secondJamos[secondJamoCount++] = "ㅊ";
			}			
			if ( ohangLuck[sungElementIndex][firstElementIndex][5] == "상길" ) {
				secondJamos[secondJamoCount++] = "ㅁ"; secondJamos[secondJamoCount++] = "ㅂ";
				secondJamos[secondJamoCount++] = "ㅍ";
			}

			// Falls back to the 중길 tier only when no group qualified as 상길.
			if (secondJamoCount==0) {
				// 상길이 없으면 중길을 넣는다.
				if ( ohangLuck[sungElementIndex][firstElementIndex][1] == "중길" ) {
					secondJamos[secondJamoCount++] = "ㄱ"; secondJamos[secondJamoCount++] = "ㅋ"; 
				}
				if ( ohangLuck[sungElementIndex][firstElementIndex][2] == "중길" ) {
					secondJamos[secondJamoCount++] = "ㄴ"; secondJamos[secondJamoCount++] = "ㄷ";
					secondJamos[secondJamoCount++] = "ㄹ"; secondJamos[secondJamoCount++] = "ㅌ";
				}			
				if ( ohangLuck[sungElementIndex][firstElementIndex][3] == "중길" ) {
					secondJamos[secondJamoCount++] = "ㅇ"; secondJamos[secondJamoCount++] = "ㅎ";
				}							
				if ( ohangLuck[sungElementIndex][firstElementIndex][4] == "중길" ) {	
					secondJamos[secondJamoCount++] = "ㅅ"; secondJamos[secondJamoCount++] = "ㅈ";															
					secondJamos[secondJamoCount++] = "ㅊ";
				}
				if ( ohangLuck[sungElementIndex][firstElementIndex][5] == "중길" ) {
					secondJamos[secondJamoCount++]  = "ㅁ"; secondJamos[secondJamoCount++]  = "ㅂ";
					secondJamos[secondJamoCount++]  = "ㅍ";
				}
			}
			secondJamoText = "";
			for ( int i = 0; i <secondJamoCount; i++)  {
				if (i>0) { secondJamoText += ","; }
				secondJamoText += secondJamos[i];
			}

			secondCandidateText = "";
			for ( int i = 0; i <secondCandidateCount; i++)  {
				if (i>0) { secondCandidateText += ","; }
				secondCandidateText += secondCandidateNumbers[i];
			}
			secondResultText = secondCandidateText + "\n" + secondJamoText;
			secondReqNumView = (TextView) findViewById(R.id.req_num_2);
			secondReqNumView.setText(secondResultText);
		}
		// 성이 정해져 있으면 획수와 초성 스피너를 새로 채운다.
		if (!sungName.equals("")) {
			// When no stroke count qualified, this array is empty. A later stroke search then
			// reads "null" and finds nothing.
			String[] numItems = new String[secondCandidateCount];
			for ( int  i=0; i<secondCandidateCount; i++ ) {
				numItems[i] = ""+secondCandidateNumbers[i];
			}
			secondNumAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, numItems);
			secondNumAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
		    secondNumSpinner = (Spinner) findViewById(R.id.s2hu);
		    secondNumSpinner.setAdapter(secondNumAdapter);

		    // Copies only the first secondJamoCount initials, so the spinner shows no null
		    // entries.
		    String[] secondChosungItems = new String[secondJamoCount]; 
			for ( int i=0; i<secondJamoCount; i++ ) {
				secondChosungItems[i] = secondJamos[i];
			}
			secondChosungAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, secondChosungItems);
			secondChosungAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
		    secondChosungSpinner = (Spinner) findViewById(R.id.s2ch);
		    secondChosungSpinner.setAdapter(secondChosungAdapter);
		}
	}
    
	/**
	 * Opens the surname panel, prefilled with SajuData.sung.hangul. The search list holds only
	 * the placeholder until a search runs.
	 */
	public void showSungPanel() {
        sungLayout.setVisibility(View.VISIBLE);
        // EditText에 대한 자료를 출력한다.
        sungInput.setText(SajuData.sung.hangul);
        // 스피너 값 초기화 
        String[] choices = new String[1];
        // applyOnClick0 detects this exact literal by reference and returns without sending a
        // result.
        choices[0] = " === 성자 목록 ===";
        // 어댑터 생성
        sungAdapter = new ArrayAdapter<String>(this,
            android.R.layout.simple_spinner_item, choices);
        // 스피너는 그 안의 드롭다운 뷰에 대한 기본 레이아웃을 설정해야 한다.
        sungAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    
        // 어댑터를 스피너에 연결한다.
        sungSpinner = (Spinner) findViewById(R.id.s0hj);
        sungSpinner.setAdapter(sungAdapter);
        
    }
    
    /**
     * Binds the inputs and layouts and hides all three panels. It then sets genderCode and reads
     * the places already chosen, with their strokes, elements and readings, from the Intent.
     * Finally it opens the one panel that charMode names.
     */
    public void bindViewsAndStartFlow() {
       sungInput   = (EditText) findViewById(R.id.e0hg);
       firstInput = (EditText) findViewById(R.id.e1hg);
       secondInput = (EditText) findViewById(R.id.e2hg);
       sungLayout = (LinearLayout) findViewById(R.id.lSung);
       firstLayout = (LinearLayout) findViewById(R.id.lFirst);
       secondLayout = (LinearLayout) findViewById(R.id.lSecond);
       
	   // All panels start hidden, so at most the one chosen by charMode becomes visible.
	   sungLayout.setVisibility(View.GONE);
	   firstLayout.setVisibility(View.GONE);
	   secondLayout.setVisibility(View.GONE);

        // Any value of SajuData.sex other than "남자" selects column 2.
        if (SajuData.sex.equals("남자")) { genderCode = 1; }
		else { genderCode = 2; }
		// 호출한 쪽에서 어느 자리를 다룰지 받아와서 해당 화면을 보인다.
		charMode = getIntent().getIntExtra("charOn", 0);
		// The places already chosen come in as hanja, "" for one not chosen yet (index 0 below).
		int s = SajuData.hanjaLookup.indexOf(sungName = getIntent().getStringExtra("n0hj"));
		int f = SajuData.hanjaLookup.indexOf(firstName = getIntent().getStringExtra("n1hj"));
		int l = SajuData.hanjaLookup.indexOf(secondName = getIntent().getStringExtra("n2hj"));
		// An index of 0 reads slot 0 of StrokeTable and SoundElementTable. The editors therefore
		// treat an unchosen place through whatever those slots hold.
		sungStrokes = StrokeTable.values[s]; firstStrokes = StrokeTable.values[f]; secondStrokes = StrokeTable.values[l];
		sungElement = SoundElementTable.entries[s]; firstElement = SoundElementTable.entries[f]; secondElement = SoundElementTable.entries[l];
		// An unchosen place gets the reading "" instead of ReadingTable's slot 0.
		firstHangul = f == 0 ? "" : ReadingTable.readings[f];
		secondHangul = l == 0 ? "" : ReadingTable.readings[l];
		// The Intent extras must already be read here, because the editors use the names, strokes
		// and elements straight away.
		if 	( charMode == 0 ) showSungPanel();
		if 	( charMode == 1 ) showFirstNameEditor();
		if 	( charMode == 2 ) showSecondNameEditor();
    }
    
    /**
     * Fills the constant lookup tables. It must run before any editor opens, since the editors
     * index into these tables.
     */
    public void loadTables() {
		// 획수별 길흉 표를 채운다([획수][성별]).
		gridLuck[1][1] = "상길"; gridLuck[1][2] = "상길";
		gridLuck[2][1] = "하길"; gridLuck[2][2] = "하길";
		gridLuck[3][1] = "상길"; gridLuck[3][2] = "상길";
		gridLuck[4][1] = "하길"; gridLuck[4][2] = "하길";
		gridLuck[5][1] = "상길"; gridLuck[5][2] = "상길";
		gridLuck[6][1] = "상길"; gridLuck[6][2] = "상길";
		gridLuck[7][1] = "상길"; gridLuck[7][2] = "상길";
		gridLuck[8][1] = "상길"; gridLuck[8][2] = "상길";
		gridLuck[9][1] = "하길"; gridLuck[9][2] = "하길";
		gridLuck[10][1] = "하길"; gridLuck[10][2] = "하길";
		gridLuck[11][1] = "상길"; gridLuck[11][2] = "상길";
		gridLuck[12][1] = "하길"; gridLuck[12][2] = "하길";
		gridLuck[13][1] = "상길"; gridLuck[13][2] = "상길";
		gridLuck[14][1] = "하길"; gridLuck[14][2] = "하길";
		gridLuck[15][1] = "상길"; gridLuck[15][2] = "상길";
		gridLuck[16][1] = "상길"; gridLuck[16][2] = "상길";
		gridLuck[17][1] = "상길"; gridLuck[17][2] = "상길";
		gridLuck[18][1] = "상길"; gridLuck[18][2] = "상길";
		gridLuck[19][1] = "하길"; gridLuck[19][2] = "하길";
		gridLuck[20][1] = "하길"; gridLuck[20][2] = "하길";
		// The two gender columns differ only in rows 21, 33 and 39; every other row is the same
		// for both.
		gridLuck[21][1] = "상길"; gridLuck[21][2] = "하길";
		gridLuck[22][1] = "하길"; gridLuck[22][2] = "하길";
		gridLuck[23][1] = "상길"; gridLuck[23][2] = "상길";
		gridLuck[24][1] = "상길"; gridLuck[24][2] = "상길";
		gridLuck[25][1] = "상길"; gridLuck[25][2] = "상길";
		gridLuck[26][1] = "하길"; gridLuck[26][2] = "하길";
		gridLuck[27][1] = "하길"; gridLuck[27][2] = "하길";
		gridLuck[28][1] = "하길"; gridLuck[28][2] = "하길";
		gridLuck[29][1] = "상길"; gridLuck[29][2] = "상길";
		gridLuck[30][1] = "하길"; gridLuck[30][2] = "하길";
		gridLuck[31][1] = "상길"; gridLuck[31][2] = "상길";
		gridLuck[32][1] = "상길"; gridLuck[32][2] = "상길";
		gridLuck[33][1] = "상길"; gridLuck[33][2] = "하길";
		gridLuck[34][1] = "하길"; gridLuck[34][2] = "하길";
		gridLuck[35][1] = "상길"; gridLuck[35][2] = "상길";
		gridLuck[36][1] = "하길"; gridLuck[36][2] = "하길";
		gridLuck[37][1] = "상길"; gridLuck[37][2] = "상길";
		gridLuck[38][1] = "상길"; gridLuck[38][2] = "상길";
		gridLuck[39][1] = "상길"; gridLuck[39][2] = "중길";
		gridLuck[40][1] = "하길"; gridLuck[40][2] = "하길";
		gridLuck[41][1] = "상길"; gridLuck[41][2] = "상길";
		gridLuck[42][1] = "하길"; gridLuck[42][2] = "하길";
		gridLuck[43][1] = "하길"; gridLuck[43][2] = "하길";
		gridLuck[44][1] = "하길"; gridLuck[44][2] = "하길";
		gridLuck[45][1] = "상길"; gridLuck[45][2] = "상길";
		gridLuck[46][1] = "하길"; gridLuck[46][2] = "하길";
		gridLuck[47][1] = "상길"; gridLuck[47][2] = "상길";
		gridLuck[48][1] = "상길"; gridLuck[48][2] = "상길";
		gridLuck[49][1] = "중길"; gridLuck[49][2] = "중길";
		gridLuck[50][1] = "하길"; gridLuck[50][2] = "하길";
		gridLuck[51][1] = "상길"; gridLuck[51][2] = "상길";
		gridLuck[52][1] = "상길"; gridLuck[52][2] = "상길";
		gridLuck[53][1] = "하길"; gridLuck[53][2] = "하길";
		gridLuck[54][1] = "하길"; gridLuck[54][2] = "하길";
		gridLuck[55][1] = "하길"; gridLuck[55][2] = "하길";
		gridLuck[56][1] = "하길"; gridLuck[56][2] = "하길";
		gridLuck[57][1] = "상길"; gridLuck[57][2] = "상길";
		gridLuck[58][1] = "중길"; gridLuck[58][2] = "중길";
		gridLuck[59][1] = "하길"; gridLuck[59][2] = "하길";
		gridLuck[60][1] = "하길"; gridLuck[60][2] = "하길";
		gridLuck[61][1] = "상길"; gridLuck[61][2] = "상길";
		gridLuck[62][1] = "하길"; gridLuck[62][2] = "하길";
		gridLuck[63][1] = "상길"; gridLuck[63][2] = "상길";
		gridLuck[64][1] = "하길"; gridLuck[64][2] = "하길";
		gridLuck[65][1] = "상길"; gridLuck[65][2] = "상길";
		gridLuck[66][1] = "하길"; gridLuck[66][2] = "하길";
		gridLuck[67][1] = "상길"; gridLuck[67][2] = "상길";
		gridLuck[68][1] = "상길"; gridLuck[68][2] = "상길";
		gridLuck[69][1] = "하길"; gridLuck[69][2] = "하길";
		gridLuck[70][1] = "하길"; gridLuck[70][2] = "하길";
		gridLuck[71][1] = "하길"; gridLuck[71][2] = "하길";
		gridLuck[72][1] = "하길"; gridLuck[72][2] = "하길";
		gridLuck[73][1] = "상길"; gridLuck[73][2] = "상길";
		gridLuck[74][1] = "하길"; gridLuck[74][2] = "하길";
		gridLuck[75][1] = "상길"; gridLuck[75][2] = "상길";
		gridLuck[76][1] = "하길"; gridLuck[76][2] = "하길";
		gridLuck[77][1] = "중길"; gridLuck[77][2] = "중길";
		gridLuck[78][1] = "하길"; gridLuck[78][2] = "하길";
		gridLuck[79][1] = "하길"; gridLuck[79][2] = "하길";
		gridLuck[80][1] = "하길"; gridLuck[80][2] = "하길";
		gridLuck[81][1] = "상길"; gridLuck[81][2] = "상길";

		// 6*6*6 행렬을 초기화한다.
		ohangLuck[1][1][1] = "하길";
		// The axes are [surname element][first-character element or initial
		// group][second-character element or initial group], each 1..5. Index 0 on any axis stays
		// null.
		ohangLuck[1][1][2] = "중길";
		ohangLuck[1][1][3] = "중길";
		ohangLuck[1][1][4] = "중길";
		ohangLuck[1][1][5] = "중길";
		// An example from the first-character editor: for surname 木 and second character 木 (index
		// 1 and 1), groups 2 and 5 are 상길 here, so it offers ㄴ,ㄷ,ㄹ,ㅌ,ㅁ,ㅂ,ㅍ.
		ohangLuck[1][2][1] = "상길";
		ohangLuck[1][2][2] = "중길";
		ohangLuck[1][2][3] = "상길";
		ohangLuck[1][2][4] = "중길";
		ohangLuck[1][2][5] = "중길";
		ohangLuck[1][3][1] = "하길";
		ohangLuck[1][3][2] = "중길";
		ohangLuck[1][3][3] = "중길";
		ohangLuck[1][3][4] = "중길";
		ohangLuck[1][3][5] = "하길";
		ohangLuck[1][4][1] = "하길";
		ohangLuck[1][4][2] = "하길";
		ohangLuck[1][4][3] = "중길";
		ohangLuck[1][4][4] = "중길";
		ohangLuck[1][4][5] = "중길";
		ohangLuck[1][5][1] = "상길";
		ohangLuck[1][5][2] = "중길";
		ohangLuck[1][5][3] = "중길";
		ohangLuck[1][5][4] = "상길";
		ohangLuck[1][5][5] = "중길";
		ohangLuck[2][1][1] = "중길";
		ohangLuck[2][1][2] = "상길";
		ohangLuck[2][1][3] = "중길";
		ohangLuck[2][1][4] = "중길";
		ohangLuck[2][1][5] = "상길";
		ohangLuck[2][2][1] = "중길";
		ohangLuck[2][2][2] = "하길";
		ohangLuck[2][2][3] = "중길";
		ohangLuck[2][2][4] = "중길";
		ohangLuck[2][2][5] = "중길";
		ohangLuck[2][3][1] = "중길";
		ohangLuck[2][3][2] = "상길";
		ohangLuck[2][3][3] = "중길";
		ohangLuck[2][3][4] = "상길";
		ohangLuck[2][3][5] = "중길";
		ohangLuck[2][4][1] = "하길";
		ohangLuck[2][4][2] = "하길";
		ohangLuck[2][4][3] = "중길";
		ohangLuck[2][4][4] = "중길";
		ohangLuck[2][4][5] = "중길";
		ohangLuck[2][5][1] = "중길";
		ohangLuck[2][5][2] = "하길";
		ohangLuck[2][5][3] = "하길";
		ohangLuck[2][5][4] = "중길";
		ohangLuck[2][5][5] = "중길";
		ohangLuck[3][1][1] = "중길";
		ohangLuck[3][1][2] = "중길";
		ohangLuck[3][1][3] = "하길";
		ohangLuck[3][1][4] = "하길";
		ohangLuck[3][1][5] = "중길";
		ohangLuck[3][2][1] = "상길";
		ohangLuck[3][2][2] = "중길";
		ohangLuck[3][2][3] = "상길";
		ohangLuck[3][2][4] = "중길";
		ohangLuck[3][2][5] = "중길";
		ohangLuck[3][3][1] = "중길";
		ohangLuck[3][3][2] = "중길";
		ohangLuck[3][3][3] = "하길";
		ohangLuck[3][3][4] = "중길";
		ohangLuck[3][3][5] = "중길";
		ohangLuck[3][4][1] = "중길";
		ohangLuck[3][4][2] = "중길";
		ohangLuck[3][4][3] = "상길";
		ohangLuck[3][4][4] = "중길";
		ohangLuck[3][4][5] = "상길";
		ohangLuck[3][5][1] = "중길";
		ohangLuck[3][5][2] = "하길";
		ohangLuck[3][5][3] = "하길";
		ohangLuck[3][5][4] = "중길";
		ohangLuck[3][5][5] = "중길";
		ohangLuck[4][1][1] = "중길";
		ohangLuck[4][1][2] = "중길";
		ohangLuck[4][1][3] = "하길";
		ohangLuck[4][1][4] = "하길";
		ohangLuck[4][1][5] = "중길";
		ohangLuck[4][2][1] = "중길";
		ohangLuck[4][2][2] = "중길";
		ohangLuck[4][2][3] = "중길";
		ohangLuck[4][2][4] = "하길";
		ohangLuck[4][2][5] = "하길";
		ohangLuck[4][3][1] = "중길";
		ohangLuck[4][3][2] = "상길";
		ohangLuck[4][3][3] = "중길";
		ohangLuck[4][3][4] = "상길";
		ohangLuck[4][3][5] = "중길";
		ohangLuck[4][4][1] = "중길";
		ohangLuck[4][4][2] = "중길";
		ohangLuck[4][4][3] = "중길";
		ohangLuck[4][4][4] = "하길";
		ohangLuck[4][4][5] = "중길";
		ohangLuck[4][5][1] = "상길";
		ohangLuck[4][5][2] = "중길";
		ohangLuck[4][5][3] = "중길";
		ohangLuck[4][5][4] = "상길";
		ohangLuck[4][5][5] = "중길";
		ohangLuck[5][1][1] = "중길";
		ohangLuck[5][1][2] = "상길";
		ohangLuck[5][1][3] = "중길";
		ohangLuck[5][1][4] = "중길";
		ohangLuck[5][1][5] = "상길";
		ohangLuck[5][2][1] = "중길";
		ohangLuck[5][2][2] = "중길";
		ohangLuck[5][2][3] = "중길";
		ohangLuck[5][2][4] = "하길";
		ohangLuck[5][2][5] = "하길";
		ohangLuck[5][3][1] = "하길";
		ohangLuck[5][3][2] = "중길";
		ohangLuck[5][3][3] = "중길";
		ohangLuck[5][3][4] = "중길";
		ohangLuck[5][3][5] = "하길";
		ohangLuck[5][4][1] = "중길";
		ohangLuck[5][4][2] = "중길";
		ohangLuck[5][4][3] = "상길";
		ohangLuck[5][4][4] = "중길";
		ohangLuck[5][4][5] = "상길";
		ohangLuck[5][5][1] = "중길";
		ohangLuck[5][5][2] = "중길";
		ohangLuck[5][5][3] = "중길";
		ohangLuck[5][5][4] = "중길";
		ohangLuck[5][5][5] = "하길";

		// This order fixes element indexes 1..5, used both by ohangLuck and by the
		// initial-group numbering in the editors.
		elementNames[1] = "木"; elementNames[2] = "火";
		// The fourth entry is written as a Unicode escape. The editors compare sungElement with
		// the same escaped literal.
		elementNames[3] = "土"; elementNames[4] = "\uf90a"; elementNames[5] = "水";
    }
}
