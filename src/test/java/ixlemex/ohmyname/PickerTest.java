/*
 * Exercises every hanja picker screen by calling click handlers by name through reflection, so one
 * helper serves classes that share handler names but no common type. open builds a screen with the
 * charOn panel and the characters already chosen as extras. pick types a reading, searches,
 * selects and applies, then returns the hanja the screen hands back. filters checks that the
 * stroke-count and initial filters narrow the candidate list to matching labels. The expected
 * candidate numbers assume the female saju made in setUp.
 */
package ixlemex.ohmyname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.table.ReadingTable;
import app.table.HanjaLabelTable;
import app.table.InitialTable;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
	@Before
	public void setUp() throws Exception {
		TestSupport.startSajuService();
		TestSupport.resetModel();
		// The pickers read the sex from the saved member, so a saju comes first (female: 21 and 33 are 하길).
		SajuTest.askSaju("1990", "5", "15", "10", "30", R.id.radioFemale, R.id.radioSolar, false);
	}

	/**
	 * charOn chooses the panel, and s0, n0, n1 and n2 are the hanja already chosen; for example,
	 * open(cls, 1, "", "崔", "", "") asks for a first character after 崔.
	 */
	static Activity open(Class<? extends Activity> cls, int charOn, String s0, String n0, String n1, String n2) {
		Intent i = new Intent().putExtra("charOn", charOn).putExtra("s0hj", s0).putExtra("n0hj", n0).putExtra("n1hj", n1).putExtra("n2hj", n2);
		// setClassName gives the intent an explicit target, as an in-app launch would.
		return Robolectric.buildActivity(cls, i.setClassName("ixlemex.ohmyname", cls.getName())).setup().get();
	}

	static void call(Activity a, String handler) throws Exception {
		// Finds a public handler that takes a View and calls it with null. A missing handler
		// throws NoSuchMethodException, which fails the test.
		a.getClass().getMethod(handler, View.class).invoke(a, (View) null);
	}

	static String first(Activity a, int spinnerId) {
		return ((Spinner) a.findViewById(spinnerId)).getItemAtPosition(0).toString();
	}

	// Types the reading, searches, picks the hanja, applies, and returns the extra the screen hands back.
	static String pick(Activity a, int inputId, String search, int listId, String reading, String hanja, String apply, String key) throws Exception {
		// An inputId of 0 skips typing and searching, for pickers whose list is already full, such
		// as the two-character surname list.
		if (inputId != 0) {
			((EditText) a.findViewById(inputId)).setText(reading);
			call(a, search);
		}
		// Reuses NameFlowTest's helper, which keeps the last matching label.
		NameFlowTest.pick(a, listId, hanja);
		call(a, apply);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		return shadowOf(a).getResultIntent().getStringExtra(key);
	}

	// Filters by the first candidate stroke count, then by the first candidate initial: each list holds only such hanja.
	static void filters(Activity a, int numId, String byNum, int choId, String byCho, int listId) throws Exception {
		// Both filter values are the first items of their spinners, read before any filtering
		// changes them.
		String strokes = first(a, numId), initial = first(a, choId);
		call(a, byNum);
		Spinner list = a.findViewById(listId);
		for (int i = 0; i < list.getCount(); i++) {
			String label = list.getItemAtPosition(i).toString();
			// Field 2 of a label split on two spaces is its stroke count; "崔  土  11  높을최" gives
			// 11.
			assertTrue(label, label.startsWith(" ===") || label.split("  ")[2].equals(strokes));
		}
		call(a, byCho);
		for (int i = 0; i < list.getCount(); i++) {
			String label = list.getItemAtPosition(i).toString();
			// Finds the label's index from its position in HanjaLabelTable.labels in order to read
			// its initial; a label not found there gives -1, and the array read throws.
			int index = java.util.Arrays.asList(HanjaLabelTable.labels).indexOf(label);
			assertTrue(label, label.startsWith(" ===") || InitialTable.entries[index].equals(initial));
		}
	}

	@Test
	public void oneCharacterSurnamePickers() throws Exception {
		for (Class<? extends Activity> cls : java.util.Arrays.asList(OhMyName22.class, PopupName2.class)) {
			// Each class gets the same three steps: the surname, the first character after 崔, and
			// the last character after 崔珉.
			assertEquals("崔", pick(open(cls, 0, "", "", "", ""), R.id.e0hg, "btn0ChooseChr", R.id.s0hj, "최", "崔", "applyOnClick0", "n0hj"));
			Activity a = open(cls, 1, "", "崔", "", "");
			// The first line lists the stroke counts allowed for the first character after 崔, and
			// the second line lists the allowed initials.
			assertEquals("2,4,5,6,7,12,13,14,18,20,21,24,26,27\nㅇ,ㅎ,ㅁ,ㅂ,ㅍ", ((android.widget.TextView) a.findViewById(R.id.req_num_1)).getText().toString());
			filters(a, R.id.s1hu, "chooseFirstNumOnClick", R.id.spinnerChosung, "chooseFirstChrOnClick", R.id.spinnerDirect);
			assertEquals("珉", pick(a, R.id.e1hg, "btn1ChooseChr", R.id.spinnerDirect, "민", "珉", "applyOnClick1", "n1hj"));
			a = open(cls, 2, "", "崔", "珉", "");
			filters(a, R.id.s2hu, "chooseSecondNumOnClick", R.id.s2ch, "chooseSecondChrOnClick", R.id.s2hj);
			assertEquals("俊", pick(a, R.id.e2hg, "btn2ChooseChr", R.id.s2hj, "준", "俊", "applyOnClick2", "n2hj"));
		}
		// OhMyName522 is checked only for the surname and first-character steps.
		Activity a = open(OhMyName522.class, 0, "", "", "", "");
		assertEquals("金", pick(a, R.id.e0hg, "btn0ChooseChr", R.id.s0hj, "김", "金", "applyOnClick0", "n0hj"));
		a = open(OhMyName522.class, 1, "", "金", "", "");
		filters(a, R.id.s1hu, "chooseFirstNumOnClick", R.id.spinnerChosung, "chooseFirstChrOnClick", R.id.spinnerDirect);
		assertEquals("珉", pick(a, R.id.e1hg, "btn1ChooseChr", R.id.spinnerDirect, "민", "珉", "applyOnClick1", "n1hj"));
	}

	@Test
	public void twoCharacterSurnamePickers() throws Exception {
		for (Class<? extends Activity> cls : java.util.Arrays.asList(OhMyName622.class, OhMyName722.class)) {
			// charOn 3 picks the first surname character, charOn 0 the second after 南, and charOn
			// 4 the whole surname from a ready-made list.
			assertEquals("南", pick(open(cls, 3, "", "", "", ""), R.id.s0hg, "btnsChooseChr", R.id.sshj, "남", "南", "applyOnClicks", "s0hj"));
			assertEquals("宮", pick(open(cls, 0, "南", "", "", ""), R.id.e0hg, "btn0ChooseChr", R.id.s0hj, "궁", "宮", "applyOnClick0", "n0hj"));
			// The returned extra holds only 南, so 宮 is appended before comparing with 南宮.
			assertEquals("南宮", pick(open(cls, 4, "", "", "", ""), 0, null, R.id.tshj, null, "남궁", "applyOnClick", "s0hj") + "宮");
			Activity a = open(cls, 2, "南", "宮", "", "");
			filters(a, R.id.s2hu, "chooseSecondNumOnClick", R.id.s2ch, "chooseSecondChrOnClick", R.id.s2hj);
			assertEquals("俊", pick(a, R.id.e2hg, "btn2ChooseChr", R.id.s2hj, "준", "俊", "applyOnClick2", "n2hj"));
		}
		Activity a = open(OhMyName622.class, 1, "南", "宮", "", "");
		filters(a, R.id.s1hu, "chooseFirstNumOnClick", R.id.spinnerChosung, "chooseFirstChrOnClick", R.id.spinnerDirect);
		assertEquals("珉", pick(a, R.id.e1hg, "btn1ChooseChr", R.id.spinnerDirect, "민", "珉", "applyOnClick1", "n1hj"));
	}

	@Test
	public void emptyCandidateListsLongStrokeSumsAndNoSavedMemberKeepThePickersOpen() throws Exception {
		// 孔 (4) and 德 (15) leave no stroke count for a woman's first character: filtering by the empty list finds nothing.
		for (Class<? extends Activity> cls : java.util.Arrays.asList(OhMyName22.class, PopupName2.class)) {
			// 德 is passed as the last character, so the first-character panel must fit sums with
			// both 孔 and 德.
			Activity a = open(cls, 1, "", "孔", "", "德");
			call(a, "chooseFirstNumOnClick");
			assertEquals(" === 첫자 목록 ===", first(a, R.id.spinnerDirect));
		}
		// With no surname yet, the one-character name panel has no initials to filter by.
		Activity a = open(OhMyName722.class, 2, "", "", "", "");
		call(a, "chooseSecondChrOnClick");
		assertEquals(" === 외자 목록 ===", first(a, R.id.s2hj));
		// 諸葛 (31) with 讚 (26) passes 81 from candidate 25 on; only 6 makes all three sums 상길.
		assertEquals("6", ((android.widget.TextView) open(OhMyName622.class, 1, "諸", "葛", "", "讚").findViewById(R.id.req_num_1)).getText().toString().split("\n")[0]);
		assertEquals("6", ((android.widget.TextView) open(OhMyName622.class, 2, "諸", "葛", "讚", "").findViewById(R.id.req_num_2)).getText().toString().split("\n")[0]);

		// No member saved: the pickers take the second (female) column.
		new app.table.NameDbHelper(a).getWritableDatabase().delete("members", null, null);
		for (Class<? extends Activity> cls : java.util.Arrays.asList(OhMyName522.class, OhMyName622.class, OhMyName722.class)) {
			assertTrue(!open(cls, 0, "", "", "", "").isFinishing());
		}
	}

	@Test
	public void aReadingWithoutHanjaEmptiesTheFieldAndApplyIgnoresThePlaceholder() throws Exception {
		Activity a = open(OhMyName22.class, 1, "", "崔", "", "");
		((EditText) a.findViewById(R.id.e1hg)).setText("뷁");
		// 뷁 has no hanja, so searching clears the field and leaves only the placeholder; applying
		// must then keep the screen open.
		call(a, "btn1ChooseChr");
		assertEquals("", ((EditText) a.findViewById(R.id.e1hg)).getText().toString());
		assertEquals(" === 첫자 목록 ===", first(a, R.id.spinnerDirect));
		call(a, "applyOnClick1");
		assertTrue(!a.isFinishing());
	}
}
