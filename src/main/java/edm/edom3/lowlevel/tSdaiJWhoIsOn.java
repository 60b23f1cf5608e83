package edm.edom3.lowlevel;

/**
 * Connection and who-is-on fields flattened into one record. taskNo and currentUser are int here,
 * while tEdmiWhoIsOn declares them long.
 */
public class tSdaiJWhoIsOn {
	
	/**
	 *  @edm.type LONG
	 */
	public long numberOfConnections;
	
	/**
	 *  @edm.type INT
	 */
	public int taskNo;
	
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
	public long myClientId;
	
	/**
	 *  @edm.type LONG
	 */
	public long connectionTime;
	
	/**
	 *  @edm.type LONG
	 */
	public long lastConnected;
	
	/**
	 *  @edm.type STRING
	 */
	public java.lang.String userName;
	
	/**
	 *  @edm.type STRING
	 */
	public java.lang.String groupName;
	
	/**
	 *  @edm.type STRING
	 */
	public java.lang.String hostName;
	
	/**
	 *  @edm.type STRING
	 */
	public java.lang.String opsysUserName;
	
	/**
	 *  @edm.type INT
	 */
	public int currentUser;
}
