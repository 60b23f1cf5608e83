package edm.edom3.lowlevel;

/**
 * Mutable box for a single Object. value starts null.
 */
public class ObjectRef {
	
	/**
	 * The value
	 * @edm.type OBJECT
	 */
	public java.lang.Object value;
}
