package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tSdaiInputStream. value starts null.
 */
public class tSdaiInputStreamArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tSdaiInputStream[]
	 */
	public edm.edom3.lowlevel.tSdaiInputStream[] value;
}
