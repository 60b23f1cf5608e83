package edm.edom3.lowlevel;

/**
 * Mutable box for a single char. value starts at the null character.
 */
public class charRef {
	
	/**
	 * The value
	 * @edm.type STRING
	 */
	public char value;
}
