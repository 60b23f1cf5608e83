package edm.edom3.lowlevel;

/**
 * Mutable box for a single double. value starts at 0.0.
 */
public class doubleRef {
	
	/**
	 * The value
	 * @edm.type DOUBLE
	 */
	public double value;
}
