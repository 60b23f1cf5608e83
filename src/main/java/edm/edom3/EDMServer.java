/*
 * Server handle with configuration and communication rows, connection to a host, and database
 * access by file name and credentials. It also gives a session id, active users as a query result,
 * version info, and license key use.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMServer 
{
	boolean isRemote() ;
	/**
	 * setRuntimeLicense in EDMInterface writes EDM_LICENSE into this row.
	 */
	EDMRow getConfiguration() throws EdmiException;
	EDMRow communication() throws EdmiException;

	boolean isConnected() throws EdmiException;
	void connect(String host) throws EdmiException;
	void disconnect() throws EdmiException;

	EDMDatabase getDatabase(String fileName ,String userName,String password) throws EdmiException;
	boolean isDatabaseOpen() throws EdmiException;
	long getSdaiSessionId();
	EDMQueryResult whoIsOn() throws EdmiException;

	EDMServerVersionInfo getVersionInfo() throws EdmiException;

	EDMServerVersionInfo getVersionInfo(long kindOfVersion) throws EdmiException;

	void getAndUseLicenseKey(String licenseKey) throws EdmiException;
	
}
