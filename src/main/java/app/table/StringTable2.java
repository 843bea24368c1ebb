package app.table;

import java.util.Map;

/**
 * The hanja of each index 1..5474, slot 0 unused: the inverse of LookupTable4.codes (1..3000) and
 * CharacterCodeTable.codeByChar (3001..5474), built when the class is first used.
 */
public class StringTable2 {
	public static String[] charTable = new String[5475];

	static {
		charTable[0] = "X";
		for (Map.Entry<String, Integer> e : LookupTable4.codes.entrySet()) charTable[e.getValue()] = e.getKey();
		for (Map.Entry<String, Integer> e : CharacterCodeTable.codeByChar.entrySet()) charTable[e.getValue()] = e.getKey();
	}
}
