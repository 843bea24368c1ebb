/*
 * Shows the analysis screen for a name whose characters, saju text and flags sit in the static
 * SajuData fields. onCreate fills the lookup tables, binds the views and shows how many names are
 * saved. showNameAnalysis then copies each character's reading, hanja, element, yin-yang and
 * stroke count into instance fields and onto the layout, and hands over to showFortuneAnalysis.
 * That step turns those fields, plus the saju element counts read from the members table, into
 * four stroke-sum grids, sound-element and yin-yang grades, a score counted down from 100 and
 * several explanation texts. onClickSave writes the current name into the names table, refusing
 * once 12 rows exist, and refreshes the saved-count labels here and on OhMyName21's screen.
 */
package ixlemex.ohmyname;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.table.NameDbHelper;
import app.table.SajuData;

/**
 * Public fields keep each step's results so the next step and the click handlers can read them
 * instead of recomputing; their values persist for the life of the instance.
 */
public class OhMyName3 extends Activity {

    /**
     * Set to this instance in onCreate right after the layout is set, so it refers to the most
     * recently created screen of this class.
     */
    public static Activity currentActivity;

    public TextView oName1, oName2, oMyOhang;
    /**
     * Single-surname row. In every group the suffix tells which SajuData field the view shows: hg
     * the hangul, oh the sound element, uy the sound yin-yang, hj the hanja, hu the meaning, ho
     * the element and sk the stroke count. Either this row or the pair of rows below is hidden by
     * showNameAnalysis, depending on the surname's length.
     */
    public TextView CW0hg, CW0oh, CW0uy, CW0hj, CW0hu, CW0ho, CW0sk;
    /**
     * Two-character surname: the views ending in 1 hold its first character and those ending in 2
     * its second. The opening parenthesis of the oh and ho texts goes on the first view and the
     * closing one on the second, so the pair reads as one bracket.
     */
    public TextView CW0hg1, CW0oh1, CW0uy1, CW0hj1, CW0hu1, CW0ho1, CW0sk1;
    public TextView CW0hg2, CW0oh2, CW0uy2, CW0hj2, CW0hu2, CW0ho2, CW0sk2;
    /**
     * The CW1 row is always filled from SajuData.name1. The CW2 row is filled only when
     * SajuData.isOneCharName is false, and otherwise keeps whatever text the layout gives it.
     */
    public TextView CW1hg, CW1oh, CW1uy, CW1hj, CW1hu, CW1ho, CW1sk;
    public TextView CW2hg, CW2oh, CW2uy, CW2hj, CW2hu, CW2ho, CW2sk;

    /**
     * nmohn1 to nmohn5 show how many name characters carry wood, fire, earth, metal and water,
     * blank when the count is zero. sjohn1 to sjohn5 show the saju counts exactly as stored in the
     * members table.
     */
    public TextView nmohn1, nmohn2, nmohn3, nmohn4, nmohn5;
    public TextView sjohn1, sjohn2, sjohn3, sjohn4, sjohn5;
    public TextView explanation, result;
    /**
     * savedNameNum21 is not bound in bindViews. onClickSave looks it up in OhMyName21's view on
     * every save and leaves it null when that screen is not available.
     */
    public TextView savedNameNum, savedNameNum21;

    public Button saveName;

    // 성(한 글자)
    public String c0hg, c0oh, c0uy, c0hj, c0hu, c0ho, c0sk;
    // 성(두 글자)의 첫째, 둘째 자
    public String c0hg1, c0oh1, c0uy1, c0hj1, c0hu1, c0ho1, c0sk1;
    /**
     * Filled only when SajuData.isBoksung is true, so they stay null in a new instance otherwise.
     * showFortuneAnalysis, the save-button label and onClickSave read them only under that same
     * flag.
     */
    public String c0hg2, c0oh2, c0uy2, c0hj2, c0hu2, c0ho2, c0sk2;
    // 이름 첫자, 끝자
    public String c1hg, c1oh, c1uy, c1hj, c1hu, c1ho, c1sk;
    /**
     * The c1 strings are always set from SajuData.name1. The c2 strings are set only for a
     * two-character given name, and every later read of them is guarded by the same isOneCharName
     * test, except the element3 and yinyang3 scans.
     */
    public String c2hg, c2oh, c2uy, c2hj, c2hu, c2ho, c2sk;

    /**
     * Each holds an index 1 to 5 into ohangNames, and together they pick a cell of ohangLuck or
     * ohangLuck1. The scans never produce 0, and when nothing matches, a field keeps its earlier
     * value, which is 0 in a new instance.
     */
    public int element1, element2, element3;          // 발음오행 배열 번호
    /**
     * Indices 1 to 3 into yinyangNames, used the same way to pick a cell of yinyangLuck or
     * yinyangLuck1.
     */
    public int yinyang1, yinyang2, yinyang3;          // 발음음양 배열 번호
    /**
     * Holds the grade string of the chosen cell, one of 상길, 중길 or 하길 for any filled cell. The
     * score, the verdict text and the yin-yang message all branch on it and on yinyang.
     */
    public String luckGrade;                          // 발음오행 길흉
    public String yinyang;                            // 발음음양 길흉

    /**
     * 1 when SajuData.sex is exactly "남자" and 2 for any other value. It selects the gridLuck
     * column, where loadTables puts the male grade in [1] and the female grade in [2].
     */
    public int genderIndex;

    /**
     * Reset at the start of every showFortuneAnalysis run and then raised by one per character
     * whose element matches. The metal count matches the compatibility character that loadTables
     * stores in ohangNames[4].
     */
    public int woodCount, fireCount, earthCount, metalCount, waterCount;   // 이름자의 목, 화, 토, 금, 수 개수

    /**
     * For a two-character surname, wW3 ends up as the sum of both surname characters' strokes. wW1
     * is left out of every sum when the given name has one character.
     */
    public int wW3, wW2, wW1;                         // 성, 이름 첫자, 이름 끝자의 획수
    /**
     * The four stroke-sum grid numbers. Each is used directly as an index into gridNames,
     * luckNames and gridLuck, so only 1 to 81 reaches a filled entry, and 82 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public int wonNum, hyeongNum, riNum, jeongNum;
    public String wonGridName, hyeongGridName, riGridName, jeongGridName;
    public String wonLuck, hyeongLuck, riLuck, jeongLuck;
    /**
     * The gender-specific grade of each grid: 상길, 중길 or 하길. A grid counts as bad only when it
     * equals 하길, so 중길 passes every "not 하길" test in the message logic.
     */
    public String wonGrid, hyeongGrid, riGrid, jeongGrid;

    /**
     * explSuMyeong is written to the explanation view. fullResultMessage joins the grid pattern,
     * grid advice, yin-yang, saju-element and grid meaning texts in that order and is written to
     * the result view.
     */
    public String explSuMyeong;                       // 수리 및 발음 해설문장
    public String fullResultMessage;
    public String gridMeaningMessage;
    public String gridPatternMessage, gridAdviceMessage;
    public String yinYangFortuneMessage;
    public String sajuElementMessage;

    /**
     * Filled by showNameAnalysis from the last row of the members table. Each holds one saju
     * element count as text. The equals("0") tests in showFortuneAnalysis need them non-null
     * whenever SajuData.dateIn is "ok". The sajuName fields receive the same values.
     */
    public String dbsajuChar1, dbsajuChar2, dbsajuChar3, dbsajuChar4, dbsajuChar5;
    public String sajuNameChar1, sajuNameChar2, sajuNameChar3, sajuNameChar4, sajuNameChar5;

    /**
     * Lookup tables filled once by loadTables. Slot 0 of every dimension stays null, so the
     * 1-based indices used elsewhere map straight onto entries.
     */
    public String[] yinyangNames = new String[4];
    public String[] ohangNames = new String[6];
    /**
     * 82 slots so a grid number from 1 to 81 can be used as its own index.
     */
    public String[] gridNames = new String[82];
    public String[] luckNames = new String[82];
    /**
     * gridLuck[n][1] is the male grade and gridLuck[n][2] the female grade for grid number n.
     */
    public String[][] gridLuck = new String[82][3];
    /**
     * Grade tables indexed by the sound elements of three syllables, in name order. ohangLuck1 is
     * the two-syllable version, and the two yin-yang tables mirror this layout with indices 1 to
     * 3.
     */
    public String[][][] ohangLuck = new String[6][6][6];
    public String[][][] yinyangLuck = new String[4][4][4];
    public String[][] yinyangLuck1 = new String[4][4];
    public String[][] ohangLuck1 = new String[6][6];

    /**
     * Stores a reference to every view the analysis writes to. It must run after setContentView,
     * because findViewById searches the current layout, and before showNameAnalysis, which calls
     * setText on these fields. The score views are looked up in showFortuneAnalysis instead.
     */
    public void bindViews() {
        oName1 = (TextView) findViewById(R.id.birthd);
        oName2 = (TextView) findViewById(R.id.saju);
        oMyOhang = (TextView) findViewById(R.id.ohang);
        CW0hg = (TextView) findViewById(R.id.n0hg);
        CW0oh = (TextView) findViewById(R.id.n0oh);
        CW0uy = (TextView) findViewById(R.id.n0uy);
        CW0hj = (TextView) findViewById(R.id.n0hj);
        CW0hu = (TextView) findViewById(R.id.n0hu);
        CW0ho = (TextView) findViewById(R.id.n0ho);
        CW0sk = (TextView) findViewById(R.id.n0sk);
        CW1hg = (TextView) findViewById(R.id.n1hg);
        CW1oh = (TextView) findViewById(R.id.n1oh);
        CW1uy = (TextView) findViewById(R.id.n1uy);
        CW1hj = (TextView) findViewById(R.id.n1hj);
        CW1hu = (TextView) findViewById(R.id.n1hu);
        CW1ho = (TextView) findViewById(R.id.n1ho);
        CW1sk = (TextView) findViewById(R.id.n1sk);
        CW2hg = (TextView) findViewById(R.id.n2hg);
        CW2oh = (TextView) findViewById(R.id.n2oh);
        CW2uy = (TextView) findViewById(R.id.n2uy);
        CW2hj = (TextView) findViewById(R.id.n2hj);
        CW2hu = (TextView) findViewById(R.id.n2hu);
        CW2ho = (TextView) findViewById(R.id.n2ho);
        CW2sk = (TextView) findViewById(R.id.n2sk);

        // The two-character surname views use the n00 ids for the first character and the n01 ids
        // for the second.
        CW0hg1 = (TextView) findViewById(R.id.n00hg);
        CW0oh1 = (TextView) findViewById(R.id.n00oh);
        CW0uy1 = (TextView) findViewById(R.id.n00uy);
        CW0hj1 = (TextView) findViewById(R.id.n00hj);
        CW0hu1 = (TextView) findViewById(R.id.n00hu);
        CW0ho1 = (TextView) findViewById(R.id.n00ho);
        CW0sk1 = (TextView) findViewById(R.id.n00sk);
        CW0hg2 = (TextView) findViewById(R.id.n01hg);
        CW0oh2 = (TextView) findViewById(R.id.n01oh);
        CW0uy2 = (TextView) findViewById(R.id.n01uy);
        CW0hj2 = (TextView) findViewById(R.id.n01hj);
        CW0hu2 = (TextView) findViewById(R.id.n01hu);
        CW0ho2 = (TextView) findViewById(R.id.n01ho);
        CW0sk2 = (TextView) findViewById(R.id.n01sk);

        // 이름자 오행 개수
        nmohn1 = (TextView) findViewById(R.id.nmohn1);
        nmohn2 = (TextView) findViewById(R.id.nmohn2);
        nmohn3 = (TextView) findViewById(R.id.nmohn3);
        nmohn4 = (TextView) findViewById(R.id.nmohn4);
        nmohn5 = (TextView) findViewById(R.id.nmohn5);

        // 사주 오행 개수
        sjohn1 = (TextView) findViewById(R.id.sjohn1);
        sjohn2 = (TextView) findViewById(R.id.sjohn2);
        sjohn3 = (TextView) findViewById(R.id.sjohn3);
        sjohn4 = (TextView) findViewById(R.id.sjohn4);
        sjohn5 = (TextView) findViewById(R.id.sjohn5);

        // 해설문장
        explanation = (TextView) findViewById(R.id.whejc);
        result = (TextView) findViewById(R.id.result);

        // savedNameNum shows the saved-name count set in onCreate and onClickSave. saveName's
        // label is built in showNameAnalysis from the name itself.
        savedNameNum = (TextView) findViewById(R.id.savedNameNum);
        saveName = (Button) findViewById(R.id.saveThisName);
    }

    public boolean hasjong(String data) { // 받침 있으면 true 없으면 false
        // An empty string makes charAt(-1) throw StringIndexOutOfBoundsException, so data must
        // hold at least one character.
        int len = data.length();
        char lastchar = data.charAt(len - 1); // 마지막 글자
        // 44032 is U+AC00, the first precomposed Hangul syllable, and the Unicode syllable order
        // makes the offset from it modulo 28 the final-consonant index. For 이 (51060), the offset
        // 7028 is 251 × 28, remainder 0, so the method returns false. For 김 (44608), the offset
        // 576 leaves 16, so it returns true. Characters outside that block give remainders with no
        // such meaning.
        int num = (lastchar - 44032) % 28;  // 종성 번호
        if (num == 0)
            return false;
        else
            return true;
    }

    /**
     * Fills the name breakdown, the saju summary and the save-button label, then runs
     * showFortuneAnalysis. bindViews and loadTables must have run first, because this sets
     * text on the bound views and the analysis reads the tables.
     */
    public void showNameAnalysis() {

        try {
            // Opens the app database only to read the saju element counts. Every row of members
            // overwrites the fields, so the last row returned wins, and an empty table leaves them
            // as they were. Any exception is caught and ignored, which also leaves them unchanged.
            SQLiteOpenHelper helper = new NameDbHelper(this);
            SQLiteDatabase db = helper.getReadableDatabase();

            // Only columns 5 to 9 (sjohnm1 to sjohnm5) are read, in order, into the fields
            // numbered 1 to 5. Changing the select list shifts these column indices.
            Cursor c = db.rawQuery("select datein, sex, birthd, saju, ohang, sjohnm1, sjohnm2, sjohnm3, sjohnm4,sjohnm5 from members", null);
            while (c.moveToNext()) {
                dbsajuChar1 = sajuNameChar1 = c.getString(5);
                dbsajuChar2 = sajuNameChar2 = c.getString(6);
                dbsajuChar3 = sajuNameChar3 = c.getString(7);
                dbsajuChar4 = sajuNameChar4 = c.getString(8);
                dbsajuChar5 = sajuNameChar5 = c.getString(9);
            }
            c.close();

            db.close();
            helper.close();

        } catch (Exception e) {
        }

        // 생년월일시, 사주팔자, 오행 보여주기
        String temp001 = SajuData.birthDate;
        // Splits birthDate at the first "분": everything up to and including it plus "에" and a line
        // break, then the text from two characters after "분". For example, "A분 B" becomes "A분에" on
        // one line and "B" on the next. Without a "분", indexOf returns -1, the first part is just
        // "에", and the second loses its first character.
        String temp002 = new String(temp001.substring(0, temp001.indexOf("분") + 1) + "에\n");
        String temp003 = new String(temp001.substring(temp001.indexOf("분") + 2));
        oName1.setText(temp002 + temp003);
        // The hanja saju and its hangul reading go on two lines of one view. SajuData.ohang is
        // shown as it is.
        oName2.setText(SajuData.saju + "\n" + SajuData.sajuHangul);
        oMyOhang.setText(SajuData.ohang);

        // Any value other than exactly "남자" yields 2. equals throws if SajuData.sex is null.
        if (SajuData.sex.equals("남자")) genderIndex = 1;
        else genderIndex = 2;

        // Copies the surname into the c0 strings that showFortuneAnalysis and onClickSave read
        // later. It then hides the fourteen two-character-surname views so only one surname row is
        // laid out.
        if (!SajuData.isBoksung) { // 성이 한 글자일 때
            c0hg = SajuData.sung.hangul;
            c0oh = SajuData.sung.soundElement;
            c0uy = SajuData.sung.soundYinYang;
            c0hj = SajuData.sung.hanja;
            c0hu = SajuData.sung.meaning;
            c0ho = SajuData.sung.element;
            // The stroke count is kept as text here only for display. showFortuneAnalysis parses
            // SajuData's strokeCount values itself rather than these strings.
            c0sk = SajuData.sung.strokeCount.toString();
            CW0hg.setText(c0hg);
            CW0oh.setText("(" + c0oh + ")");
            CW0uy.setText(c0uy);
            CW0hj.setText(c0hj);
            CW0hu.setText(c0hu);
            CW0ho.setText("(" + c0ho + ")");
            CW0sk.setText(c0sk);

            CW0hg1.setVisibility(View.GONE);
            CW0hg2.setVisibility(View.GONE);
            CW0oh1.setVisibility(View.GONE);
            CW0oh2.setVisibility(View.GONE);
            CW0uy1.setVisibility(View.GONE);
            CW0uy2.setVisibility(View.GONE);
            CW0hj1.setVisibility(View.GONE);
            CW0hj2.setVisibility(View.GONE);
            CW0hu1.setVisibility(View.GONE);
            CW0hu2.setVisibility(View.GONE);
            CW0ho1.setVisibility(View.GONE);
            CW0ho2.setVisibility(View.GONE);
            CW0sk1.setVisibility(View.GONE);
            CW0sk2.setVisibility(View.GONE);

        } else { // 성이 두 글자일 때
            c0hg1 = SajuData.boksung1.hangul;
            c0oh1 = SajuData.boksung1.soundElement;
            c0uy1 = SajuData.boksung1.soundYinYang;
            c0hj1 = SajuData.boksung1.hanja;
            c0hu1 = SajuData.boksung1.meaning;
            c0ho1 = SajuData.boksung1.element;
            c0sk1 = SajuData.boksung1.strokeCount.toString();
            c0hg2 = SajuData.boksung2.hangul;
            c0oh2 = SajuData.boksung2.soundElement;
            c0uy2 = SajuData.boksung2.soundYinYang;
            c0hj2 = SajuData.boksung2.hanja;
            c0hu2 = SajuData.boksung2.meaning;
            c0ho2 = SajuData.boksung2.element;
            c0sk2 = SajuData.boksung2.strokeCount.toString();
            CW0hg1.setText(c0hg1);
            // The first character's sound element and element texts get only the opening
            // parenthesis; the second character's views below close it.
            CW0oh1.setText("(" + c0oh1);
            CW0uy1.setText(c0uy1);
            CW0hj1.setText(c0hj1);
            CW0hu1.setText(c0hu1);
            CW0ho1.setText("(" + c0ho1);
            CW0sk1.setText(c0sk1);
            CW0hg2.setText(c0hg2);
            CW0oh2.setText(c0oh2 + ")");
            CW0uy2.setText(c0uy2);
            CW0hj2.setText(c0hj2);
            CW0hu2.setText(c0hu2);
            CW0ho2.setText(c0ho2 + ")");
            CW0sk2.setText(c0sk2);

            // Hides the seven single-surname views so only the two-character rows show.
            CW0hg.setVisibility(View.GONE);
            CW0oh.setVisibility(View.GONE);
            CW0uy.setVisibility(View.GONE);
            CW0hj.setVisibility(View.GONE);
            CW0hu.setVisibility(View.GONE);
            CW0ho.setVisibility(View.GONE);
            CW0sk.setVisibility(View.GONE);
        }
        // The first given character is always present, so its fields are copied without a test.
        c1hg = SajuData.name1.hangul;
        c1oh = SajuData.name1.soundElement;
        c1uy = SajuData.name1.soundYinYang;
        c1hj = SajuData.name1.hanja;
        c1hu = SajuData.name1.meaning;
        c1ho = SajuData.name1.element;
        c1sk = SajuData.name1.strokeCount.toString();
        CW1hg.setText(c1hg);
        CW1oh.setText("(" + c1oh + ")");
        CW1uy.setText(c1uy);
        CW1hj.setText(c1hj);
        CW1hu.setText(c1hu);
        CW1ho.setText("(" + c1ho + ")");
        CW1sk.setText(c1sk);


        // Only for a two-character given name. For a one-character name the c2 strings are not
        // assigned here, and the CW2 views keep their layout text.
        if (SajuData.isOneCharName == false) {
            c2hg = SajuData.name2.hangul;
            c2oh = SajuData.name2.soundElement;
            c2uy = SajuData.name2.soundYinYang;
            c2hj = SajuData.name2.hanja;
            c2hu = SajuData.name2.meaning;
            c2ho = SajuData.name2.element;
            c2sk = SajuData.name2.strokeCount.toString();
            CW2hg.setText(c2hg);
            CW2oh.setText("(" + c2oh + ")");
            CW2uy.setText(c2uy);
            CW2hj.setText(c2hj);
            CW2hu.setText(c2hu);
            CW2ho.setText("(" + c2ho + ")");
            CW2sk.setText(c2sk);
        }

        // 저장 버튼 문구: 이름 한자(한글)을/를 저장하기
        String makemode0 = "이름 ";
        String hangulname = "";

        // Builds the save-button label: 이름, the surname hanja (one or two characters), the
        // given-name hanja, the hangul name in parentheses and the object particle. For hangul
        // 김민준, 준 has a final consonant, so the label ends with 을 저장하기. For 김민서 it ends with 를
        // 저장하기.
        if (!SajuData.isBoksung) { // 성이 한 글자인 경우
            makemode0 += SajuData.sung.hanja;
            hangulname += SajuData.sung.hangul;
        } else { // 성이 두 글자인 경우
            makemode0 += SajuData.boksung1.hanja + SajuData.boksung2.hanja;
            hangulname += SajuData.boksung1.hangul;
            hangulname += SajuData.boksung2.hangul;
        }

        // The first given character always joins both strings; the second joins only when the name
        // has one.
        makemode0 = makemode0 + SajuData.name1.hanja;
        hangulname = hangulname + SajuData.name1.hangul;

        if (SajuData.isOneCharName == false) {     // 이름 끝자가 있는 경우
            makemode0 += SajuData.name2.hanja;
            hangulname += SajuData.name2.hangul;
        }

        makemode0 += "(" + hangulname + ")";

        String makemodexss = "을 저장하기";    // 받침이 있는 경우
        // The particle follows the last hangul syllable, so hasjong is given hangulname rather
        // than makemode0, whose last character is the closing parenthesis.
        if (hasjong(hangulname) == false) {     // 받침이 없는 경우
            makemodexss = "를 저장하기";
        }

        makemode0 += makemodexss;
        saveName.setText(makemode0);

        // Runs last because the analysis reads the c fields set above, not SajuData, for the sound
        // elements, yin-yang values and elements.
        showFortuneAnalysis();
    }

    public void showFortuneAnalysis() {
        // Counts how many of the four grids are graded 하길. The values 0, 1 or more pick the
        // verdict branch further down.
        int gilhyeong = 0;    // 원형이정 중 하길인 격의 개수

        // 이름자의 자원오행 개수 세기
        woodCount = 0;
        // The five counts are reset together here, so calling the method again recomputes them
        // instead of adding to earlier totals.
        fireCount = 0;
        earthCount = 0;
        metalCount = 0;
        waterCount = 0;
        // Each character adds one to exactly one count when its element string is one of the five
        // literals, and to none otherwise. The metal literal is the same compatibility character
        // stored in ohangNames[4].
        if (SajuData.isBoksung) { // 성이 두 글자일 때

            if (c0ho1 == "木")
                woodCount = woodCount + 1;
            else if (c0ho1 == "火")
                fireCount = fireCount + 1;
            else if (c0ho1 == "土")
                earthCount = earthCount + 1;
            else if (c0ho1 == "\uf90a")
                metalCount = metalCount + 1;
            else if (c0ho1 == "水")
                waterCount = waterCount + 1;

            // Same classification as for the first surname character, written with the wood test
            // first; each value ends in the same count either way.
            if (c0ho2 != "木") {
                if (c0ho2 == "火")
                    fireCount = fireCount + 1;
                else if (c0ho2 == "土")
                    earthCount = earthCount + 1;
                else if (c0ho2 == "\uf90a")
                    metalCount = metalCount + 1;
                else if (c0ho2 == "水")
                    waterCount = waterCount + 1;
            } else
                woodCount = woodCount + 1;

        } else { // 성이 한 글자일 때
            if (c0ho != "木") {
                if (c0ho == "火")
                    fireCount = fireCount + 1;
                else if (c0ho == "土")
                    earthCount = earthCount + 1;
                else if (c0ho == "\uf90a")
                    metalCount = metalCount + 1;
                else if (c0ho == "水")
                    waterCount = waterCount + 1;
            } else
                woodCount = woodCount + 1;

        }

        if (c1ho == "木")
            woodCount = woodCount + 1;
        else if (c1ho == "火")
            fireCount = fireCount + 1;
        else if (c1ho == "土")
            earthCount = earthCount + 1;
        else if (c1ho == "\uf90a")
            metalCount = metalCount + 1;
        else if (c1ho == "水")
            waterCount = waterCount + 1;


        // The second given character counts only when it exists, so across the five counts a name
        // totals at most its number of syllables.
        if (!SajuData.isOneCharName) { // 이름 끝자가 있을 때

            if (c2ho == "木")
                woodCount = woodCount + 1;
            else if (c2ho == "火")
                fireCount = fireCount + 1;
            else if (c2ho == "土")
                earthCount = earthCount + 1;
            else if (c2ho == "\uf90a")
                metalCount = metalCount + 1;
            else if (c2ho == "水")
                waterCount = waterCount + 1;

        }

        // 개수가 0이면 표시하지 않음
        nmohn1.setText("" + woodCount);        // 목
        // Each count is written and then blanked when zero: for woodCount 2 the view shows "2",
        // and for 0 it shows an empty string.
        if (woodCount == 0) nmohn1.setText("");

        nmohn2.setText("" + fireCount);        // 화
        if (fireCount == 0) nmohn2.setText("");

        nmohn3.setText("" + earthCount);       // 토
        if (earthCount == 0) nmohn3.setText("");

        nmohn4.setText("" + metalCount);       // 금
        if (metalCount == 0) nmohn4.setText("");

        nmohn5.setText("" + waterCount);       // 수
        if (waterCount == 0) nmohn5.setText("");


        // 사주 오행 개수 보여주기
        sjohn1.setText(dbsajuChar1);
        // sjohn1 keeps the reference from bindViews, while sjohn2 to sjohn5 are fetched again from
        // the same ids. Each shows the stored string unchanged.
        sjohn2 = (TextView) findViewById(R.id.sjohn2);
        sjohn2.setText(dbsajuChar2);
        sjohn3 = (TextView) findViewById(R.id.sjohn3);
        sjohn3.setText(dbsajuChar3);
        sjohn4 = (TextView) findViewById(R.id.sjohn4);
        sjohn4.setText(dbsajuChar4);
        sjohn5 = (TextView) findViewById(R.id.sjohn5);
        sjohn5.setText(dbsajuChar5);


        // 발음오행과 발음음양의 배열 번호 찾기
        for (int i = 1; i <= 5; i++) {
            // Finds an index by scanning ohangNames[1..5] and taking the first entry that compares
            // equal with ==. This first pass uses the single-surname and given-name fields.
            // Because c2oh is set only for a two-character given name, element3 from this pass is
            // used only in that case.
            if (c0oh == ohangNames[i]) {
                element1 = i;
                break;
            }
        }

        for (int i = 1; i <= 5; i++) {
            if (c1oh == ohangNames[i]) {
                element2 = i;
                break;
            }
        }

        for (int i = 1; i <= 5; i++) {
            if (c2oh == ohangNames[i]) {
                element3 = i;
                break;
            }
        }


        // Same scan over yinyangNames[1..3] for the three yin-yang values.
        for (int i = 1; i <= 3; i++) {
            if (c0uy == yinyangNames[i]) {
                yinyang1 = i;
                break;
            }
        }

        for (int i = 1; i <= 3; i++) {
            if (c1uy == yinyangNames[i]) {
                yinyang2 = i;
                break;
            }
        }

        for (int i = 1; i <= 3; i++) {
            if (c2uy == yinyangNames[i]) {
                yinyang3 = i;
                break;
            }
        }


        // For a two-character surname, the surname slot is taken by its second character. A
        // four-syllable name is therefore graded on the second surname character, the first given
        // character and the second given character.
        if (SajuData.isBoksung) {

            for (int i = 1; i <= 5; i++) {
                if (c0oh2 == ohangNames[i]) {
                    element1 = i;
                    break;
                }
            }

            // yinyang1 moves to the second surname character in the same way.
            for (int i = 1; i <= 3; i++) {
                if (c0uy2 == yinyangNames[i]) {
                    yinyang1 = i;
                    break;
                }
            }

            if (!SajuData.isOneCharName) {

                // Example: sound elements 木, 火 and 土 give indices 1, 2 and 3, and
                // ohangLuck[1][2][3] is 상길.
                luckGrade = ohangLuck[element1][element2][element3];
                yinyang = yinyangLuck[yinyang1][yinyang2][yinyang3];
            } else {

                // A two-character surname with a one-character given name is graded as three
                // syllables, so all three indices are recomputed. They come from both surname
                // characters and the single given character.
                for (int i = 1; i <= 5; i++) {
                    if (c0oh1 == ohangNames[i]) {
                        element1 = i;
                        break;
                    }
                }

                for (int i = 1; i <= 5; i++) {
                    if (c0oh2 == ohangNames[i]) {
                        element2 = i;
                        break;
                    }
                }

                for (int i = 1; i <= 5; i++) {
                    if (c1oh == ohangNames[i]) {
                        element3 = i;
                        break;
                    }
                }

                for (int i = 1; i <= 3; i++) {
                    if (c0uy1 == yinyangNames[i]) {
                        yinyang1 = i;
                        break;
                    }
                }

                for (int i = 1; i <= 3; i++) {
                    if (c0uy2 == yinyangNames[i]) {
                        yinyang2 = i;
                        break;
                    }
                }

                for (int i = 1; i <= 3; i++) {
                    if (c1uy == yinyangNames[i]) {
                        yinyang3 = i;
                        break;
                    }
                }

                // Example: surname elements 木 and 水 followed by given 火 give ohangLuck[1][5][2],
                // which is 중길.
                luckGrade = ohangLuck[element1][element2][element3];
                yinyang = yinyangLuck[yinyang1][yinyang2][yinyang3];
            }
        } else {
            // Single surname: three syllables use the three-dimensional tables with the first-pass
            // indices. Two syllables use ohangLuck1 and yinyangLuck1 with only the surname and
            // given character.
            if (!SajuData.isOneCharName) {

                luckGrade = ohangLuck[element1][element2][element3];
                yinyang = yinyangLuck[yinyang1][yinyang2][yinyang3];
            } else {

                // Example: 木 then 火 gives ohangLuck1[1][2], which is 상길.
                luckGrade = ohangLuck1[element1][element2];
                yinyang = yinyangLuck1[yinyang1][yinyang2];
            }

        }

        // All four SajuData entries (sung, name2, boksung1, boksung2) are read here
        // whatever the name's shape, so every one of them must be set and hold a stroke count
        // before this runs.
        wW3 = Integer.valueOf(SajuData.sung.strokeCount);
        wW2 = Integer.valueOf(SajuData.name1.strokeCount);
        wW1 = Integer.valueOf(SajuData.name2.strokeCount);

        // The two-character surname strokes are read unconditionally and only used when
        // isBoksung is true.
        int staH0cw = Integer.valueOf(SajuData.boksung1.strokeCount);
        int staH0cw1 = Integer.valueOf(SajuData.boksung2.strokeCount);

        if (SajuData.isBoksung) {
            wW3 = staH0cw + staH0cw1;
        }

        // Grid sums for a three-part name. Strokes 8, 10 and 5 give won 10 + 5 = 15, hyeong 8 + 10
        // = 18, ri 8 + 5 = 13 and jeong 23, all of which gridLuck grades 상길 for either gender.
        wonNum = wW2 + wW1;
        hyeongNum = wW3 + wW2;
        riNum = wW3 + wW1;
        jeongNum = wW3 + wW2 + wW1;

        // With a one-character given name, the last-character stroke drops out. Won is the given
        // character alone, and the other three grids all equal surname plus given, so surname 8
        // and given 10 give 10, 18, 18 and 18.
        if (SajuData.isOneCharName) {
            wonNum = wW2;
            hyeongNum = wW3 + wW2;
            riNum = wW3 + wW2;
            jeongNum = wW3 + wW2;

        }

        // Grid numbers index the tables directly. A sum above 81 throws
        // ArrayIndexOutOfBoundsException before the score and explanation texts are written.
        wonGridName = gridNames[wonNum];
        hyeongGridName = gridNames[hyeongNum];
        riGridName = gridNames[riNum];
        jeongGridName = gridNames[jeongNum];

        wonLuck = luckNames[wonNum];
        hyeongLuck = luckNames[hyeongNum];
        riLuck = luckNames[riNum];
        jeongLuck = luckNames[jeongNum];

        // The grade depends on gender only for grid numbers 21, 33 and 39, where the female column
        // differs from the male one.
        wonGrid = gridLuck[wonNum][genderIndex];
        hyeongGrid = gridLuck[hyeongNum][genderIndex];
        riGrid = gridLuck[riNum][genderIndex];
        jeongGrid = gridLuck[jeongNum][genderIndex];

        // Builds four lines, one per grid: the label, the number, the grid name and the luck name,
        // then " = " and the grade. Numbers below 10 get two extra spaces ahead of their own
        // leading space. For wonNum 15 the line starts with 元: 15.
        explSuMyeong = "";
        explSuMyeong += "元:";
        if (wonNum < 10)
            explSuMyeong += "  ";
        explSuMyeong += " " + wonNum + " " + wonGridName + wonLuck + " = " + wonGrid;
        explSuMyeong += "\n";
        explSuMyeong += "亨:";
        if (hyeongNum < 10)
            explSuMyeong += "  ";
        explSuMyeong += " " + hyeongNum + " " + hyeongGridName + hyeongLuck + " = " + hyeongGrid;
        explSuMyeong += "\n";
        explSuMyeong += "利:";
        if (riNum < 10)
            explSuMyeong += "  ";
        explSuMyeong += " " + riNum + " " + riGridName + riLuck + " = " + riGrid;
        explSuMyeong += "\n";
        explSuMyeong += "貞:";
        if (jeongNum < 10)
            explSuMyeong += "  ";
        explSuMyeong += " " + jeongNum + " " + jeongGridName + jeongLuck + " = " + jeongGrid;


        // Appends the sound element and yin-yang lines, listing the same characters the grade
        // lookups used. For a two-character surname with one given character, that is both surname
        // characters and the given character. Otherwise it is the last surname character and each
        // given character.
        explSuMyeong += "\n";
        if (SajuData.isOneCharName) { // 이름이 외자일 때
            if (SajuData.isBoksung) { // 성이 두 글자일 때
                explSuMyeong += "발음오행 : " + c0oh1 + c0oh2 + c1oh + " = " + luckGrade;
                explSuMyeong += "\n";
                explSuMyeong += "발음음양 : " + c0uy1 + c0uy2 + c1uy + " = " + yinyang;
            } else {
                explSuMyeong += "발음오행 : " + c0oh + c1oh + " = " + luckGrade;
                explSuMyeong += "\n";
                explSuMyeong += "발음음양 : " + c0uy + c1uy + " = " + yinyang;
            }
        } else {
            if (SajuData.isBoksung) { // 성이 두 글자일 때
                explSuMyeong += "발음오행 : " + c0oh2 + c1oh + c2oh + " = " + luckGrade;
                explSuMyeong += "\n";
                explSuMyeong += "발음음양 : " + c0uy2 + c1uy + c2uy + " = " + yinyang;
            } else {
                explSuMyeong += "발음오행 : " + c0oh + c1oh + c2oh + " = " + luckGrade;
                explSuMyeong += "\n";
                explSuMyeong += "발음음양 : " + c0uy + c1uy + c2uy + " = " + yinyang;
            }
        }


        // 원형이정 중 하길이면 10점, 중길이면 5점을 뺀다.
        int score = 100;
        // Starts at 100 and subtracts 10 for each 하길 grid and 5 for each 중길 grid. It then
        // subtracts 4 or 8 for a 중길 or 하길 sound element grade and 2 or 4 for yin-yang, so the
        // lowest reachable score is 100 − 40 − 8 − 4 = 48. Grids 상길, 하길, 상길 and 중길 with sound
        // element 중길 and yin-yang 상길 give 100 − 10 − 5 − 4 = 81.
        if (wonGrid == "하길") {
            gilhyeong++;
            score = score - 10;
        } else if (wonGrid == "중길")
            score = score - 5;


        if (hyeongGrid == "하길") {
            gilhyeong++;
            score = score - 10;
        } else if (hyeongGrid == "중길")
            score = score - 5;


        if (riGrid == "하길") {
            gilhyeong++;
            score = score - 10;
        } else if (riGrid == "중길")
            score = score - 5;


        if (jeongGrid == "하길") {
            gilhyeong++;
            score = score - 10;
        } else if (jeongGrid == "중길")
            score = score - 5;


        // 발음오행 점수
        if (luckGrade == "중길")
            score = score - 4;
        else if (luckGrade == "하길")
            score = score - 8;


        // 발음음양 점수
        if (yinyang == "중길")
            score = score - 2;
        else if (yinyang == "하길")
            score = score - 4;

        // The score view is looked up here on every run rather than in bindViews. Its text is the
        // number followed by 점, for example 81점.
        TextView tmpS2 = (TextView) findViewById(R.id.score);

        String newNum = Integer.toString(score) + "점";
        tmpS2.setText(newNum);


        // Red is the default verdict colour. The branches below switch to black for a good name
        // and to blue for a name that can be used with a caveat.
        String msgr;
        int scolor = Color.RED;

        // With no bad grid, the verdict rests on the sound grades. Both 상길 gives black. Both 하길 is
        // tested before either alone. A bad sound element alone stays red, a bad yin-yang alone
        // turns blue, and every other mix gives black.
        if (gilhyeong == 0) {
            if (luckGrade == "상길" && yinyang == "상길") {
                msgr = "완벽한 이름입니다.";
                scolor = Color.BLACK;
            } else if (luckGrade == "하길" && yinyang == "하길") {
                msgr = "음양과 오행이 안 좋으므로 다시 짓기를 권고합니다.";
            } else if (luckGrade == "하길") {
                msgr = "오행이 안 좋으므로 다시 짓기를 권고합니다.";
            } else if (yinyang == "하길") {
                msgr = "음양이 안 좋으나 이름으로 사용할 수 있습니다.";
                scolor = Color.BLUE;
            } else {
                msgr = "좋은 이름입니다.";
                scolor = Color.BLACK;
            }
        } else if (gilhyeong == 1) {
            // With exactly one bad grid, the branches locate it. A bad hyeong grid blames the
            // first given character. If ri is not the bad one, then won or jeong is, and the text
            // asks for a new name. Otherwise ri is bad and the last given character is blamed. In
            // both character-specific cases, a 하길 sound element turns the blue suggestion into a
            // red rename message. Two or more bad grids fall through to one fixed red message.
            if (hyeongGrid == "하길") {            // 형격이 하길일 때
                if (luckGrade != "하길") {
                    msgr = "이름 첫자를 꼭 써야 한다면 (예, 돌림자) 사용해도 무방하나, 첫자를 바꾸는 것이 더 좋습니다.";
                    scolor = Color.BLUE;
                } else
                    msgr = "수리와 오행이 안 좋으므로 다시 짓기를 권고합니다";
            } else if (riGrid != "하길") {
                msgr = "수리가 안 좋으므로 다시 짓기를 권고합니다";
            } else if (luckGrade != "하길") {    // 이격이 하길일 때
                msgr = "이름 끝자를 꼭 써야 한다면 (예, 돌림자) 사용해도 무방하나, 끝자를 바꾸는 것이 더 좋습니다.";
                scolor = Color.BLUE;
            } else
                msgr = "수리와 오행이 안 좋으므로 다시 짓기를 권고합니다";

        } else
            msgr = "원형이정 수리가 안 좋으므로 다시 짓기를 권고합니다.";


        // 뜻이 좋지 않은 이름자(D) 안내
        String bgnma;
        // A grade of "D" flags a given-name character with a bad meaning. name2.grade is read
        // even for one-character given names, so name2 and its grade must be set in that case
        // too.
        if ((SajuData.name1.grade.equals("D") && !SajuData.name2.grade.equals("D"))) {
            bgnma = "\n\n이름첫자인 " + SajuData.name1.meaning + "(" + SajuData.name1.hanja + ")" + "자는 뜻이 좋지 않으므로 다른 자로 바꾸는 것이 좋습니다.";
            msgr += bgnma;
        } else if ((!SajuData.name1.grade.equals("D") && SajuData.name2.grade.equals("D"))) {
            bgnma = "\n\n이름끝자인 " + SajuData.name2.meaning + "(" + SajuData.name2.hanja + ")" + "자는 뜻이 좋지 않으므로 다른 자로 바꾸는 것이 좋습니다.";
            msgr += bgnma;
        } else if ((SajuData.name1.grade.equals("D") && SajuData.name2.grade.equals("D"))) {
            bgnma = "\n\n이름첫자인 " + SajuData.name1.meaning + "(" + SajuData.name1.hanja + ")자와 이름 끝자인 " + SajuData.name2.meaning + "(" + SajuData.name2.hanja + ")" + "자는 뜻이 좋지 않으므로 다른 자로 바꾸는 것이 좋습니다.";
            msgr += bgnma;
        }
        // The colour comes from the verdict branch, and the text already carries any bad-meaning
        // notice appended above.
        TextView tmpS22 = (TextView) findViewById(R.id.score_sub);
        tmpS22.setTextColor(scolor);
        tmpS22.setText(msgr);


        // 원형이정 4격의 길흉 조합에 따른 해설
        if (wonGrid != "하길" && hyeongGrid != "하길" && riGrid != "하길" && jeongGrid != "하길") {
            // Chooses the pattern and advice texts from which grids are 하길, with 중길 counted as
            // good. This first branch is the case with no bad grid, and the next one is the case
            // where only ri is bad.
            gridPatternMessage = "\u5143\u4ea8\uf9dd\u8c9e\uc218\ub9ac\uac00 \ubaa8\ub450 \uc0c1\uae38\ud558\ubbc0\ub85c 4\uaca9\uc218\ub9ac\uac00 \uc798 \uc9dc\uc5ec\uc9c4 \uc774\ub984\uc785\ub2c8\ub2e4.";
            gridAdviceMessage = "\ud6cc\ub96d\ud55c \uc774\ub984\uc785\ub2c8\ub2e4. \uc88b\uc2b5\ub2c8\ub2e4.";
        } else if (wonGrid != "하길" && hyeongGrid != "하길" && riGrid == "하길" && jeongGrid != "하길") {
            gridPatternMessage = "\uc131\uc790\uc640 \ub05d\uc790 \ud68d\uc218\ub85c \uacb0\uc815\ub418\ub294 \uf9dd\uaca9\uc774 \uc88b\uc9c0 \uc54a\uc74c\uc73c\ub85c \ub05d\uc790\ub97c \ubc14\uafb8\uc5b4\uc57c \ub429\ub2c8\ub2e4.";
            gridAdviceMessage = "\ub9cc\uc77c \ub3cc\ub9bc\uc790\uc77c \uacbd\uc6b0\ub294 \uc5b4\uca54 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.";
        } else if (wonGrid == "하길" || hyeongGrid != "하길" || riGrid == "하길" || jeongGrid == "하길") {
            // The wide condition above admits every case not yet handled except hyeong being the
            // only bad grid, which reaches the final else. Inside, the closing jeong test catches
            // every remaining case with a bad jeong, so each of the sixteen good and bad
            // combinations assigns both texts.
            if (wonGrid != "하길" && hyeongGrid == "하길" && riGrid == "하길" && jeongGrid != "하길") {
                gridPatternMessage = "\u5143\uaca9\uc740 \uc88b\uc73c\ub098 \u4ea8\uaca9\uacfc \uf9dd\uaca9\uc774 \uc88b\uc9c0\uc54a\uc73c\ubbc0\ub85c \uc774\ub984\uc790 \uc804\ubd80\ub97c \ubc14\uafb8\uc5b4\uc57c \ub429\ub2c8\ub2e4.";
                gridAdviceMessage = "\ub9cc\uc77c \ub3cc\ub9bc\uc790\uac00 \uc788\uc73c\uba74 \ub3cc\ub9bc\uc790\ub294 \uc81c\uc678\ud574\uc57c \ub418\uaca0\uc2b5\ub2c8\ub2e4.";
            } else if (wonGrid == "하길" && hyeongGrid != "하길" && riGrid != "하길" && jeongGrid != "하길") {
                gridPatternMessage = "\uc774\ub984 \uccab\uc790\uc640 \ub05d\uc790 \ud68d\uc218\ub85c \uacb0\uc815\ub418\ub294 \u5143\uaca9\uc774 \uc88b\uc9c0\uc54a\uc740\ub370, \uc774\uacbd\uc6b0\ub294 \uccab\uc790\ub098 \ub05d\uc790\uc790\uc911 \ud55c\uc790\ub97c \ubc14\uafb8\uc5b4\uc57c \ub429\ub2c8\ub2e4.";
                gridAdviceMessage = "\ub9cc\uc77c \ub3cc\ub9bc\uc790\uac00 \uc788\uc73c\uba74 \ub3cc\ub9bc\uc790\uac00 \uc544\ub2cc \uc790\ub85c \ubc14\uafb8\uc5b4\uc57c \ud569\ub2c8\ub2e4.";
            } else if (wonGrid == "하길" && hyeongGrid != "하길" && riGrid == "하길" && jeongGrid != "하길") {
                gridPatternMessage = "\uc774\ub984 \uccab\uc790\uc640 \ub05d\uc790 \ud68d\uc218\ub85c \uacb0\uc815\ub418\ub294 \u5143\uaca9\uc774 \uc88b\uc9c0\uc54a\uc740\ub370, \uc774\uacbd\uc6b0\ub294 \uf9dd\uaca9\uc778 \ub05d\uc790\ub97c \ubc14\uafb8\uc5b4\uc57c \ub429\ub2c8\ub2e4.";
                gridAdviceMessage = "\ub9cc\uc77c \ub3cc\ub9bc\uc790\uc77c \uacbd\uc6b0\ub294 \uc5b4\uca54 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.";
            } else if (wonGrid == "하길" && hyeongGrid == "하길" && riGrid != "하길" && jeongGrid != "하길") {
                gridPatternMessage = "\uc774\ub984 \uccab\uc790\uc640 \ub05d\uc790 \ud68d\uc218\ub85c \uacb0\uc815\ub418\ub294 \u5143\uaca9\uc774 \uc88b\uc9c0\uc54a\uc740\ub370, \uc774\uacbd\uc6b0\ub294 \u4ea8\uaca9\uc778 \uccab\uc790\ub97c \ubc14\uafb8\uc5b4\uc57c \ub429\ub2c8\ub2e4.";
                gridAdviceMessage = "\ub9cc\uc77c \ub3cc\ub9bc\uc790\uc77c \uacbd\uc6b0\ub294 \uc5b4\uca54 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.";
            } else if (wonGrid == "하길" && hyeongGrid == "하길" && riGrid == "하길" && jeongGrid != "하길") {
                gridPatternMessage = "\u8c9e\uaca9\ub9cc \uc88b\uace0 \u5143\u4ea8\uf9dd\uaca9\uc774 \ubaa8\ub450 \uc88b\uc9c0 \uc54a\uc74c\uc73c\ub85c \uc774\ub984\uc790\ub97c \ub2e4\uc2dc \uc815\ud574\uc57c \ud569\ub2c8\ub2e4.";
                gridAdviceMessage = "\uc218\ub9ac\uac00 \uc88b\uac8c \ub098\uc624\ub3c4\ub85d \uc774\ub984\uc790\ub97c \ub2e4\uc2dc \uc815\ud574\ubcf4\uae30 \ubc14\ub78d\ub2c8\ub2e4.";
            } else if (wonGrid != "하길" && hyeongGrid != "하길" && riGrid != "하길" && jeongGrid == "하길") {
                gridPatternMessage = "\u5143\u4ea8\uf9dd\uaca9\uc740 \uc88b\uc73c\ub098 \u8c9e\uaca9\uc774 \uc88b\uc9c0 \uc54a\uc73c\ubbc0\ub85c \uc774\ub984\uc790\uc911 \uccab\uc790\ub098 \ub05d\uc790\ub97c \ubc14\uafb8\uc5b4\uc57c \ub429\ub2c8\ub2e4.";
                gridAdviceMessage = "\ub9cc\uc77c \ub3cc\ub9bc\uc790\uac00 \uc788\uc73c\uba74 \ub3cc\ub9bc\uc790\ub294 \uc81c\uc678\ud574\uc57c \ub418\uaca0\uc2b5\ub2c8\ub2e4.";
            } else if (jeongGrid == "하길") {
                gridPatternMessage = "\uc131\uc790\uc640 \uc774\ub984\uc790 \uc804\ubd80\ub85c \uacb0\uc815\ub418\ub294 \u8c9e\uaca9\uc774 \uc88b\uc9c0 \uc54a\uc74c\uc73c\ub85c \uc774\ub984 \uccab\uc790\ub098 \ub05d\uc790\ub97c \ubc14\uafb8\uc5b4\uc57c \ub429\ub2c8\ub2e4.";
                gridAdviceMessage = "\ub9cc\uc77c \ub3cc\ub9bc\uc790\uac00 \uc788\uc73c\uba74 \ub3cc\ub9bc\uc790\ub294 \uc81c\uc678\ud574\uc57c \ub418\uaca0\uc2b5\ub2c8\ub2e4.";
            }
        } else {
            gridPatternMessage = "\uc131\uc790\uc640 \uccab\uc790 \ud68d\uc218\ub85c \uacb0\uc815\ub418\ub294 \u4ea8\uaca9\uc774 \uc88b\uc9c0 \uc54a\uc74c\uc73c\ub85c \uccab\uc790\ub97c \ubc14\uafb8\uc5b4\uc57c \ub429\ub2c8\ub2e4.";
            gridAdviceMessage = "\ub9cc\uc77c \ub3cc\ub9bc\uc790\uc77c \uacbd\uc6b0\ub294 \uc5b4\uca54 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.";
        }


        // 발음오행과 발음음양 종합해설
        if (luckGrade == "상길" && yinyang == "상길") {
            yinYangFortuneMessage = "\ubc1c\uc74c\uc624\ud589\uacfc \ubc1c\uc74c\uc74c\uc591\uc774 \ubaa8\ub450 \uc0c1\uae38\ud558\ubbc0\ub85c \u5143\u4ea8\uf9dd\u8c9e\uc758 \uc218\ub9ac\uac00 \uc798 \uc9dc\uc5ec\uc84c\uc73c\uba74 \uc88b\uc740 \uc774\ub984\uc774 \ub418\uaca0\uc2b5\ub2c8\ub2e4.";
        }

        // This test and the six around it cover the nine pairings of 상길, 중길 and 하길 for luckGrade
        // and yinyang, each pairing meeting exactly one condition, so their order does not change
        // the result. The last two handle the mixed cases where one side is 하길.
        if (luckGrade == "상길" && yinyang == "중길") {
            yinYangFortuneMessage = "\ubc1c\uc74c\uc624\ud589\uc774 \uc0c1\uae38\ud558\uace0 \ubc1c\uc74c\uc74c\uc591\uc740 \uc911\uae38\ud558\ub098 \u5143\u4ea8\uf9dd\u8c9e\uc758 \uc218\ub9ac\uac00 \uc798 \uc9dc\uc5ec\uc84c\uc73c\uba74 \uc88b\uc740 \uc774\ub984\uc774 \ub418\uaca0\uc2b5\ub2c8\ub2e4.";
        }

        if (luckGrade == "중길" && yinyang == "상길") {
            yinYangFortuneMessage = "\ubc1c\uc74c\uc74c\uc591\uc774 \uc0c1\uae38\ud558\uace0 \ubc1c\uc74c\uc624\ud589\uc740 \uc911\uae38\ud558\ub098 \u5143\u4ea8\uf9dd\u8c9e\uc758 \uc218\ub9ac\uac00 \uc798 \uc9dc\uc5ec\uc84c\uc73c\uba74 \uc88b\uc740 \uc774\ub984\uc774 \ub418\uaca0\uc2b5\ub2c8\ub2e4.";
        }

        if (luckGrade == "중길" && yinyang == "중길") {
            yinYangFortuneMessage = "\ubc1c\uc74c\uc624\ud589\uacfc \ubc1c\uc74c\uc74c\uc591\uc774 \ubaa8\ub450 \uc911\uae38\ud558\ub098 \u5143\u4ea8\uf9dd\u8c9e\uc758 \uc218\ub9ac\uac00 \uc798 \uc9dc\uc5ec\uc84c\uc73c\uba74 \uc88b\uc740 \uc774\ub984\uc774 \ub418\uaca0\uc2b5\ub2c8\ub2e4.";
        }

        if (luckGrade == "하길" && yinyang == "하길") {
            yinYangFortuneMessage = "\ubc1c\uc74c\uc624\ud589\uacfc \ubc1c\uc74c\uc74c\uc591 \ubaa8\ub450\uac00 \ud558\uae38\ud558\ubbc0\ub85c \uc774\ub984\uc790\ub97c \ub2e4\uc2dc \uc815\ud574\uc57c \ub418\uaca0\uc2b5\ub2c8\ub2e4.";
        }

        if (luckGrade != "하길" && yinyang == "하길") {
            yinYangFortuneMessage = "\ubc1c\uc74c\uc624\ud589\uc774 \uc88b\ub2e4 \ud560\uc9c0\ub77c\ub3c4 \ubc1c\uc74c\uc74c\uc591\uc774 \ud558\uae38\ud558\ubbc0\ub85c \uc774\ub984\uc790\ub97c \ub2e4\uc2dc \uc815\ud574\uc57c \ub418\uaca0\uc2b5\ub2c8\ub2e4.";
        }

        if (luckGrade == "하길" && yinyang != "하길") {
            yinYangFortuneMessage = "\ubc1c\uc74c\uc74c\uc591\uc774 \uc88b\ub2e4 \ud560\uc9c0\ub77c\ub3c4 \ubc1c\uc74c\uc624\ud589\uc774 \ud558\uae38\ud558\ubbc0\ub85c \uc774\ub984\uc790\ub97c \ub2e4\uc2dc \uc815\ud574\uc57c \ub418\uaca0\uc2b5\ub2c8\ub2e4.";
        }


        // 사주에 없는 오행을 이름자가 보완하는지 해설
        sajuElementMessage = "";
        // Without a saju (dateIn not "ok"), only the prompt to enter birth data is added, and
        // the per-element checks are skipped.
        if (!SajuData.dateIn.equals("ok")) {
            sajuElementMessage += "\n\uc0ac\uc8fc\ub97c \uc138\uc6cc\uc57c \uc0ac\uc8fc\uc758 \uc624\ud589\uc744 \ubcfc \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc0ac\uc8fc\ub97c \uc138\uc6b0\ub824\uba74 (DIY-\uc791\uba85)\uc5d0\uc11c \uc0dd\ub144\uc6d4\uc2dc\ub97c \uc785\ub825\ud574\uc57c \ud569\ub2c8\ub2e4.";
        }

        // dateIn is compared with equals in both tests, so it must be non-null. Exactly one of the
        // two blocks runs.
        if (SajuData.dateIn.equals("ok")) {

            // A saju whose five counts all differ from "0" gets one general line. Otherwise, each
            // element whose count is "0" gets a line chosen by the matching name count from the
            // top of this method. Counts are compared as text, so only the exact string "0" marks
            // an element as missing.
            if (dbsajuChar1.equals("0") == false && dbsajuChar2.equals("0") == false && dbsajuChar3.equals("0") == false && dbsajuChar4.equals("0") == false && dbsajuChar5.equals("0") == false) {
                sajuElementMessage += "\n\uc0ac\uc8fc\uc5d0 \uc624\ud589\uc774 \uc804\ubd80 \uc788\uc73c\ubbc0\ub85c \uc88b\uc740 \uc0ac\uc8fc\uc785\ub2c8\ub2e4. \ub530\ub77c\uc11c \uc774\ub984\uc790\uc758 \uc790\uc6d0\uc624\ud589\uc740 \ud2b9\ubcc4\ud788 \uace0\ub824\ud558\uc9c0 \uc54a\uc544\ub3c4 \uc88b\uaca0\uc2b5\ub2c8\ub2e4 ";
            } else {

                // Wood: one of two lines is appended, depending on whether woodCount is zero.
                // Fire, earth, metal and water below follow the same pattern with their own
                // counts.
                if (dbsajuChar1.equals("0")) {    // 목
                    if (woodCount != 0) {
                        sajuElementMessage += "\n\uc0ac\uc8fc\uc5d0 \u6728\uc774 \uc5c6\ub294\ub370 \ub2e4\ud589\uc774 \uc774\ub984\uc790\uc5d0 \u6728\uc774 \uc0ac\uc8fc\ub97c \ubcf4\uc644\ud574 \uc8fc\uc5b4\uc11c \uc88b\uc2b5\ub2c8\ub2e4.";
                    }
                    if (woodCount == 0) {
                        sajuElementMessage += "\n\uc0ac\uc8fc\uc5d0 \u6728\uc774 \uc5c6\uace0 \uc774\ub984\uc790\uc5d0\ub3c4 \uc5c6\uc73c\ub2c8 \uc790\uc6d0\uc624\ud589\uc774 \u6728\uc778 \ud55c\uc790\ub97c \ucc3e\uc544 \ubcf4\ub294\uac83\ub3c4 \uc88b\uaca0\uc2b5\ub2c8\ub2e4.";
                    }
                }

                if (dbsajuChar2.equals("0")) {    // 화
                    if (fireCount != 0) {
                        sajuElementMessage += "\n\uc0ac\uc8fc\uc5d0 \u706b\uac00 \uc5c6\ub294\ub370 \ub2e4\ud589\uc774 \uc774\ub984\uc790\uc5d0 \u706b\uac00 \uc0ac\uc8fc\ub97c \ubcf4\uc644\ud574 \uc8fc\uc5b4\uc11c \uc88b\uc2b5\ub2c8\ub2e4.";
                    }
                    if (fireCount == 0) {
                        sajuElementMessage += "\n\uc0ac\uc8fc\uc5d0 \u706b\uac00 \uc5c6\uace0 \uc774\ub984\uc790\uc5d0\ub3c4 \uc5c6\uc73c\ub2c8 \uc790\uc6d0\uc624\ud589\uc774 \u706b\uc778 \ud55c\uc790\ub97c \ucc3e\uc544 \ubcf4\ub294\uac83\ub3c4 \uc88b\uaca0\uc2b5\ub2c8\ub2e4.";
                    }
                }


                if (dbsajuChar3.equals("0")) {    // 토
                    if (earthCount != 0) {
                        sajuElementMessage += "\n\uc0ac\uc8fc\uc5d0 \u571f\uac00 \uc5c6\ub294\ub370 \ub2e4\ud589\uc774 \uc774\ub984\uc790\uc5d0 \u571f\uac00 \uc0ac\uc8fc\ub97c \ubcf4\uc644\ud574 \uc8fc\uc5b4\uc11c \uc88b\uc2b5\ub2c8\ub2e4.";
                    }
                    if (earthCount == 0) {
                        sajuElementMessage += "\n\uc0ac\uc8fc\uc5d0 \u571f\uac00 \uc5c6\uace0 \uc774\ub984\uc790\uc5d0\ub3c4 \uc5c6\uc73c\ub2c8 \uc790\uc6d0\uc624\ud589\uc774 \u571f\uc778 \ud55c\uc790\ub97c \ucc3e\uc544 \ubcf4\ub294\uac83\ub3c4 \uc88b\uaca0\uc2b5\ub2c8\ub2e4.";
                    }
                }

                if (dbsajuChar4.equals("0")) {    // 금
                    if (metalCount != 0) {
                        sajuElementMessage += "\n\uc0ac\uc8fc\uc5d0 \uf90a\uc774 \uc5c6\ub294\ub370 \ub2e4\ud589\uc774 \uc774\ub984\uc790\uc5d0 \uf90a\uc774 \uc0ac\uc8fc\ub97c \ubcf4\uc644\ud574 \uc8fc\uc5b4\uc11c \uc88b\uc2b5\ub2c8\ub2e4.";
                    }
                    if (metalCount == 0) {
                        sajuElementMessage += "\n\uc0ac\uc8fc\uc5d0 \uf90a\uc774 \uc5c6\uace0 \uc774\ub984\uc790\uc5d0\ub3c4 \uc5c6\uc73c\ub2c8 \uc790\uc6d0\uc624\ud589\uc774 \uf90a\uc778 \ud55c\uc790\ub97c \ucc3e\uc544 \ubcf4\ub294\uac83\ub3c4 \uc88b\uaca0\uc2b5\ub2c8\ub2e4.";
                    }
                }


                if (dbsajuChar5.equals("0")) {    // 수
                    if (waterCount != 0) {
                        sajuElementMessage += "\n\uc0ac\uc8fc\uc5d0 \u6c34\uac00 \uc5c6\ub294\ub370 \ub2e4\ud589\uc774 \uc774\ub984\uc790\uc5d0 \u6c34\uac00 \uc0ac\uc8fc\ub97c \ubcf4\uc644\ud574 \uc8fc\uc5b4\uc11c \uc88b\uc2b5\ub2c8\ub2e4.";
                    }
                    if (waterCount == 0) {
                        sajuElementMessage += "\n\uc0ac\uc8fc\uc5d0 \u6c34\uac00 \uc5c6\uace0 \uc774\ub984\uc790\uc5d0\ub3c4 \uc5c6\uc73c\ub2c8 \uc790\uc6d0\uc624\ud589\uc774 \u6c34\uc778 \ud55c\uc790\ub97c \ucc3e\uc544 \ubcf4\ub294\uac83\ub3c4 \uc88b\uaca0\uc2b5\ub2c8\ub2e4.";
                    }
                }

            }
        }

        // 원형이정 각 격이 사주의 년주, 월주, 일주, 시주에 미치는 영향
        gridMeaningMessage = "";
        // For each of the four grids, one of two fixed sentences is appended depending on whether
        // it is 하길. Each sentence after the first is preceded by a blank line.
        if (wonGrid != "하길") {
            gridMeaningMessage += "\u5143\uaca9\uc740 \uc0ac\uc8fc\uc758 \ub144\uc8fc\uc5d0 \ud574\ub2f9\ud558\ub294\ub370 \uc720\ub144\uc2dc\ub300(0~15\uc138)\uc758 \uac00\uc815\uacfc \uc2e0\uc0c1\uc5d0 \ubbf8\uce58\ub294 \uc601\ud5a5\uc5d0 \uc88b\uc2b5\ub2c8\ub2e4.";
        }
        if (wonGrid == "하길") {
            gridMeaningMessage += "\u5143\uaca9\uc740 \uc0ac\uc8fc\uc758 \ub144\uc8fc\uc5d0 \ud574\ub2f9\ud558\ub294\ub370 \uc720\ub144\uc2dc\ub300(0~15\uc138)\uc758 \uac00\uc815\uacfc \uc2e0\uc0c1\uc5d0 \ubbf8\uce58\ub294 \uc601\ud5a5\uc5d0 \uc88b\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.";
        }

        if (hyeongGrid != "하길") {
            gridMeaningMessage += "\n\n\u4ea8\uaca9\uc740 \uc0ac\uc8fc\uc758 \uc6d4\uc8fc\uc5d0 \ud574\ub2f9\ud558\ub294\ub370 \uccad\ub144\uc2dc\ub300(15~30\uc138)\uc758 \uc911\uc2ec\uc801\uc778 \uc131\uaca9\uacfc \uc218\uba85\uc5d0 \ubbf8\uce58\ub294 \uc601\ud5a5\uc5d0 \uc88b\uc2b5\ub2c8\ub2e4.";
        }
        if (hyeongGrid == "하길") {
            gridMeaningMessage += "\n\n\u4ea8\uaca9\uc740 \uc0ac\uc8fc\uc758 \uc6d4\uc8fc\uc5d0 \ud574\ub2f9\ud558\ub294\ub370 \uccad\ub144\uc2dc\ub300(15~30\uc138)\uc758 \uc911\uc2ec\uc801\uc778 \uc131\uaca9\uacfc \uc218\uba85\uc5d0 \ubbf8\uce58\ub294 \uc601\ud5a5\uc5d0 \uc88b\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.";
        }

        if (riGrid != "하길") {
            gridMeaningMessage += "\n\n\uf9dd\uaca9\uc740 \uc0ac\uc8fc\uc758 \uc77c\uc8fc\uc5d0 \ud574\ub2f9\ud558\ub294\ub370 \uc7a5\ub144\uc2dc\ub300(20~40\uc138)\uc758 \ub300\uc778\uad00\uacc4\uc640 \uc8fc\uc704\ud658\uacbd\uc5d0 \ubbf8\uce58\ub294 \uc601\ud5a5\uc5d0 \uc88b\uc2b5\ub2c8\ub2e4.";
        }
        if (riGrid == "하길") {
            gridMeaningMessage += "\n\n\uf9dd\uaca9\uc740 \uc0ac\uc8fc\uc758 \uc77c\uc8fc\uc5d0 \ud574\ub2f9\ud558\ub294\ub370 \uc7a5\ub144\uc2dc\ub300(20~40\uc138)\uc758 \ub300\uc778\uad00\uacc4\uc640 \uc8fc\uc704\ud658\uacbd\uc5d0 \ubbf8\uce58\ub294 \uc601\ud5a5\uc5d0 \uc88b\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.";
        }

        if (jeongGrid != "하길") {
            gridMeaningMessage += "\n\n\u8c9e\uaca9\uc740 \uc0ac\uc8fc\uc758 \uc2dc\uc8fc\uc5d0 \ud574\ub2f9\ud558\ub294\ub370 \ub178\ub144\uc2dc\ub300(40\uc138 \uc774\ud6c4)\uc758 \uc6b4\uc138\uc640 \uc131\uaca9, \uc7ac\uc6b4, \uad00\uc6b4\uc5d0 \ubbf8\uce58\ub294 \uc601\ud5a5\uc5d0 \uc88b\uc2b5\ub2c8\ub2e4.";
        }
        if (jeongGrid == "하길") {
            gridMeaningMessage += "\n\n\u8c9e\uaca9\uc740 \uc0ac\uc8fc\uc758 \uc2dc\uc8fc\uc5d0 \ud574\ub2f9\ud558\ub294\ub370 \ub178\ub144\uc2dc\ub300(40\uc138 \uc774\ud6c4)\uc758 \uc6b4\uc138\uc640 \uc131\uaca9, \uc7ac\uc6b4, \uad00\uc6b4\uc5d0 \ubbf8\uce58\ub294 \uc601\ud5a5\uc5d0 \uc88b\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.";
        }
        // The closing line is always appended after the four grid sentences.
        gridMeaningMessage += "\n\n[\uc88b\uc740\uc774\ub984\uc774\ub780] \ubd80\ubd84\uc744 \uc77d\uc5b4\ubcf4\uae30 \ubc14\ub78d\ub2c8\ub2e4.";

        // The parts are separated by blank lines, except that only one newline precedes
        // sajuElementMessage, whose entries each begin with their own newline.
        fullResultMessage = "";
        fullResultMessage += gridPatternMessage;
        fullResultMessage += "\n\n";
        fullResultMessage += gridAdviceMessage;
        fullResultMessage += "\n\n";
        fullResultMessage += yinYangFortuneMessage;
        fullResultMessage += "\n";
        fullResultMessage += sajuElementMessage;
        fullResultMessage += "\n\n";
        fullResultMessage += gridMeaningMessage;

        // Both texts are written only at the end, so an exception earlier in this method leaves
        // these two views unchanged.
        explanation.setText(explSuMyeong);
        result.setText(fullResultMessage);
    }

    /**
     * Fills every lookup table with constants, and must run before showNameAnalysis indexes them.
     * Each grid number from 1 to 81 gets a grid name, a luck name and a grade per gender. Male and
     * female grades differ only for 21 and 33 (상길 against 하길) and for 39 (상길 against 중길).
     */
    public void loadTables() {
        // 수리 81격의 격 이름, 운 이름, 길흉 ([1]=남자, [2]=여자)
        gridNames[1] = "\uae30\ubcf8\uaca9(\u57fa\u672c\u683c)";
        luckNames[1] = "\uc2dc\ub450\uc6b4(\u59cb\u982d\u904b)";
        gridLuck[1][1] = "상길";
        gridLuck[1][2] = "상길";
        gridNames[2] = "\ubd84\ub9ac\uaca9(\u5206\u96e2\u683c)";
        luckNames[2] = "\uace0\ub3c5\uc6b4(\u5b64\u7368\u904b)";
        gridLuck[2][1] = "하길";
        gridLuck[2][2] = "하길";
        gridNames[3] = "\ud615\uc131\uaca9(\u5f62\u6210\u683c)";
        luckNames[3] = "\ubcf5\ub85d\uc6b4(\u798f\u797f\u904b)";
        gridLuck[3][1] = "상길";
        gridLuck[3][2] = "상길";
        gridNames[4] = "\ubd80\uc815\uaca9(\u4e0d\u5b9a\u683c)";
        luckNames[4] = "\ud30c\uad34\uc6b4(\u7834\u58de\u904b)";
        gridLuck[4][1] = "하길";
        gridLuck[4][2] = "하길";
        gridNames[5] = "\uc815\uc131\uaca9(\u5b9a\u6210\u683c)";
        luckNames[5] = "\uba85\uc7ac\uc6b4(\u540d\u8ca1\u904b)";
        gridLuck[5][1] = "상길";
        gridLuck[5][2] = "상길";
        gridNames[6] = "\uacc4\uc131\uaca9(\u7e7c\u6210\u683c)";
        luckNames[6] = "\ub355\ud6c4\uc6b4(\u5fb7\u539a\u904b)";
        gridLuck[6][1] = "상길";
        gridLuck[6][2] = "상길";
        gridNames[7] = "\ub3c5\ub9bd\uaca9(\u7368\u7acb\u683c)";
        luckNames[7] = "\ubc1c\uc804\uc6b4(\u767c\u5c55\u904b)";
        gridLuck[7][1] = "상길";
        gridLuck[7][2] = "상길";
        gridNames[8] = "\uac1c\ubb3c\uaca9(\u958b\u7269\u683c)";
        luckNames[8] = "\uc804\uc9c4\uc6b4(\u524d\u9032\u904b)";
        gridLuck[8][1] = "상길";
        gridLuck[8][2] = "상길";
        gridNames[9] = "\uad81\ubc15\uaca9(\u7aae\u8feb\u683c)";
        luckNames[9] = "\uc2dc\ud734\uc6b4(\u6642\u8667\u904b)";
        gridLuck[9][1] = "하길";
        gridLuck[9][2] = "하길";
        gridNames[10] = "\uacf5\ud5c8\uaca9(\u7a7a\u865b\u683c)";
        luckNames[10] = "\uacf5\ud5c8\uc6b4(\u7a7a\u865b\u904b)";
        gridLuck[10][1] = "하길";
        gridLuck[10][2] = "하길";
        gridNames[11] = "\uc2e0\uc131\uaca9(\u65b0\u6210\u683c)";
        luckNames[11] = "\uc7ac\ud765\uc6b4(\u518d\u8208\u904b)";
        gridLuck[11][1] = "상길";
        gridLuck[11][2] = "상길";
        gridNames[12] = "\ubc15\uc57d\uaca9(\u8584\u5f31\u683c)";
        luckNames[12] = "\uace0\uc218\uc6b4(\u5b64\u6101\u904b)";
        gridLuck[12][1] = "하길";
        gridLuck[12][2] = "하길";
        gridNames[13] = "\uc9c0\ubaa8\uaca9(\u667a\u8b00\u683c)";
        luckNames[13] = "\uc9c0\ub2ec\uc6b4(\u798f\u797f\u904b)";
        gridLuck[13][1] = "상길";
        gridLuck[13][2] = "상길";
        gridNames[14] = "\uc774\uc0b0\uaca9(\uf9ea\u6563\u683c)";
        luckNames[14] = "\ud30c\uad34\uc6b4(\u667a\u9054\u904b)";
        gridLuck[14][1] = "하길";
        gridLuck[14][2] = "하길";
        gridNames[15] = "\ud1b5\uc194\uaca9(\u7d71\u7387\u683c)";
        luckNames[15] = "\ubcf5\uc218\uc6b4(\u798f\u58fd\u904b)";
        gridLuck[15][1] = "상길";
        gridLuck[15][2] = "상길";
        gridNames[16] = "\ub355\ub9dd\uaca9(\u5fb7\u671b\u683c)";
        luckNames[16] = "\uc720\uc7ac\uc6b4(\u88d5\u8ca1\u904b)";
        gridLuck[16][1] = "상길";
        gridLuck[16][2] = "상길";
        gridNames[17] = "\uac74\ucc3d\uaca9(\u5efa\u66a2\u683c)";
        luckNames[17] = "\ucc3d\ub2ec\uc6b4(\u66a2\u9054\u904b)";
        gridLuck[17][1] = "상길";
        gridLuck[17][2] = "상길";
        gridNames[18] = "\ubc1c\uc804\uaca9(\u767c\u5c55\u683c)";
        luckNames[18] = "\uc735\ucc3d\uc6b4(\uf9dc\u660c\u904b)";
        gridLuck[18][1] = "상길";
        gridLuck[18][2] = "상길";
        gridNames[19] = "\uace0\ub09c\uaca9(\u82e6\u96e3\u683c)";
        luckNames[19] = "\ubcd1\uc545\uc6b4(\u75c5\u60e1\u904b)";
        gridLuck[19][1] = "하길";
        gridLuck[19][2] = "하길";
        gridNames[20] = "\ud5c8\ub9dd\uaca9(\u865b\u5984\u683c)";
        luckNames[20] = "\ud5c8\ub9dd\uc6b4(\u865b\u5984\u904b)";
        gridLuck[20][1] = "하길";
        gridLuck[20][2] = "하길";
        gridNames[21] = "\ub450\ub839\uaca9(\u982d\u9818\u683c)";
        luckNames[21] = "\ub450\ub839\uc6b4(\u982d\u9818\u904b)";
        gridLuck[21][1] = "상길";
        gridLuck[21][2] = "하길";
        gridNames[22] = "\uc911\uc808\uaca9(\u4e2d\u6298\u683c)";
        luckNames[22] = "\ub2e8\uba85\uc6b4(\u77ed\u547d\u904b)";
        gridLuck[22][1] = "하길";
        gridLuck[22][2] = "하길";
        gridNames[23] = "\uacf5\uba85\uaca9(\u529f\u540d\u683c)";
        luckNames[23] = "\uc655\uc131\uc6b4(\u65fa\u76db\u904b)";
        gridLuck[23][1] = "상길";
        gridLuck[23][2] = "상길";
        gridNames[24] = "\uc785\uc2e0\uaca9(\u7acb\u8eab\u683c)";
        luckNames[24] = "\ucd95\uc7ac\uc6b4(\u84c4\u8ca1\u904b)";
        gridLuck[24][1] = "상길";
        gridLuck[24][2] = "상길";
        gridNames[25] = "\uc548\uc804\uaca9(\u5b89\u5168\u683c)";
        luckNames[25] = "\uc7ac\ub85d\uc6b4(\u8ca1\u797f\u904b)";
        gridLuck[25][1] = "상길";
        gridLuck[25][2] = "상길";
        gridNames[26] = "\uc601\uc6c5\uaca9(\u82f1\u96c4\u683c)";
        luckNames[26] = "\uc601\uc6c5\uc6b4(\u82f1\u96c4\u904b)";
        gridLuck[26][1] = "하길";
        gridLuck[26][2] = "하길";
        gridNames[27] = "\uc911\ub2e8\uaca9(\u4e2d\u65b7\u683c)";
        luckNames[27] = "\uc911\uc808\uc6b4(\u4e2d\u6298\u904b)";
        gridLuck[27][1] = "하길";
        gridLuck[27][2] = "하길";
        gridNames[28] = "\ud30c\ub780\uaca9(\u6ce2\u4e82\u683c)";
        luckNames[28] = "\ud30c\ub780\uc6b4(\u6ce2\u703e\u904b)";
        gridLuck[28][1] = "하길";
        gridLuck[28][2] = "하길";
        gridNames[29] = "\uc131\uacf5\uaca9(\u6210\u529f\u683c)";
        luckNames[29] = "\ud5a5\ubcf5\uc6b4(\u4eab\u798f\u904b)";
        gridLuck[29][1] = "상길";
        gridLuck[29][2] = "상길";
        gridNames[30] = "\ubd80\ubabd\uaca9(\u6d6e\u5922\u683c)";
        luckNames[30] = "\ubd88\uc548\uc6b4(\u4e0d\u5b89\u904b)";
        gridLuck[30][1] = "하길";
        gridLuck[30][2] = "하길";
        gridNames[31] = "\uc735\ucc3d\uaca9(\uf9dc\u660c\u683c)";
        luckNames[31] = "\ud765\uac00\uc6b4(\u8208\u5bb6\u904b)";
        gridLuck[31][1] = "상길";
        gridLuck[31][2] = "상길";
        gridNames[32] = "\uc694\ud589\uaca9(\u50e5\u5016\u683c)";
        luckNames[32] = "\uc655\uc131\uc6b4(\u65fa\u76db\u904b)";
        gridLuck[32][1] = "상길";
        gridLuck[32][2] = "상길";
        gridNames[33] = "\uc2b9\ucc9c\uaca9(\u6607\u5929\u683c)";
        luckNames[33] = "\uc735\uc131\uc6b4(\uf9dc\u76db\u904b)";
        gridLuck[33][1] = "상길";
        gridLuck[33][2] = "하길";
        gridNames[34] = "\ud30c\uba78\uaca9(\u7834\u6ec5\u683c)";
        luckNames[34] = "\ud30c\uba78\uc6b4(\u7834\u6ec5\u904b)";
        gridLuck[34][1] = "하길";
        gridLuck[34][2] = "하길";
        gridNames[35] = "\ud3c9\ubc94\uaca9(\u5e73\u51e1\u683c)";
        luckNames[35] = "\uc548\uac15\uc6b4(\u5b89\u5eb7\u904b)";
        gridLuck[35][1] = "상길";
        gridLuck[35][2] = "상길";
        gridNames[36] = "\uad34\uac78\uaca9(\u602a\u5091\u683c)";
        luckNames[36] = "\ud30c\ub780\uc6b4(\u6ce2\u703e\u904b)";
        gridLuck[36][1] = "하길";
        gridLuck[36][2] = "하길";
        gridNames[37] = "\uc778\ub355\uaca9(\u4ec1\u5fb7\u683c)";
        luckNames[37] = "\ucd9c\uc138\uc6b4(\u51fa\u4e16\u904b)";
        gridLuck[37][1] = "상길";
        gridLuck[37][2] = "상길";
        gridNames[38] = "\uaca9\ubcf5\ub85d(\u798f\u797f\u683c)";
        luckNames[38] = "\ud559\uc0ac\uc6b4(\u5b78\u58eb\u904b)";
        gridLuck[38][1] = "상길";
        gridLuck[38][2] = "상길";
        gridNames[39] = "\uc548\ub77d\uaca9(\u5b89\uf95c\u683c)";
        luckNames[39] = "\uc9c0\ud718\uc6b4(\u6307\u63ee\u904b)";
        gridLuck[39][1] = "상길";
        gridLuck[39][2] = "중길";
        gridNames[40] = "\ubb34\uc0c1\uaca9(\u7121\u5e38\u683c)";
        luckNames[40] = "\uacf5\ud5c8\uc6b4(\u7a7a\u865b\u904b)";
        gridLuck[40][1] = "하길";
        gridLuck[40][2] = "하길";
        gridNames[41] = "\ub300\uc131\uaca9(\u5927\u6210\u683c)";
        luckNames[41] = "\uc81c\uc911\uc6b4(\u6fdf\u8846\u904b)";
        gridLuck[41][1] = "상길";
        gridLuck[41][2] = "상길";
        gridNames[42] = "\uace0\ud589\uaca9(\u82e6\u884c\u683c)";
        luckNames[42] = "\uc218\ub09c\uc6b4(\u53d7\u96e3\u904b)";
        gridLuck[42][1] = "하길";
        gridLuck[42][2] = "하길";
        gridNames[43] = "\ubbf8\ud639\uaca9(\u8ff7\u60d1\u683c)";
        luckNames[43] = "\uc0b0\uc7ac\uc6b4(\u6563\u8ca1\u904b)";
        gridLuck[43][1] = "하길";
        gridLuck[43][2] = "하길";
        gridNames[44] = "\ub9c8\uc7a5\uaca9(\u9b54\u969c\u683c)";
        luckNames[44] = "\ud30c\uba78\uc6b4(\u7834\u6ec5\u904b)";
        gridLuck[44][1] = "하길";
        gridLuck[44][2] = "하길";
        gridNames[45] = "\ub300\uc9c0\uaca9(\u5927\u667a\u683c)";
        luckNames[45] = "\ud604\ub2ec\uc6b4(\u986f\u9054\u904b)";
        gridLuck[45][1] = "상길";
        gridLuck[45][2] = "상길";
        gridNames[46] = "\ubd80\uc9c0\uaca9(\u4e0d\u77e5\u683c)";
        luckNames[46] = "\ube44\uc218\uc6b4(\u60b2\u6101\u904b)";
        gridLuck[46][1] = "하길";
        gridLuck[46][2] = "하길";
        gridNames[47] = "\ucd9c\uc138\uaca9(\u51fa\u4e16\u683c)";
        luckNames[47] = "\ub4dd\uc2dc\uc6b4(\u5f97\u6642\u904b)";
        gridLuck[47][1] = "상길";
        gridLuck[47][2] = "상길";
        gridNames[48] = "\uc720\ub355\uaca9(\u6709\u5fb7\u683c)";
        luckNames[48] = "\uc601\ub2ec\uc6b4(\u69ae\u9054\u904b)";
        gridLuck[48][1] = "상길";
        gridLuck[48][2] = "상길";
        gridNames[49] = "\uc740\ud1f4\uaca9(\u96b1\u9000\u683c)";
        luckNames[49] = "\uc131\ud328\uc6b4(\u76db\u6557\u904b)";
        gridLuck[49][1] = "중길";
        gridLuck[49][2] = "중길";
        gridNames[50] = "\ubd88\ud589\uaca9(\uf967\u5e78\u683c)";
        luckNames[50] = "\uae38\ud749\uc6b4(\u5409\u51f6\u904b)";
        gridLuck[50][1] = "하길";
        gridLuck[50][2] = "하길";
        gridNames[51] = "\ucd98\ucd94\uaca9(\u6625\u79cb\u683c)";
        luckNames[51] = "\uc131\ud328\uc6b4(\u76db\u6557\u904b)";
        gridLuck[51][1] = "상길";
        gridLuck[51][2] = "상길";
        gridNames[52] = "\ucd1d\uba85\uaca9(\u8070\u660e\u683c)";
        luckNames[52] = "\uc2dc\uc2b9\uc6b4(\u6642\u4e58\u904b)";
        gridLuck[52][1] = "상길";
        gridLuck[52][2] = "상길";
        gridNames[53] = "\ub9dd\uc2e0\uaca9(\u4ea1\u8eab\u683c)";
        luckNames[53] = "\ubc18\uae38\uc6b4(\u534a\u5409\u904b)";
        gridLuck[53][1] = "하길";
        gridLuck[53][2] = "하길";
        gridNames[54] = "\uc2e0\uace0\uaca9(\u8f9b\u82e6\u683c)";
        luckNames[54] = "\ud328\uac00\uc6b4(\u6557\u5bb6\u904b)";
        gridLuck[54][1] = "하길";
        gridLuck[54][2] = "하길";
        gridNames[55] = "\ubd88\uc644\uaca9(\uf967\u5b8c\u683c)";
        luckNames[55] = "\ubd88\uc548\uc6b4(\uf967\u5b89\u904b)";
        gridLuck[55][1] = "하길";
        gridLuck[55][2] = "하길";
        gridNames[56] = "\ube48\uad81\uaca9(\u8ca7\u7aae\u683c)";
        luckNames[56] = "\ud328\ub9dd\uc6b4(\u6557\u4ea1\u904b)";
        gridLuck[56][1] = "하길";
        gridLuck[56][2] = "하길";
        gridNames[57] = "\ub178\ub825\uaca9(\u52aa\u529b\u683c)";
        luckNames[57] = "\uac15\uc131\uc6b4(\u525b\u76db\u904b)";
        gridLuck[57][1] = "상길";
        gridLuck[57][2] = "상길";
        gridNames[58] = "\ud6c4\uc601\uaca9(\u5f8c\u69ae\u683c)";
        luckNames[58] = "\ud6c4\ubcf5\uc6b4(\u5f8c\u798f\u904b)";
        gridLuck[58][1] = "중길";
        gridLuck[58][2] = "중길";
        gridNames[59] = "\ubd88\uc778\uaca9(\uf967\u5fcd\u683c)";
        luckNames[59] = "\ubd88\uc131\uc6b4(\uf967\u6210\u904b)";
        gridLuck[59][1] = "하길";
        gridLuck[59][2] = "하길";
        gridNames[60] = "\uc554\ud751\uaca9(\u6697\u9ed1\u683c)";
        luckNames[60] = "\uc7ac\ub09c\uc6b4(\u707d\u96e3\u904b)";
        gridLuck[60][1] = "하길";
        gridLuck[60][2] = "하길";
        gridNames[61] = "\uc601\ud654\uaca9(\u69ae\u83ef\u683c)";
        luckNames[61] = "\uc7ac\ub9ac\uc6b4(\u8ca1\u5229\u904b)";
        gridLuck[61][1] = "상길";
        gridLuck[61][2] = "상길";
        gridNames[62] = "\uace0\ub3c5\uaca9(\u5b64\u7368\u683c)";
        luckNames[62] = "\uc1e0\ud1f4\uc6b4(\u8870\u9000\u904b)";
        gridLuck[62][1] = "하길";
        gridLuck[62][2] = "하길";
        gridNames[63] = "\uae38\uc0c1\uaca9(\u5409\u7965\u683c)";
        luckNames[63] = "\ubc1c\uc804\uc6b4(\u767c\u5c55\u904b)";
        gridLuck[63][1] = "상길";
        gridLuck[63][2] = "상길";
        gridNames[64] = "\uce68\uccb4\uaca9(\u6c88\u6eef\u683c)";
        luckNames[64] = "\uc1e0\uba78\uc6b4(\u8870\u6ec5\u904b)";
        gridLuck[64][1] = "하길";
        gridLuck[64][2] = "하길";
        gridNames[65] = "\uc644\ubbf8\uaca9(\u5b8c\u7f8e\u683c)";
        luckNames[65] = "\ud765\uac00\uc6b4(\u8208\u5bb6\u904b)";
        gridLuck[65][1] = "상길";
        gridLuck[65][2] = "상길";
        gridNames[66] = "\uc554\uc57c\uaca9(\u6697\u591c\u683c)";
        luckNames[66] = "\uc2e4\ub4f1\uc6b4(\u5931\u71c8\u904b)";
        gridLuck[66][1] = "하길";
        gridLuck[66][2] = "하길";
        gridNames[67] = "\ud615\ud1b5\uaca9(\u4ea8\u901a\u683c)";
        luckNames[67] = "\uc601\ub2ec\uc6b4(\u69ae\u9054\u904b)";
        gridLuck[67][1] = "상길";
        gridLuck[67][2] = "상길";
        gridNames[68] = "\ub2ec\uc131\uaca9(\u9054\u6210\u683c)";
        luckNames[68] = "\ubc1c\uba85\uc6b4(\u767c\u660e\u904b)";
        gridLuck[68][1] = "상길";
        gridLuck[68][2] = "상길";
        gridNames[69] = "\uc815\uc9c0\uaca9(\u505c\u6b62\u683c)";
        luckNames[69] = "\uc815\uc9c0\uc6b4(\u505c\u6b62\u904b)";
        gridLuck[69][1] = "하길";
        gridLuck[69][2] = "하길";
        gridNames[70] = "\ubab0\ub77d\uaca9(\u6c92\u843d\u683c)";
        luckNames[70] = "\uc554\uc57c\uc6b4(\u6697\u591c\u904b)";
        gridLuck[70][1] = "하길";
        gridLuck[70][2] = "하길";
        gridNames[71] = "\ubb34\ub9ac\uaca9(\u7121\u7406\u683c)";
        luckNames[71] = "\ub0b4\ud5c8\uc6b4(\u5167\u865b\u904b)";
        gridLuck[71][1] = "하길";
        gridLuck[71][2] = "하길";
        gridNames[72] = "\ud30c\uac00\uaca9(\u7834\u5bb6\u683c)";
        luckNames[72] = "\ud6c4\uace4\uc6b4(\u5f8c\u56f0\u904b)";
        gridLuck[72][1] = "하길";
        gridLuck[72][2] = "하길";
        gridNames[73] = "\ubc88\ucc3d\uaca9(\u7e41\u660c\u683c)";
        luckNames[73] = "\uc548\uacfc\uc6b4(\u5b89\u904e\u904b)";
        gridLuck[73][1] = "상길";
        gridLuck[73][2] = "상길";
        gridNames[74] = "\ubb34\ub2a5\uaca9(\u7121\u80fd\u683c)";
        luckNames[74] = "\ubd88\uc6b0\uc6b4(\uf967\u9047\u904b)";
        gridLuck[74][1] = "하길";
        gridLuck[74][2] = "하길";
        gridNames[75] = "\uba85\ub9ac\uaca9(\u540d\u5229\u683c)";
        luckNames[75] = "\ud3c9\ud654\uc6b4(\u5e73\u548c\u904b)";
        gridLuck[75][1] = "상길";
        gridLuck[75][2] = "상길";
        gridNames[76] = "\ubb34\ub355\uaca9(\u7121\u5fb7\u683c)";
        luckNames[76] = "\ud6c4\uc131\uc6b4(\u5f8c\u76db\u904b)";
        gridLuck[76][1] = "하길";
        gridLuck[76][2] = "하길";
        gridNames[77] = "\uc804\ud6c4\uaca9(\u524d\u5f8c\u683c)";
        luckNames[77] = "\uae38\ud749\uc6b4(\u5409\u51f6\u904b)";
        gridLuck[77][1] = "중길";
        gridLuck[77][2] = "중길";
        gridNames[78] = "\ud1f4\ubcf4\uaca9(\u9000\u6b65\u683c)";
        luckNames[78] = "\ud3c9\ubcf5\uc6b4(\u5e73\u798f\u904b)";
        gridLuck[78][1] = "하길";
        gridLuck[78][2] = "하길";
        gridNames[79] = "\uc885\uad6d\uaca9(\u7d42\u5c40\u683c)";
        luckNames[79] = "\uc885\ub9d0\uc6b4(\u7d42\u672b\u904b)";
        gridLuck[79][1] = "하길";
        gridLuck[79][2] = "하길";
        gridNames[80] = "\uc885\uc9c0\uaca9(\u7d42\u6b62\u683c)";
        luckNames[80] = "\uc885\uc9c0\uc6b4(\u7d42\u6b62\u904b)";
        gridLuck[80][1] = "하길";
        gridLuck[80][2] = "하길";
        gridNames[81] = "\ud658\uc6d0\uaca9(\u9084\u5143\u683c)";
        luckNames[81] = "\uac31\ud76c\uc6b4(\uf901\u559c\u904b)";
        gridLuck[81][1] = "상길";
        gridLuck[81][2] = "상길";

        // 발음오행 (세 글자)
        ohangLuck[1][1][1] = "하길";
        // All 125 cells with indices 1 to 5 are filled, following the ohangNames order for the
        // first, second and third syllable. Three syllables with the same element are always 하길.
        ohangLuck[1][1][2] = "중길";
        ohangLuck[1][1][3] = "중길";
        ohangLuck[1][1][4] = "중길";
        ohangLuck[1][1][5] = "중길";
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

        // 이름이 두 글자일 때 발음오행
        ohangLuck1[1][1] = "하길";
        // The 25 two-syllable cells, where each pair of the same element is 하길. The table is read
        // only for a one-character surname with a one-character given name.
        ohangLuck1[1][2] = "상길";
        ohangLuck1[1][3] = "중길";
        ohangLuck1[1][4] = "중길";
        ohangLuck1[1][5] = "상길";
        ohangLuck1[2][1] = "상길";
        ohangLuck1[2][2] = "하길";
        ohangLuck1[2][3] = "상길";
        ohangLuck1[2][4] = "중길";
        ohangLuck1[2][5] = "중길";
        ohangLuck1[3][1] = "중길";
        ohangLuck1[3][2] = "상길";
        ohangLuck1[3][3] = "하길";
        ohangLuck1[3][4] = "상길";
        ohangLuck1[3][5] = "중길";
        ohangLuck1[4][1] = "중길";
        ohangLuck1[4][2] = "중길";
        ohangLuck1[4][3] = "상길";
        ohangLuck1[4][4] = "하길";
        ohangLuck1[4][5] = "상길";
        ohangLuck1[5][1] = "상길";
        ohangLuck1[5][2] = "중길";
        ohangLuck1[5][3] = "중길";
        ohangLuck1[5][4] = "상길";
        ohangLuck1[5][5] = "하길";

        // 발음음양 (세 글자)
        yinyangLuck[1][1][1] = "하길";
        // All 27 cells with indices 1 to 3 are filled in yinyangNames order. The three uniform
        // triples are 하길, and 陽 陰 陽 is [1][2][1], which is 상길.
        yinyangLuck[1][1][2] = "상길";
        yinyangLuck[1][1][3] = "중길";
        yinyangLuck[1][2][1] = "상길";
        yinyangLuck[1][2][2] = "상길";
        yinyangLuck[1][2][3] = "상길";
        yinyangLuck[1][3][1] = "중길";
        yinyangLuck[1][3][2] = "중길";
        yinyangLuck[1][3][3] = "중길";
        yinyangLuck[2][1][1] = "상길";
        yinyangLuck[2][1][2] = "상길";
        yinyangLuck[2][1][3] = "상길";
        yinyangLuck[2][2][1] = "상길";
        yinyangLuck[2][2][2] = "하길";
        yinyangLuck[2][2][3] = "중길";
        yinyangLuck[2][3][1] = "중길";
        yinyangLuck[2][3][2] = "중길";
        yinyangLuck[2][3][3] = "중길";
        yinyangLuck[3][1][1] = "중길";
        yinyangLuck[3][1][2] = "상길";
        yinyangLuck[3][1][3] = "중길";
        yinyangLuck[3][2][1] = "상길";
        yinyangLuck[3][2][2] = "중길";
        yinyangLuck[3][2][3] = "중길";
        yinyangLuck[3][3][1] = "중길";
        yinyangLuck[3][3][2] = "중길";
        yinyangLuck[3][3][3] = "하길";

        // 이름이 두 글자일 때 발음음양
        yinyangLuck1[1][1] = "하길";
        // Two-syllable yin-yang grades, where the same value twice is 하길 in each of the three
        // cases.
        yinyangLuck1[1][2] = "상길";
        yinyangLuck1[1][3] = "중길";
        yinyangLuck1[2][1] = "상길";
        yinyangLuck1[2][2] = "하길";
        yinyangLuck1[2][3] = "중길";
        yinyangLuck1[3][1] = "중길";
        yinyangLuck1[3][2] = "중길";
        yinyangLuck1[3][3] = "하길";

        // These positions define every element index used above, so reordering them would reassign
        // all ohangLuck and ohangLuck1 cells. The metal entry must be the same character the
        // counting code compares against.
        ohangNames[1] = "木";
        ohangNames[2] = "火";
        ohangNames[3] = "土";
        ohangNames[4] = "\uf90a";    // 호환용 한자 金
        ohangNames[5] = "水";

        // Same for yin-yang: 陽 is 1, 陰 is 2 and 中 is 3, matching the yinyangLuck indices.
        yinyangNames[1] = "陽";
        yinyangNames[2] = "陰";
        yinyangNames[3] = "中";

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();

    }

    /**
     * Opens the OhMyName4 screen without extras. It takes a View so it can serve as a click
     * handler.
     */
    public void onClickList(View view) {

        Intent i = new Intent(this, OhMyName4.class);
        startActivity(i);
    }

    /**
     * Saves the current name on each tap. It counts the rows of names, refuses with a toast once
     * 12 or more exist, inserts the name, then counts again to refresh the labels. Each step opens
     * and closes its own helper, and an exception in any step is caught and skipped, so a failed
     * first count leaves n at 0 and the insert is still tried.
     */
    public void onClickSave(View view) {

        int n = 0;
        try {
            SQLiteOpenHelper helper = new NameDbHelper(this);
            SQLiteDatabase db = helper.getReadableDatabase();

            Cursor c = db.rawQuery("select id, n0hj, n1hj, n2hj, n0hg, n1hg, n2hg from names", null);
            while (c.moveToNext()) {
                n++;
            }
            c.close();
            db.close();
            helper.close();

        } catch (Exception e) {
        }

        // The cap is checked against the count taken before inserting, so a table already holding
        // 12 rows gets no new row here.
        if (n >= 12) {
            Toast.makeText(getApplicationContext(), "이름은 12개가지만 저장됩니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            SQLiteOpenHelper helper = new NameDbHelper(this);
            SQLiteDatabase db = helper.getWritableDatabase();

            // For a two-character surname, the surname hanja and hangul join both characters. For
            // a one-character given name, the second given hanja and hangul are empty strings, so
            // those columns hold "" rather than null.
            String surnameHanja;
            if (SajuData.isBoksung) {
                surnameHanja = c0hj1.concat(c0hj2);
            } else {
                surnameHanja = c0hj;
            }
            String givenHanja2 = "";
            if (SajuData.isOneCharName == false) {
                givenHanja2 = givenHanja2.concat(c2hj);
            }
            String surnameHangul;
            if (SajuData.isBoksung) {
                surnameHangul = c0hg1.concat(c0hg2);
            } else {
                surnameHangul = c0hg;
            }
            String givenHangul2 = "";
            if (SajuData.isOneCharName == false) {
                givenHangul2 = givenHangul2.concat(c2hg);
            }
            // Positional insert: null for the first column, then the six bound values in the
            // table's declared column order.
            db.execSQL("INSERT INTO names VALUES(null,?,?,?,?,?,?)",
                    new Object[]{surnameHanja, String.valueOf(c1hj), givenHanja2,
                            surnameHangul, String.valueOf(c1hg), givenHangul2});
            db.close();
            helper.close();
            // The confirmation toast appears only when the insert did not throw.
            Toast.makeText(getApplicationContext(), "저장되었습니다.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }

        // Recounts after the insert so both labels show the current total, even when the insert
        // failed.
        int m = 0;
        try {
            SQLiteOpenHelper helper = new NameDbHelper(this);
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor c = db.rawQuery("select id, n0hj, n1hj, n2hj, n0hg, n1hg, n2hg from names", null);
            while (c.moveToNext()) {
                m++;
            }
            c.close();
            db.close();
            helper.close();

        } catch (Exception e) {
        }
        // Reset on every save, then looked up again only when OhMyName21.currActivity is non-null,
        // so only this screen's label changes when that screen is absent.
        savedNameNum21 = null;

        OhMyName21 oMyName2 = (OhMyName21) OhMyName21.currActivity;
        if (oMyName2 != null) {
            savedNameNum21 = (TextView) oMyName2.findViewById(R.id.savedNameNum21);
        }

        if (savedNameNum21 != null)
            savedNameNum21.setText("현재 저장된 이름은  " + m + "개  입니다.");

        savedNameNum.setText("현재 저장된 이름은  " + m + "개  입니다.");

    }

    /**
     * Order matters here. The layout is set before bindViews searches it, loadTables fills the
     * tables before showNameAnalysis reads them, and the saved-name label is filled from a count
     * of the names table between those steps.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ohmyname3);
        currentActivity = this;
        String from = getIntent().getStringExtra("from");
        loadTables();
        bindViews();

        // Counts rows by walking the cursor. If the query throws, n stays 0 and the label reads as
        // if no name were saved.
        int n = 0;
        try {
            SQLiteOpenHelper helper = new NameDbHelper(this);
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor c = db.rawQuery("select id, n0hj, n1hj, n2hj, n0hg, n1hg, n2hg from names", null);
            while (c.moveToNext()) {
                n++;
            }
            c.close();
            db.close();
            helper.close();
        } catch (Exception e) {
        }

        // Zero rows, including a failed count, shows the no-names text instead of a number.
        if (n != 0) {
            savedNameNum.setText("현재 저장된 이름은  " + n + "개  입니다.");
        } else {
            savedNameNum.setText("현재 저장된  이름은 없습니다.");
        }

        showNameAnalysis();
        from.equals("make");
    }
}
