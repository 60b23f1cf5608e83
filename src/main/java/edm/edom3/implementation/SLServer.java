package edm.edom3.implementation;

import edm.edom3.EDMDatabase;
import edm.edom3.EDMRow;
import edm.edom3.EDMServer;
import edm.edom3.EDMServerVersionInfo;
import edm.edom3.context.CEDMLocalContext;
import edm.edom3.context.CLocalSessionManager;
import edm.edom3.context.CNaCommon;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.StringRef;
import edm.edom3.lowlevel.longRef;
import edm.edom3.lowlevel.tSdaiJWhoIsOn;
import edm.edom3.lowlevel.tSdaiJWhoIsOnArrayRef;

/** 
 * <p>
 * This object represents a connection to a local EDMi ODBS, i.e. it connects 
 * to an ODBS on the file system, not a remote ODBS.
 * </p>
 *<p>
 * Only one instance of this class is allowed within a user 
 * application.
 * </p>
 */

public final class SLServer extends CEDMServerBase implements EDMServer
{
  //--------------------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------------------

  private SLServer()
    throws EdmiException
  { 
    // Default connection parameters: TCP to the loopback address on port 4440. connect passes them
    // to the native layer for a fat client.
    setCPS("communicationType", "TCP");
    setCPS("host", "127.0.0.1");
    setCPS("port", "4440");
  }

  // ------------------------------------------------------------------------

  protected void finalize()
    throws Throwable
  { disconnect(); }

  /**
   * The server class is a singleton. This is its instance. 
   */
  static SLServer s_server = null;

  /**
   * Create an instance of connection to the current ODBS.
   *
   * @exception EdmiException The exception with ORIGIN_SERVER.
   *
   * @return the instance of {@code EDMServer} associated with the local
   *      ODBS.
   */
  public static SLServer getEDMServer(CEDMLocalContext context)
    throws EdmiException
  {
    // Created on the first call; every later call returns the same instance.
    if (s_server == null)
      s_server = new SLServer();

    // A non-null context replaces the login context of the shared instance for every caller; null
    // keeps the current one, which is how getUserSessionManager asks for the server.
    if (context != null)
      s_server.m_loginContext = context;

    return s_server;
  }

  // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

  private boolean m_isConnected = false;
  /**
   * Tells whether the client is connected to the server
   * @return <code>true</code> if the client is connected to the
   *  server
   */
  public boolean isConnected()
  { return m_isConnected; }


  /**************************************************************************/
  /**************************************************************************/

 /**
  * The EDMi session manager that controls multiple EDMi session,  i.e.
  * when a new user logs in to the server, it is just a new session.
  */
  private static CLocalSessionManager s_userSessionManager = null;

 /**
  * A helper metod to access the singleton instance of the CLocalSessionManager
  * class.
  *
  * @return The instance of {@code CLocalSessionManager}
  * @exception EdmiException server thrown exception.
  */
  public static CLocalSessionManager getUserSessionManager()
    throws EdmiException
  {
    // Created once on first use and bound to the singleton server, without changing its login
    // context.
    if (s_userSessionManager == null)
      s_userSessionManager = new CLocalSessionManager(getEDMServer(null));

    return s_userSessionManager;
  }

  /**************************************************************************/
  /**************************************************************************/
  // BEGIN: System functions

  /**
   * Tells whether the ODBS is local or remote, i.e. if a server is accessed from 
   * outside a fat client.
   *
   * @return <code>true</code> if the server is a remote server, <code>false</code>
   *      otherwise.
   */
  public boolean isRemote()
  { return false; }

  
  public boolean isFatClient()
  { return CNaCommon.isFatClient(); }

  // -------------------------------------------------------------

  public EDMRow getConfiguration()
    throws EdmiException
  {
    return new CEDMConfiguration(this, null);
  }

  // -------------------------------------------------------------

  /**
   * Tells if the database is open.
   *
   * @return <code>true</code> if the database is open, <code>false</code>
   *      otherwise.
   *
   * @exception EdmiException thrown if the server info cannot be read.
   */
  public boolean isDatabaseOpen()
    throws EdmiException
  {
    ServerInfo info = getServerInfo();

    // Both flags must be set: a database counts as open only while the server also reports itself
    // alive.
    if(info.isAlive && info.isDbOpen)
      return true;

    return false;
  }

  // END: System functions
  /**************************************************************************/
  /**************************************************************************/
  // BEGIN: SDAI functions

  private long sdaiSessionId = 0;

  /**
   * Returns the SDAI session id. 
   *
   * @return The current sdaiSessionId.
   */
  public long getSdaiSessionId()
  { return sdaiSessionId; }

  /**
   * Tells the server to open an SDAI session on the current thread. 
   *
   * @exception EdmiException thrown with the ORIGIN_SERVER ORIGIN if the 
   *        API can not open an SDAI session 
   *
   * @return The SDAI session id. The same session id is returned by
   * {@code getSdaiSessionId()}
   */
  public long openSdaiSession()
    throws EdmiException
  {
    longRef sessionId = new longRef();
    getLoginContext().nlJOpenSdaiSession(sessionId);
    // The id is kept so closeSdaiSession can close this session; opening again overwrites it.
    sdaiSessionId = sessionId.value;
    return sdaiSessionId;
  }

  /***************************************************************************/

  /**
   * Closes an existing SDAI session on the current thread.
   * 
   * @exception EdmiException thrown with the ORIGIN_SERVER ORIGIN if the 
   *        API can not close the SDAI session 
   */
  public void closeSdaiSession()
    throws EdmiException
  {
    getLoginContext().nlJCloseSdaiSession(sdaiSessionId);
    // After closing, getSdaiSessionId returns 0 until another session is opened.
    sdaiSessionId = 0;	
  }

  // END: SDAI functions
  /**************************************************************************/
  /**************************************************************************/
  // BEGIN: Session functions

  private String local_pass = null;

  /**
   * Connects to the server
   *
   * @param password The password to connect with
   *
   * @exception EdmiException thrown with the ORIGIN_SERVER ORIGIN
   *      if the connection is refused.
   */
  public void connect(String password)
    throws EdmiException
  {
    // Communication is defined only when a fat client connects while not yet connected; repeated
    // calls skip it.
    if(!m_isConnected && isFatClient())
    {
      getLoginContext().nlDefineCommunicationEX(getCPS("communicationType"),
          getCPS("port"), getCPS("host"),
          getCPS("httpTunnelName"),
          getCPS("httpTunnelPort"), getCPS("httpTunnelHost"),
          getCPS("proxyServerPort"), getCPS("proxyServerName"));
    }

    // A null password keeps the one from an earlier connect; disconnect uses the stored password
    // to close the database.
    if (password != null) local_pass = password;

    // Set for every client type, even when no native call was made above.
    m_isConnected = true;
  }

  /**
   * Disconnects the current client from the current server
   *
   * @exception EdmiException thrown with the ORIGIN_SERVER ORIGIN.
   */
  public void disconnect()
    throws EdmiException
  {
    getLoginContext().nlDisconnect();

    // don't close database if this is the fat client
    if (!isFatClient() && isDatabaseOpen())
    {
      // Builds a database object with null folder and name only to close the open database, using
      // the password stored by connect.
      getDatabase(null, null, local_pass).close();
    }

    m_isConnected = false;
  }


  /***************************************************************************/

  public class ServerInfo
  {
    public boolean isFatClient = false;
    public boolean isAlive = false;
    public boolean isDbOpen = false;
    public long numberOfConnections = -1;
  }

  /**
   * Returns information about the specified server
   *
   * @param host The host machine name to get info for
   *
   * @return The {@code ServerInfo} structure containing the 
   *      information about the host specified (connections, if it is
   *      alive, if the databse is open.
   *
   * @exception EdmiException thrown with the ORIGIN_SERVER ORIGIN
   */
  public ServerInfo getServerInfo(String host)
    throws EdmiException
  {
    ServerInfo result = new ServerInfo();

    longRef isFatClient = new longRef();
    longRef isAlive = new longRef();
    longRef isDbOpen = new longRef();
    longRef numberOfConnections = new longRef();

    // getServerInfo() calls this with a null host.
    getLoginContext().nlJGetServerInfo(host, isFatClient, 
        isAlive, isDbOpen, numberOfConnections);

    // the native layer reports true as 2
    result.isFatClient = (2L == isFatClient.value);
    // Any value other than 2, including 1, reads as false.
    result.isAlive = (2L == isAlive.value);
    result.isDbOpen = (2L == isDbOpen.value);
    result.numberOfConnections = numberOfConnections.value;

    return result;
  }

  /**
   * Gets version information of the server. Not supported locally.
   *
   * @param clientId The client id
   *
   * @return always <code>null</code>
   *
   * @exception EdmiException thrown with the ORIGIN_SERVER ORIGIN
   */
  public EDMServerVersionInfo getVersionInfo(long clientId)
    throws EdmiException
  {
    // The local server returns null for this overload; the no-argument getVersionInfo queries the
    // native layer.
    return null;
  }

  public EDMServerVersionInfo getVersionInfo()
    throws EdmiException
  {
    EDMServerVersionInfo result = new EDMServerVersionInfo();

    longRef sV = new longRef();
    longRef cV = new longRef();
    StringRef svt = new StringRef();
    StringRef cvt = new StringRef();

    getLoginContext().nlVersion(sV, cV, svt, cvt);

    result.serverVersion = sV.value;
    result.localEdmiVersion = cV.value;
    result.serverVersionText = svt.value;
    result.localEdmiVersionText = cvt.value;
    
    return result;
  }

  /**
   * Gets info from the current server.
   *
   * @return The  {@code ServerInfo} object containing the data
   *      about the current server.
   *
   * @exception EdmiException thrown with the ORIGIN_SERVER ORIGIN.
   */
  public ServerInfo getServerInfo()
    throws EdmiException
  {
    return getServerInfo(null);
  }


  /***************************************************************************/

  /**
   * Changes the "personality" of the current user.
   * 
   * @exception EdmiException throw with the ORIGIN_SERVER ORIGIN.
   */
  public long changeMyUserBN(String username, String groupname, 
      String password)
    throws EdmiException
  { 
    longRef id_ref = new longRef();
    StringRef ur = new StringRef();
    getLoginContext().nlChangeMyUserBN(username, groupname, 
      password, ur, id_ref);
    return id_ref.value;
  }

  /***************************************************************************/

  /**
   * Performs a "test login", i.e. just tries to login a user 
   * name and see if password and user name are correct 
   *&nbsp;
   * @exception EdmiException throw with the ORIGIN_SERVER ORIGIN.
   */
  public boolean canLogin(String username, String groupname,
      String password)
    throws EdmiException
  {
    // Any failure, not only rejected credentials, yields false, so connection errors look the same
    // as a bad password.
    try
    {
      getLoginContext().nlTestConnect(username, groupname, password);
      return true;
    }
    catch (Exception ex)
    {
      return false;
    }
  }

  /***************************************************************************/

  public EDMDatabase getDatabase(String dbFolderName, 
                           String dbName, String password)
    throws EdmiException
  {
    return new CEDMDatabase(this, dbFolderName, dbName, password);
  }

  /***************************************************************************/

  public tSdaiJWhoIsOn[] jjWhoIsOn()
    throws EdmiException
  {
    CEDMLocalContext c = getLoginContext();
    long options = 0;

    longRef numberOfConnections = new longRef();
    tSdaiJWhoIsOnArrayRef whoIsOn = new tSdaiJWhoIsOnArrayRef();

    // Options are 0 and the last argument null; the connection count is discarded and only the
    // array is returned.
    c.nlJJWhoIsOn(options, numberOfConnections, whoIsOn, null);

    tSdaiJWhoIsOn [] list = whoIsOn.value;

    return list;
  }

  public void getAndUseLicenseKey(String path)
    throws EdmiException
  {
    CEDMLocalContext c = getLoginContext();

    c.nlJGetAndUseLicenseKey(path);
  }

  // END: Session functions
  /**************************************************************************/
}
