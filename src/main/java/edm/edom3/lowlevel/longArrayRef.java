package edm.edom3.lowlevel;

/**
 * Mutable box for a long array. value starts null.
 */
public class longArrayRef {
	
	/**
	 * The value
	 * @edm.type LONG[]
	 */
	public long[] value;
}
