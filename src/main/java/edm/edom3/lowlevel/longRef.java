package edm.edom3.lowlevel;

/**
 * Mutable box for one long, which lets a call return a count through a parameter. value starts at
 * 0.
 */
public class longRef {
	
	/**
	 * The value
	 * @edm.type LONG
	 */
	public long value;
}
