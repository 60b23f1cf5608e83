/*
 * Declares one access entry: whom it covers (a role or a user or group), the manager that owns it,
 * and its readable, settable rights value.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMAccess extends EDMContextDependent {
    EDMAccessManager getAccessManager() throws EdmiException;
    boolean isAccessFor() throws EdmiException;
    long getRole() throws EdmiException;
    EDMUserOrGroup getUserOrGroup() throws EdmiException;
    long getAccessRights() throws EdmiException;
    void setAccessRights( long rights ) throws EdmiException;
}
