/*
 * Derives each index's initial consonant from the first syllable of its reading, using Unicode
 * Hangul syllable arithmetic.
 */
package app.table;

/**
 * The initial consonant of the reading at each index 1..5474, slot 0 unused. Callers compare the
 * values with ==, so each is one of the literal constants below.
 */
public class InitialTable {
	public static final String[] INITIALS = {"ㄱ", "ㄲ", "ㄴ", "ㄷ", "ㄸ", "ㄹ", "ㅁ", "ㅂ", "ㅃ", "ㅅ",
			"ㅆ", "ㅇ", "ㅈ", "ㅉ", "ㅊ", "ㅋ", "ㅌ", "ㅍ", "ㅎ"};

	public static String[] entries = new String[ReadingTable.readings.length];

	static {
		entries[0] = "X";
		for (int i = 1; i < entries.length; i++) entries[i] = INITIALS[initialOf(ReadingTable.readings[i])];
	}

	// Position of the reading's initial in INITIALS; a Hangul syllable is 0xac00 + (initial * 21 + vowel) * 28 + final.
	public static int initialOf(String reading) {
		// Dividing by 21 * 28 = 588 drops the vowel and the final. For 최 (0xcd5c), (0xcd5c -
		// 0xac00) / 588 = 8540 / 588 = 14, and INITIALS[14] is ㅊ. Only a precomposed syllable
		// gives a position from 0 to 18.
		return (reading.charAt(0) - 0xac00) / (21 * 28);
	}
}
