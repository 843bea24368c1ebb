package app.table;

/**
 * Mutable holder for one character's fields; all fields are public and may be set directly.
 */
public class SajuRecord {
	public SajuRecord(String sHangul, String sHanja, String oh, String name,
			String saju, int stroke, String sName, Boolean ym, String sexL, String fcmt)
	{	
		sungHangul  = sHangul;
		sungHanja   = sHanja;
		ohaeng      = oh;
		this.name   = name;
		sajuHangul  = saju;
		strokeCount = stroke;
		sungLabel    = sName;
		yinYang     = ym;
		relation     = sexL;
		extra       = fcmt;
	}
	/**
	 * Field-by-field copy; the strings and boxed values are shared, not duplicated.
	 */
	public SajuRecord(SajuRecord s) {
		sungHangul  = s.sungHangul;
		sungHanja   = s.sungHanja;
		ohaeng      = s.ohaeng;
		name        = s.name;
		sajuHangul  = s.sajuHangul;
		strokeCount = s.strokeCount;
		sungLabel   = s.sungLabel;
		yinYang     = s.yinYang;
		relation    = s.relation;
		extra       = s.extra;
	}
	/**
	 * extra and yinYang keep their current values.
	 */
	public void clear() {
		sungHangul  = sungHanja = ohaeng = name
		            = sajuHangul = sungLabel = relation = "";
		strokeCount = 0;
	}
	// Table indices run from 1 to 5474.
	public void loadByIndex(int i) {
        // An index outside 1..5474 leaves every field unchanged; name and extra are never set
        // here.
        if (i > 0 && i <= 5474)
        {
        	sungHangul = HangulLookupTable.lookupTable[i];
        	sungHanja = CharTable.entries[i];
        	ohaeng = StringTable.stringTable[i];
        	sajuHangul = LookupTable.entries[i];
        	strokeCount = LookupTable2.values[i];
        	sungLabel = StringTable3.entries[i];
        	yinYang = (GenderMarkTable.marks[i] == "o") ? true : false;
        	relation = LookupTable3.labels[i];
        }
	}
	public void loadByHangul(String hname) {
		int i = 1;
		// Linear scan. If hname is absent, i ends at 5475 and the range check skips the update.
		while (i <= 5474 && !hname.equals(StringTable2.charTable[i])) {
		    i++;
        }
		if (i > 0 && i <= 5474) {
			sungHangul = HangulLookupTable.lookupTable[i];
        	sungHanja = CharTable.entries[i];
        	ohaeng = StringTable.stringTable[i];
        	// Unlike loadByIndex, this also sets name.
        	name = StringTable2.charTable[i];
        	sajuHangul = LookupTable.entries[i];
        	strokeCount = LookupTable2.values[i];
        	sungLabel = StringTable3.entries[i];
        	yinYang = (GenderMarkTable.marks[i] == "o") ? true : false;
        	relation = LookupTable3.labels[i];
		}
	}
	public void loadByPair(String hname, String sname) {
		// The first entry matching both name and sungHangul wins; with no match nothing changes.
		for (CharacterEntry entry : SajuData.characterTable.entries) {
			if (entry.name.equals(hname) && entry.sungHangul.equals(sname)) {
				relation    = entry.relation;
                sungHangul  = entry.sungHangul;
                ohaeng      = entry.ohaeng;
                extra       = entry.extra;
                name        = entry.name;
                sungLabel   = entry.sungLabel;
                yinYang     = entry.yinYang;
                sungHanja   = entry.sungHanja;
                sajuHangul  = entry.sajuHangul;
                strokeCount = entry.strokeCount;
                break;
            }
        }
	}
	public void fillFrom(CharacterEntry s) {
		sungHangul = s.sungHangul;
		sungHanja = s.sungHanja;
		name = s.name;
		ohaeng = s.ohaeng;
		sajuHangul = s.sajuHangul;
		strokeCount  = s.strokeCount;
		sungLabel = s.sungLabel;
		yinYang = s.yinYang;
		relation = s.relation;
		extra = s.extra;
	}
	/**
	 * Takes strokeCount from the first entry with the same name; an empty name skips the search.
	 * sungHanja is filled only when it is empty.
	 */
	public void resolveStrokeCount() {
		if (!name.equals("")) {
			for (CharacterEntry kc : SajuData.characterTable.entries) {
				if (kc.name.equals(name)) {
					strokeCount = kc.strokeCount;
					if (sungHanja.equals(""))
						sungHanja = kc.sungHanja ;
					break;
				}
			}
		}
	}
	
	public String sungHangul, sungHanja, ohaeng, name, sajuHangul;
	public Integer strokeCount;
	public String sungLabel, relation, extra;
	public Boolean yinYang;
}
