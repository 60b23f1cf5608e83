package edm.edom3.lowlevel;

/**
 * Mutable box for an int array. value starts null.
 */
public class intArrayRef {
	
	/**
	 * The value
	 * @edm.type INT[]
	 */
	public int[] value;
}
