package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tSdaiFileMapping. value starts null.
 */
public class tSdaiFileMappingArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tSdaiFileMapping[]
	 */
	public edm.edom3.lowlevel.tSdaiFileMapping[] value;
}
