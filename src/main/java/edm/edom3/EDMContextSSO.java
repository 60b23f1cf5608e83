/*
 * Extends the context contract with two login families, loginSSO and loginKeyStone, taking a
 * handle alone, with a password, or with a URL and authId; in loginKeyStone the URL comes before
 * the handle.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMContextSSO extends EDMContext 
{

	void loginSSO(String handle) 
	throws EdmiException;

	void loginSSO(String handle, String password) 
	throws EdmiException;

	void loginSSO(String handle, String ticketUrl , long authId) 
	throws EdmiException;

	
	void loginKeyStone(String handle) 
	throws EdmiException;

	void loginKeyStone(String handle, String password) 
	throws EdmiException;

	void loginKeyStone(String liberty_url, String handle , long authId)
	throws EdmiException;
	
}
