package edm.edom3.lowlevel;

public class tEdmiWhoIsOn {
	
	/**
	 *  @edm.type LONG
	 */
	public long taskNo;
	
	/**
	 *  @edm.type LONG
	 */
	public long userId;
	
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
	 *  @edm.type LONG
	 */
	public long currentUser;
}
