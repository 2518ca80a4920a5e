/*
 * Exercises CM by setting three entries, reading one back and printing two text forms, then
 * editing a clone to compare entries.
 */
import brilato.cm.CM;

public class CMExample {

	public static void main(String[] args) throws CloneNotSupportedException {
		CM cm = new CM(3);
		cm.setValue(0, 1, 0.7f);
		cm.setValue(1, 0, 0.3f);
		cm.setValue(0, 2, 0.456f);
		System.out.println("<0,2> = " + cm.getValue(0, 2));
		System.out.println(cm);
		System.out.println(cm.prettyFormat());
		// Only the clone is changed, so the next line shows whether the original's entry stays
		// 0.7.
		CM copy = cm.clone();
		copy.setValue(0, 1, 0.1f);
		System.out.println("copy <0,1> = " + copy.getValue(0, 1) + ", original <0,1> = " + cm.getValue(0, 1));
	}

}
