package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMAccessManager extends EDMContextDependent {
    EDMInstance getInstance() throws EdmiException;
    EDMUser getObjectOwner() throws EdmiException;
    void setObjectOwner( EDMUser user ) throws EdmiException;
    EDMGroup getGroupOwner() throws EdmiException;
    void setGroupOwner( EDMGroup group ) throws EdmiException;
    void addAdministrator( EDMUserOrGroup userOrGroup ) throws EdmiException;
    void removeAdministrator( EDMUserOrGroup userOrGroup ) throws EdmiException;
    EDMAccess[] getAllAccessFor() throws EdmiException;
    EDMAccess getAccessFor( EDMUserOrGroup userOrGroup ) throws EdmiException;
    /**
     * Returns the EDMAccess entry it sets, so the caller need not follow up with getAccessFor.
     */
    EDMAccess setAccessFor( EDMUserOrGroup userOrGroup, long rights ) throws EdmiException;
    void removeAccessFor( EDMUserOrGroup userOrGroup ) throws EdmiException;
    EDMAccess getRoleAccess( long role ) throws EdmiException;
    long getRoleAccessRights( long role ) throws EdmiException;
    /**
     * The same role rights can also be read as a full EDMAccess through getRoleAccess.
     */
    void setRoleAccessRights( long role, long rights ) throws EdmiException;
    /**
     * Returns the allowable user access rights for the specified
     * user or group.  This access includes the effective roles and 
     * their associated access rights for the specified user or group.
     * 
     */
    EDMAccess getEffectiveAccess( EDMUserOrGroup userOrGroup ) throws EdmiException;
    /**
     * Takes no user or group, unlike getEffectiveAccess.
     */
    EDMAccess getMyAccess() throws EdmiException;
}
