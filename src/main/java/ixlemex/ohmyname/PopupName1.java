/*
 * Picker screen for one name character. onCreate picks which shared SajuData record to edit from
 * the isName1 extra, and every edit of the reading field rebuilds the spinner from the labels
 * whose reading matches exactly. Setting the field to the current reading in onCreate fires the
 * watcher once, so the list opens already filled with the record's present hanja preselected.
 * applyOnClick0 loads the chosen hanja into that same record in place and finishes with RESULT_OK,
 * so the caller learns of the choice through SajuData rather than through the result intent.
 */
package ixlemex.ohmyname;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import app.table.ReadingTable;
import app.table.HanjaLabelTable;
import app.table.SajuData;
import app.table.CharacterRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a name character: typing its reading lists its hanja, and apply fills the first
 * (isName1) or the last character of the name.
 */
public class PopupName1 extends Activity {

	public EditText nameInput;
	public Spinner nameSpinner;
	/**
	 * This is the SajuData.name1 or name2 object itself, not a copy, so loading into it changes
	 * what every other screen reads.
	 */
	public CharacterRecord target;

	public TextWatcher nameWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Reads the whole field rather than s, so only text equal to one full reading lists
			// anything; partial input gives the placeholder.
			String reading = nameInput.getText().toString();
			List<String> names = new ArrayList<String>();
			int wantpos = 0;
			for (int i = 1; i < ReadingTable.readings.length; i++) {
				if (!reading.equals(ReadingTable.readings[i])) continue;
				// Labels start with their hanja, so the first character is compared with the
				// record's hanja. A match sets the selection to that label's position; otherwise
				// the selection stays 0.
				if (HanjaLabelTable.labels[i].substring(0, 1).equals(target.hanja)) wantpos = names.size();
				names.add(HanjaLabelTable.labels[i]);
			}
			// An empty list gets one placeholder item so the spinner always has something
			// selected; applyOnClick0 recognises and ignores it.
			if (names.isEmpty()) names.add(" === 한자 목록 ===");
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
					PopupName1.this, android.R.layout.simple_spinner_item, names);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			nameSpinner.setAdapter(adapter);
			nameSpinner.setSelection(wantpos);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popup_sung);
		// Defaults to true, so an intent without the extra edits the first character.
		boolean isName1 = getIntent().getBooleanExtra("isName1", true);
		target = isName1 ? SajuData.name1 : SajuData.name2;

		nameSpinner = (Spinner) findViewById(R.id.s0hj);
		nameInput = (EditText) findViewById(R.id.e0hg);
		nameInput.addTextChangedListener(nameWatcher);
		// This must come after addTextChangedListener so that this setText fills the spinner.
		nameInput.setText(target.hangul);
		setTitle(isName1 ? "이름 첫자를 결정합니다." : "이름 끝자를 결정합니다.");
	}

	public void applyOnClick0(View v) {
		Object selected = nameSpinner.getSelectedItem();
		// Null covers an empty spinner, and the placeholder has no hanja to load.
		if (selected == null || selected.toString().equals(" === 한자 목록 ===")) return;

		// loadByHanja takes the first table index holding this hanja, so the typed reading plays
		// no part here, and grade keeps its previous value.
		target.loadByHanja(selected.toString().substring(0, 1));
		// The extra "1" is all the result carries; the choice itself is already in the shared
		// record.
		setResult(Activity.RESULT_OK, new Intent().putExtra("num_result", "1"));
		finish();
	}
}
