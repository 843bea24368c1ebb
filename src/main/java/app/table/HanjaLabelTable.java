/*
 * Builds its labels once, when the class is first used, from HanjaTable, ElementTable, StrokeTable
 * and MeaningTable, so those tables must already cover every index.
 */
package app.table;

/**
 * The label the pickers list for each index 1..5474, slot 0 unused, built like the last column of
 * CharacterTable.loadEntries: hanja, 자원오행, strokes and 훈음, two spaces apart.
 */
public class HanjaLabelTable {
	public static String[] labels = new String[ReadingTable.readings.length];

	static {
		labels[0] = "X";
		// For example, the index of 崔 gives "崔  土  11  높을최". Pickers take substring(0, 1) of a
		// label as its hanja, so the hanja must stay first.
		for (int i = 1; i < labels.length; i++)
			labels[i] = HanjaTable.entries[i] + "  " + ElementTable.entries[i] + "  " + StrokeTable.values[i] + "  " + MeaningTable.entries[i];
	}
}
