/*
 * Writes a CharacterRecord's reading, hanja, meaning, stroke count and element into five TextViews
 * fixed at construction. Call bind again after each load to refresh the views.
 */
package app.table;

import android.widget.TextView;

public class CharacterViewBinder {
	public CharacterViewBinder(TextView hangul, TextView hanja, TextView meaning, TextView strokes, TextView element) {
		hangulView = hangul;
		hanjaView = hanja;
		meaningView = meaning;
		strokeView = strokes;
		elementView = element;
	}
	
	/**
	 * strokeCount must be non-null because the comparison unboxes it; a count of 0 shows as blank.
	 */
	public void bind(CharacterRecord record) {
		hangulView.setText(record.hangul);
		hanjaView.setText(record.hanja);
		meaningView.setText(record.meaning);
		// A count of 11 shows as "11"; the 0 of an empty record shows nothing rather than "0".
		strokeView.setText(record.strokeCount > 0 ? record.strokeCount.toString() : "");
		elementView.setText(record.element);
	}
	
	public TextView hangulView;
	public TextView hanjaView;
	public TextView meaningView;
	public TextView strokeView;
	public TextView elementView;
}
