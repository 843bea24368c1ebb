/*
 * Checks the derived hanja tables against known characters: indices come from
 * SajuData.hanjaLookup, then each index table is read at that index. assertSame is used where
 * callers compare with ==, proving the stored values are the shared literal constants and not
 * merely equal text. The tests also cover CharacterRecord.loadByPair against CharacterTable rows,
 * the byReading surname lists, and ErrorCode's success rule.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.pelralia.error.ErrorCode;

import org.junit.Test;

public class TablesTest {
	static int index(String hanja) {
		return SajuData.hanjaLookup.indexOf(hanja);
	}

	@Test
	public void derivedValuesAreTheLiteralsTheCallersCompareWith() {
		// 崔 reads 최, whose initial ㅊ and vowel ㅚ give the ㅅㅈㅊ constant and 陽.
		int i = index("崔");
		assertEquals("崔", HanjaTable.entries[i]);
		assertEquals("최", ReadingTable.readings[i]);
		assertSame("ㅊ", InitialTable.entries[i]);
		assertSame("\uf90a", SoundElementTable.entries[i]);
		assertSame("陽", SoundYinYangTable.entries[i]);
		// 珉 (민, vowel ㅣ) falls in the 中 group and 俊 (준, vowel ㅜ) in 陰.
		assertSame("中", SoundYinYangTable.entries[index("珉")]);
		assertSame("陰", SoundYinYangTable.entries[index("俊")]);
		// 金 and 李 check the ㄱ (木) and ㄹ (火) groups; 李 is stored under the reading 리.
		assertSame("木", SoundElementTable.entries[index("金")]);
		assertSame("火", SoundElementTable.entries[index("李")]);
	}

	@Test
	public void strokesAndSurnameMarks() {
		assertEquals(11, StrokeTable.values[index("崔")]);
		assertEquals(7, StrokeTable.values[index("李")]);
		assertEquals("리", ReadingTable.readings[index("李")]);
		assertEquals(7, StrokeTable.values[index("江")]);
		assertEquals(4, StrokeTable.values[index("四")]);
		// strokesOf goes through indexOf, so it must agree with reading the table directly.
		assertEquals(4, SajuData.hanjaLookup.strokesOf("四"));
		assertSame("o", SurnameMarkTable.marks[index("崔")]);
		assertSame("o", SurnameMarkTable.marks[index("李")]);
		// A non-surname carries an empty mark rather than null.
		assertEquals("", SurnameMarkTable.marks[index("珉")]);
		// Labels join hanja, element, strokes and meaning with two spaces, which PickerTest splits
		// on.
		assertEquals("崔  土  11  높을최", HanjaLabelTable.labels[index("崔")]);
		assertEquals("珉  \uf90a  10  아름다운돌민", HanjaLabelTable.labels[index("珉")]);
	}

	@Test
	public void characterTableHoldsEveryInitialAndListsSurnamesByReading() {
		CharacterRecord r = SajuData.empty();
		r.loadByPair("崔", "최");
		// loadByPair also sets grade, which none of the index tables holds.
		assertEquals("B 11 土", r.grade + " " + r.strokeCount + " " + r.element);
		r.loadByPair("珉", "민");
		assertEquals("珉 10 水 中", r.hanja + " " + r.strokeCount + " " + r.soundElement + " " + r.soundYinYang);
		assertTrue(SajuData.characterTable.byReading.get("최").get(0).startsWith("崔"));
		assertTrue(SajuData.characterTable.byReading.get("김").stream().anyMatch(l -> l.startsWith("金")));
		for (String label : SajuData.characterTable.byReading.get("민")) assertSame(label, "o", SurnameMarkTable.marks[index(label.substring(0, 1))]);
		// 珉 has no surname mark, so it is absent from the 민 surname list even though that list
		// exists.
		assertFalse(SajuData.characterTable.byReading.get("민").stream().anyMatch(l -> l.startsWith("珉")));
	}

	@Test
	public void errorCodeZeroIsSuccess() {
		assertTrue(new ErrorCode(0, "ok").isSuccess());
		assertTrue(new ErrorCode(6, "failed").isFailure());
	}
}
