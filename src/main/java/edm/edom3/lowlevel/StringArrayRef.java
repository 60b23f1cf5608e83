package edm.edom3.lowlevel;

/**
 * Mutable box for a String array. value starts null.
 */
public class StringArrayRef {
	
	/**
	 * The value
	 * @edm.type STRING[]
	 */
	public java.lang.String[] value;
}
