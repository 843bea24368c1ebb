/*
 * Shows the help screen: onCreate inflates the help layout and sets the title, and the screen
 * keeps no state and returns no result.
 */
package ixlemex.ohmyname;

import android.app.Activity;
import android.os.Bundle;

/**
 * 도움말: how to use the app, and [좋은이름이란], what the assessment checks.
 */
public class Help extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		setTitle("도움말");
	}
}
