package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tSdaiAttrHashTable. value starts null.
 */
public class tSdaiAttrHashTableArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tSdaiAttrHashTable[]
	 */
	public edm.edom3.lowlevel.tSdaiAttrHashTable[] value;
}
