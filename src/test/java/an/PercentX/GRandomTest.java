/*
 * Checks over a thousand draws that GRandom.getRandom(3) returns only values from 0 to 3, both
 * ends included.
 */
package an.PercentX;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GRandomTest {

	@Test
	public void staysWithinZeroAndRangeInclusive() {
		for (int i = 0; i < 1000; i++) {
			int r = GRandom.getRandom(3);
			assertTrue(String.valueOf(r), r >= 0 && r <= 3);
		}
	}
}
