package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.pelralia.error.ErrorCode;

import org.junit.Test;

public class TablesTest {
	static int index(String hanja) {
		return SajuData.hanjaLookup.lookupValue(hanja);
	}

	@Test
	public void derivedValuesAreTheLiteralsTheCallersCompareWith() {
		int i = index("崔");
		assertEquals("崔", StringTable2.charTable[i]);
		assertEquals("최", HangulLookupTable.lookupTable[i]);
		assertSame("ㅊ", LookupTable3.labels[i]);
		assertSame("\uf90a", CharTable.entries[i]);
		assertSame("陽", StringTable.stringTable[i]);
		assertSame("中", StringTable.stringTable[index("珉")]);
		assertSame("陰", StringTable.stringTable[index("俊")]);
		assertSame("木", CharTable.entries[index("金")]);
		assertSame("火", CharTable.entries[index("李")]);
	}

	@Test
	public void strokesAndSurnameMarks() {
		assertEquals(11, LookupTable2.values[index("崔")]);
		assertEquals(7, LookupTable2.values[index("李")]);
		assertEquals("리", HangulLookupTable.lookupTable[index("李")]);
		assertEquals(7, LookupTable2.values[index("江")]);
		assertEquals(4, LookupTable2.values[index("四")]);
		assertEquals(4, SajuData.strokeTable.strokesOf("四"));
		assertSame("o", GenderMarkTable.marks[index("崔")]);
		assertSame("o", GenderMarkTable.marks[index("李")]);
		assertEquals("", GenderMarkTable.marks[index("珉")]);
		assertEquals("崔  土  11  높을최", HanjaNameTable.names[index("崔")]);
		assertEquals("珉  \uf90a  10  아름다운돌민", HanjaNameTable.names[index("珉")]);
	}

	@Test
	public void characterTableHoldsEveryInitialAndListsSurnamesByReading() {
		SajuRecord r = SajuData.empty();
		r.loadByPair("崔", "최");
		assertEquals("B 11 土", r.extra + " " + r.strokeCount + " " + r.sajuHangul);
		r.loadByPair("珉", "민");
		assertEquals("珉 10 水 中", r.name + " " + r.strokeCount + " " + r.sungHanja + " " + r.ohaeng);
		assertTrue(SajuData.surnameTable.byReading.get("최").get(0).startsWith("崔"));
		assertTrue(SajuData.surnameTable.byReading.get("김").stream().anyMatch(l -> l.startsWith("金")));
		for (String label : SajuData.surnameTable.byReading.get("민")) assertSame(label, "o", GenderMarkTable.marks[index(label.substring(0, 1))]);
		assertFalse(SajuData.surnameTable.byReading.get("민").stream().anyMatch(l -> l.startsWith("珉")));
	}

	@Test
	public void errorCodeZeroIsSuccess() {
		assertTrue(new ErrorCode(0, "ok").isSuccess());
		assertTrue(new ErrorCode(6, "failed").isFailure());
	}
}
