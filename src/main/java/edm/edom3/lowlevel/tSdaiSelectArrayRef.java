/*
 * Mutable holder whose single field lets a tSdaiSelect array be swapped through a shared
 * reference.
 */
package edm.edom3.lowlevel;

public class tSdaiSelectArrayRef {

	public tSdaiSelect[] value;

}
