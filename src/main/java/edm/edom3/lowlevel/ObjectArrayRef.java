package edm.edom3.lowlevel;

/**
 * Mutable box for an Object array. value starts null.
 */
public class ObjectArrayRef {
	
	/**
	 * The value
	 * @edm.type OBJECT
	 */
	public java.lang.Object[] value;
}
