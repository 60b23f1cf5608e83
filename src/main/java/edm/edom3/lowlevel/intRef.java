package edm.edom3.lowlevel;

/**
 * Mutable box for a single int. value starts at 0.
 */
public class intRef {
	
	/**
	 * The value
	 * @edm.type INT
	 */
	public int value;
}
