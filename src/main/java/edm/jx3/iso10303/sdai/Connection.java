/*
 * Process-wide singleton that wraps an Edom3Bridge and hands out SdaiSession objects built on EDM
 * local contexts. getConnection creates the single instance on its first call, using the default
 * bridge when none is given. connect loads the native libraries before logging in through the
 * bridge and then sets the connected flag, which disconnect clears only after the bridge
 * disconnects without an exception. Sessions come either from the server's currently active user
 * context (getSession, getMySession) or from a newly created and logged-in local context
 * (openSession, openMySession).
 */
package edm.jx3.iso10303.sdai;

import edm.edom3.EDMInterface;
import edm.edom3.EDMLocalContext;
import edm.edom3.implementation.SLServer;
import edm.edom3.sdai.Edom3Bridge;
import edm.jx3.iso10303.edmi.CSdaiSession;

public final class Connection
{
	private boolean m_isConnected = false;

	private Edom3Bridge edom3Bridge = null;
	public Edom3Bridge getEDOM3() throws SdaiException
	{
		return edom3Bridge;
	}
	private static Connection s_connection = null;

	private Connection(Edom3Bridge bridge)
	{
		edom3Bridge = bridge;
	}

	/**
	 * Creates the instance only when none exists, so a bridge passed after the first call is
	 * ignored. A failure while obtaining the default bridge or building the instance is rethrown
	 * as IllegalStateException.
	 */
	public static Connection getConnection(Edom3Bridge bridge)
	{
		if (s_connection == null)
		{
			try
			{
				if (bridge == null)
				{
					bridge = Edom3Bridge.getEdom3Bridge();
				}
				s_connection = new Connection(bridge);
			}
			catch (Exception e)
			{
				throw new IllegalStateException(e.toString(), e);
			}
		}
		return s_connection;
	}

	public static SdaiSession getSession() throws SdaiException
	{
		return Connection.getConnection(null).getMySession();
	}
	
	public SdaiSession getMySession() throws SdaiException
	{
		try
		{
			// Each call builds a new CSdaiSession around whichever context is active at that
			// moment.
			EDMLocalContext cc = (EDMLocalContext) SLServer.getUserSessionManager().getActiveContext();
			return new CSdaiSession(cc, SLServer.getEDMServer(null).getSdaiSessionId());
		}
		catch (Exception ex)
		{
			throw new SdaiException(ex.toString());
		}
	}
	
	public SdaiSession resetSession() throws SdaiException
	{
		return getMySession();
	}
	
	public boolean isConnected() 
	{
		return m_isConnected;
	}

	public void connect(String user_name, String group_name, String password) throws SdaiException
	{
		try
		{
			edm.edom3.EDMInterface.loadLibraries();
			edom3Bridge.connect(user_name, group_name, password);
			m_isConnected = true;
		}
		catch (Exception ex)
		{
			throw new SdaiException(ex.toString());
		}
	}

	public void disconnect() throws SdaiException
	{
		try
		{
			edom3Bridge.disconnect();
		}
		catch (Exception ex)
		{
			throw new SdaiException(ex.getMessage(), "disconnect", "Connection");
		}
		// Reached only when the bridge disconnect returns normally, so a failed disconnect leaves
		// isConnected reporting true.
		m_isConnected = false;
	}
	
	/**
	 * The password is not used; this simply delegates to disconnect().
	 */
	public void disconnect(String password) throws SdaiException
	{
		disconnect();
	}
	
	public SdaiSession openMySession() throws SdaiException
	{
		try
		{
			EDMLocalContext context = EDMInterface.createLocalContext("SdaiSession");
			context.login("sdai-user", "sdai-group", "PASSWORD_PLACEHOLDER");
			return new CSdaiSession(context, SLServer.getEDMServer(null).getSdaiSessionId());
		}
		catch (Exception ex)
		{
			throw new SdaiException(ex.toString());
		}
	}
	
	public void closeMySession(SdaiSession session) throws SdaiException
	{
		session.close();
	}
	
	public static SdaiSession openSession() throws SdaiException
	{
		s_connection = Connection.getConnection(null);
		return s_connection.openMySession();
	}
	
	public static void closeSession(SdaiSession session) throws SdaiException
	{
		Connection.getConnection(null).closeMySession(session);
	}
}
