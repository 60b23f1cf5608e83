package edm.edom3.lowlevel;

/**
 * Mutable box for a char array. value starts null.
 */
public class charArrayRef {
	
	/**
	 * The value
	 * @edm.type STRING[]
	 */
	public char[] value;
}
