/*
 * A thread that, once doStart runs, calls its owner's onTimer(1000) about once a second. It stops
 * after doStop clears the flag, or when sleep or onTimer throws.
 */
package edm.edom3.context;

class SessionTimer extends Thread implements Runnable
 {
	private boolean isRunning = false;
	CLocalSessionManager m_owner;
	
	public SessionTimer(CLocalSessionManager owner)
	 {
		m_owner = owner;
	 }

	public synchronized void doStart()
	 {
		isRunning = true;
		this.start();
	 }

	public synchronized void doStop()
	 {
		isRunning = false;
	 }

	public void run()
	 {
		try
		 {
			while(isRunning)
			 {
				sleep(1000);							// calls the timeout after one second (1000 msecs)
				m_owner.onTimer(1000);					// the default expects milliseconds ...;
			 }
		 }
		catch(Exception g)
		 {
			isRunning = false;
		 }
	 }
	 
 }
