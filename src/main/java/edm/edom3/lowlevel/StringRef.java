package edm.edom3.lowlevel;

/**
 * Mutable box for a single String. value starts null.
 */
public class StringRef {
	
	/**
	 * The value
	 * @edm.type STRING
	 */
	public java.lang.String value;
}
