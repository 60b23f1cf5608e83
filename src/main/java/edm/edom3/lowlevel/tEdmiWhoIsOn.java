package edm.edom3.lowlevel;

/**
 * The four name fields are declared char, so each holds one character, unlike the String names in
 * tSdaiJWhoIsOn.
 */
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
	public char userName;
	
	/**
	 *  @edm.type STRING
	 */
	public char groupName;
	
	/**
	 *  @edm.type STRING
	 */
	public char hostName;
	
	/**
	 *  @edm.type STRING
	 */
	public char opsysUserName;
	
	/**
	 *  @edm.type LONG
	 */
	public long currentUser;
}
