/*
 * Checks PlotClass, which samples an expression in x from a start to an end value at a fixed step
 * and returns one float per sample. The expressions cover implied multiplication, powers,
 * brackets, named functions and pi. It also checks the sample count, that float drift near zero is
 * still read as a number, and the text that main prints.
 */
package an.PercentX;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class PlotClassTest {

	@Test
	public void plotSamplesALineAtEachStep() {
		// From -2 to 2 at step 1 gives five x values, and "2x" is read as 2 times x.
		assertArrayEquals(new float[] { -3, -1, 1, 3, 5 }, PlotClass.plot("2x+1", -2, 2, 1), 1e-6f);
	}

	@Test
	public void plotEvaluatesFunctionsBracketsAndPowers() {
		assertArrayEquals(new float[] { (float) Math.sin(-1), 0, (float) Math.sin(1) },
				PlotClass.plot("sin(x)", -1, 1, 1), 1e-6f);
		assertArrayEquals(new float[] { 1, (float) Math.E }, PlotClass.plot("exp(x)", 0, 1, 1), 1e-6f);
		assertArrayEquals(new float[] { 1, 0, 1, 4 }, PlotClass.plot("x^2+2x+1", -2, 1, 1), 1e-6f);
		assertArrayEquals(new float[] { 3, 0, -1 }, PlotClass.plot("(x+1)*(x-1)", -2, 0, 1), 1e-6f);
		assertArrayEquals(new float[] { 1, 3 }, PlotClass.plot("2*sin(x)+1", 0, (float) (Math.PI / 2),
				(float) (Math.PI / 2)), 1e-5f);
	}

	@Test
	public void plotTakesRoundedStepCountPlusOne() {
		// 20 / 0.1 gives 200 steps plus one sample, and 1 / 0.3 ≈ 3.33 rounds to 3 steps plus one,
		// giving 4.
		assertEquals(201, PlotClass.plot("x", -10, 10, 0.1f).length);
		assertEquals(4, PlotClass.plot("x", 0, 1, 0.3f).length);
	}

	/**
	 * Index 9 is the sample whose x should be zero; expecting 1 shows that a tiny sum printed in
	 * exponent form still evaluates.
	 */
	@Test
	public void plotSumsXInExponentNotation() {
		// -0.9 + 9 * 0.1 drifts to 5.9604645E-8.
		assertEquals(1, PlotClass.plot("x+1", -0.9f, 0.9f, 0.1f)[9], 1e-6f);
	}

	@Test
	public void plotForgetsTheFunctionBefore() {
		// Plotting an unreadable expression first must not leak into the next call's result.
		PlotClass.plot("abc", -1, 1, 1);
		assertArrayEquals(new float[] { 0, 1, 2 }, PlotClass.plot("x+1", -1, 1, 1), 1e-6f);
	}

	@Test
	public void berechnenEvaluatesThePreparedFunctionForOneX() throws Exception {
		// vorbereiten stores the expression once; berechnen then takes x as text, so 3 gives 9 −
		// π.
		PlotClass.vorbereiten("x^2-pi");
		assertEquals(9 - Math.PI, PlotClass.berechnen("3"), 1e-5);
	}

	@Test
	public void mainPrintsOneLinePerSample() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// System.out is captured to count main's lines and is put back in finally even if main
		// throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			PlotClass.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String[] lines = buffer.toString().split("\\R");
		// 201 sample lines, each prefixed with its index, plus one closing line with the time
		// taken.
		assertEquals(202, lines.length);
		assertEquals("200: 0.0", lines[200]);
		assertTrue(lines[201].startsWith("Zeit benötigt: "));
	}
}
