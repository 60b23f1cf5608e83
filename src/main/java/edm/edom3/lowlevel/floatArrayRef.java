package edm.edom3.lowlevel;

/**
 * Mutable box for a float array. value starts null.
 */
public class floatArrayRef {
	
	/**
	 * The value
	 * @edm.type FLOAT[]
	 */
	public float[] value;
}
