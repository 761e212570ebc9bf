package an.PercentX;

public class GRandom {

	// Gibt eine zufällige Zahl von 0 bis numberRange zurück.
	public static int getRandom(int numberRange) {
		// Returns 0 to numberRange inclusive because the product is rounded, e.g. 0.97 * 10 = 9.7
		// becomes 10.
		return (int) Math.round(Math.random() * (numberRange));
	}

}
