package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tEdmiConnection. value starts null.
 */
public class tEdmiConnectionArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tEdmiConnection[]
	 */
	public edm.edom3.lowlevel.tEdmiConnection[] value;
}
