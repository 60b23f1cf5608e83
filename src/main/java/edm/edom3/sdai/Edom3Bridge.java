/*
 * Keeps one shared bridge holding one remote EDMContext, and creates both lazily on first request.
 * connect, disconnect and getSdaiContext all go through getSDAI, so whichever is called first
 * opens the context. An EdmiException from context creation reaches callers as an SdaiException.
 */
package edm.edom3.sdai;

import edm.edom3.EDMContext;
import edm.edom3.EDMInterface;
import edm.edom3.exception.EdmiException;
import edm.jx3.iso10303.sdai.SdaiException;

public class Edom3Bridge {
	

	private static Edom3Bridge s_Edom3Bridge = null;
	
	/**
	 * Returns the instance of SDAI Bridge
	 * 
	 * @return Edom3Bridge
	 */
	public static Edom3Bridge getEdom3Bridge() {
		if (null == s_Edom3Bridge) {
			s_Edom3Bridge = new Edom3Bridge();
		}
		return s_Edom3Bridge;
	}
	
	
	private EDMContext m_SdaiContext = null;

	public EDMContext getSDAI() throws SdaiException {
		
		try {
			
			// The context is created once and reused, and nothing here clears it, so later calls
			// return the same context even after logout.
			if (null == this.m_SdaiContext) {
				m_SdaiContext = EDMInterface.createRemoteContext("jx3_Uberness");
			}
			
			return m_SdaiContext;
		} catch (EdmiException ex) {
			throw new SdaiException(ex);
		}
		
	}
	
	
	public void disconnect() throws SdaiException {
		
		try {
			getSDAI().logout();
		} catch (EdmiException ex) {
			throw new SdaiException(ex);
		}

	}
	
	/**
	 * Returns 0 on success; a login failure propagates as an EdmiException.
	 */
	public long connect(String userName, String groupName, String password) throws EdmiException {
		getSDAI().login(userName, groupName, password);	
		
		return 0;
	}
	
	
	public EDMContext getSdaiContext() throws SdaiException {
		return getSDAI();
	}
	
	
	
}
