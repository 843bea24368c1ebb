/*
 * Maps the initial position from InitialTable.initialOf to a sound element through BY_INITIAL,
 * whose order follows InitialTable.INITIALS position by position.
 */
package app.table;

/**
 * 발음오행 of the reading's initial at each index 1..5474, slot 0 unused: ㄱㅋ 木, ㄴㄷㄹㅌ 火, ㅇㅎ 土,
 * ㅅㅈㅊ 金 (the compatibility form \uf90a), ㅁㅂㅍ 水, a doubled initial as its plain one. Callers
 * compare the values with ==, so each is a literal constant.
 */
public class SoundElementTable {
	/**
	 * For example, 최 has initial position 14 (ㅊ), and BY_INITIAL[14] is the ㅅㅈㅊ group's constant,
	 * which TablesTest checks with assertSame.
	 */
	public static final String[] BY_INITIAL = {"木", "木", "火", "火", "火", "火", "水", "水", "水", "\uf90a",
			"\uf90a", "土", "\uf90a", "\uf90a", "\uf90a", "木", "火", "水", "土"};

	public static String[] entries = new String[ReadingTable.readings.length];

	static {
		entries[0] = "X";
		for (int i = 1; i < entries.length; i++) entries[i] = BY_INITIAL[InitialTable.initialOf(ReadingTable.readings[i])];
	}
}
