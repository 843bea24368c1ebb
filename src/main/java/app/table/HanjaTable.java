/*
 * Builds the array with one pass over each map, writing every key into the slot its value names.
 */
package app.table;

import java.util.Map;

/**
 * The hanja of each index 1..5474, slot 0 unused: the inverse of HanjaIndexTable.codes (1..3000) and
 * CharacterCodeTable.codeByChar (3001..5474), built when the class is first used.
 */
public class HanjaTable {
	/**
	 * Sized from ReadingTable.readings, so every index in either map must be below that length or
	 * the static block throws.
	 */
	public static String[] entries = new String[ReadingTable.readings.length];

	static {
		entries[0] = "X";
		for (Map.Entry<String, Integer> e : HanjaIndexTable.codes.entrySet()) entries[e.getValue()] = e.getKey();
		// This loop runs second, so if both maps give the same index, the fallback map's hanja is
		// the one kept.
		for (Map.Entry<String, Integer> e : CharacterCodeTable.codeByChar.entrySet()) entries[e.getValue()] = e.getKey();
	}
}
