/*
 * JUnit tests for CM's starting values, reset, two-decimal rounding, refusal of bad sizes, values
 * and pairs, its two text forms and clone independence; every test builds its own instance.
 */
package brilato.cm;

import static org.junit.Assert.*;

import org.junit.Test;

public class CMTest {

	/**
	 * Passes only when the call throws IllegalArgumentException; a normal return fails the test.
	 */
	private static void assertRefused(Runnable call) {
		try {
			call.run();
			fail("not refused");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void createsEveryPreferenceOneAndInitializeSetsThemBack() {
		CM cm = new CM(2);
		assertArrayEquals(new Float[][] { { 1f, 1f }, { 1f, 1f } }, cm.getCM());
		cm.setValue(0, 1, 0.3f);
		cm.initialize();
		assertEquals(1f, cm.getValue(0, 1), 0);
		// Size zero yields an empty array.
		assertEquals(0, new CM(0).getCM().length);
		assertRefused(() -> new CM(-1));
	}

	@Test
	public void setsValuesFromZeroToOneKeptToTwoDecimals() {
		CM cm = new CM(3);
		// 0.456 must come back as 0.46, rounded rather than cut off.
		cm.setValue(0, 2, 0.456f);
		cm.setValue(1, 0, 0f);
		cm.setValue(2, 1, 1f);
		assertArrayEquals(new Float[][] { { 1f, 1f, 0.46f }, { 0f, 1f, 1f }, { 1f, 1f, 1f } }, cm.getCM());
		assertRefused(() -> cm.setValue(0, 1, 1.01f));
		assertRefused(() -> cm.setValue(0, 1, -0.01f));
	}

	@Test
	public void refusesPairsOutOfRangeOnSetAndGet() {
		CM cm = new CM(2);
		assertRefused(() -> cm.setValue(2, 0, 0.5f));
		assertRefused(() -> cm.setValue(0, -1, 0.5f));
		assertRefused(() -> cm.getValue(0, 2));
		assertRefused(() -> cm.getValue(-1, 0));
	}

	@Test
	public void writesAsTextAndAsTable() {
		CM cm = new CM(2);
		cm.setValue(0, 1, 0.5f);
		// Rows are joined by a colon, entries by commas; the table has no newline after its last
		// row.
		assertEquals("1.0,0.5:1.0,1.0", cm.toString());
		assertEquals(" | 1.0\t| 0.5\t|\n | 1.0\t| 1.0\t|", cm.prettyFormat());
	}

	@Test
	public void cloneChangesDoNotReachTheOriginal() throws CloneNotSupportedException {
		CM cm = new CM(2);
		cm.setValue(1, 0, 0.25f);
		CM copy = cm.clone();
		copy.setValue(1, 0, 0.75f);
		assertEquals(0.25f, cm.getValue(1, 0), 0);
		assertEquals(0.75f, copy.getValue(1, 0), 0);
	}

}
