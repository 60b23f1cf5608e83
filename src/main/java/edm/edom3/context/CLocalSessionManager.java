/*
 * Tracks the local contexts logged in against one SLServer and their timeouts. Login checks
 * capacity, authorizes the user on the server, opens an SDAI session, appends the context to the
 * session list, connects and makes the context active. A SessionTimer thread calls onTimer every
 * second; that counts each context's timeout down and logs out those that run out. The timer
 * starts with the first session that gets a positive timeout and stops once the list is empty. A
 * key/object table holds admin settings that are read back as integers.
 */
package edm.edom3.context;

import edm.edom3.EDMContext;
import edm.edom3.EDMLocalContext;
import edm.edom3.exception.EdmiException;
import edm.edom3.implementation.SLServer;
import edm.edom3.sdai.SdaiBridge;
import edm.edom3.util.DNVector;

import java.util.Hashtable;

public class CLocalSessionManager
 {
	
	/**
	 * Contexts in login order; logout removes entries, so loops that log out walk the list from
	 * the end.
	 */
	private DNVector	m_sessionList				= null;
	private int			m_sessionListCount			= 0;
	private SLServer	m_server					= null;
	
	public CLocalSessionManager(SLServer server)
	 {
		m_sessionList = new DNVector();
		m_sessionListCount = 0;
		m_server = server;
	 }

	// getter-setter
	
	public synchronized boolean isFatClient()
	 {
		return getCEDMServer().isFatClient();
	 }
	
	protected synchronized SLServer getCEDMServer()
	 {
		return m_server;
	 }
	
	
	/**
	 * Context last passed to activateSession; logout clears it when that context leaves.
	 */
	EDMContext m_activeSession = null;

	/**
	 * p must be a CEDMLocalContext, or the cast throws ClassCastException; activating also
	 * restarts its timeout.
	 */
	protected void activateSession(EDMContext p)
	 {
		if(p != m_activeSession)
		 {
			
		 }
		m_activeSession = p;
		((CEDMLocalContext)p).refreshTimeout();
	 }

	public EDMContext getActiveContext() throws EdmiException
	 {
		return m_activeSession;
	 }
	
	// getters
	public synchronized EDMContext getContext(String contextName)
	 {
		EDMContext	p = null, ctx = null;
		int n;
		if(m_sessionList != null)
		 {
			n = m_sessionList.size();
			for(int i = 0; i < n; i++)
			 {
				p = (EDMContext)m_sessionList.get(i);
				if(p.getContextName().equals(contextName))
				 {
					ctx = p;
					break;
				 }
			 }
		 }
		return ctx;
	 }

	public synchronized int getNumberOfSessions()
	 {
		int c = 0;
		if(m_sessionList != null)
		 {
			c = m_sessionList.size();
		 }
		return c;
	 }

	/**
	 * Copies the list into an array in login order.
	 */
	public EDMContext[] getAllSessions(String password) throws EdmiException
	 {
		int c = getNumberOfSessions(), i;
		EDMContext[] list = new EDMContext[getNumberOfSessions()];
		for(i = 0; i < c; i++)
		 {
			list[i] = (EDMContext)m_sessionList.get(i);
		 }
		return list;
	 }

	// internals : Session Management
	private long newUserSession(EDMLocalContext context, String username, String groupname, String password, long timeout) throws EdmiException
	 {
		long usr = 0L;
		CEDMLocalContext p = (CEDMLocalContext)context;

		m_sessionListCount++;
		
		// Makes the authorizations
		usr = getCEDMServer().changeMyUserBN(username, groupname, password);
		
		// make a Sdai session
		getCEDMServer().openSdaiSession();

		if(usr > 0l)
		 {
			p.setUserSession(this, usr);
		 }

		if(timeout < 0l)
		 {
			timeout = getAdminInt("user_session_timeout", 1200);		// timeout in seconds, default=20 minutes
		 }

		if(timeout > 0l)
		 {
			p.setTimeout((int)timeout);			// timout in seconds
			checkTimer(true);					// run the timer thread
		 }

		m_sessionList.add(context);
		return usr;
	 }

	/**
	 * Returns false when any argument is null or any call throws. In fat-client mode an
	 * unconnected server is connected just for the check and disconnected afterwards.
	 */
	private synchronized boolean hasAccess(String username, String groupname, String password)
	 {
		SLServer server = getCEDMServer();
		boolean ok = false;
		boolean connectedHere = false;
		if(username != null && groupname != null && password != null)
		 {
			try
			 {
				if(this.isFatClient())
				 {
					if(!server.isConnected())
					 {
						connectedHere = true;
						server.connect(null);
					 }
				 }
				ok = server.canLogin(username, groupname, password);
				if(connectedHere)
				 {
					server.disconnect();
				 }
			 }
			catch(Exception ex)
			 {
				ok = false;
			 }
		 }
		return ok;
	 }

	/**
	 * Only fat clients are limited; a missing or -1 "max_user_sessions" means no limit. Example: a
	 * limit of 2 with 2 open sessions returns false.
	 */
	private synchronized boolean hasCapacity() throws NumberFormatException
	 {
		boolean ok = true;
		if(this.isFatClient())
		 {
			// checks limit for user count
			int mxsess = getAdminInt("max_user_sessions", -1);
			if(mxsess > -1)
			 {
				if(mxsess <= this.getNumberOfSessions())
				 {
					ok = false;
				 }
			 }
		 }
		return ok;
	 }

	// arbitrary objects held by key, e.g. admin settings

	private Hashtable m_objects = new Hashtable();
	
	/**
	 * op 0 reads, -1 removes and 1 stores; each returns the value held before the call. Hashtable
	 * throws NullPointerException for a null key or a null stored value.
	 */
	private synchronized Object xxObject(int op, String key, Object o)
	 {
		Object r = m_objects.get(key);
		if(op == -1)
		 {
			m_objects.remove(key);
		 }
		else if(op == 1)
		 {
			m_objects.put(key, o);
		 }
		return r;
	 }

	public Object getObject(String key)
	 {
		return xxObject(0, key, null);
	 }

	public Object removeObject(String key)
	 {
		return xxObject(-1, key, null);
	 }

	public Object setObject(String key, Object o)
	 {
		return xxObject(1, key, o);
	 }

	// private helper methods
	private synchronized int getAdminInt(String key, int defaultValue)
	 {
		String s; 
		int i = defaultValue;
		if((s = (String)getObject(key))  != null)
		 {
			 try
			  {
				i = Integer.parseInt(s);
			  }
			 catch(NumberFormatException nfe)
			  {
				i = defaultValue;
			  }
		 }
		 return i;
	 }
	
	// arguments : the password of the adminstrative user
	public void logoutAll(String password) throws Exception
	 {
		int c = this.getNumberOfSessions();
		if(c > 0)
		 {
			EDMContext p;
			c--;
			// backwards, since logout removes the entry from the list
			for(int i = c; i >= 0; i--)
			 {
				p = (EDMContext)m_sessionList.get(i);
				logout(p);
			 }
		 }
	 }
	
	/**
	 * Capacity is checked only after the credentials pass.
	 */
	public boolean canLogin(String username, String groupname, String password)
	 {
		return hasAccess(username, groupname, password) && hasCapacity(); 
	 } 

	/**
	 * Order matters: the context is registered, then the server is connected, then the context is
	 * activated before SdaiBridge.init. If connect throws, the context is already in the session
	 * list.
	 */
	public long login(EDMLocalContext context, String username, String groupname, String password, long timeout) throws EdmiException
	 {
		if(!hasCapacity())
		 {
			throw new EdmiException("Maximium user session capacity reached");
		 }
    	long sessionid = newUserSession(context, username, groupname, password, timeout);

		// now connect to the server
		getCEDMServer().connect(null);
		
    	// sdai bridge
    	activateSession(context);
		SdaiBridge.init(context);

    	return sessionid;
	 }

	/**
	 * The last-session test runs before removal, so a count of 1 means this context is the last
	 * one. Exceptions from disconnect are caught, and the context is still removed and deleted.
	 */
	public void logout(EDMContext context)
	 {
		boolean fSuccess = true;
		
		try
		 {
			if(m_activeSession == context)
			 {
				m_activeSession = null;
			 }

			if(this.isFatClient())
			 {
				if(this.getNumberOfSessions() <= 1)
				 {
					getCEDMServer().disconnect();
				 }
			 }
		 }
		catch(Exception notice)
		 {
			fSuccess = false;
		 }
		m_sessionList.remove(context);		// if not in the list, then it simple does not go out
		((CEDMLocalContext)context).delete();
	 }

	private SessionTimer m_timer = null;
	
	/**
	 * true starts a single timer if none exists; false signals the timer to stop and drops it so a
	 * later login can start a new one.
	 */
	private synchronized void checkTimer(boolean dotime)
	 {
		if(dotime)
		 {
			if(m_timer == null)
			 {
				m_timer = new SessionTimer(this);
				m_timer.doStart();
			 }
		 }
		else
		 {
			if(m_timer != null)
			 {
				m_timer.doStop();
				m_timer = null;
			 }
		 }
	 }

	/**
	 * Each tick takes millis / 1000 seconds off every context, so 1000 ms takes off 1 second and
	 * anything under 1000 ms takes off nothing. When decTimeout returns false, that context is
	 * logged out.
	 */
	protected synchronized void onTimer(int millis)
	 {
		int c = getNumberOfSessions();
		if(c < 1)
		 {
			checkTimer(false);
		 }
		else
		 {
			CEDMLocalContext p;
			boolean keep;
			// backwards, since logout removes the entry from the list
			for(int i = c - 1; i >= 0; i--)
			 {
				p = (CEDMLocalContext)m_sessionList.get(i);
				keep = p.decTimeout(millis / 1000);			// timeout is kept in seconds
				if(!keep)
				 {
					logout(p);
				 }
			 }
		 }
	 }

} // end of class
