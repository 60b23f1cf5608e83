/*
 * Wraps an array of tSdaiAttrHashTableProperties records in one public field.
 */
package edm.edom3.lowlevel;

public class tSdaiAttrHashTablePropertiesArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tSdaiAttrHashTableProperties[]
	 */
	public edm.edom3.lowlevel.tSdaiAttrHashTableProperties[] value;
}
