/*
 * Checks navigation only: the main screen first launches the birth-data screen, and both screens
 * open Help, whose text includes the good-name section.
 */
package ixlemex.ohmyname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launcherOpensBirthDataFirst() {
		// setup runs the whole lifecycle, so the launch of OhMyName1 has already been recorded.
		OhMyName21 main = Robolectric.buildActivity(OhMyName21.class).setup().get();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(OhMyName1.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void helpOpensFromBothScreens() {
		OhMyName21 main = Robolectric.buildActivity(OhMyName21.class).setup().get();
		main.onClickHelp(null);
		OhMyName1 birth = Robolectric.buildActivity(OhMyName1.class).setup().get();
		birth.mknOnClick(null);
		for (android.app.Activity a : new android.app.Activity[] {main, birth}) {
			Intent help;
			// Skips earlier launches, such as the birth-data screen, until the Help intent
			// appears. If the queue runs out first, getNextStartedActivity returns null and the
			// test fails with a NullPointerException.
			do help = shadowOf(a).getNextStartedActivity(); while (!help.getComponent().getClassName().equals(Help.class.getName()));
			// Replays the recorded intent to build Help, as the system would.
			Help screen = Robolectric.buildActivity(Help.class, help).setup().get();
			assertTrue(((TextView) screen.findViewById(R.id.help)).getText().toString().contains("[좋은이름이란]"));
		}
	}
}
