/*
 * Classifies each index by the vowel of its reading's first syllable, found with the same Unicode
 * arithmetic as InitialTable.initialOf.
 */
package app.table;

/**
 * 발음음양 of the reading's vowel at each index 1..5474, slot 0 unused: ㅏㅐㅑㅒㅗㅘㅙㅚㅛ 陽,
 * ㅓㅔㅕㅖㅜㅝㅞㅟㅠ 陰, ㅡㅢㅣ 中. Callers compare the values with ==, so each is a literal constant.
 */
public class SoundYinYangTable {
	// One per vowel in Unicode order ㅏ ㅐ ㅑ ㅒ ㅓ ㅔ ㅕ ㅖ ㅗ ㅘ ㅙ ㅚ ㅛ ㅜ ㅝ ㅞ ㅟ ㅠ ㅡ ㅢ ㅣ.
	public static final String[] BY_VOWEL = {"陽", "陽", "陽", "陽", "陰", "陰", "陰", "陰", "陽", "陽", "陽",
			"陽", "陽", "陰", "陰", "陰", "陰", "陰", "中", "中", "中"};

	public static String[] entries = new String[ReadingTable.readings.length];

	static {
		entries[0] = "X";
		// Taking mod 588 removes the initial and dividing by 28 removes the final. For 최, 8540 %
		// 588 = 308 and 308 / 28 = 11, which is ㅚ, so the value is 陽.
		for (int i = 1; i < entries.length; i++)
			entries[i] = BY_VOWEL[(ReadingTable.readings[i].charAt(0) - 0xac00) % (21 * 28) / 28];
	}
}
