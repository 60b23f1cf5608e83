/*
 * Group of users with add, remove and test of membership, a listing of all members, and a settable
 * description; create, delete and identity come from EDMUserOrGroup.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMGroup extends EDMUserOrGroup
{
	void addMember(EDMUser user) throws EdmiException;
	void removeMember(EDMUser user) throws EdmiException;
	boolean hasMember(EDMUser user) throws EdmiException;
	EDMUser[] getAllMembers() throws EdmiException;
	String getDescription() throws EdmiException;
	void setDescription(String description) throws EdmiException;
}
