package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tSdaiJWhoIsOn. value starts null.
 */
public class tSdaiJWhoIsOnArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tSdaiJWhoIsOn[]
	 */
	public edm.edom3.lowlevel.tSdaiJWhoIsOn[] value;
}
