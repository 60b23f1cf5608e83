/*
 * Checks data in through the remote context. execute prepares the upload, then passes source,
 * target, options, log description and the shared result struct to one native checkin call. Schema
 * name, short-name file and cache size are held as plain properties.
 */
package edm.edom3.implementation;

import edm.edom3.EDMCheckin;
import edm.edom3.EDMContext;
import edm.edom3.exception.EdmiException;

import java.io.File;

public class WCheckin extends CEDMWorker implements EDMCheckin
{
  /**
   * Create an instance of CheckIn worker 
   *
   * @param              context Execution context - either local or remote
   */
  public WCheckin(EDMContext context)
    throws EdmiException
  { super(context); }

  /**************************************************************************/
  // System related fields & methods

  private String m_schemaName = null;

  public String getSchemaName()
  { return m_schemaName; }

  public void setSchemaName(String schemaName)
  { m_schemaName = schemaName; }

  private File m_shortNameFile = null;

  public File getShortNameFile()
  { return m_shortNameFile; }

  public void setShortNameFile(File shortNameFile)
  {
    m_shortNameFile = shortNameFile;
  }

  private long m_cacheSize = 0;

  public long getCacheSize()
  { return m_cacheSize;	}

  public void setCacheSize(long size)
  { m_cacheSize = size; }

  /**************************************************************************/
  /**************************************************************************/

  private void setResult()
    throws EdmiException
  { }


  public void execute()
    throws EdmiException
  {
    // Runs before the native call, which reads the inherited natSource, natTarget, natCoi and
    // remoteArgs fields.
    prepareUpload();

    // The counts are written into m_result's native struct, so callers read errors and warnings
    // from the worker result once this returns.
    getRCN().nlRemoteCheckinEx(natSource, natTarget, natCoi, getOptions(),
        getNatLogDescription(), m_result.getNatResult(),
        remoteArgs.arguments.length, remoteArgs.arguments, remoteArgs.extensionArgs,
        remoteArgs.edmInvocationId);
    // The body of setResult is empty, so nothing more is copied after the call.
    setResult();
  }
}
