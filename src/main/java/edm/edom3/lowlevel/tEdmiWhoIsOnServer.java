package edm.edom3.lowlevel;

/**
 * connections holds a single tEdmiConnection. numberOfConnections is a separate count.
 */
public class tEdmiWhoIsOnServer {
	
	/**
	 *  @edm.type LONG
	 */
	public long myClientId;
	
	/**
	 *  @edm.type LONG
	 */
	public long numberOfConnections;
	
	/**
	 *  @edm.type OBJECT
	 */
	public edm.edom3.lowlevel.tEdmiConnection connections;
}
