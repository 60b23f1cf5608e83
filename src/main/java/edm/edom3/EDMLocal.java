/*
 * Single-user entry point whose static helpers forward to the local session manager from SLServer
 * to get the active context, find a context by name, or log out all contexts. It also lazily
 * creates a shared expression logger. Context creation and library loading come from EDMInterface.
 */
package edm.edom3;

import edm.edom3.context.CLocalSessionManager;
import edm.edom3.exception.EdmiException;
import edm.edom3.implementation.CEDMExpressionsLog;
import edm.edom3.implementation.SLServer;

/**
 * Entry class for single user EDM language embedding
 */
public final class EDMLocal extends EDMInterface  
{
	public static CLocalSessionManager getUserSessionManager() throws EdmiException
	{
		return SLServer.getUserSessionManager();
	}
	
    public static EDMContext getActiveContext() throws EdmiException
    {
        return getUserSessionManager().getActiveContext();
    }
    
    public static EDMLocalContext getContext(String contextName) throws EdmiException
    {
        // The cast raises ClassCastException if the named context is not an EDMLocalContext.
        return (EDMLocalContext)getUserSessionManager().getContext(contextName);
    }
    
    public static void logoutAll(String password) throws Exception
    {
        getUserSessionManager().logoutAll(password);
    }

	/**
	 * Built on the first getEDMExpressionLog call from the server login context, then reused.
	 */
	private static EDMLogger s_expressionLog = null;
    public static EDMLogger getEDMExpressionLog() throws EdmiException {
		if (s_expressionLog == null) {
			s_expressionLog = new CEDMExpressionsLog(SLServer.getEDMServer(null).getLoginContext());
		}
		return s_expressionLog;
	}
	
}
