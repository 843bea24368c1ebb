/*
 * Holds one CharacterTable row as public fields set straight from the constructor.
 * CharacterRecord.loadByPair, fillFrom and resolveStrokeCount read these fields to fill a record,
 * so renaming one means changing those copies too.
 */
package app.table;

/**
 * One row of CharacterTable: a hanja with its reading and the values a name assessment reads. The
 * fields carry the same names as in CharacterRecord, which copies them.
 */
public class CharacterEntry {
	public CharacterEntry(String hangul, String initial, String soundElement, String soundYinYang, String hanja,
			String grade, Boolean isSurname, String element, int strokeCount, String meaning, String label)
	{
		this.hangul       = hangul;
		this.initial      = initial;
		this.soundElement = soundElement;
		this.soundYinYang = soundYinYang;
		this.hanja        = hanja;
		this.grade        = grade;
		this.isSurname    = isSurname;
		this.element      = element;
		this.strokeCount  = strokeCount;
		this.meaning      = meaning;
		this.label        = label;
	}

	// reading, initial, 발음오행, 발음음양, hanja, meaning grade (A..D), 자원오행, strokes, 훈음, label
	public String hangul, initial, soundElement, soundYinYang, hanja, grade, element;
	public Boolean isSurname;
	/**
	 * Boxed, but the constructor always sets it from an int, so an entry built here never has a
	 * null stroke count.
	 */
	public Integer strokeCount;
	public String meaning, label;
}
