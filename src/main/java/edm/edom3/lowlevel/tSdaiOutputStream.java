/*
 * Holds a tSdaiStreamContext reference as the context of an output stream.
 */
package edm.edom3.lowlevel;

public class tSdaiOutputStream {
	
	/**
	 *  @edm.type C_REF
	 */
	public edm.edom3.lowlevel.tSdaiStreamContext context;
}
