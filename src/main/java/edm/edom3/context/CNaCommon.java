package edm.edom3.context;

import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.longRef;

import java.util.Hashtable;

public abstract class CNaCommon extends CNa
 {
	/**
	 * The id passed to super is always replaced by the one the native create returns. That create
	 * runs before subclass fields are initialized, so implementations must not rely on them.
	 */
	public CNaCommon(long id) throws EdmiException
	 {
    	super(id);
    	longRef lr = new longRef();
    	this.nlE3CreateNlContext(lr);
    	nlContextId = lr.value;
	 }
	
	/**
	 * Resets the id to 0 so a second call does nothing. If the native delete throws, the id is
	 * kept.
	 */
	protected void deleteNlContext() throws Throwable
	 {
		if(nlContextId != 0l)
		 {
			this.nlE3DeleteNlContext(nlContextId);
		 }
		nlContextId = 0l;
	 }

	private Credentials credentials = new Credentials();
    // invoked by child class in order to get userSessionKey, userName, groupName and password
	protected Credentials getCredentials() { return credentials; }
    public final long getServerContextId() { return this.serverContextId; }

	// Native library binding methods, the internal accessors
	public abstract void nlE3CreateNlContext(longRef lr) throws EdmiException;
	public abstract void nlE3DeleteNlContext(long id) throws EdmiException;
	public abstract void nlE3MemoryDebug(long p, String s, long lx, longRef lr) throws EdmiException;
	public abstract void nlE3ThreadUnlock() throws EdmiException;
	
	// The actual untilities allowed to use from the outside
	public void threadUnlock() throws EdmiException
	  {
		 // Unlocks the current thread in the native layer
		 nlE3ThreadUnlock();
	  }

	/**
	 * nlE3MemoryDebug op codes: 1 start, -1 stop, 0 query.
	 */
	public long startMemoryDebug(String s, long lx) throws EdmiException { longRef lr = new longRef(); this.nlE3MemoryDebug(1l, s, lx, lr); return lr.value; }
	public long stopMemoryDebug(long lx) throws EdmiException { longRef lr = new longRef(); this.nlE3MemoryDebug(-1l, null, lx, lr); return lr.value; }
	public long getMemoryDebug(long lx) throws EdmiException { longRef lr = new longRef(); this.nlE3MemoryDebug(0l, null, lx, lr); return lr.value; }


	/**
	 * Stays -1 until edmiInit runs, so isFatClient returns false before that.
	 */
	private static int s_clientMode = -1;

	// public entries
	// Initializes the language binding and returns the client mode
    // ( == 1 for the fat client )
	public static int edmiInit() throws EdmiException
	 {
		s_clientMode = initLanguageBinding();		// 1=fatclient
		return s_clientMode;
	 }

	public static boolean isFatClient()
	 {
		return (s_clientMode == 1);
	 }


	
	// arbitrary objects held by key

	private Hashtable m_objects = new Hashtable();
	
	/**
	 * Same contract as the manager's store: returns the previous value, and Hashtable rejects null
	 * keys and null values.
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
	
 }  // end of abstract class
