package edm.edom3.lowlevel;

/**
 * One server connection: client identity, owning user and group, and connection time, all as long.
 */
public class tEdmiConnection {
	
	/**
	 *  @edm.type LONG
	 */
	public long clientIndex;
	
	/**
	 *  @edm.type LONG
	 */
	public long userId;
	
	/**
	 *  @edm.type LONG
	 */
	public long groupId;
	
	/**
	 *  @edm.type LONG
	 */
	public long clientId;
	
	/**
	 *  @edm.type LONG
	 */
	public long connectionTime;
}
