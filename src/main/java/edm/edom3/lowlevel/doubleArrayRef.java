package edm.edom3.lowlevel;

/**
 * Mutable box for a double array. value starts null.
 */
public class doubleArrayRef {
	
	/**
	 * The value
	 * @edm.type DOUBLE[]
	 */
	public double[] value;
}
