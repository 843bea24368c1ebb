/*
 * Holds one character of a name and fills it in one of three ways: by table index, by hanja alone,
 * or by hanja plus reading from SajuData.characterTable. The index arrays such as
 * ReadingTable.readings and HanjaTable.entries share one index, so a load reads the same slot from
 * each of them and all fields describe one hanja. Loads overwrite fields in place, so every holder
 * of the same record sees the change. The copy constructor gives a record whose later loads leave
 * the source untouched, because fields are reassigned rather than mutated.
 */
package app.table;

/**
 * Mutable holder for one character's fields; all fields are public and may be set directly.
 */
public class CharacterRecord {
	/**
	 * The argument order differs from CharacterEntry's constructor, with initial and grade last
	 * here, so positional calls must follow this list. SajuData.empty passes blanks, 0 and false.
	 */
	public CharacterRecord(String hangul, String soundElement, String soundYinYang, String hanja,
			String element, int strokeCount, String meaning, Boolean isSurname, String initial, String grade)
	{	
		this.hangul       = hangul;
		this.soundElement = soundElement;
		this.soundYinYang = soundYinYang;
		this.hanja        = hanja;
		this.element      = element;
		this.strokeCount  = strokeCount;
		this.meaning      = meaning;
		this.isSurname    = isSurname;
		this.initial      = initial;
		this.grade        = grade;
	}
	/**
	 * Field-by-field copy; the strings and boxed values are shared, not duplicated.
	 */
	public CharacterRecord(CharacterRecord s) {
		hangul       = s.hangul;
		soundElement = s.soundElement;
		soundYinYang = s.soundYinYang;
		hanja        = s.hanja;
		element      = s.element;
		strokeCount  = s.strokeCount;
		meaning      = s.meaning;
		isSurname    = s.isSurname;
		initial      = s.initial;
		grade        = s.grade;
	}
	/**
	 * grade and isSurname keep their current values.
	 */
	public void clear() {
		// The chained assignment gives all seven string fields the same empty string.
		// resolveStrokeCount tests for that blank with equals("").
		hangul = soundElement = soundYinYang = hanja
		       = element = meaning = initial = "";
		// A count of 0 makes CharacterViewBinder.bind leave the stroke view blank.
		strokeCount = 0;
	}
	// Table indices run from 1 to 5474.
	public void loadByIndex(int i) {
        // An index outside 1..5474 leaves every field unchanged; hanja and grade are never set
        // here.
        if (i > 0 && i <= 5474)
        {
        	// Every value comes from slot i of an index table. For example, the index of 崔 gives
        	// reading 최 and 11 strokes, as TablesTest checks.
        	hangul = ReadingTable.readings[i];
        	soundElement = SoundElementTable.entries[i];
        	soundYinYang = SoundYinYangTable.entries[i];
        	element = ElementTable.entries[i];
        	strokeCount = StrokeTable.values[i];
        	meaning = MeaningTable.entries[i];
        	isSurname = SurnameMarkTable.marks[i] == "o";
        	initial = InitialTable.entries[i];
        }
	}
	public void loadByHanja(String hname) {
		// Starts at 1 because slot 0 of every table holds the placeholder "X", not a hanja. A null
		// hname throws NullPointerException on the first comparison.
		int i = 1;
		// Linear scan. If hname is absent, i ends at 5475 and the range check skips the update.
		while (i <= 5474 && !hname.equals(HanjaTable.entries[i])) {
		    i++;
        }
		if (i > 0 && i <= 5474) {
			hangul = ReadingTable.readings[i];
        	soundElement = SoundElementTable.entries[i];
        	soundYinYang = SoundYinYangTable.entries[i];
        	// Unlike loadByIndex, this also sets hanja.
        	hanja = HanjaTable.entries[i];
        	element = ElementTable.entries[i];
        	strokeCount = StrokeTable.values[i];
        	meaning = MeaningTable.entries[i];
        	isSurname = SurnameMarkTable.marks[i] == "o";
        	initial = InitialTable.entries[i];
		}
	}
	/**
	 * Unlike loadByHanja, this reads CharacterTable rows, so it also sets grade, and the reading
	 * narrows the match as well as the hanja.
	 */
	public void loadByPair(String hname, String sname) {
		// The first entry matching both hanja and hangul wins; with no match nothing changes.
		for (CharacterEntry entry : SajuData.characterTable.entries) {
			// For example, loadByPair("崔", "최") sets grade B, 11 strokes and element 土.
			if (entry.hanja.equals(hname) && entry.hangul.equals(sname)) {
				initial      = entry.initial;
                hangul       = entry.hangul;
                soundYinYang = entry.soundYinYang;
                grade        = entry.grade;
                hanja        = entry.hanja;
                meaning      = entry.meaning;
                isSurname    = entry.isSurname;
                soundElement = entry.soundElement;
                element      = entry.element;
                strokeCount  = entry.strokeCount;
                break;
            }
        }
	}
	/**
	 * Copies every field of the row, grade included, with no lookup. A null entry throws
	 * NullPointerException.
	 */
	public void fillFrom(CharacterEntry entry) {
		hangul = entry.hangul;
		soundElement = entry.soundElement;
		hanja = entry.hanja;
		soundYinYang = entry.soundYinYang;
		element = entry.element;
		strokeCount = entry.strokeCount;
		meaning = entry.meaning;
		isSurname = entry.isSurname;
		initial = entry.initial;
		grade = entry.grade;
	}
	/**
	 * Takes strokeCount from the first entry with the same hanja; an empty hanja skips the search.
	 * soundElement is filled only when it is empty.
	 */
	public void resolveStrokeCount() {
		// equals is called on hanja, so a null hanja throws here; SajuData.empty and clear leave
		// it as "" instead.
		if (!hanja.equals("")) {
			for (CharacterEntry kc : SajuData.characterTable.entries) {
				if (kc.hanja.equals(hanja)) {
					strokeCount = kc.strokeCount;
					// Only a blank soundElement is replaced, so a value set earlier, for example
					// by loadByIndex, is kept.
					if (soundElement.equals(""))
						soundElement = kc.soundElement ;
					break;
				}
			}
		}
	}
	
	public String hangul, soundElement, soundYinYang, hanja, element;
	/**
	 * Boxed Integer. CharacterViewBinder.bind unboxes it, so it must not be left null.
	 */
	public Integer strokeCount;
	public String meaning, initial, grade;
	public Boolean isSurname;
}
