/*
 * Runs a context on the local side. Login gets a session key from the shared local session
 * manager, binds it to the native context and opens two companion remote contexts, one with
 * communication type LOCAL_DB and one with LOCAL_CONTEXT; getRCN and getTCN return them.
 * Transactions form a stack of CEDMTransaction objects linked by parent, with a context-type root
 * created when the context is reserved. Starting a transaction reserves the context automatically,
 * and committing or aborting back to the root releases it. A synchronized tick counter decides
 * whether getUserSessionManager still hands out the manager.
 */
package edm.edom3.context;

import edm.edom3.EDMContext;
import edm.edom3.EDMDataFactory;
import edm.edom3.EDMDebug;
import edm.edom3.EDMGroup;
import edm.edom3.EDMLocal;
import edm.edom3.EDMLocalContext;
import edm.edom3.EDMModel;
import edm.edom3.EDMRow;
import edm.edom3.EDMServer;
import edm.edom3.EDMTransaction;
import edm.edom3.EDMUser;
import edm.edom3.EDMWorkerFactory;
import edm.edom3.exception.EdmiException;
import edm.edom3.implementation.CEDMDataFactory;
import edm.edom3.implementation.CEDMTransaction;
import edm.edom3.implementation.SLServer;
import edm.edom3.implementation.WLWorkerFactory;
import edm.edom3.lowlevel.CNaJava;
import edm.edom3.sdai.EDMSdaiFactory;

public class CEDMLocalContext
	extends CNaJava
	implements EDMLocalContext, EDMDebug
{

@Override
public boolean isLocal()
{
	return true;
}

public CEDMLocalContext(String contextName) 
	throws EdmiException
{

	// Starts with no native handle, then binds the native side to server context 0 and session key
	// 0 until login assigns a real key.
	super(0L);

	this.contextName = contextName;
	
	nlE3AssignServerContext(0L, 0L);
}

/**
 * Deletes both companion remote contexts before the native context. Any Throwable is swallowed, so
 * finalize never throws. Nulling the fields makes a repeated call skip them.
 */
public void delete()
{
	try {
		if ( this.localDbContext != null ) {
			this.localDbContext.delete();
			this.localDbContext = null;
		}
		if ( this.localContextContext != null ) {
			this.localContextContext.delete();
			this.localContextContext = null;
		}

		this.deleteNlContext();
		
	} catch( Throwable ignoreableE ) {
	}
}

public void finalize()
{
	this.delete();
}

public EDMRow communication() 
	throws EdmiException
{
	return getServer().communication();
}

private int m_timeleft = 0;
private int m_timespan = 100;

// op -1: decrease by t, op 1: reset to t, otherwise: query only
private synchronized int xxTimeleft(int op, int t)
{
	// Every read and update of the counter goes through this synchronized method. Example:
	// setTimeout(100) sets both left and span to 100; decTimeout(30) leaves 70 and returns true;
	// decTimeout(80) then leaves -10 and returns false.
	if ( op == -1 )
		this.m_timeleft -= t;
	else if ( op == 1 )
		this.m_timeleft = this.m_timespan = t;
	
	return this.m_timeleft;
}

/**
 * Restarts the counter at the last span only while it has not gone negative. Once it is expired,
 * for example at -10, it stays expired and this returns false until setTimeout sets a new value.
 */
public boolean refreshTimeout()
{
	int left = this.xxTimeleft(0, 0);
	
	if (left >= 0) {
		this.xxTimeleft(1, this.m_timespan);
		
		return true;
	}

	return false;
}

public void setTimeout(int ticks)
{
	this.xxTimeleft(1, ticks);
}

/**
 * Exactly zero ticks left still counts as alive; only a negative count returns false.
 */
protected boolean decTimeout(int ticks)
{
	int left = this.xxTimeleft(-1, ticks);
	
	if (left < 0)
		return false;

	return true;
}

public void setUserSession(CLocalSessionManager manager, long userSessionKey)
	throws EdmiException
{
	this.m_manager = manager;
	
	this.getCredentials().userSessionKey = userSessionKey;
	
	// A null manager detaches the context by clearing the native context id; otherwise the server
	// configuration is fetched again.
	if ( manager == null ) {
		nlContextId = 0L;
	} else {
		refreshInternalData();
	}
}

private CLocalSessionManager m_manager = null;

/**
 * Each call also refreshes the timeout, so a context that has run out of ticks gets null instead
 * of its manager.
 */
public synchronized CLocalSessionManager getUserSessionManager()
{
	if (!refreshTimeout()) return null;
	return this.m_manager;
}

public void login(String userName, String groupName, String password)
	throws EdmiException
{
	this.login(userName, groupName, password, 0L);
}

public void login(String userName, String groupName, String password, long expiryDuration)
	throws EdmiException
{
	CLocalSessionManager sessionManager;
	
	// Credentials are stored before the session manager login, which receives this context and
	// returns the key that is bound to the native side next.
	this.getCredentials().userName 	= userName; 
	this.getCredentials().groupName 	= groupName;
	this.getCredentials().password 	= password;
	
	sessionManager = EDMLocal.getUserSessionManager();

	long userSessionKey =sessionManager.login(this, userName, groupName, password, expiryDuration);
	
	nlE3AssignServerContext(0L, userSessionKey);

	// context with communication type LOCAL_DB
	this.localDbContext = new CEDMRemoteContext("dagros_" + this.getContextName());
	EDMServer server = this.localDbContext.getServer();
	
	// The communication type must be set on the server row before login, because login defines the
	// server context from that row. Both companions use this context's name with a fixed prefix
	// and the same credentials.
	server.communication().setAttrBN("communicationType", "LOCAL_DB");

	this.localDbContext.login(userName, groupName, password);
	
	this.localDbContext.ensureContextDefined();

	// context with communication type LOCAL_CONTEXT
	this.localContextContext = new CEDMRemoteContext("fagros_" + this.getContextName());
	server = this.localContextContext.getServer();
	
	server.communication().setAttrBN("communicationType", "LOCAL_CONTEXT");

	this.localContextContext.login(userName, groupName, password);
	
	this.localContextContext.ensureContextDefined();
	// Only the LOCAL_CONTEXT companion is also bound to the session key, together with its own
	// server context id.
	this.localContextContext.nlE3AssignServerContext(this.localContextContext.getServerContextId(), userSessionKey);
}

public void logout()
{
	// Only ends the session with the manager; the companion contexts are removed by delete.
	try {
		EDMLocal.getUserSessionManager().logout(this);
	} catch ( Exception e ) {
		// failures on logout are ignored
	}
}

private CEDMRemoteContext localDbContext = null;

public final CEDMRemoteContext getRCN()
	throws EdmiException
{
	return this.localDbContext;
}

private CEDMRemoteContext localContextContext = null;

public final CEDMRemoteContext getTCN()
	throws EdmiException
{
	return this.localContextContext;
}

public void refreshInternalData()
	throws EdmiException
{
	SLServer.getEDMServer(this).getConfiguration();
}


private WLWorkerFactory m_workerFactory;

public EDMWorkerFactory getWorkerFactory()
	throws EdmiException
{
	if ( this.m_workerFactory == null )
		this.m_workerFactory = new WLWorkerFactory(this);
	return this.m_workerFactory;
}

public EDMSdaiFactory getSdaiFactory()
	throws EdmiException
{
	// do not need result, but forces existence of data factory
	getDataFactory();

	// The returned object is the cached CEDMDataFactory, which therefore also implements
	// EDMSdaiFactory.
	return m_dataFactory;
}

private EDMTransaction m_transactionRoot = null;
private EDMTransaction m_transactionCurrent = null;

public EDMTransaction getActiveTransaction()
{
	return m_transactionCurrent;
}

public EDMTransaction reserveContext()
	throws EdmiException
{
	return reserveContext(0L);
}

public EDMTransaction reserveContext(long maxWaitMillseconds)
	throws EdmiException
{

	// Only one reservation is allowed. The native reserve call waits at most maxWaitMillseconds,
	// narrowed to int, and the root transaction it creates is what marks the context as reserved.
	if ( this.m_transactionRoot == null ) {
		nlE3ReserveContext(1L, (int) maxWaitMillseconds);
		getUserSessionManager().activateSession(this);
		this.m_transactionRoot = new CEDMTransaction(this, null, CEDMTransaction.TXTYPE_CONTEXT, null);
		this.m_transactionCurrent = this.m_transactionRoot;
		return this.m_transactionRoot;
	}

	throw new EdmiException("Context is already reserved");
}

public void releaseContext()
	throws EdmiException
{
	EdmiException sx = null;
	
	// Releasing while nested transactions are open aborts all of them natively. It still resets
	// the stack and frees the native reservation, and only then throws, so the context ends
	// unreserved either way.
	if ( this.m_transactionRoot != null ) {
		if ( this.m_transactionCurrent != this.m_transactionRoot ) {
			sx = new EdmiException("releasing context within transactions - aborting all!");
			this.nlAbortAllTransactions();
		}
		
		this.m_transactionCurrent = null;
		this.m_transactionRoot = null;
		
		nlE3ReserveContext(0L, 0L);
	} else
		sx = new EdmiException("Context is not reserved");

	if ( sx != null )
		throw sx;
}

public boolean isReserved()
{
	if ( this.m_transactionRoot != null )
		return true;
	
	return false;
}

/**
 * Nothing in this class changes these private flags, so both stay true: transactions reserve the
 * context on demand and release it when the stack returns to the root.
 */
private boolean m_autoReserve = true;
private boolean m_requireReserve = true;

public void startReadTransaction()
	throws EdmiException
{
	if ( m_autoReserve && !isReserved() )
		reserveContext();

	if ( m_requireReserve && !isReserved() )
		throw new EdmiException("Context not reserved");
	
	nlStartTransaction();
	m_transactionCurrent = new CEDMTransaction(this, m_transactionCurrent, CEDMTransaction.TXTYPE_READ, null);
}

public void startWriteTransaction(EDMModel model)
	throws EdmiException
{
	EDMModel[] models = new EDMModel[]{ model };
	this.startWriteTransaction(models);
}

public void startWriteTransaction(EDMModel[] models)
	throws EdmiException
{
	long[] ids;
	
	if ( models == null )
		models = new EDMModel[0];
	
	if ( m_autoReserve && !isReserved() )
		reserveContext();

	if ( m_requireReserve && !isReserved() )
		throw new EdmiException("Context not reserved");
	
	// Model instance ids are followed by three zero entries for the native call. Example: two
	// models give an array of five, id0, id1, 0, 0, 0. With no models, or null, a plain
	// transaction is started instead.
	ids = new long[ models.length + 3 ];
	
	for( int i0 = 0; i0 < models.length; i0++ ) {
		ids[ i0 ] = models[i0].getInstanceId();
	}

	// terminating zero entries
	ids[ models.length ] = 0L;
	ids[ models.length + 1 ] = 0L;
	ids[ models.length + 2 ] = 0L;
	
	if ( models.length > 0 )
		nlStartModelsWriteTransaction(ids);
	else
		nlStartTransaction();
	m_transactionCurrent = new CEDMTransaction(this, m_transactionCurrent, CEDMTransaction.TXTYPE_WRITE, models);
}

public void commitTransaction()
	throws EdmiException
{
	nlCommitTransaction();
	// Pops one level. Reaching the root with auto reserve on releases the reservation, so the next
	// transaction reserves the context again.
	m_transactionCurrent = m_transactionCurrent.getParent();
	
	if ( m_autoReserve && m_transactionCurrent == m_transactionRoot )
		releaseContext();
}

public void commitAllTransactions()
	throws EdmiException
{
	nlCommitAllTransactions();
	m_transactionCurrent = m_transactionRoot;
			
	if ( m_autoReserve )
		releaseContext();
}

public void abortTransaction()
	throws EdmiException
{
	nlAbortTransaction();
	m_transactionCurrent = m_transactionCurrent.getParent();
	
	if ( m_autoReserve && m_transactionCurrent == m_transactionRoot )
		releaseContext();
}

public void abortAllTransactions()
	throws EdmiException
{
	nlAbortAllTransactions();
	m_transactionCurrent = m_transactionRoot;
			
	if ( m_autoReserve )
		releaseContext();
}

private CEDMDataFactory m_dataFactory = null;

public EDMDataFactory getDataFactory()
	throws EdmiException
{

	if ( this.m_dataFactory == null )
		this.m_dataFactory = new CEDMDataFactory(this);

	return this.m_dataFactory;

}

public EDMContext getContext()
{
	return this;
}

public EDMDebug getDebug()
{
	return this;
}

public void fakeEdmiError(long errcode)
	throws EdmiException
{
	// The debug hooks pass the current native context id to the native layer.
	natDebugFakeEdmiError(nlContextId, errcode);
}

public void fakeEdmiDelay(long milliseconds)
	throws EdmiException
{
	natDebugFakeEdmiDelay(nlContextId, milliseconds);
}

public String fakeEdmiCustom(long lPar, String sPar)
	throws EdmiException
{
	return natDebugEdmiCustom(nlContextId, lPar, sPar);
}

public EDMUser getUser()
	throws EdmiException
{
	// User and group are looked up by the names stored at login.
	return this.getDataFactory().getEDMUser(this.getCredentials().userName);
}

public EDMGroup getGroup()
	throws EdmiException
{
	return this.getDataFactory().getEDMGroup(this.getCredentials().groupName);
}

public String getContextName()
{
	return this.contextName;
}

public EDMServer getServer()
	throws EdmiException
{
	return SLServer.getEDMServer(this);
}


}
