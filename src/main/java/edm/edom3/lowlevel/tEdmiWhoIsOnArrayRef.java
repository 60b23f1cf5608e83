package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tEdmiWhoIsOn. value starts null.
 */
public class tEdmiWhoIsOnArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tEdmiWhoIsOn[]
	 */
	public edm.edom3.lowlevel.tEdmiWhoIsOn[] value;
}
