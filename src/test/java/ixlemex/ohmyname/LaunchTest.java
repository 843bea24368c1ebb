package ixlemex.ohmyname;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launcherOpensBirthDataFirst() {
		OhMyName21 main = Robolectric.buildActivity(OhMyName21.class).setup().get();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(OhMyName1.class.getName(), next.getComponent().getClassName());
	}
}
