package app.table;

import android.widget.TextView;

public class SajuViewBinder {
	public SajuViewBinder(TextView h, TextView s, TextView sg, TextView w, TextView sb) {
		hangulView = h;
		nameView = s;
		labelView = sg;
		strokeView = w;
		sajuView = sb;
	}
	
	/**
	 * strokeCount must be non-null because the comparison unboxes it; a count of 0 shows as blank.
	 */
	public void bind(SajuRecord s) {
		hangulView.setText(s.sungHangul);
		nameView.setText(s.name);
		labelView.setText(s.sungLabel);
		strokeView.setText(s.strokeCount > 0 ? s.strokeCount.toString() : "");
		sajuView.setText(s.sajuHangul);
	}
	
	public TextView hangulView;
	public TextView nameView;
	public TextView labelView;
	public TextView strokeView;
	public TextView sajuView;
}
