package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tEdmiDate. value starts null.
 */
public class tEdmiDateArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tEdmiDate[]
	 */
	public edm.edom3.lowlevel.tEdmiDate[] value;
}
