package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tSdaiCheckinOrCheckout. value starts null.
 */
public class tSdaiCheckinOrCheckoutArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tSdaiCheckinOrCheckout[]
	 */
	public edm.edom3.lowlevel.tSdaiCheckinOrCheckout[] value;
}
