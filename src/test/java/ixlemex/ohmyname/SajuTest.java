package ixlemex.ohmyname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.table.SajuData;

@RunWith(RobolectricTestRunner.class)
public class SajuTest {
	/**
	 * Only the first start binds the service; later starts are ignored, so all tests share one
	 * server. Resetting the model stops one test's saju from satisfying another test's checks.
	 */
	@Before
	public void setUp() throws Exception {
		TestSupport.startSajuService();
		TestSupport.resetModel();
	}

	/**
	 * Every item whose text equals value gets selected, so the last match wins. If nothing
	 * matches, the spinner keeps its current item and the test goes on without any error.
	 */
	static void choose(Activity a, int id, String value) {
		Spinner s = a.findViewById(id);
		for (int i = 0; i < s.getCount(); i++) if (s.getItemAtPosition(i).equals(value)) s.setSelection(i);
	}

	/**
	 * Returns once the screen is finishing or a toast is showing, or after the wait gives up.
	 */
	static OhMyName1 askSaju(String y, String m, String d, String h, String min, int sexId, int calendarId, boolean leap) throws Exception {
		OhMyName1 a = Robolectric.buildActivity(OhMyName1.class).setup().get();
		choose(a, R.id.year, y);
		choose(a, R.id.month, m);
		choose(a, R.id.day, d);
		choose(a, R.id.hour, h);
		choose(a, R.id.min, min);
		a.findViewById(sexId).performClick();
		a.findViewById(calendarId).performClick();
		a.checkBox1.setChecked(leap);
		String before = SajuData.dateIn;
		// Clearing dateIn lets a null afterwards show that this press stored no answer.
		SajuData.dateIn = null;
		a.findViewById(R.id.button1).performClick();
		// Robolectric runs posted main-looper work only when it is idled. Without this wait, the
		// assertions would see the state before the answer arrived.
		TestSupport.awaitMainLooper(() -> a.isFinishing() || ShadowToast.getLatestToast() != null);
		// On a rejected or failed fetch, the earlier value is restored, so dateIn reads as it did
		// before the press.
		if (SajuData.dateIn == null) SajuData.dateIn = before;
		return a;
	}

	@Test
	public void solarDateGivesItsPillarsAndTheMainScreenShowsThem() throws Exception {
		// First launch: the main screen opens the birth screen and shows what it returns.
		OhMyName21 main = Robolectric.buildActivity(OhMyName21.class).setup().get();
		// The intent is kept so that the birth screen's result can be handed back to this exact
		// request.
		android.content.Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
		OhMyName1 a = askSaju("2000", "1", "1", "12", "0", R.id.radioMale, R.id.radioSolar, false);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		// 2000-01-01 falls before 입춘, with the sun near 280°, so the year pillar is 1999's: 1995
		// mod 10 = 5 gives 己 and 1995 mod 12 = 3 gives 卯. The hour pillar uses (12+1)/2 = 6, which
		// gives 午.
		assertEquals("己卯 丙子 戊午 戊午", SajuData.saju);
		assertEquals("기묘 병자 무오 무오", SajuData.sajuHangul);
		// These are the counts of 木火土金水 over the eight characters: 卯; 丙 午 午; 己 戊 戊; none; 子.
		assertEquals("1 3 3 0 1", SajuData.ohang1 + " " + SajuData.ohang2 + " " + SajuData.ohang3 + " " + SajuData.ohang4 + " " + SajuData.ohang5);

		// This hands the result back as if the birth screen had returned, so the main screen fills
		// its fields from it.
		shadowOf(main).receiveResult(started, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
		assertEquals("양력 2000년 1월 1일 12시 0분 태어난 남자", ((TextView) main.findViewById(R.id.birthd)).getText().toString());
		assertEquals("己卯 丙子 戊午 戊午\n기묘 병자 무오 무오", ((TextView) main.findViewById(R.id.saju)).getText().toString());
		// A new main screen must show the saved birth data without asking again. Its text has
		// another form than the one shown right after the result (with 에 and a line break), so
		// both paths are checked.
		OhMyName21 restarted = Robolectric.buildActivity(OhMyName21.class).setup().get();
		assertEquals("양력 2000년 1월 1일 12시 0분에\n태어난 남자", ((TextView) restarted.findViewById(R.id.birthd)).getText().toString());

		// Reopening the birth screen prefills what was saved.
		OhMyName1 again = Robolectric.buildActivity(OhMyName1.class).setup().get();
		// The spinners start at the saved values, not at their defaults.
		assertEquals("2000", again.year.getSelectedItem());
		assertEquals("12", again.hour.getSelectedItem());
	}

	@Test
	public void lunarLeapMonthIsTurnedIntoItsSolarDay() throws Exception {
		// 음력 2023년 윤2월 1일 is 2023-03-22: 癸卯 year, 乙卯 month, 己卯 day, 甲子 hour.
		askSaju("2023", "2", "1", "0", "30", R.id.radioFemale, R.id.radioLunar, true);
		assertEquals("ok", SajuData.dateIn);
		// The day stem is 己, index 5. Hour 0 gives branch (0+1)/2 = 0, 子, and stem (5 % 5 × 2 + 0)
		// % 10 = 0, 甲.
		assertEquals("癸卯 乙卯 己卯 甲子", SajuData.saju);
		// The birth text keeps the lunar input with 윤, not the solar day it was turned into.
		assertEquals("음력 2023년 윤2월 1일 0시 30분 태어난 여자", SajuData.birthDate);

		OhMyName1 again = Robolectric.buildActivity(OhMyName1.class).setup().get();
		assertTrue(again.radioLunar.isChecked() && again.radioFemale.isChecked() && again.checkBox1.isChecked());
		assertEquals("2", again.month.getSelectedItem());
	}

	@Test
	public void impossibleDateOrAFailedFetchShowsTheToastAndTheButtonAgain() throws Exception {
		OhMyName1 a = askSaju("2001", "2", "30", "9", "0", R.id.radioMale, R.id.radioSolar, false);
		assertEquals("올바른 날짜를 입력하세요.", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, a.findViewById(R.id.button1).getVisibility());
		// askSaju put dateIn back to the reset "no", and moving on is refused with this toast.
		a.daumOnClick(null);
		assertEquals("사주를 정해야 다음으로 넘어갑니다.", ShadowToast.getTextOfLatestToast());

		// The service can't be reached (a proxy on a closed port).
		ShadowToast.reset();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "9");
		try {
			a.findViewById(R.id.button1).performClick();
			TestSupport.awaitMainLooper(() -> ShadowToast.getLatestToast() != null);
		} finally {
			// These properties are JVM-wide, so they are cleared even if the click throws;
			// otherwise later tests could not reach the service.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
		// A failed connection gives the same toast as an impossible date, so the user cannot tell
		// the two apart.
		assertEquals("올바른 날짜를 입력하세요.", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, a.findViewById(R.id.button1).getVisibility());
		assertEquals(View.INVISIBLE, a.progressBar.getVisibility());
	}
}
