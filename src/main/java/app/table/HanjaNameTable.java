package app.table;

/**
 * The label the pickers list for each index 1..5474, slot 0 unused, built like the last column of
 * CharacterTable.loadEntries2: hanja, 자원오행, strokes and 훈음, two spaces apart.
 */
public class HanjaNameTable {
	public static String[] names = new String[HangulLookupTable.lookupTable.length];

	static {
		names[0] = "X";
		for (int i = 1; i < names.length; i++)
			names[i] = StringTable2.charTable[i] + "  " + LookupTable.entries[i] + "  " + LookupTable2.values[i] + "  " + StringTable3.entries[i];
	}
}
