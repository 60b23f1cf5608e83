/*
 * Holds a tSdaiStreamContext reference as the context of an input stream.
 */
package edm.edom3.lowlevel;

public class tSdaiInputStream {
	
	/**
	 *  @edm.type C_REF
	 */
	public edm.edom3.lowlevel.tSdaiStreamContext context;
}
