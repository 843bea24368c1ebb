/*
 * Gives the tests one service per JVM, a model reset to start values, and a bounded wait. The wait
 * returns silently when time runs out, so callers must assert the outcome themselves.
 */
package ixlemex.ohmyname;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.table.SajuData;
import sajuservice.SajuService;

import java.net.BindException;

/** Shared steps of the tests: the saju stand-in, a fresh shared model, waiting for the fetch. */
public class TestSupport {
	public static void startSajuService() throws Exception {
		try {
			// Any BindException is swallowed, including one for port 80 being taken or not
			// allowed. The tests then talk to whatever holds the port.
			SajuService.start(80);
		} catch (BindException alreadyRunning) {
		}
	}

	// SajuData's statics live as long as the test JVM's sandbox: each test starts from the app's start values.
	public static void resetModel() {
		SajuData.dateIn = "no";
		SajuData.sex = "남자";
		SajuData.birthDate = SajuData.saju = SajuData.sajuHangul = SajuData.ohang = null;
		SajuData.ohang1 = SajuData.ohang2 = SajuData.ohang3 = SajuData.ohang4 = SajuData.ohang5 = null;
		SajuData.isBoksung = SajuData.isOneCharName = false;
		SajuData.sung = SajuData.empty();
		SajuData.boksung1 = SajuData.empty();
		SajuData.boksung2 = SajuData.empty();
		SajuData.name1 = SajuData.empty();
		SajuData.name2 = SajuData.empty();
	}

	// Runs the main looper until the background saju fetch has posted its result and it was handled.
	public static void awaitMainLooper(java.util.function.BooleanSupplier done) throws InterruptedException {
		// Runs at most 200 rounds of 50 ms, about 10 s. The condition is tested before each sleep,
		// so a state that is already done returns at once.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
