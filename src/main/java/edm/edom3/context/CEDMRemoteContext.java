/*
 * Wraps a context defined on a server. The login variants only record credentials and an SSO mode.
 * ensureContextDefined then creates the server context once, reading connection settings from the
 * lazily created SRServer, and binds the native side to the returned id. delete reverses that and
 * clears the flags, so the context can be defined again. The data and worker factories make sure
 * the context is defined before use.
 */
package edm.edom3.context;

import edm.edom3.EDMDataFactory;
import edm.edom3.EDMGroup;
import edm.edom3.EDMRemoteContext;
import edm.edom3.EDMRow;
import edm.edom3.EDMServer;
import edm.edom3.EDMUser;
import edm.edom3.EDMWorkerFactory;
import edm.edom3.exception.EdmiException;
import edm.edom3.implementation.CEDMDataFactory;
import edm.edom3.implementation.SRServer;
import edm.edom3.implementation.WRWorkerFactory;
import edm.edom3.lowlevel.CNaJava;
import edm.edom3.lowlevel.longRef;
import edm.edom3.sdai.EDMSdaiFactory;

public final class
CEDMRemoteContext extends CNaJava implements
	EDMRemoteContext
{

public
CEDMRemoteContext(String remoteContextName) throws EdmiException
{
	super(0L);

	// Not yet defined on the server; the first login or factory access defines it.
	isDefined = false;
    contextName = remoteContextName;
}

public boolean isLocal()
{
	return false;
}

public
void login(String userName, String groupName, String password)
	throws EdmiException
{
	this.login(userName, groupName, password, 0L);
}

public
void login(String userName, String groupName, String password, long expiryDuration)
	throws EdmiException
{
	this.getCredentials().userName = userName;
	this.getCredentials().groupName = groupName;
	this.getCredentials().password = password;

	this.ensureContextDefined();
}

private boolean isSSO = false;
private boolean isKeyStone = false;

private String ssoUserId; /* passed to the server context on SSO login */

public
void loginSSO(String ssoUserId)
	throws EdmiException
{
	this.loginSSO(ssoUserId, "", 0L);
}

public
void loginSSO(String ssoUserId, String groupname)
	throws EdmiException
{
	this.loginSSO(ssoUserId, groupname, 0L);
}

public
void loginSSO(String ssoUserId, String groupname, long expiryDuration)
	throws EdmiException
{
	// The SSO variants store the user id as the user name along with a fixed password string, then
	// define the context in SSO mode.
	this.isSSO = true;
	this.isKeyStone = false;
	
	this.ssoUserId = ssoUserId;

	this.getCredentials().userName = ssoUserId;
	this.getCredentials().groupName = groupname;
	this.getCredentials().password = "d";

	this.ensureContextDefined();
}

public
void loginKeyStone(String ssoUserId)
	throws EdmiException
{
	this.loginKeyStone(ssoUserId, "", 0L);
}

public
void loginKeyStone(String ssoUserId, String groupname)
	throws EdmiException
{
	this.loginKeyStone(ssoUserId, groupname, 0L);
}

public
void loginKeyStone(String ssoUserId, String groupname, long expiryDuration)
	throws EdmiException
{
	// Keystone login sets both flags, so ensureContextDefined takes the SSO branch and picks flag
	// 16 from isKeyStone.
	this.isKeyStone = true;
	this.isSSO = true;
	
	this.ssoUserId = ssoUserId;

	this.getCredentials().userName = ssoUserId;
	this.getCredentials().groupName = groupname;
	this.getCredentials().password = "d";

	this.ensureContextDefined();
}

public
void logout()
	throws EdmiException
{
	this.delete();
}

protected void finalize() throws Throwable
{
	this.delete();
}

public String getContextName()
{
	return this.contextName;
}

private boolean isDefined;

public void ensureContextDefined()
	throws EdmiException
{
	// Runs only once; later calls do nothing until delete clears isDefined. The cast holds because
	// getServer only ever creates an SRServer.
	if ( !isDefined ) {
		if ( !isSSO ) {
			longRef serverContextIdRef = new longRef();
			SRServer server = (SRServer) this.getServer();
			// The communication type, host, port, tunnel and proxy values all come from the server
			// row, so they must be set before this runs.
			this.nlDefineServerContext(this.getContextName(), getCredentials().userName, getCredentials().groupName, getCredentials().password, server.getCPS("communicationType"), server.getCPS("port"), server.getCPS("host"), server.getCPS("httpTunnelName"), server.getCPS("httpTunnelPort"), server.getCPS("httpTunnelHost"), server.getCPS("proxyServerPort"), server.getCPS("proxyServerName"), serverContextIdRef);
			this.serverContextId = serverContextIdRef.value;
			nlE3AssignServerContext(serverContextId, 0L);
			isDefined = true;
		} else {
			longRef serverContextIdRef = new longRef();
			SRServer server = (SRServer) this.getServer();
			// flag 16 for keystone, 8 for single sign on
			if ( isKeyStone )
				this.nlDefineServerContextEx(this.getContextName(), 16L, getCredentials().userName, getCredentials().groupName, getCredentials().password, server.getCPS("communicationType"), server.getCPS("port"), server.getCPS("host"), server.getCPS("httpTunnelName"), server.getCPS("httpTunnelPort"), server.getCPS("httpTunnelHost"), server.getCPS("proxyServerPort"), server.getCPS("proxyServerName"), serverContextIdRef);
			else
				this.nlDefineServerContextEx(this.getContextName(), 8L, getCredentials().userName, getCredentials().groupName, getCredentials().password, server.getCPS("communicationType"), server.getCPS("port"), server.getCPS("host"), server.getCPS("httpTunnelName"), server.getCPS("httpTunnelPort"), server.getCPS("httpTunnelHost"), server.getCPS("proxyServerPort"), server.getCPS("proxyServerName"), serverContextIdRef);
			this.serverContextId = serverContextIdRef.value;
			nlE3AssignServerContext(serverContextId, 0L);

			// Only plain SSO passes the stored user id to the server context; keystone does not.
			if ( !isKeyStone )
				this.nlDefineServerContextSsoUserId(this.ssoUserId);
			isDefined = true;
		}
	}
}

public void delete()
	throws EdmiException
{
	// A context that was never defined is left alone. If deleting the server context fails, the
	// exception propagates and the flags stay unchanged. A failure while freeing the native
	// context is ignored.
	if ( isDefined ) {
		this.nlDeleteServerContext();
		try {
			this.deleteNlContext();
		} catch ( Throwable ignoreableE ) {
			// ignoreable
		}
		isDefined = false;
		isSSO = false;
		isKeyStone = false;
	}
}

private EDMServer m_server = null;

public EDMServer getServer()
	throws EdmiException
{
	// Created once and cached, so communication() and ensureContextDefined always work on the same
	// server object.
	if ( this.m_server == null )
		this.m_server = new SRServer(this);

	return this.m_server;
}

public EDMRow communication()
	throws EdmiException
{
	return this.getServer().communication();
}

private CEDMDataFactory m_dataFactory = null;

public EDMDataFactory getDataFactory()
	throws EdmiException
{
	// The server context is defined before the first factory is built, so the first call may
	// trigger that definition. Later calls reuse the cached factory.
	if ( this.m_dataFactory == null ) {
		/* make sure the server context exists before use */
		this.ensureContextDefined();
		this.m_dataFactory = new CEDMDataFactory(this);
	}

	return this.m_dataFactory;
}

public EDMWorkerFactory getWorkerFactory()
	throws EdmiException
{
	/* make sure the server context exists before use */
	this.ensureContextDefined();

	// Unlike the data factory, each call returns a new worker factory bound to the current server
	// context id.
	return new WRWorkerFactory(this, this.serverContextId);
}

public EDMSdaiFactory getSdaiFactory()
	throws EdmiException
{
	this.getDataFactory();
	return this.m_dataFactory;
}

public EDMUser getUser()
	throws EdmiException
{
	return this.getDataFactory().getEDMUser(this.getCredentials().userName);
}

public EDMGroup getGroup()
	throws EdmiException
{
	return this.getDataFactory().getEDMGroup(this.getCredentials().groupName);
}

public longRef getDefaultInvocationId()
	throws EdmiException
{
	return null;
}

static long s_count = 0;

}
