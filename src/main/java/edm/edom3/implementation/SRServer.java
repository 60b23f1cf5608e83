package edm.edom3.implementation;

import edm.edom3.EDMDatabase;
import edm.edom3.EDMRow;
import edm.edom3.EDMServer;
import edm.edom3.EDMServerVersionInfo;
import edm.edom3.context.CEDMRemoteContext;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.StringRef;
import edm.edom3.lowlevel.longRef;
import edm.edom3.lowlevel.tSdaiJWhoIsOn;
import edm.edom3.lowlevel.tSdaiJWhoIsOnArrayRef;
import edm.edom3.lowlevel.tSdaiSelect;

/** 
 * <p>
 * This object represents a connection to a remote EDMi ODBS, i.e. it connects 
 * to an ODBS on a remote machine.
 * </p>
 *
 */

public class SRServer extends CEDMServerBase implements EDMServer
{
  //--------------------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------------------

  public SRServer(CEDMRemoteContext context)
    throws EdmiException
  { 
    // Every native call in this class goes through this context.
    remoteContext = context;

    // Same defaults as the local server; connect and disconnect do nothing remotely, so these are
    // not used by them.
    setCPS("communicationType", "TCP");
    setCPS("host", "127.0.0.1");
    setCPS("port", "4440");
  }

  // ------------------------------------------------------------------------


  public boolean isRemote()
  { return true; }


  // -------------------------------------------------------------

  public EDMRow getConfiguration()
    throws EdmiException
  {
    return new CEDMConfiguration(this, remoteContext);
  }

  /**************************************************************************/

  /**
   * Tells if the client is connected to this server
   *
   * @return always <code>true</code>
   */
  public boolean isConnected()
    throws EdmiException
  { 
    // connect and disconnect do nothing for a remote server, so there is no connection state to
    // track here.
    return true;
  }

  /**
   * Connects to the server. Does nothing for a remote server.
   *
   * @param password The password to connect with
   *
   * @exception EdmiException thrown with the ORIGIN_SERVER ORIGIN
   *      if the connection is refused.
   */
  public void connect(String password)
    throws EdmiException
  {}

  /**
   * Disconnects the current client from the current server. Does nothing
   * for a remote server.
   *
   * @exception EdmiException thrown with the ORIGIN_SERVER ORIGIN.
   */
  public void disconnect()
    throws EdmiException
  {}

  /**
   * Tells if the database is open.
   *
   * @return <code>true</code> if the database is open, <code>false</code>
   *      otherwise.
   *
   * @exception EdmiException thrown with the ORIGIN_SERVER ORIGIN.
   */
  public boolean isDatabaseOpen()
    throws EdmiException
  {
    boolean result = false;

    // Any failure of the query is reported as a closed database instead of being thrown.
    try
    {
      tSdaiSelect data = new tSdaiSelect();
      // Asks the server for its IS_DB_OPEN internal value; the answer comes back in
      // data.value_intVal.
      remoteContext.nlJJGetInternalDataBN(
        "IS_DB_OPEN", null, null, 0L, data, null);
      // the native layer reports true as 2
      result = data.value_intVal == 2L;
    }
    catch (Exception ex)
    { result = false; }

    return result;
  }

  /*****************************************************************************/
 /**
  * The SRServer does not have a SDAI session, since this will be handled by
  * the remote server.
  *<p>
  * This method throws a runtime exception
  * @return -
  * @exception RuntimeException always
  */
  public long getSdaiSessionId()
  {
    // Throws an unchecked exception so callers holding an EDMServer fail at once instead of
    // getting a meaningless id.
    throw new RuntimeException("Invalid method call, cannot call getSdaiSessionId remotely.");
  }
  
  /*****************************************************************************/

  public EDMDatabase getDatabase(String dbFolderName, 
                           String dbName, String password)
    throws EdmiException
  {
    return new CEDMDatabase(this, dbFolderName, dbName, password);
  }

  /***************************************************************************/

  protected tSdaiJWhoIsOn[] jjWhoIsOn()
    throws EdmiException
  {
    CEDMRemoteContext c = remoteContext;
    long options = 0;

    longRef numberOfConnections = new longRef();
    tSdaiJWhoIsOnArrayRef whoIsOn = new tSdaiJWhoIsOnArrayRef();

    // The connection count is discarded; only the returned array is used.
    c.nlJJWhoIsOn(options, numberOfConnections, whoIsOn, null);

    tSdaiJWhoIsOn [] list = whoIsOn.value;

    return list;
  }

  /**
   * Get and use license key from the specified repository file.
   *&nbsp;
   * @param repository_path The path to the license key repository
   *
   */
  public void getAndUseLicenseKey(String repository_path)
    throws EdmiException
  {
    CEDMRemoteContext c = remoteContext;

    c.nlJGetAndUseLicenseKey(repository_path);
  }

  /**
   * Gets version information of the remote server
   *
   * @param clientId The client id
   *
   * @return The version information of the ODBS 
   *
   * @exception EdmiException thrown with the ORIGIN_SERVER ORIGIN
   */
  public EDMServerVersionInfo getVersionInfo(long clientId)
    throws EdmiException
  {
    CEDMRemoteContext c = remoteContext;

    EDMServerVersionInfo result = new EDMServerVersionInfo(); 

    longRef sV = new longRef();
    longRef cV = new longRef();
    StringRef svt = new StringRef();
    StringRef cvt = new StringRef();

    c.nlRemoteVersion(clientId, sV, cV, svt, cvt, null);

    result.serverVersion = sV.value;
    result.localEdmiVersion = cV.value;
    result.serverVersionText = svt.value;
    result.localEdmiVersionText = cvt.value;

    return result;
  }

 /**
  * Gets the version information of the remote server. This method is
  * similar to {@code getVersionInfo(long clientId)} with 0 as client id.
  *
  * @return The version info of the current server
  *
  * @exception EdmiException The usual exception.
  */
  public EDMServerVersionInfo getVersionInfo()
    throws EdmiException
  {
    return getVersionInfo(0);
  }

  // END: Session functions
  /**************************************************************************/
}
