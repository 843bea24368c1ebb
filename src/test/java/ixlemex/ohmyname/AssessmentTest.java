/*
 * Drives the full assessment screen under Robolectric. Each case makes a saju through
 * SajuTest.askSaju, loads the shared SajuData records directly instead of through the pickers, and
 * builds OhMyName3 with the "make" extra. The assertions read the grid text, the score and the
 * save label, so they depend on both the saju's sex and the stroke counts loaded. setUp restarts
 * the saju service and resets the model before each case, because SajuData is static and would
 * otherwise carry names from one test into the next.
 */
package ixlemex.ohmyname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.table.SajuData;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AssessmentTest {
	@Before
	public void setUp() throws Exception {
		TestSupport.startSajuService();
		TestSupport.resetModel();
	}

	/**
	 * The birth data is fixed, so the saju is the same in every case and only sex and the name
	 * vary.
	 */
	static OhMyName3 assess(String sex, String surname, String reading, String first, String last) throws Exception {
		SajuTest.askSaju("1990", "5", "15", "10", "30", sex.equals("남자") ? R.id.radioMale : R.id.radioFemale, R.id.radioSolar, false);
		// A two-character surname is split into two records, each matched by its own hanja and
		// syllable; for example, 南宮/남궁 pairs 南 with 남 and 宮 with 궁.
		SajuData.isBoksung = surname.length() == 2;
		if (SajuData.isBoksung) {
			SajuData.boksung1.loadByPair(surname.substring(0, 1), reading.substring(0, 1));
			SajuData.boksung2.loadByPair(surname.substring(1), reading.substring(1));
		} else {
			SajuData.sung.loadByPair(surname, reading);
		}
		// A null last character marks a one-character name and leaves name2 as reset.
		SajuData.isOneCharName = last == null;
		// Name characters load by hanja alone, so their readings come from the index tables.
		SajuData.name1.loadByHanja(first);
		if (last != null) SajuData.name2.loadByHanja(last);
		return Robolectric.buildActivity(OhMyName3.class, new Intent().putExtra("from", "make")).setup().get();
	}

	static String text(OhMyName3 a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void gridGradesDependOnSex() throws Exception {
		// 崔 11 + 珉 10 = 21 for 亨: 상길 for a man, 하길 for a woman.
		assertTrue(text(assess("남자", "崔", "최", "珉", "俊"), R.id.whejc).contains("亨: 21 두령격(頭領格)두령운(頭領運) = 상길"));
		// The model is reset between the two assessments so the female case starts from empty
		// records.
		TestSupport.resetModel();
		OhMyName3 female = assess("여자", "崔", "최", "珉", "俊");
		assertTrue(text(female, R.id.whejc).contains("亨: 21 두령격(頭領格)두령운(頭領運) = 하길"));
		assertEquals("58점", text(female, R.id.score));
	}

	@Test
	public void twoCharacterSurnameWithAOneCharacterName() throws Exception {
		// With 南宮 and 珉 alone, 元 uses only 珉's 10 strokes, while 貞 adds all three: 9 + 10 + 10 =
		// 29.
		OhMyName3 a = assess("남자", "南宮", "남궁", "珉", null);
		// Surname strokes 9 + 10; 元 is the name alone and the other three grids surname + name.
		assertTrue(text(a, R.id.whejc), text(a, R.id.whejc).startsWith("元: 10 "));
		assertTrue(text(a, R.id.whejc).contains("貞: 29 "));
		// Sound elements in order: 남 has ㄴ (火), 궁 has ㄱ (木), 민 has ㅁ (水).
		assertTrue(text(a, R.id.whejc).contains("발음오행 : 火木水 = "));
		assertEquals("이름 南宮珉(남궁민)을 저장하기", text(a, R.id.saveThisName));
	}

	@Test
	public void saveLabelTakesTheParticleOfTheLastSyllable() throws Exception {
		// 서 ends in a vowel, so the label uses 를; the other cases end in a consonant and use 을.
		assertEquals("이름 崔珉瑞(최민서)를 저장하기", text(assess("남자", "崔", "최", "珉", "瑞"), R.id.saveThisName));
	}

	@Test
	public void freeUsesStartAgainEachDay() throws Exception {
		SajuTest.askSaju("1990", "5", "15", "10", "30", R.id.radioMale, R.id.radioSolar, false);
		SajuData.sung.loadByPair("崔", "최");
		SajuData.name1.loadByHanja("珉");
		SajuData.name2.loadByHanja("俊");
		// The records were loaded directly, so the main screen starts with the name already
		// complete.
		OhMyName21 main = Robolectric.buildActivity(OhMyName21.class).setup().get();
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DATE, -1);
		// Stores five uses stamped on the previous day, so today's first assessment must count
		// from 1 again, not 6.
		main.getPreferences(0).edit().putInt("times", 5).putLong("lastAssessDay", yesterday.getTimeInMillis()).commit();
		main.onClickAssess(null);
		assertTrue(org.robolectric.Shadows.shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("오늘 1번째 감명입니다."));
	}
}
