/*
 * Holds an n-by-n matrix of Float preferences between alternatives, with every cell set to 1 at
 * construction. setValue checks each entry's value and indices, then rounds it to two decimals.
 * Values are read back one at a time or as the live array. They can be printed compactly, with ':'
 * between rows and ',' between columns, or as a tab-aligned table, and clone makes a deep copy.
 */
package brilato.cm;

import brilato.valueforcer.ValueForcer;

public class CM implements Cloneable {

	public static final float MAXIMUM_VALUE = 1;
	public static final float MINIMUM_VALUE = 0;
	public static final char ROWS_SEPARATOR = ':';
	public static final char COLS_SEPARATOR = ',';

	private Float[][] preferences;
	private int numberOfAlternatives;

	public CM(int numberOfAlternatives) {
		// The array must exist before initialize writes to it, so this order is required.
		prepareStructureForNAlternatives(numberOfAlternatives);
		initialize();
	}

	private void prepareStructureForNAlternatives(int n) {
		ValueForcer.notNegative(n);
		this.numberOfAlternatives = n;
		this.preparePreferencesStructure();
	}

	private void preparePreferencesStructure() {
		this.preferences = new Float[this.numberOfAlternatives][this.numberOfAlternatives];
	}

	/**
	 * Sets all the values associated to a CM to its initial values
	 */

	public void initialize() {
		// Resets every cell to 1, the diagonal included, so calling it later discards all values
		// that were set.
		for (int row = 0; row < this.numberOfAlternatives; row++) {
			for (int col = 0; col < this.numberOfAlternatives; col++) {
				this.preferences[row][col] = 1f;
			}
		}
	}
	
	/**
	 * Sets the value of the preference <i,j> in a CM. The value must be a float
	 * between 0 and 1.
	 */

	public void setValue(int i, int j, Float value) {
		ValueForcer.notOutOfRange(value, MINIMUM_VALUE , MAXIMUM_VALUE);
		this.notInvalidPairOfAlternatives(i, j);

		// This rounds rather than truncates: 0.456 times 100 is 45.6, which rounds to 46 and is
		// stored as 0.46.
		this.preferences[i][j] = truncateToTwoDecimals(value);
	}
	
	private void notInvalidPairOfAlternatives(int i, int j) {
		ValueForcer.notOutOfRange(i, 0, this.numberOfAlternatives - 1);
		ValueForcer.notOutOfRange(j, 0, this.numberOfAlternatives - 1);
	}
	
	private static Float truncateToTwoDecimals(Float floatingPoint){
		// Math.round on a float returns an int, and dividing it by 100.0f gives back a float that
		// is autoboxed to Float.
		return Math.round(floatingPoint * 100.0f) / 100.0f; 
	}
	
	/**
	 * Returns the value associated to the preference <i,j> in the CM.
	 */

	public Float getValue(int i, int j) {

		this.notInvalidPairOfAlternatives(i, j);

		return this.preferences[i][j];
	}

	/**
	 * Returns the intern representation of the CM
	 */

	public Float[][] getCM() {
		// Returns the internal array itself, so writes through it skip the range check and
		// rounding done by setValue.
		return this.preferences;
	}

	/**
	 * Returns an String formed by the elements of the CM
	 */

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < preferences.length; i++) {
			// For example, a 2 by 2 matrix of ones gives "1.0,1.0:1.0,1.0", with no separator
			// after the last row.
			result.append(rowToString(i));
			if (i < preferences.length - 1) 
				result.append(ROWS_SEPARATOR);
		}
		return result.toString();
	}
	
	private StringBuilder rowToString(int row){
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < preferences[row].length; i++) {
			result.append(preferences[row][i]);
			if (i < preferences[row].length - 1) 
				result.append(COLS_SEPARATOR);
		}
		return result;
	}
	
	public String prettyFormat() {
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < preferences.length; i++) {
			result.append(rowToPrettyString(i));
			if (i < preferences.length - 1) 
				result.append("\n");
		}
		return result.toString();
	}
	
	private StringBuilder rowToPrettyString(int row){
		// Each row starts with " | " and each cell is followed by a tab and "|", giving " | 1.0\t|
		// 1.0\t|" for two ones.
		StringBuilder result = new StringBuilder(" | ");
		for (int i = 0; i < preferences[row].length; i++) {
			result.append(preferences[row][i]);
			result.append("\t|");
			if (i < preferences[row].length - 1) 
				result.append(" ");
		}
		return result;
	}

	@Override
	public CM clone() throws CloneNotSupportedException {
		// super.clone copies fields shallowly, so the array is replaced with a fresh copy to keep
		// the clone independent of this matrix.
		CM result = (CM) super.clone();
		result.preferences = clonePreferences();
		result.numberOfAlternatives = this.numberOfAlternatives;
		return result;
	}
	
	private Float[][] clonePreferences(){
		Float[][] result = new Float[this.preferences.length][];
		for(int i = 0; i < this.preferences.length; i ++){
			result[i] = clonePreferencesRow(i);
		}
		return result;
	}
	
	private Float[] clonePreferencesRow(int row){
		Float[] result = new Float[this.preferences[row].length];
		for(int i = 0; i < this.preferences[row].length; i ++){
			// Copies cell by cell and keeps null cells null.
			result[i]= this.preferences[row][i] == null ? null : new Float(this.preferences[row][i]);
		}
		return result;
	}

}
