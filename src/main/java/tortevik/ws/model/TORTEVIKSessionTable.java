/*
 * Keeps a single process-wide table from context name to session and runs as a daemon thread that
 * sweeps it. The sweep runs at start and then every ten minutes, dropping sessions idle longer
 * than twelve hours. The .NET sweep is done here; the Java sweep is delegated to a servlet helper.
 * getUserSessions finds a user's sessions by the name embedded in each session id.
 */
package tortevik.ws.model;

import edm.edom3.EDMInterface;

import tortevik.webapp.servlets.EDMBaseServlet;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class TORTEVIKSessionTable extends Thread {

	private static TORTEVIKSessionTable theStaticTable = null;
	private TORTEVIKSessionTable() { }

	protected static final Object staticLockObj = new Object();
	/**
	 * The first caller creates the table and starts its thread; as a daemon it does not keep the
	 * JVM alive.
	 */
	public static TORTEVIKSessionTable getStaticSessionTable() {
		if ( theStaticTable == null ) {
			synchronized (staticLockObj) {
				if ( theStaticTable == null ) {
					theStaticTable = new TORTEVIKSessionTable();
					theStaticTable.setDaemon(true);
					theStaticTable.start();
				}
			}
		}
		return theStaticTable;
	}

	/**
	 * An interrupt, caught before or during the sleep, ends the thread; any other exception is
	 * printed and the sweep loop resumes.
	 */
	public void run() {
		while (true) {
			try {
				for (;;) {
					cleanup();
					if (interrupted())
						throw new InterruptedException();

					sleep(600000);	// Sleep for 10 minutes
				}
			} catch (InterruptedException ie) {
				System.err.println("TORTEVIKSessionCleaner interrupted."); break;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Keeps track of the next available login number
	 */
	private static int m_loginNumber = 0;
	/**
	 * Increments before returning, so the first login gets 1.
	 */
	public static int getNewLoginNumber() {
		m_loginNumber++;
		return m_loginNumber;
	}

	/**
	 * Maps from contextName to TORTEVIKSession
	 */
	private Hashtable<String, TORTEVIKSession> contextTable = 
								new Hashtable<String, TORTEVIKSession>();

	/**
	 * contexts expire after 12 hours of inactivity
	 */
	private long timeOut = 12 * 60 * 60 * 1000;

	/**
	 * Re-adding a name replaces the earlier session.
	 */
	public void addContext(String contextName, TORTEVIKSession context) {
		synchronized (this) {
			contextTable.put(contextName, context);
		}
	}

	public TORTEVIKSession getContext(String contextName) {
		TORTEVIKSession ctx = null;
		synchronized (this) {
			ctx = contextTable.get(contextName);
		}
		return ctx;
	}

	public void removeContext(String contextName) {
		synchronized (this) {
			contextTable.remove(contextName);
		}
	}
	
	/**
	 * The id characters from index 1 up to eix must equal userName, so the first character is
	 * skipped: for "bob", eix is 4 and "xbob7" matches. An id shorter than eix makes substring
	 * throw. Without allSessions only sessions with a log description count.
	 */
	public ArrayList<TORTEVIKSession> getUserSessions(String userName,
														boolean allSessions) {
		int eix = userName.length() + 1;
		ArrayList<TORTEVIKSession> al = new ArrayList<TORTEVIKSession>();
		Iterator<TORTEVIKSession> iter = contextTable.values().iterator();
		synchronized (this) {
			while (iter.hasNext()) {
				TORTEVIKSession ctx = iter.next();
				if ( ctx.getSessionId().substring(1, eix).equals(userName) &&
					 (	allSessions || ctx.getLogDescription() != null))
					al.add(ctx);
			}
		}
		return al;
	}

	public void cleanup() {
		if (EDMInterface.isDotNet())
			cleanup_dotnet();
		else {
			synchronized (this) {
				EDMBaseServlet.TORTEVIKSession_cleanup_java(contextTable, timeOut);
			}
		}
	}

	/**
	 * Expired names are collected first and removed after the loop, because removing from the
	 * table while iterating its key set throws ConcurrentModificationException. With the
	 * 43,200,000 ms timeout, a session last touched 13 hours ago (46,800,000 ms) expires.
	 */
	private void cleanup_dotnet() {
		synchronized (this) {
			Iterator<String> iter = contextTable.keySet().iterator();
			ArrayList<String> al = new ArrayList<String>();
			while (iter.hasNext()) {
				String contextName = iter.next();
				TORTEVIKSession session = contextTable.get(contextName);

				long now = System.currentTimeMillis();
				if (now - session.getLastTouched() > timeOut) {
					System.out.println("Session " +
									session.getSessionId() + " timed out.");
					session.cleanup();
					al.add(contextName);
				}
			}
			for (String cn : al) { contextTable.remove(cn); }
		}
	}
}
