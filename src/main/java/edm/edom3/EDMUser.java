package edm.edom3;

import edm.edom3.exception.EdmiException;

/**
 * User account with a settable full name, a password that can only be set, and a superuser check.
 */
public interface EDMUser extends EDMUserOrGroup
{
	String getFullName() throws EdmiException;
	void setFullName(String fullName) throws EdmiException;
	void setPassword(String password) throws EdmiException;
	boolean isSuperuser() throws EdmiException;
}
