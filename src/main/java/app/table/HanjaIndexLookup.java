/*
 * Maps a hanja to its table index by trying two maps in turn, then uses that index into
 * StrokeTable.values to give stroke counts.
 */
package app.table;

public class HanjaIndexLookup {

    // Looks the symbol up in the primary table, then the fallback table; 0 if absent from both.
    public int indexOf(String symbol) {
        // The primary table wins when both hold the symbol, and a stored 0 looks the same as
        // absent.
        Integer value = HanjaIndexTable.codes.get(symbol);
        if (value == null) {
            Integer value2 = CharacterCodeTable.codeByChar.get(symbol);
            if (value2 != null) {
                return value2;
            }
            return 0;
        }
        return value;
    }

    // Strokes of the symbol's hanja; 0 if it is in neither table.
    public int strokesOf(String symbol) {
        // indexOf returns either a mapped index or 0, so this read stays inside the array; an
        // unknown symbol reads the unused first slot.
        return StrokeTable.values[indexOf(symbol)];
    }
}
