/*
 * Instance extension adding a lookup of the step id of an instance.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMInstanceTools extends edm.edom3.EDMInstance {
	int getStepIdOfInstance() throws EdmiException;
}
