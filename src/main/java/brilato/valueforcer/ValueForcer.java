package brilato.valueforcer;

public class ValueForcer {

	/**
	 * Refuses a negative number
	 */

	public static void notNegative(int number) {
		if (number < 0)
			throw new IllegalArgumentException(number + " is negative");
	}

	/**
	 * Refuses a value outside [minimum, maximum], both bounds included
	 */

	public static void notOutOfRange(Number value, Number minimum, Number maximum) {
		// Compared as doubles so mixed Number types work; a value equal to either bound passes.
		if (value.doubleValue() < minimum.doubleValue() || value.doubleValue() > maximum.doubleValue())
			throw new IllegalArgumentException(value + " is out of range [" + minimum + ", " + maximum + "]");
	}

}
