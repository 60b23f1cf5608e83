package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tSdaiLicenseInfo. value starts null.
 */
public class tSdaiLicenseInfoArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tSdaiLicenseInfo[]
	 */
	public edm.edom3.lowlevel.tSdaiLicenseInfo[] value;
}
