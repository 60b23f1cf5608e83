package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tSdaiLogDescription. value starts null.
 */
public class tSdaiLogDescriptionArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tSdaiLogDescription[]
	 */
	public edm.edom3.lowlevel.tSdaiLogDescription[] value;
}
