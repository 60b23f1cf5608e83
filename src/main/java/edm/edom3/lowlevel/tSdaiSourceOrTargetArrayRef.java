/*
 * Mutable holder whose single field carries a tSdaiSourceOrTarget array by reference.
 */
package edm.edom3.lowlevel;

public class tSdaiSourceOrTargetArrayRef {

	public tSdaiSourceOrTarget[] value;

}
