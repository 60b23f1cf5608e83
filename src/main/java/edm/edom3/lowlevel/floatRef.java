package edm.edom3.lowlevel;

/**
 * Mutable box for a single float. value starts at 0.0f.
 */
public class floatRef {
	
	/**
	 * The value
	 * @edm.type FLOAT
	 */
	public float value;
}
