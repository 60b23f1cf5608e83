package edm.edom3.lowlevel;

/**
 * License details. The expiry date is split into separate day, month and year longs, so compare
 * all three, not one.
 */
public class tSdaiLicenseInfo {
	
	/**
	 * license id
	 * @edm.type LONG
	 */
	public long licenseId;
	
	/**
	 * license type
	 * @edm.type STRING
	 */
	public java.lang.String licenseType;
	
	/**
	 * license options
	 * @edm.type LONG
	 */
	public long licenseOptions;
	
	/**
	 * product name
	 * @edm.type STRING
	 */
	public java.lang.String productName;
	
	/**
	 * version
	 * @edm.type STRING
	 */
	public java.lang.String version;
	
	/**
	 * operating system
	 * @edm.type STRING
	 */
	public java.lang.String operatingSystem;
	
	/**
	 * number of named users
	 * @edm.type LONG
	 */
	public long numberOfNamedUsers;
	
	/**
	 * number of application servers
	 * @edm.type LONG
	 */
	public long numberOfApplicationServers;
	
	/**
	 * license expiry day
	 * @edm.type LONG
	 */
	public long expiryDay;
	
	/**
	 * license expiry month
	 * @edm.type LONG
	 */
	public long expiryMonth;
	
	/**
	 * license expiry year
	 * @edm.type LONG
	 */
	public long expiryYear;
	
	/**
	 * system lock info
	 * @edm.type STRING
	 */
	public java.lang.String systemId;
}
