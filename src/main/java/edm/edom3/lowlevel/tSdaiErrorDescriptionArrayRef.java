package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tSdaiErrorDescription. value starts null.
 */
public class tSdaiErrorDescriptionArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tSdaiErrorDescription[]
	 */
	public edm.edom3.lowlevel.tSdaiErrorDescription[] value;
}
