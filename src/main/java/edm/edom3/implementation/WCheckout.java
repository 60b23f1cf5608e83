package edm.edom3.implementation;

import edm.edom3.EDMCheckout;
import edm.edom3.EDMContext;
import edm.edom3.exception.EdmiException;

import java.io.File;

public class WCheckout extends CEDMWorker implements EDMCheckout
{
  /**
   * Creates a new instance of a worker that implements the checkout
   * operation 
   *
   * @param              context Execution context - either local or remote
   */
  public WCheckout(EDMContext context)
    throws EdmiException
  {
    super(context);
  }

  private String m_schemaName = null;

  public String getSchemaName()
  { return m_schemaName; }

  public void setSchemaName(String schemaName)
  { m_schemaName = schemaName; }

  private File m_shortNameFile = null;

  public File getShortNameFile()
  { return m_shortNameFile; }

  public void setShortNameFile(File shortNameFile)
  { m_shortNameFile = shortNameFile; }

  private long m_realPrecision = 0;

  public long getRealPrecision()
  { return m_realPrecision;	}

  public void setRealPrecision(long precision)
  { m_realPrecision = precision; }

  public void setStringEncodingCode(long code) {} // not used at the moment

  public void setFilterBuffer(String filter) {} // not used at the moment

  private void setResult()
    throws EdmiException
  { }

  private void executeRemote()
    throws EdmiException
  {
    // Warnings and errors from the checkout are written into the native result of m_result.
    getRCN().nlRemoteCheckoutEx(natSource, natTarget, natCoi, getOptions(), 
        getNatLogDescription(), m_result.getNatResult(),
        remoteArgs.arguments.length, remoteArgs.arguments, 
        remoteArgs.extensionArgs, remoteArgs.edmInvocationId);

    setResult();
  }

  /**
   * Executes the checkout operation on the source
   *
   * @exception EdmiException any exception thrown during the operation,
   *                          as well as remote or other exceptions
   */
  public void execute()
    throws EdmiException
  {
    // Both branches run the same steps, so local and remote contexts both check out through the
    // remote call.
    if (getContext().isLocal())
    {
      // prepareDownload must run before executeRemote, whose call reads natSource, natTarget,
      // natCoi and remoteArgs.
      prepareDownload();
      executeRemote();
    }
    else
    {
      prepareDownload();
      executeRemote();
    }
  }
}
