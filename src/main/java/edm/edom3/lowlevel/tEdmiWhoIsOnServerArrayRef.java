package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tEdmiWhoIsOnServer. value starts null.
 */
public class tEdmiWhoIsOnServerArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tEdmiWhoIsOnServer[]
	 */
	public edm.edom3.lowlevel.tEdmiWhoIsOnServer[] value;
}
