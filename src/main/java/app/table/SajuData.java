package app.table;

/**
 * What the screens share: the birth data and saju from OhMyName1, the name being built on
 * OhMyName21 and its copies for OhMyName3, and the hanja tables. Each value has one field.
 */
public class SajuData {
	// "ok" once a saju is made or a saved member is loaded; "no" before, or for a date that doesn't exist.
	public static String dateIn = "no";
	public static String sex = "남자";
	public static String birthDate, saju, sajuHangul, ohang;
	// How many of the eight saju characters are 木, 火, 土, 金 and 水.
	public static String ohang1, ohang2, ohang3, ohang4, ohang5;

	public static boolean isBoksung, isOneCharName;
	public static CharacterRecord sung = empty(), boksung1 = empty(), boksung2 = empty(), name1 = empty(), name2 = empty();

	public static boolean savedIsBoksung, savedIsOneCharName;
	public static CharacterRecord savedSung, savedBoksung1, savedBoksung2, savedName1, savedName2;

	public static CharacterTable characterTable = new CharacterTable();
	public static HanjaIndexLookup hanjaLookup = new HanjaIndexLookup();

	static {
		characterTable.loadEntries();
		characterTable.loadIndexEntries();
	}

	public static CharacterRecord empty() {
		return new CharacterRecord("", "", "", "", "", 0, "", false, "", "");
	}
}
