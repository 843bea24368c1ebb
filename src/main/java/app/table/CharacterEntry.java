package app.table;

/**
 * One row of CharacterTable: a hanja with its reading and the values a name assessment reads. The
 * fields carry the same names as in SajuRecord, which copies them.
 */
public class CharacterEntry {
	public CharacterEntry(String sHangul, String initial, String sound, String yinYangMark, String hanja,
			String grade, Boolean surname, String element, int stroke, String meaning, String label)
	{
		sungHangul  = sHangul;
		relation    = initial;
		sungHanja   = sound;
		ohaeng      = yinYangMark;
		name        = hanja;
		extra       = grade;
		yinYang     = surname;
		sajuHangul  = element;
		strokeCount = stroke;
		sungLabel   = meaning;
		this.label  = label;
	}

	// reading, initial, 발음오행, 발음음양, hanja, meaning grade (A..D), 자원오행, strokes, 훈음, label
	public String sungHangul, relation, sungHanja, ohaeng, name, extra, sajuHangul;
	public Boolean yinYang;
	public Integer strokeCount;
	public String sungLabel, label;
}
