/*
 * Declares one method for objects to report their EDMContext, which may throw EdmiException.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMContextDependent {
  EDMContext getContext() throws EdmiException;
}
