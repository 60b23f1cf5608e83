package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tSdaiOutputStream. value starts null.
 */
public class tSdaiOutputStreamArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tSdaiOutputStream[]
	 */
	public edm.edom3.lowlevel.tSdaiOutputStream[] value;
}
