package edm.edom3.lowlevel;

// placeholder structure definition

public class tSdaiStreamContext {

	/**
	 * Sole field; it is 0 after construction unless a caller sets it.
	 */
	public long dummy;

}
