/*
 * Mutable holder whose single field carries a tSdaiStreamContext array by reference.
 */
package edm.edom3.lowlevel;

public class tSdaiStreamContextArrayRef {

	public tSdaiStreamContext[] value;

}
