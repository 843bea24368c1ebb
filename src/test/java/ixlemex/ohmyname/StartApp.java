/*
 * This is a smoke run, not a check: it asserts nothing. It fails only if an activity throws while
 * being built, if the class named by the started intent can't be loaded, or if the PNG can't be
 * written.
 */
package ixlemex.ohmyname;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a user does (README): the saju stand-in, then the launcher OhMyName21 and the
 * screen it opens. Prints each screen's texts and saves the last one to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		TestSupport.startSajuService();
		Activity shown = Robolectric.buildActivity(OhMyName21.class).setup().get();
		show(shown);
		// Only the first started activity is followed. It is built from that same intent, so it
		// sees the launcher's extras.
		Intent next = shadowOf(shown).getNextStartedActivity();
		if (next != null) {
			shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			show(shown);
		}
		save(shown, "target/screen.png");
	}

	public static void show(Activity a) {
		System.out.println("== " + a.getClass().getSimpleName() + ": " + a.getTitle());
		print(a.getWindow().getDecorView(), "");
	}

	/**
	 * Hidden views are skipped along with all their children. A Spinner prints only its selected
	 * item, in brackets, and its item views are not walked. The indent is passed on unchanged, so
	 * the output stays flat.
	 */
	static void print(View v, String indent) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof Spinner && ((Spinner) v).getSelectedItem() != null) System.out.println(indent + "[" + ((Spinner) v).getSelectedItem() + "]");
		else if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(indent + ((TextView) v).getText());
		if (v instanceof ViewGroup && !(v instanceof Spinner))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent);
	}

	public static void save(Activity a, String file) throws Exception {
		// Runs pending layout and posted updates so the picture shows the final state.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		View root = a.getWindow().getDecorView();
		// Uses the decor view's laid-out size. createBitmap throws when the width or height is
		// zero, as when the window was never laid out.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		// Areas the views leave undrawn come out white instead of transparent.
		bitmap.eraseColor(Color.WHITE);
		root.draw(new Canvas(bitmap));
		// The target folder must already exist, because FileOutputStream does not create folders.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
