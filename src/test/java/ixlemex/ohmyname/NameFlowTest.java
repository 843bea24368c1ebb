/*
 * Walks the real user flow across screens under Robolectric. The main screen OhMyName21 starts
 * picker screens for a result; the tests open each picker from the recorded intent, act in it, and
 * hand its result back with closed. The pickers write into static SajuData records and their
 * results carry little, so the main screen's text is where a picker's change shows. Calling
 * resetModel partway through a test and then building a new OhMyName21 checks that choices were
 * stored, not just held in memory.
 */
package ixlemex.ohmyname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.table.SajuData;

@RunWith(RobolectricTestRunner.class)
public class NameFlowTest {
	@Before
	public void setUp() throws Exception {
		TestSupport.startSajuService();
		TestSupport.resetModel();
		SajuTest.askSaju("1990", "5", "15", "10", "30", R.id.radioMale, R.id.radioSolar, false);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	// Opens the screen the caller started for a result, as the system would.
	static <T extends Activity> T opened(Activity caller, Class<T> cls) {
		// Takes the for-result record, then drains the same launch from the plain started queue so
		// that a later getNextStartedActivity sees only newer launches.
		ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
		shadowOf(caller).getNextStartedActivity();
		assertEquals(cls.getName(), started.intent.getComponent().getClassName());
		// The replayed intent carries the caller's extras, such as isName1 for PopupName1.
		T screen = Robolectric.buildActivity(cls, started.intent).setup().get();
		return screen;
	}

	// Hands the screen's result back to the caller, as the system would when it finishes.
	static void closed(Activity caller, Activity screen) {
		// A picker that returned without finishing fails here instead of going unnoticed.
		assertTrue(screen.isFinishing());
		Intent started = screen.getIntent();
		// receiveResult delivers the screen's code and data to the caller's onActivityResult,
		// matched by the started intent.
		shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	static void confirm(android.app.Dialog dialog) {
		((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work the click posted, such as the dialog's listener and
		// any launch it makes.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void pick(Activity a, int spinnerId, String startsWith) {
		Spinner s = a.findViewById(spinnerId);
		// Scans every item and keeps the last label that starts with the prefix; for example, "남궁"
		// selects the two-character surname entry.
		for (int i = 0; i < s.getCount(); i++) if (s.getItemAtPosition(i).toString().startsWith(startsWith)) s.setSelection(i);
		// The failure message names the item actually selected when no label matched.
		assertTrue(s.getSelectedItem() + " for " + startsWith, s.getSelectedItem().toString().startsWith(startsWith));
	}

	static void chooseSurname(OhMyName21 main, String reading, String hanja) {
		main.findViewById(R.id.tableRowSung).performClick();
		PopupSung popup = opened(main, PopupSung.class);
		popup.nameInput.setText(reading);
		pick(popup, R.id.s0hj, hanja);
		popup.applyOnClick0(null);
		closed(main, popup);
	}

	static void chooseName(OhMyName21 main, int rowId, String reading, String hanja) {
		// setText fires PopupName1's watcher, which fills the spinner with that reading's hanja
		// before pick runs.
		main.findViewById(rowId).performClick();
		PopupName1 popup = opened(main, PopupName1.class);
		popup.nameInput.setText(reading);
		pick(popup, R.id.s0hj, hanja);
		popup.applyOnClick0(null);
		closed(main, popup);
	}

	@Test
	public void surnameIsChosenByReadingAndComesBackAfterARestart() throws Exception {
		OhMyName21 main = Robolectric.buildActivity(OhMyName21.class).setup().get();
		// The second choice replaces the first, so the restart below must show 金 with 8 strokes.
		chooseSurname(main, "최", "崔");
		assertEquals("崔", text(main, R.id.n0hj));
		assertEquals("11", text(main, R.id.n0sk));
		chooseSurname(main, "김", "金");
		assertEquals("김", text(main, R.id.n0hg));

		// Clears the static model, so the restarted screen must take what it shows from stored
		// data.
		TestSupport.resetModel();
		OhMyName21 restarted = Robolectric.buildActivity(OhMyName21.class).setup().get();
		assertEquals("金", text(restarted, R.id.n0hj));
		assertEquals("8", text(restarted, R.id.n0sk));
	}

	@Test
	public void twoCharacterSurnameIsChosenAssessedAndComesBackAfterARestart() throws Exception {
		OhMyName21 main = Robolectric.buildActivity(OhMyName21.class).setup().get();
		// checkBox2 switches the main screen to the two-character surname rows.
		main.findViewById(R.id.checkBox2).performClick();
		main.findViewById(R.id.tableRowBoksung1).performClick();
		PopupBoksung popup = opened(main, PopupBoksung.class);
		// This picker lists whole two-character surnames, so no reading is typed.
		pick(popup, R.id.s0hj, "남궁");
		popup.applyOnClick0(null);
		closed(main, popup);
		assertEquals("남 南 9 궁 宮 10", text(main, R.id.n00hg) + " " + text(main, R.id.n00hj) + " " + text(main, R.id.n00sk)
				+ " " + text(main, R.id.n01hg) + " " + text(main, R.id.n01hj) + " " + text(main, R.id.n01sk));
		chooseName(main, R.id.tableRowName1, "민", "珉");
		chooseName(main, R.id.tableRowName2, "준", "俊");
		// Confirming the count dialog starts OhMyName3, which is then built from the main screen's
		// queue.
		confirm(assess(main));
		OhMyName3 result = Robolectric.buildActivity(OhMyName3.class, shadowOf(main).getNextStartedActivity()).setup().get();
		assertEquals("남 궁", text(result, R.id.n00hg) + " " + text(result, R.id.n01hg));
		assertEquals("이름 南宮珉俊(남궁민준)을 저장하기", text(result, R.id.saveThisName));

		TestSupport.resetModel();
		OhMyName21 restarted = Robolectric.buildActivity(OhMyName21.class).setup().get();
		// Accepts either sign of restored state: the checkbox coming back checked, or the reloaded
		// first surname record.
		assertTrue(restarted.checkBox2.isChecked() || SajuData.boksung1.hanja.equals("南"));
		assertEquals("남 南 궁 宮", text(restarted, R.id.n00hg) + " " + text(restarted, R.id.n00hj) + " " + text(restarted, R.id.n01hg) + " " + text(restarted, R.id.n01hj));
	}

	@Test
	public void nameCharactersArePickedClearedAndTheLastRowHidesForAOneCharacterName() throws Exception {
		OhMyName21 main = Robolectric.buildActivity(OhMyName21.class).setup().get();
		chooseSurname(main, "최", "崔");
		chooseName(main, R.id.tableRowName1, "민", "珉");
		chooseName(main, R.id.tableRowName2, "준", "俊");
		assertEquals("珉 俊", text(main, R.id.n1hj) + " " + text(main, R.id.n2hj));

		// A long click asks whether to clear the last character; confirming empties its hanja
		// view.
		main.findViewById(R.id.tableRowName2).performLongClick();
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("", text(main, R.id.n2hj));

		// checkBox1 switches to a one-character name: the second row hides and the first row's
		// label becomes plain 이름.
		main.findViewById(R.id.checkBox1).performClick();
		assertEquals(android.view.View.GONE, main.findViewById(R.id.tableRowName2).getVisibility());
		assertEquals("이름", text(main, R.id.n1));
	}

	static AlertDialog assess(OhMyName21 main) {
		// Returns the latest dialog, which may be an older one if onClickAssess only showed a
		// toast.
		main.onClickAssess(null);
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void assessmentCountsFreeUsesSavesAndReopensNames() throws Exception {
		OhMyName21 main = Robolectric.buildActivity(OhMyName21.class).setup().get();
		// Missing parts are reported in order (surname, then first character, then last), each by
		// a toast with no launch.
		main.onClickAssess(null);
		assertEquals("이름 성자를 넣어야 감명을 할 수 있습니다.", ShadowToast.getTextOfLatestToast());
		chooseSurname(main, "최", "崔");
		main.onClickAssess(null);
		assertEquals("이름 첫자를 넣어야 감명을 할 수 있습니다.", ShadowToast.getTextOfLatestToast());
		chooseName(main, R.id.tableRowName1, "민", "珉");
		main.onClickAssess(null);
		assertEquals("이름 끝자를 넣어야 감명을 할 수 있습니다.", ShadowToast.getTextOfLatestToast());
		chooseName(main, R.id.tableRowName2, "준", "俊");

		// Five free assessments a day: each dialog shows its count, and confirming it launches the
		// result screen.
		for (int n = 1; n <= 5; n++) {
			AlertDialog free = assess(main);
			assertTrue(shadowOf(free).getMessage().toString().contains("오늘 " + n + "번째 감명입니다."));
			confirm(free);
			assertEquals(OhMyName3.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		// The sixth dialog shows the over-limit message, and confirming it launches nothing.
		AlertDialog over = assess(main);
		assertTrue(shadowOf(over).getMessage().toString().contains("무료 감명횟수가 초과되었습니다."));
		confirm(over);
		assertNull(shadowOf(main).getNextStartedActivity());

		// Built directly because the over-limit dialog started no screen; the model still holds
		// 崔珉俊.
		OhMyName3 result = Robolectric.buildActivity(OhMyName3.class, new Intent().putExtra("from", "make")).setup().get();
		assertEquals("이름 崔珉俊(최민준)을 저장하기", text(result, R.id.saveThisName));
		result.onClickSave(null);
		assertEquals("현재 저장된 이름은  1개  입니다.", text(result, R.id.savedNameNum));
		// The main screen's saved count updates as well, without the screen being rebuilt.
		assertEquals("현재 저장된 이름은  1개  입니다.", text(main, R.id.savedNameNum21));

		result.onClickList(null);
		OhMyName4 list = Robolectric.buildActivity(OhMyName4.class).setup().get();
		ListView names = list.findViewById(R.id.list);
		assertEquals("崔 珉 俊 ( 최 민 준 )", names.getAdapter().getItem(0));
		// Changes name1 to 旻 so that the item click below must restore the saved 珉.
		chooseName(main, R.id.tableRowName1, "민", "旻");
		shadowOf(names).performItemClick(0);
		assertEquals("珉", SajuData.name1.hanja);
		// Reopening a saved name starts OhMyName3 with from set to save.
		assertEquals("save", shadowOf(list).getNextStartedActivity().getStringExtra("from"));
		// Changes name1 again to show that the checked-item button also restores 珉.
		chooseName(main, R.id.tableRowName1, "민", "旻");
		names.setItemChecked(0, true);
		list.mOnClick(list.findViewById(R.id.result));
		assertEquals("珉", SajuData.name1.hanja);
		assertEquals(OhMyName3.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

		// A long press on the only saved name deletes it after confirmation, which empties both
		// the list and its count label.
		names.getOnItemLongClickListener().onItemLongClick(names, null, 0, 0);
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(0, names.getAdapter().getCount());
		assertEquals("현재 저장된  이름은  없습니다.", text(list, R.id.savedNameNum));
	}
}
