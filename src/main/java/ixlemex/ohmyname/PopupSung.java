/*
 * Surname picker backed by the shared SajuData state. Each edit of the reading looks up its label
 * list in characterTable.byReading and replaces the spinner's adapter. The spinner then selects
 * the label whose first character equals the current SajuData.sung.hanja. Applying copies the
 * matching CharacterEntry into SajuData.sung and saves its hanja and reading as the only row of
 * the sungs table. The watcher is attached before onCreate prefills the input, so a saved reading
 * populates the list at once.
 */
package ixlemex.ohmyname;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import app.table.CharacterEntry;
import app.table.CharacterTable;
import app.table.NameDbHelper;
import app.table.SajuData;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a surname: typing its reading fills the spinner with matching surname rows of SajuData.characterTable.
 */
public class PopupSung extends Activity {

	/**
	 * Two parts of the table are used: byReading maps a reading to its label list for the spinner,
	 * and entries is scanned on apply to find the entry whose label was chosen.
	 */
	public CharacterTable nameIndex = SajuData.characterTable;
	public EditText nameInput;
	public Spinner nameSpinner;

	public TextWatcher nameWatcher = new TextWatcher () {
		
		@Override
		public void afterTextChanged(Editable s) {
			Log.i("afterTextChanged", s.toString());
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			Log.i("beforeTextChanged", s.toString());
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			
			String name = nameInput.getText().toString();
			// only look up input that starts at or above the first Hangul syllable
			if (name == null || name.compareTo("가")<0) return;
			
			List<String> names = new ArrayList<String>();
			
			names = nameIndex.byReading.get(name);
			// If no surname has this reading, for example while a syllable is still being typed,
			// the previous adapter and selection stay in place.
			if (names == null) return;
			
			int wantpos = 0;
			// The loop keeps the last label whose first character matches the current surname
			// hanja, and falls back to position 0 when none match.
			for (String k : names) {
				if (k.substring(0, 1).equals( SajuData.sung.hanja )) wantpos = names.indexOf(k);
			}
			
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				    PopupSung.this, android.R.layout.simple_spinner_item, names);

			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			
			nameSpinner.setAdapter(adapter);
			nameSpinner.setSelection(wantpos);
		}
		
	};

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popup_sung);
		
		String[] items = new String[] { " === 성자 목록 ===" };		
		ArrayAdapter<String> adapter = 
				new ArrayAdapter<String> (this, android.R.layout.simple_spinner_item, items);		
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		

		nameSpinner = (Spinner) findViewById(R.id.s0hj); nameSpinner.setAdapter(adapter);
		nameInput = (EditText) findViewById(R.id.e0hg);
		nameInput.addTextChangedListener(nameWatcher);

		// Calling setText here fires onTextChanged, which fills the spinner for the saved reading
		// and preselects its hanja.
		if(!SajuData.sung.hangul.equals("")) nameInput.setText( SajuData.sung.hangul );		
		setTitle("성을 결정합니다.");
	}

	public void applyOnClick0(View v) {
		Object selected = nameSpinner.getSelectedItem();
		
		if (selected == null) return;
		
		String selname = selected.toString();
		if (selname == " === 성자 목록 ===") return;
			    	
    	// The first entry with an equal label wins. If none matches, SajuData.sung is left
    	// unchanged but is still written to the table below.
    	for (CharacterEntry t : nameIndex.entries) {
    		if (t.label.equals(selname)) { SajuData.sung.fillFrom(t); break; }
    	}

    	try {
	        SQLiteOpenHelper h = new NameDbHelper(this);
	        SQLiteDatabase db = h.getWritableDatabase();
	        // Deleting before inserting keeps a single saved surname row. Failures are ignored,
	        // and the result is still RESULT_OK.
	        db.delete("sungs", null, null);
	        db.execSQL("INSERT INTO sungs VALUES(?,?)", new Object[] { SajuData.sung.hanja, SajuData.sung.hangul });
	        db.close(); h.close();
    	} catch (Exception e) { }

    	setResult(Activity.RESULT_OK, new Intent());
    	finish();
	}
	
    
}
