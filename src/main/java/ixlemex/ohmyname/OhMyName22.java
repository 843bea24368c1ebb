/*
 * Runs a picker screen that lets the user choose one hanja for a single place in a name (surname,
 * first character or last character) and hands the choice back to the calling screen. onCreate
 * fills the luck tables, then bindViews reads which place is being chosen and the hanja already
 * chosen for the other places, and opens one of three panels. For the first and last places, the
 * panel works out allowed stroke counts and allowed initial consonants from those luck tables. The
 * search buttons then fill a hanja spinner, either from a typed reading or from a number and
 * initial filter. An apply handler looks up the selected label and returns its reading, hanja,
 * element, stroke count and meaning as result extras.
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
import app.table.HanjaLabelTable;
import app.table.ReadingTable;
import app.table.HanjaTable;
import app.table.ElementTable;
import app.table.StrokeTable;
import app.table.MeaningTable;
import app.table.SurnameMarkTable;
import app.table.InitialTable;
import app.table.SajuData;
import app.table.SungDbHelper;

public class OhMyName22 extends Activity {

  /**
   * Candidate stroke counts for the first character, packed from index 0 with numCount valid
   * entries; 27 slots are enough because candidates only run from 1 to 27.
   */
  public int[] m = new int[27];
  public String[] aNum = new String[27];
  /**
   * Initial consonants allowed for the first character, choCount of them valid; when built group
   * by group it has 14 slots, which is exactly all five groups (2+4+2+3+3).
   */
  public String[] mr = new String[14];
  /**
   * Same role as m, for the last character, with numCount2 valid entries.
   */
  public int[] m2 = new int[27];
  public String[] aNum2 = new String[27];
  /**
   * Same role as mr, for the last character, with choCount2 valid entries.
   */
  public String[] mr2 = new String[14];
  
  public Spinner s0hj;
  public Spinner s1hu;
  public Spinner spinnerChosung;
  public Spinner spinnerDirect;

  public Spinner s2hj;
  public Spinner s2hu;
  public Spinner s2ch;

  public EditText e0hg;
  public EditText e1hg;
  public EditText e2hg;

  /**
   * Values for the first place: match count text, reading, hanja, element, stroke count text and
   * meaning, copied from the tables at the index whose label was selected.
   */
  public String h1fn;
  public String h1hg;
  public String h1hj;
  public String h1ho;
  public String h1sk;
  public String h1hu;
  public int n1val;

  public String h2fn;
  public String h2hg;
  public String h2hj;
  public String h2ho;
  public String h2sk;
  public String h2hu;
  public int n2val;
  
  public String h0fn;
  public String h0hg;
  public String h0hj;
  public String h0ho;
  public String h0sk;
  public String h0hu;
  public int n0val;

  public String e0Text;
  public String e1Text;
  public String e2Text;
  
  /**
   * Luck label of each stroke sum: rows 1..81 are the sum, column 1 is used for male and column 2
   * for female via cCha; row 0 and column 0 stay null, so every sum looked up must fall within
   * 1..81.
   */
  public String[][] cell = new String[82][3];
  /**
   * Luck label of three sound elements, indices 1..5 as in xs; index 0 is allocated but left null,
   * so an element index of 0 never matches "상길" or "중길".
   */
  public String[][][] t1 = new String[6][6][6];
  
  /**
   * Result buffers for one search, up to 1000 labels each; f0s, f1s and f2s count the filled
   * entries.
   */
  public String[] f0ms = new String[1000];
  public String[] f1ms = new String[1000];
  public String[] f2ms = new String[1000];
  public int f0s;
  public int f1s;
  public int f2s;
  public TextView t0hea;
  public TextView t1hea;
  public TextView t2hea;
  public TextView tReq1;
  public TextView tReq2;

  public LinearLayout lSung;
  public LinearLayout lFirst;
  public LinearLayout lSecond;
  /**
   * Column of cell to read, set from SajuData.sex in bindViews.
   */
  public int cCha;
  /**
   * Which place this screen picks: 0 surname, 1 first, 2 last; other values open no panel.
   */
  public int charOn;
  /**
   * Sound element of the surname (sjType), of the last character (sjType1, used by the first
   * panel) and of the first character (sjType2, used by the second panel).
   */
  public String sjType;
  public String sjType1;
  public String sjType2;
  /**
   * Positions of those elements in xs (1..5), left at 0 when no entry matches.
   */
  public int eCha;
  public int firstCha;
  public int secondCha;
  /**
   * Element labels at indices 1..5; their order fixes the meaning of every t1 index and of eCha,
   * firstCha and secondCha.
   */
  public String[] xs = new String[6];

  public ArrayAdapter<String> adapter0;
  public String[] aTemp0;
  public ArrayAdapter<String> adapter;
  public String[] aTemp;
  public ArrayAdapter<String> adapterNum;
  public ArrayAdapter<String> adapChosung;

  public ArrayAdapter<String> adapter2;
  public String[] aTemp2;
  public ArrayAdapter<String> adapterNum2;
  public ArrayAdapter<String> adapChosung2;

  public int numCount;
  public int choCount;
  public int numCount2;
  public int choCount2;
  /**
   * Stroke sums being tested, kept as fields though only used inside the init methods.
   */
  public int ix;
  public int ix2;
  public int ix3;
  public int k5;

  /**
   * Comma-joined candidate numbers and initials; reqText is numbers, a newline, then initials,
   * shown in the request text view.
   */
  public String numList1;
  public String choList1;
  public String reqText1;
  public String numList2;
  public String choList2;
  public String reqText2;

  /**
   * Confirms the surname: finds the selected label among entries 1..5474, copies its data,
   * replaces the contents of the sungs table with that one hanja and returns the values as n0*
   * extras. Selecting the header item does nothing, so the screen stays open.
   */
  public void applyOnClick0(View view) {
    String mcc = s0hj.getSelectedItem().toString();
    if (mcc != " === 성자 목록 ===") {
      // Entry 0 is not searched; the first entry whose label equals the selection wins and the
      // loop stops there.
      for (int i=1; i<=5474; i++) {
        if (mcc.equals(HanjaLabelTable.labels[i])) {
          h0hg = ReadingTable.readings[i];
          h0hj = HanjaTable.entries[i];
          h0ho = ElementTable.entries[i];
          n0val = StrokeTable.values[i];
          h0hu = MeaningTable.entries[i];
          
          // Stroke count passed back as text.
          h0sk = "" + n0val;
          break;
        }
      }
      
    	try
		{
    	  // Deleting every row before the insert leaves the table holding only the latest surname
    	  // hanja; any exception is swallowed, so the result below is still returned.
    	  SQLiteOpenHelper sungDbHlpr = new SungDbHelper(this);
    	  SQLiteDatabase sungDB = sungDbHlpr.getWritableDatabase();
    	  sungDB.delete("sungs", null, null);
    	  sungDB.execSQL("INSERT INTO sungs VALUES(?)", new Object[] {h0hj});
    	  sungDB.close();
    	  sungDbHlpr.close();
		}catch(Exception e){
    	  // ignore
		}

      // Extras use the n0 prefix so the caller can tell which place was chosen.
      Intent intent0 = new Intent();
      intent0.putExtra("n0hg", h0hg);
      intent0.putExtra("n0hj", h0hj);
      intent0.putExtra("n0ho", h0ho);
      intent0.putExtra("n0sk", h0sk);
      intent0.putExtra("n0hu", h0hu);
      setResult(RESULT_OK, intent0);
      finish();    
    }
  }
      
  /**
   * Same lookup and result as applyOnClick0 for the first place, under n1* keys, without touching
   * the database.
   */
  public void applyOnClick1(View view) {
    String mcc = spinnerDirect.getSelectedItem().toString();
    if (mcc != " === 첫자 목록 ===") {
      for (int i = 1; i <= 5474; i++) {
        if (mcc.equals(HanjaLabelTable.labels[i])) {
          h1hg = ReadingTable.readings[i];
          h1hj = HanjaTable.entries[i];
          h1ho = ElementTable.entries[i];
          n1val = StrokeTable.values[i];
          h1hu = MeaningTable.entries[i];
          
          h1sk = "" + n1val;
          break;
        }
      }
      
      Intent intent1 = new Intent();
      intent1.putExtra("n1hg", h1hg);
      intent1.putExtra("n1hj", h1hj);
      intent1.putExtra("n1ho", h1ho);
      intent1.putExtra("n1sk", h1sk);
      intent1.putExtra("n1hu", h1hu);
      setResult(RESULT_OK, intent1);
      finish();
    }
  }
  
  /**
   * Same lookup and result for the last place, under n2* keys.
   */
  public void applyOnClick2(View view) {
    String mcc = s2hj.getSelectedItem().toString();
    if (mcc != " === 끝자 목록 ===") {
      for (int i=1; i<=5474; i++) {
        if (mcc.equals(HanjaLabelTable.labels[i])) {
          h2hg = ReadingTable.readings[i];
          h2hj = HanjaTable.entries[i];
          h2ho = ElementTable.entries[i];
          n2val = StrokeTable.values[i];
          h2hu = MeaningTable.entries[i];
          
          h2sk = "" + n2val;
          break;
        }
      }
      
      Intent i2 = new Intent();
      i2.putExtra("n2hg", h2hg);
      i2.putExtra("n2hj", h2hj);
      i2.putExtra("n2ho", h2ho);
      i2.putExtra("n2sk", h2sk);
      i2.putExtra("n2hu", h2hu);
      setResult(RESULT_OK, i2);
      finish();
    }
  }

  /**
   * The surname reading is prefilled from SajuData.sung.hangul. The hanja list stays on its header
   * until btn0ChooseChr runs.
   */
  public void initSungScreen() {
    // Only this panel is made visible; bindViews hid all three first.
    lSung.setVisibility(LinearLayout.VISIBLE);
    
    e0hg.setText(SajuData.sung.hangul);
    
    String[] aInit = {" === 성자 목록 ==="};
    adapter0 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, aInit);
    adapter0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    s0hj = (Spinner) findViewById(R.id.s0hj);
    s0hj.setAdapter(adapter0);  
  }

  /**
   * Opens the first-character panel. It prefills the reading, puts a header in the hanja spinner
   * and placeholders in the number and initial spinners. When a surname is known, it computes
   * candidate stroke counts into m and allowed initials into mr, shows them as text and loads them
   * into the two spinners. With no surname the placeholders remain.
   */
  public void initFirstScreen() {
    lFirst.setVisibility(LinearLayout.VISIBLE);              

    e1hg.setText(h1hg);                  
    
    String[] aInit = {" === 첫자 목록 ==="};
    adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, aInit);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerDirect = (Spinner) findViewById(R.id.spinnerDirect);
    spinnerDirect.setAdapter(adapter);
    
    // Single "X" placeholders keep the number and initial spinners non-empty until candidates
    // exist; chooseFirstNumOnClick compares stroke counts as decimal text, so "X" never matches
    // one.
    aNum = new String[1];
    aNum[0]="X";
    adapterNum = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, aNum);
    adapterNum.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    s1hu = (Spinner) findViewById(R.id.s1hu);
    s1hu.setAdapter(adapterNum);
    
    mr = new String[1];
    mr[0]="X";
    adapChosung = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mr);
    adapChosung.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerChosung = (Spinner) findViewById(R.id.spinnerChosung);
    spinnerChosung.setAdapter(adapChosung);
    
    // Finds the surname element's index in xs, 0 if none of the five match.
    eCha = 0;
    for (int ei=1; ei<=5; ei++) {
      if (sjType == xs[ei]) {
        eCha = ei;
        break;
      }
    }
    // firstCha comes from sjType1, which bindViews takes from the last character, because t1's
    // third index is the last place.
    firstCha = 0;
    for (int ci=1; ci<=5; ci++) {
      if (sjType1 == xs[ci]) {     
        firstCha = ci;
        break;
      }
    }
	// build the table of possible numbers
    if (!h0hj.equals("") && h2hj.equals("")) {
      // With no last character known, the allowed initials are a fixed list per surname element
      // instead of coming from t1.
      String b45[] = {"ㄴ","ㄷ","ㄹ","ㅌ","ㅁ","ㅂ","ㅍ"};
      String b46[] = {"ㄱ","ㅋ","ㅇ","ㅎ"};
      String b47[] = {"ㄴ","ㄷ","ㄹ","ㅌ","ㅅ","ㅈ","ㅊ"};
      String b48[] = {"ㅇ","ㅎ","ㅁ","ㅂ","ㅍ"};
      String b49[] = {"ㄱ","ㅋ","ㅅ","ㅈ","ㅊ"};
      // If sjType matches none of these, mr keeps the "X" placeholder and choCount keeps its
      // earlier value, 0 on a fresh screen, so the initial spinner ends up empty.
      if (sjType == "木") {mr = b45;choCount = 7;}
      if (sjType == "火") {mr = b46;choCount = 4;}
      if (sjType == "土") {mr = b47;choCount = 7;}
      if (sjType == "\uf90a") {mr = b48;choCount = 5;}
      if (sjType == "水") {mr = b49;choCount = 5;}
      
      numCount = 0;
      int mi = 0;
      // Tests first-character strokes 1..27 on the surname+first sum alone; for example with n0val
      // 5, stroke 1 checks cell[6] (상길, kept), stroke 4 checks cell[9] (하길, dropped).
      for (int x4=0; x4<27; x4++) {
        ix = n0val+x4+1;
        if (cell[ix][cCha] == "상길") {
          m[mi] = x4+1;
          numCount = numCount+1;
          mi = mi+1;
        }
      }

      // Joins the initials with commas, no trailing comma, e.g. "ㄱ,ㅋ,ㅇ,ㅎ".
      choList1 = "";
      for (int i5=0; i5<choCount; i5++) {
        if (i5>0) choList1 = choList1+","; 
        choList1 = choList1+mr[i5];        
      }
      numList1 = ""; 
      for (int i6=0; i6<numCount; i6++) {
        if (i6>0) numList1 = numList1+",";
        numList1 = numList1+m[i6]; 
      }
      // Numbers on the first line, initials on the second.
      reqText1 = numList1+"\n"+choList1;
      tReq1 = (TextView) findViewById(R.id.req_num_1);
      tReq1.setText(reqText1);
    }  

// 한자가 두개 이상 결정되면    
    if (!h0hj.equals("") && !h2hj.equals("")) {
      // With surname and last both known, a first stroke count k2 is kept only if all three sums
      // are "상길": first+last, surname+first and the total. For example, with n0val 5 and n2val 6,
      // k2=1 gives 7, 6, 12 and fails at cell[12] (하길); k2=2 gives 8, 7, 13, all 상길, so 2 is kept.
      numCount = 0;
      int k2 = 0;
      int k6 = 0;
      while (k2<27) {
        k2 = k2+1;
        ix2 = k2+n2val;
        ix = n0val+k2;
        // The total reaches n0val+n2val+27, so the two known stroke counts together must not
        // exceed 54 or cell is indexed past row 81.
        k5 = n0val+k2+n2val;
        
        int p;
        if (cell[ix2][cCha] == "상길") p = 1;
        else p = 0;
        if (cell[ix][cCha] == "상길") p = p+1;
        if (cell[k5][cCha] == "상길") p = p+1;
        if (p == 3) {
          m[k6] = k2;
          numCount = numCount+1;
          k6 = k6+1;
        }
      } 
      
// 메인 루프 완료. 후보 숫자 m (1-27) 
      choCount = 0;
      // A fresh 14-slot array is filled in a fixed group order; unused trailing slots stay null.
      mr = new String[14];
      // t1 is read as [surname element][group][last element]; groups 1..5 stand for the initial
      // sets ㄱㅋ, ㄴㄷㄹㅌ, ㅇㅎ, ㅅㅈㅊ and ㅁㅂㅍ, and a set is added whole when its group is "상길".
      if (t1[eCha][1][firstCha] == "상길") {
        mr[choCount] = "ㄱ";
        choCount = choCount+1;
        mr[choCount] = "ㅋ";
        choCount = choCount+1;
      }
      if (t1[eCha][2][firstCha] == "상길") {
        mr[choCount] = "ㄴ";
        choCount = choCount+1;
        mr[choCount] = "ㄷ";
        choCount = choCount+1;
        mr[choCount] = "ㄹ";
        choCount = choCount+1;
        mr[choCount] = "ㅌ";
        choCount = choCount+1;
      }
      if (t1[eCha][3][firstCha] == "상길") {
        mr[choCount] = "ㅇ";
        choCount = choCount+1;
        mr[choCount] = "ㅎ";
        choCount = choCount+1;
      }
      if (t1[eCha][4][firstCha] == "상길") {
        mr[choCount] = "ㅅ";
        choCount = choCount+1;
        mr[choCount] = "ㅈ";
        choCount = choCount+1;
        mr[choCount] = "ㅊ";
        choCount = choCount+1;
      }
      if (t1[eCha][5][firstCha] == "상길") {
        mr[choCount] = "ㅁ";
        choCount = choCount+1;
        mr[choCount] = "ㅂ";
        choCount = choCount+1;
        mr[choCount] = "ㅍ";
        choCount = choCount+1;
      }
      // "중길" groups are used only when no group reached "상길", so the list never mixes the two
      // grades; if neither grade occurs it stays empty.
      if (choCount == 0) {
        if (t1[eCha][1][firstCha] == "중길") {
          mr[choCount] = "ㄱ";
          choCount = choCount+1; 
          mr[choCount] = "ㅋ";
          choCount = choCount+1;
        }
        if (t1[eCha][2][firstCha] == "중길") {
          mr[choCount] = "ㄴ";
          choCount = choCount+1;
          mr[choCount] = "ㄷ";
          choCount = choCount+1;
          mr[choCount] = "ㄹ";
          choCount = choCount+1;
          mr[choCount] = "ㅌ";
          choCount = choCount+1;

        }
        if (t1[eCha][3][firstCha] == "중길") {
          mr[choCount] = "ㅇ";
          choCount = choCount+1;
          mr[choCount] = "ㅎ";
          choCount = choCount+1;
        }
        if (t1[eCha][4][firstCha] == "중길") {
          mr[choCount] = "ㅅ";
          choCount = choCount+1;
          mr[choCount] = "ㅈ";
          choCount = choCount+1;
          mr[choCount] = "ㅊ";
          choCount = choCount+1;
        }
        if (t1[eCha][5][firstCha] == "중길") {
          mr[choCount] = "ㅁ";
          choCount = choCount+1;
          mr[choCount] = "ㅂ"; 
          choCount = choCount+1;
          mr[choCount] = "ㅍ";
          choCount = choCount+1;
        }
      }
      // Joined the same way as in the surname-only case; only the first choCount slots are read.
      choList1 = "";
      for (int i5 = 0; i5<choCount; i5++) {
        if (i5>0) choList1 = choList1+","; 
        choList1 = choList1+mr[i5]; 
      }
      numList1 = ""; 
      for (int i6 = 0; i6<numCount; i6++) {
        if (i6>0) numList1 = numList1+","; 
        numList1 = numList1+m[i6];
      }
      reqText1 = numList1+"\n"+choList1;
      tReq1 = (TextView) findViewById(R.id.req_num_1); 
      tReq1.setText(reqText1);
    }
        
// figure out the first char
    if (!h0hj.equals("")) {
      // Runs after either branch; numCount may be 0, which leaves the number spinner with no
      // items.
      String[] numItems = new String[numCount];
      for (int i00=0; i00<numCount; i00++) {
        numItems[i00] = ""+m[i00];
      }
      adapterNum = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, numItems);
      adapterNum.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      s1hu = (Spinner) findViewById(R.id.s1hu);
      s1hu.setAdapter(adapterNum);
      
      // Copies just the filled prefix of mr, since the 14-slot array may end in nulls.
      String[] choItems = new String[choCount];
      for (int i1=0; i1<choCount; i1++) {
        choItems[i1] = mr[i1];
      }
      adapChosung = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, choItems);
      adapChosung.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinnerChosung = (Spinner) findViewById(R.id.spinnerChosung);
      spinnerChosung.setAdapter(adapChosung);
    }
  }
  
  /**
   * Mirror of initFirstScreen for the last character, using m2, mr2 and their counts; the
   * placeholders here are "Y". Candidates need the surname; the stricter three-sum test applies
   * once the first character is also known.
   */
  public void initSecondScreen() {
    lSecond.setVisibility(LinearLayout.VISIBLE);
          
    e2hg.setText(h2hg);                  
    
    String[] aInit = {" === 끝자 목록 ==="};
    adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, aInit);
    adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    s2hj = (Spinner) findViewById(R.id.s2hj);
    s2hj.setAdapter(adapter2);
        
    aNum2 = new String[1];
    aNum2[0]="Y";
    adapterNum2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, aNum2);
    adapterNum2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    s2hu = (Spinner) findViewById(R.id.s2hu);
    s2hu.setAdapter(adapterNum2);
    
    mr2 = new String[1];
    mr2[0]="Y";
    adapChosung2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mr2);
    adapChosung2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    s2ch = (Spinner) findViewById(R.id.s2ch);
    s2ch.setAdapter(adapChosung2);        
        
    eCha = 0;
    for (int ei=1; ei<=5; ei++) {
      if (sjType == xs[ei]) {
        eCha = ei;
        break;
      }
    }
    // secondCha comes from sjType2, the first character's element, which t1 expects in its second
    // index.
    secondCha = 0;
    for (int ci=1; ci<=5; ci++) {
      if (sjType2 == xs[ci]) {     
        secondCha = ci;
        break;
      }
    }
    
    // build the table of possible numbers
    if (!h0hj.equals("") && h1hj.equals("")) {
      // These fixed per-element initial lists differ from the first panel's lists for the same
      // surname element.
      String b45[] = {"ㄱ","ㅋ","ㅇ","ㅎ","ㅅ","ㅈ","ㅊ"};
      String b46[] = {"ㄴ","ㄷ","ㄹ","ㅌ","ㅅ","ㅈ","ㅊ","ㅁ","ㅂ","ㅍ"};
      String b47[] = {"ㄱ","ㅋ","ㅇ","ㅎ","ㅁ","ㅂ","ㅍ"};
      String b48[] = {"ㄱ","ㅋ","ㄴ","ㄷ","ㄹ","ㅌ","ㅅ","ㅈ","ㅊ"};
      String b49[] = {"ㄴ","ㄷ","ㄹ","ㅌ","ㅇ","ㅎ","ㅁ","ㅂ","ㅍ"};
      // Each count equals the length of the array assigned just before it.
      if (sjType == "木") {mr2 = b45;choCount2 = 7;}
      if (sjType == "火") {mr2 = b46;choCount2 = 10;} 
      if (sjType == "土") {mr2 = b47;choCount2 = 7;}
      if (sjType == "\uf90a") {mr2 = b48;choCount2 = 9;}
      if (sjType == "水") {mr2 = b49;choCount2 = 9;}
      
      numCount2 = 0;
      int mi = 0;
      // Surname-only test again, now on the surname+last sum, filling m2.
      for (int ix4=0; ix4<27; ix4++) {
        ix3 = n0val+ix4+1;
        if (cell[ix3][cCha] == "상길") {
          m2[mi] = ix4+1;
          numCount2 = numCount2+1;
          mi = mi+1;
        }
      }

      choList2 = "";
      for (int ix5=0; ix5<choCount2; ix5++) {
        if (ix5>0) choList2 = choList2+","; 
        choList2 = choList2+mr2[ix5];        
      }
      numList2 = ""; 
      for (int ix6=0; ix6<numCount2; ix6++) {
        if (ix6>0) numList2 = numList2+",";
        numList2 = numList2+m2[ix6]; 
      }
      reqText2 = numList2+"\n"+choList2;
      tReq2 = (TextView) findViewById(R.id.req_num_2);
      tReq2.setText(reqText2);
    }  

    // 이미 성과 첫자가 결정되면    
    if (!h0hj.equals("") && !h1hj.equals("")) {
      // Sums tested here are first+last, surname+last and all three; the last-character candidate
      // k22 is kept when all three are "상길".
      numCount2 = 0;
      int k22 = 0;
      int k26 = 0;
      while (k22<27) {
        k22 = k22+1;
        ix2 = n1val+k22;
        ix3 = n0val+k22;
        // The total reaches n0val+n1val+27, so the known counts must keep it within row 81.
        k5 = n0val+n1val+k22;
        
        int p20;
        if (cell[ix2][cCha] == "상길") {
          p20 = 1;
        } else {
          p20 = 0;
        }
        if (cell[ix3][cCha] == "상길") p20 = p20+1;
        if (cell[k5][cCha] == "상길") p20 = p20+1;
        if (p20 == 3) {
          m2[k26] = k22;
          numCount2 = numCount2+1;
          k26 = k26+1;
        }
      }
      //메인 루프 완료. 후보 숫자 m (1-27) 
      choCount2 = 0;
      // The last character's group is the third t1 index, while the first character's element
      // stays fixed in the second.
      mr2 = new String[14];
      if (t1[eCha][secondCha][1] == "상길") {
        mr2[choCount2] = "ㄱ";
        choCount2 = choCount2+1;
        mr2[choCount2] = "ㅋ";
        choCount2 = choCount2+1;
      }
      if (t1[eCha][secondCha][2] == "상길") {
        mr2[choCount2] = "ㄴ";
        choCount2 = choCount2+1;
        mr2[choCount2] = "ㄷ";
        choCount2 = choCount2+1;
        mr2[choCount2] = "ㄹ";
        choCount2 = choCount2+1;
        mr2[choCount2] = "ㅌ";
        choCount2 = choCount2+1;
      }
      if (t1[eCha][secondCha][3] == "상길") {
        mr2[choCount2] = "ㅇ";
        choCount2 = choCount2+1;
        mr2[choCount2] = "ㅎ";
        choCount2 = choCount2+1;
      }
      if (t1[eCha][secondCha][4] == "상길") {       
        mr2[choCount2] = "ㅅ";
        choCount2 = choCount2+1;
        mr2[choCount2] = "ㅈ";
        choCount2 = choCount2+1;
        mr2[choCount2] = "ㅊ";
        choCount2 = choCount2+1;
      }
      if (t1[eCha][secondCha][5] == "상길") {
        mr2[choCount2] = "ㅁ";
        choCount2 = choCount2+1;
        mr2[choCount2] = "ㅂ";
        choCount2 = choCount2+1;
        mr2[choCount2] = "ㅍ";
        choCount2 = choCount2+1;
      }
      // Same fallback to "중길" groups, used only when no group scored "상길".
      if (choCount2 == 0) {
        if (t1[eCha][secondCha][1] == "중길") {
          mr2[choCount2] = "ㄱ";
          choCount2 = choCount2+1;
          mr2[choCount2] = "ㅋ";
          choCount2 = choCount2+1;
        }
        if (t1[eCha][secondCha][2] == "중길") {
          mr2[choCount2] = "ㄴ";
          choCount2 = choCount2+1;
          mr2[choCount2] = "ㄷ";
          choCount2 = choCount2+1;
          mr2[choCount2] = "ㄹ";
          choCount2 = choCount2+1; 
          mr2[choCount2] = "ㅌ";
          choCount2 = choCount2+1;
        }
        if (t1[eCha][secondCha][3] == "중길") {
          mr2[choCount2] = "ㅇ";
          choCount2 = choCount2+1;
          mr2[choCount2] = "ㅎ";
          choCount2 = choCount2+1;
        }
        if (t1[eCha][secondCha][4] == "중길") {
          mr2[choCount2] = "ㅅ";
          choCount2 = choCount2+1;
          mr2[choCount2] = "ㅈ";
          choCount2 = choCount2+1;
          mr2[choCount2] = "ㅊ";
          choCount2 = choCount2+1;
        }
        if (t1[eCha][secondCha][5] == "중길") {
          mr2[choCount2] = "ㅁ";
          choCount2 = choCount2+1;
          mr2[choCount2] = "ㅂ";
          choCount2 = choCount2+1;
          mr2[choCount2] = "ㅍ";
          choCount2 = choCount2+1;
        }
      }
      choList2 = "";
      for (int i5=0; i5<choCount2; i5++) {
        if (i5>0) choList2 = choList2+","; 
        choList2 = choList2+mr2[i5];            
      }
      numList2 = ""; 
      for (int i6=0; i6<numCount2; i6++) {
        if (i6>0) numList2 = numList2+",";
        numList2 = numList2+m2[i6]; 
      }
      reqText2 = numList2+"\n"+choList2;
      tReq2 = (TextView) findViewById(R.id.req_num_2); 
      tReq2.setText(reqText2);      
    }
    
    // figure out the second char
    if (!h0hj.equals("")) {
      // Number spinner items are the candidate counts as text; the array is empty when numCount2
      // is 0.
      String[] anum2 = new String[numCount2];
      for (int i0=0; i0<numCount2; i0++) {
          anum2[i0] = ""+m2[i0];
      }
      adapterNum2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, anum2);
      adapterNum2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      s2hu = (Spinner) findViewById(R.id.s2hu);
      s2hu.setAdapter(adapterNum2);
      
      // Only the filled prefix of mr2 is copied.
      String[] ac2 = new String[choCount2];
      for (int il=0; il<choCount2; il++) {
        ac2[il] = mr2[il];            
      }
      adapChosung2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ac2);
      adapChosung2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      s2ch = (Spinner) findViewById(R.id.s2ch);
      s2ch.setAdapter(adapChosung2);
    }
  }
    
  /**
   * Lists every hanja whose initial equals the selected consonant and whose stroke count is one of
   * the candidates in m, then shows how many matched.
   */
  public void chooseFirstChrOnClick( View vvv) {
  	// String.valueOf turns a null selection from an empty spinner into the text "null" instead of
  	// throwing.
  	String mcc = String.valueOf(spinnerChosung.getSelectedItem());
    f1s = 0;
    for (int x0 = 1; x0<=5474; x0++) {
      if (mcc.equals(InitialTable.entries[x0])) {
        // The break stops after the first matching candidate, so each entry is added at most once.
        for (int x1 = 0; x1<numCount; x1++) {
          if (m[x1] == StrokeTable.values[x0]) {
            f1ms[f1s] = HanjaLabelTable.labels[x0];
            f1s = f1s+1;
            break;
          }
        }
      }
    }
    // An empty result puts the header back as the only item, which applyOnClick1 treats as no
    // choice.
    if (f1s != 0) {
      aTemp = new String[f1s];
      for (int x2 = 0; x2<f1s; x2++) {
        aTemp[x2] = f1ms[x2];
      }
    } else {
      aTemp = new String[1];
      aTemp[0] = " === 첫자 목록 ===";
    }
    adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, aTemp);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerDirect = (Spinner) findViewById(R.id.spinnerDirect);
    spinnerDirect.setAdapter(adapter);
    
    t1hea = (TextView) findViewById(R.id.hjea1);
    // The match count is shown next to the list, 0 included.
    h1fn = Integer.toString(f1s);
    t1hea.setText(h1fn);
  }
  
  /**
   * The reverse filter: hanja whose stroke count equals the selected number and whose initial is
   * one of the allowed consonants in mr.
   */
  public void chooseFirstNumOnClick( View vvv) {
	String mcc = String.valueOf(s1hu.getSelectedItem());
    f1s = 0;
    for (int x0 = 1; x0<=5474; x0++) {
      // The stroke count is compared as decimal text because the spinner holds strings.
      if (mcc.equals(""+StrokeTable.values[x0])) {
        for (int x1 = 0; x1<choCount; x1++) {
          if (mr[x1] == InitialTable.entries[x0]) {
            f1ms[f1s] = HanjaLabelTable.labels[x0];
            f1s = f1s+1;
            break;
          }
        }
      }
    }
    if (f1s != 0) {
      aTemp = new String[f1s];
      for (int x2 = 0; x2<f1s; x2++) {
        aTemp[x2] = f1ms[x2];
      }
    } else {
      aTemp = new String[1];
      aTemp[0] = " === 첫자 목록 ===";
    }
    adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, aTemp);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerDirect = (Spinner) findViewById(R.id.spinnerDirect);
    spinnerDirect.setAdapter(adapter);
    
    t1hea = (TextView) findViewById(R.id.hjea1);
    h1fn = Integer.toString(f1s);
    t1hea.setText(h1fn);
  }
    
  /**
   * Last-character version of chooseFirstChrOnClick, using m2, numCount2 and the f2ms buffer.
   */
  public void chooseSecondChrOnClick( View vvv) {
	String mcc = String.valueOf(s2ch.getSelectedItem());
    f2s = 0;
    for (int x0 = 1; x0<=5474; x0++) {
      if (mcc.equals(InitialTable.entries[x0])) {
        for (int x1 = 0; x1<numCount2; x1++) {
          if (m2[x1] == StrokeTable.values[x0]) {
            f2ms[f2s] = HanjaLabelTable.labels[x0];
            f2s = f2s+1;
            break;
          }
        }
      }
    }
    if (f2s != 0) {
      aTemp2 = new String[f2s];
      for (int x2 = 0; x2<f2s; x2++) {
        aTemp2[x2] = f2ms[x2];
      }
    } else {
      aTemp2 = new String[1];
      aTemp2[0] = " === 끝자 목록 ===";
    }
    adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, aTemp2);
    adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    s2hj = (Spinner) findViewById(R.id.s2hj);
    s2hj.setAdapter(adapter2);
    
    t2hea = (TextView) findViewById(R.id.hjea2);
    h2fn = Integer.toString(f2s);
    t2hea.setText(h2fn);
  }
  
  /**
   * Last-character version of chooseFirstNumOnClick, using mr2 and choCount2.
   */
  public void chooseSecondNumOnClick( View vvv) {
	String mcc = String.valueOf(s2hu.getSelectedItem());
    f2s = 0;
    for (int x0 = 1; x0<=5474; x0++) {
      if (mcc.equals(""+StrokeTable.values[x0])) {
        for (int x1 = 0; x1<choCount2; x1++) {
          if (mr2[x1] == InitialTable.entries[x0]) {
            f2ms[f2s] = HanjaLabelTable.labels[x0];
            f2s = f2s+1;
            break;
          }
        }
      }
    }
    if (f2s != 0) {
      aTemp2 = new String[f2s];
      for (int x2 = 0; x2<f2s; x2++) {
        aTemp2[x2] = f2ms[x2];
      }
    } else {
      aTemp2 = new String[1];
      aTemp2[0] = " === 끝자 목록 ===";
    }
    adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, aTemp2);
    adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    s2hj = (Spinner) findViewById(R.id.s2hj);
    s2hj.setAdapter(adapter2);
    
    t2hea = (TextView) findViewById(R.id.hjea2);
    h2fn = Integer.toString(f2s);
    t2hea.setText(h2fn);
  }
   
  /**
   * Searches the typed reading. Every match fills the surname spinner, and the count goes to
   * hjea0.
   */
  public void btn0ChooseChr( View vv) {
    e0hg = (EditText) findViewById(R.id.e0hg);
    e0Text = e0hg.getText().toString();
    f0s = 0;
    // The search is by typed Hangul reading. For the surname, only entries whose SurnameMarkTable
    // mark is "o" are listed.
    for (int j=1; j<=5474; j++) {
      if (e0Text.equals(ReadingTable.readings[j]) && ("o".equals(SurnameMarkTable.marks[j]))) {
        f0ms[f0s] = HanjaLabelTable.labels[j];
        f0s = f0s+1;
      }
    }
    if (f0s != 0) {
      aTemp0 = new String[f0s];
      for (int x2 = 0; x2<f0s; x2++) {
        aTemp0[x2] = f0ms[x2];
      }
    } else {
      // When nothing matches, the typed text is cleared and the header becomes the only item.
      e0hg.setText("");
      aTemp0 = new String[1];
      aTemp0[0] = " === 성자 목록 ===";
    }
    h0fn = Integer.toString(f0s);
    adapter0 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, aTemp0);
    adapter0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    s0hj = (Spinner) findViewById(R.id.s0hj);
    s0hj.setAdapter(adapter0);
    
    t0hea = (TextView) findViewById(R.id.hjea0);
    t0hea.setText(h0fn);
  }  

  /**
   * First-character reading search; unlike the surname search, every entry with that reading is
   * listed.
   */
  public void btn1ChooseChr( View vv) {
    e1hg = (EditText) findViewById(R.id.e1hg);
    e1Text = e1hg.getText().toString();
    f1s = 0;
    for (int j=1; j<=5474; j++) {
      if (e1Text.equals(ReadingTable.readings[j])) {
        f1ms[f1s] = HanjaLabelTable.labels[j];
        f1s = f1s+1;
      }
    }
    if (f1s != 0) {
      aTemp = new String[f1s];
      for (int x2 = 0; x2<f1s; x2++) {
        aTemp[x2] = f1ms[x2];
      }
    } else {
      e1hg.setText("");
      aTemp = new String[1];
      aTemp[0] = " === 첫자 목록 ===";
    }
    h1fn = Integer.toString(f1s);
    adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, aTemp);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerDirect = (Spinner) findViewById(R.id.spinnerDirect);
    spinnerDirect.setAdapter(adapter);
    
    t1hea = (TextView) findViewById(R.id.hjea1);
    t1hea.setText(h1fn);
  }

  /**
   * Last-character reading search, same rules as btn1ChooseChr.
   */
  public void btn2ChooseChr( View vv) {
    e2hg = (EditText) findViewById(R.id.e2hg);
  	e2Text = e2hg.getText().toString();
    f2s = 0;
    for (int j=1; j<=5474; j++) {
      if (e2Text.equals(ReadingTable.readings[j])) {
        f2ms[f2s] = HanjaLabelTable.labels[j];
        f2s = f2s+1;
      }
    }
    if (f2s != 0) {
      aTemp2 = new String[f2s];
      for (int x2 = 0; x2<f2s; x2++) {
        aTemp2[x2] = f2ms[x2];
      }
    } else {
      e2hg.setText("");
      aTemp2 = new String[1];
      aTemp2[0] = " === 끝자 목록 ===";
    }
    h2fn = Integer.toString(f2s);
    adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, aTemp2);
    adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    s2hj = (Spinner) findViewById(R.id.s2hj);
    s2hj.setAdapter(adapter2);
    
    t2hea = (TextView) findViewById(R.id.hjea2);
    t2hea.setText(h2fn);
  }  

  /**
   * Reads the intent, derives stroke counts, readings and elements for the three places, and opens
   * the requested panel. It must run after loadTables, because the init methods read cell, t1 and
   * xs.
   */
  public void bindViews() {
    e0hg = (EditText) findViewById(R.id.e0hg);
    e1hg = (EditText) findViewById(R.id.e1hg);
    e2hg = (EditText) findViewById(R.id.e2hg);

    lSung = (LinearLayout) findViewById(R.id.lSung);
    lFirst = (LinearLayout) findViewById(R.id.lFirst);
    lSecond = (LinearLayout) findViewById(R.id.lSecond);
    
    // All three panels start hidden so that only the one opened below is visible.
    lSung.setVisibility(LinearLayout.GONE);
    lFirst.setVisibility(LinearLayout.GONE);
    lSecond.setVisibility(LinearLayout.GONE);
    
    if(SajuData.sex.equals("남자")) 
    	cCha = 1; // male
    else 
    	cCha = 2; // female
    
    // A missing extra gives 0, which opens the surname panel.
    charOn = getIntent().getIntExtra("charOn", 0);
    // The places already chosen come in as hanja, "" for one not chosen yet (index 0 below).
    int i0 = SajuData.hanjaLookup.indexOf(h0hj = getIntent().getStringExtra("n0hj"));
    int i1 = SajuData.hanjaLookup.indexOf(h1hj = getIntent().getStringExtra("n1hj"));
    int i2 = SajuData.hanjaLookup.indexOf(h2hj = getIntent().getStringExtra("n2hj"));
    // Each stroke count comes from the index found above, so an unchosen place takes whatever
    // StrokeTable holds at index 0.
    n0val = StrokeTable.values[i0];
    n1val = StrokeTable.values[i1];
    n2val = StrokeTable.values[i2];
    // Readings of unchosen places become empty text for the input fields; the surname reading is
    // not set here.
    h1hg = i1 == 0 ? "" : ReadingTable.readings[i1];
    h2hg = i2 == 0 ? "" : ReadingTable.readings[i2];
    // t1 is read as [surname][first][last]: the first-character panel needs the last one's element, and the other way round.
    sjType = SoundElementTable.entries[i0];
    sjType1 = SoundElementTable.entries[i2];
    sjType2 = SoundElementTable.entries[i1];
    // At most one of these matches, so at most one panel is initialised.
    if (charOn == 0) initSungScreen();
    if (charOn == 1) initFirstScreen();
    if (charOn == 2) initSecondScreen();
  }

  /**
   * Fills the fixed lookup tables used by the candidate searches; onCreate calls it before
   * bindViews.
   */
  public void loadTables() {
    // luck of each stroke sum; column 1 male, column 2 female
    cell[1][1] = "상길";
    // Most rows are equal for both columns; rows 21 and 33 are "상길" for male and "하길" for female,
    // and row 39 is "상길" and "중길".
    cell[1][2] = "상길";
    cell[2][1] = "하길";
    cell[2][2] = "하길";
    cell[3][1] = "상길";
    cell[3][2] = "상길";
    cell[4][1] = "하길";
    cell[4][2] = "하길";
    cell[5][1] = "상길";
    cell[5][2] = "상길";
    cell[6][1] = "상길";
    cell[6][2] = "상길";
    cell[7][1] = "상길";
    cell[7][2] = "상길";
    cell[8][1] = "상길";
    cell[8][2] = "상길";
    cell[9][1] = "하길";
    cell[9][2] = "하길";
    cell[10][1] = "하길";
    cell[10][2] = "하길";
    cell[11][1] = "상길";
    cell[11][2] = "상길";
    cell[12][1] = "하길";
    cell[12][2] = "하길";
    cell[13][1] = "상길";
    cell[13][2] = "상길";
    cell[14][1] = "하길";
    cell[14][2] = "하길";
    cell[15][1] = "상길";
    cell[15][2] = "상길";
    cell[16][1] = "상길";
    cell[16][2] = "상길";
    cell[17][1] = "상길";
    cell[17][2] = "상길";
    cell[18][1] = "상길";
    cell[18][2] = "상길";
    cell[19][1] = "하길";
    cell[19][2] = "하길";
    cell[20][1] = "하길";
    cell[20][2] = "하길";
    cell[21][1] = "상길";
    cell[21][2] = "하길";
    cell[22][1] = "하길";
    cell[22][2] = "하길";
    cell[23][1] = "상길";
    cell[23][2] = "상길";
    cell[24][1] = "상길";
    cell[24][2] = "상길";
    cell[25][1] = "상길";
    cell[25][2] = "상길";
    cell[26][1] = "하길";
    cell[26][2] = "하길";
    cell[27][1] = "하길";
    cell[27][2] = "하길";
    cell[28][1] = "하길";
    cell[28][2] = "하길";
    cell[29][1] = "상길";
    cell[29][2] = "상길";
    cell[30][1] = "하길";
    cell[30][2] = "하길";
    cell[31][1] = "상길";
    cell[31][2] = "상길";
    cell[32][1] = "상길";
    cell[32][2] = "상길";
    cell[33][1] = "상길";
    cell[33][2] = "하길";
    cell[34][1] = "하길";
    cell[34][2] = "하길";
    cell[35][1] = "상길";
    cell[35][2] = "상길";
    cell[36][1] = "하길";
    cell[36][2] = "하길";
    cell[37][1] = "상길";
    cell[37][2] = "상길";
    cell[38][1] = "상길";
    cell[38][2] = "상길";
    cell[39][1] = "상길";
    cell[39][2] = "중길";
    cell[40][1] = "하길";
    cell[40][2] = "하길";
    cell[41][1] = "상길";
    cell[41][2] = "상길";
    cell[42][1] = "하길";
    cell[42][2] = "하길";
    cell[43][1] = "하길";
    cell[43][2] = "하길";
    cell[44][1] = "하길";
    cell[44][2] = "하길";
    cell[45][1] = "상길";
    cell[45][2] = "상길";
    cell[46][1] = "하길";
    cell[46][2] = "하길";
    cell[47][1] = "상길";
    cell[47][2] = "상길";
    cell[48][1] = "상길";
    cell[48][2] = "상길";
    cell[49][1] = "중길";
    cell[49][2] = "중길";
    cell[50][1] = "하길";
    cell[50][2] = "하길";
    cell[51][1] = "상길";
    cell[51][2] = "상길";
    cell[52][1] = "상길";
    cell[52][2] = "상길";
    cell[53][1] = "하길";
    cell[53][2] = "하길";
    cell[54][1] = "하길";
    cell[54][2] = "하길";
    cell[55][1] = "하길";
    cell[55][2] = "하길";
    cell[56][1] = "하길";
    cell[56][2] = "하길";
    cell[57][1] = "상길";
    cell[57][2] = "상길";
    cell[58][1] = "중길";
    cell[58][2] = "중길";
    cell[59][1] = "하길";
    cell[59][2] = "하길";
    cell[60][1] = "하길";
    cell[60][2] = "하길";
    cell[61][1] = "상길";
    cell[61][2] = "상길";
    cell[62][1] = "하길";
    cell[62][2] = "하길";
    cell[63][1] = "상길";
    cell[63][2] = "상길";
    cell[64][1] = "하길";
    cell[64][2] = "하길";
    cell[65][1] = "상길";
    cell[65][2] = "상길";
    cell[66][1] = "하길";
    cell[66][2] = "하길";
    cell[67][1] = "상길";
    cell[67][2] = "상길";
    cell[68][1] = "상길";
    cell[68][2] = "상길";
    cell[69][1] = "하길";
    cell[69][2] = "하길";
    cell[70][1] = "하길";
    cell[70][2] = "하길";
    cell[71][1] = "하길";
    cell[71][2] = "하길";
    cell[72][1] = "하길";
    cell[72][2] = "하길";
    cell[73][1] = "상길";
    cell[73][2] = "상길";
    cell[74][1] = "하길";
    cell[74][2] = "하길";
    cell[75][1] = "상길";
    cell[75][2] = "상길";
    cell[76][1] = "하길";
    cell[76][2] = "하길";
    cell[77][1] = "중길";
    cell[77][2] = "중길";
    cell[78][1] = "하길";
    cell[78][2] = "하길";
    cell[79][1] = "하길";
    cell[79][2] = "하길";
    cell[80][1] = "하길";
    cell[80][2] = "하길";
    cell[81][1] = "상길";
    cell[81][2] = "상길";

    // luck of each combination of three elements (indices as in xs)
    t1[1][1][1] = "하길";
    t1[1][1][2] = "중길";
    t1[1][1][3] = "중길";
    t1[1][1][4] = "중길";
    t1[1][1][5] = "중길";
    t1[1][2][1] = "상길";
    t1[1][2][2] = "중길";
    t1[1][2][3] = "상길";
    t1[1][2][4] = "중길";
    t1[1][2][5] = "중길";
    t1[1][3][1] = "하길";
    t1[1][3][2] = "중길";
    t1[1][3][3] = "중길";
    t1[1][3][4] = "중길";
    t1[1][3][5] = "하길";
    t1[1][4][1] = "하길";
    t1[1][4][2] = "하길";
    t1[1][4][3] = "중길";
    t1[1][4][4] = "중길";
    t1[1][4][5] = "중길";
    t1[1][5][1] = "상길";
    t1[1][5][2] = "중길";
    t1[1][5][3] = "중길";
    t1[1][5][4] = "상길";
    t1[1][5][5] = "중길";
    t1[2][1][1] = "중길";
    t1[2][1][2] = "상길";
    t1[2][1][3] = "중길";
    t1[2][1][4] = "중길";
    t1[2][1][5] = "상길";
    t1[2][2][1] = "중길";
    t1[2][2][2] = "하길";
    t1[2][2][3] = "중길";
    t1[2][2][4] = "중길";
    t1[2][2][5] = "중길";
    t1[2][3][1] = "중길";
    t1[2][3][2] = "상길";
    t1[2][3][3] = "중길";
    t1[2][3][4] = "상길";
    t1[2][3][5] = "중길";
    t1[2][4][1] = "하길";
    t1[2][4][2] = "하길";
    t1[2][4][3] = "중길";
    t1[2][4][4] = "중길";
    t1[2][4][5] = "중길";
    t1[2][5][1] = "중길";
    t1[2][5][2] = "하길";
    t1[2][5][3] = "하길";
    t1[2][5][4] = "중길";
    t1[2][5][5] = "중길";
    t1[3][1][1] = "중길";
    t1[3][1][2] = "중길";
    t1[3][1][3] = "하길";
    t1[3][1][4] = "하길";
    t1[3][1][5] = "중길";
    t1[3][2][1] = "상길";
    t1[3][2][2] = "중길";
    t1[3][2][3] = "상길";
    t1[3][2][4] = "중길";
    t1[3][2][5] = "중길";
    t1[3][3][1] = "중길";
    t1[3][3][2] = "중길";
    t1[3][3][3] = "하길";
    t1[3][3][4] = "중길";
    t1[3][3][5] = "중길";
    t1[3][4][1] = "중길";
    t1[3][4][2] = "중길";
    t1[3][4][3] = "상길";
    t1[3][4][4] = "중길";
    t1[3][4][5] = "상길";
    t1[3][5][1] = "중길";
    t1[3][5][2] = "하길";
    t1[3][5][3] = "하길";
    t1[3][5][4] = "중길";
    t1[3][5][5] = "중길";
    t1[4][1][1] = "중길";
    t1[4][1][2] = "중길";
    t1[4][1][3] = "하길";
    t1[4][1][4] = "하길";
    t1[4][1][5] = "중길";
    t1[4][2][1] = "중길";
    t1[4][2][2] = "중길";
    t1[4][2][3] = "중길";
    t1[4][2][4] = "하길";
    t1[4][2][5] = "하길";
    t1[4][3][1] = "중길";
    t1[4][3][2] = "상길";
    t1[4][3][3] = "중길";
    t1[4][3][4] = "상길";
    t1[4][3][5] = "중길";
    t1[4][4][1] = "중길";
    t1[4][4][2] = "중길";
    t1[4][4][3] = "중길";
    t1[4][4][4] = "하길";
    t1[4][4][5] = "중길";
    t1[4][5][1] = "상길";
    t1[4][5][2] = "중길";
    t1[4][5][3] = "중길";
    t1[4][5][4] = "상길";
    t1[4][5][5] = "중길";
    t1[5][1][1] = "중길";
    t1[5][1][2] = "상길";
    t1[5][1][3] = "중길";
    t1[5][1][4] = "중길";
    t1[5][1][5] = "상길";
    t1[5][2][1] = "중길";
    t1[5][2][2] = "중길";
    t1[5][2][3] = "중길";
    t1[5][2][4] = "하길";
    t1[5][2][5] = "하길";
    t1[5][3][1] = "하길";
    t1[5][3][2] = "중길";
    t1[5][3][3] = "중길";
    t1[5][3][4] = "중길";
    t1[5][3][5] = "하길";
    t1[5][4][1] = "중길";
    t1[5][4][2] = "중길";
    t1[5][4][3] = "상길";
    t1[5][4][4] = "중길";
    t1[5][4][5] = "상길";
    t1[5][5][1] = "중길";
    t1[5][5][2] = "중길";
    t1[5][5][3] = "중길";
    t1[5][5][4] = "중길";
    t1[5][5][5] = "하길";

	// Index 0 stays unset; an element found in none of these slots gives index 0.
	xs[1] = "木";
    xs[2] = "火";
    xs[3] = "土";
    xs[4] = "\uf90a";
    xs[5] = "水";
  }
    
  /**
   * Loads the layout first so that bindViews can find the views, then fills the tables before
   * opening a panel.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ohmyname22);
    
    loadTables();    
    bindViews();    
  }
}
