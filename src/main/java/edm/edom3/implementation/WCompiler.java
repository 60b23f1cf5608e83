/*
 * Compiles a schema file on the server. execute checks that the source is a file and that no
 * target is set. doCompile then sends the file name to the remote define-schema call and stores
 * the returned error and warning counts in a new worker result. The schema type given at
 * construction is passed to that call, and only types 1 to 4 are accepted.
 */
package edm.edom3.implementation;

import edm.edom3.EDMCompiler;
import edm.edom3.EDMContext;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.longRef;
import edm.edom3.util.EDMUtilities;

public class WCompiler extends CEDMWorker implements EDMCompiler
{
  public WCompiler(EDMContext context, int type)
    throws EdmiException
  {
    super(context);
    // ORs a fixed option flag into the options; a later setOptions or resetOptions would drop it.
    addOptions(33554432L);
    m_schemaType = type;
  }

  private String m_schemaName = null;

  public String getSchemaName()
  { return m_schemaName; }

  public void setSchemaName(String schemaName)
  { m_schemaName = schemaName; }

  private int m_schemaType = 0;

  public int getSchemaType()
  { return m_schemaType; }

  public void setSchemaType(int schemaType)
  { m_schemaType = schemaType; }

  private void prepare()
    throws EdmiException
  {
    if (m_source == null)
      throw new EdmiException("No source specified");

    if (!m_source.isFile())
      throw new EdmiException("Illegal source type");

    if (m_target != null)
      throw new EdmiException("No target allowed for compiler");
  }

  public void execute()
    throws EdmiException
  {		
    prepare();
    doCompile();
  }

  protected void doCompile()
    throws EdmiException
  {
    // Only the file's name, without its directory, reaches the native call.
    String input = m_source.asFile().getName();

    longRef warningsRef = new longRef();
    longRef errorsRef = new longRef();

    switch (getSchemaType())
    {
      case 1:
      case 2:
      case 3:
      case 4:
        getRCN().nlRemoteDefineSchema(getSchemaType(), input, 
            getSystemOutputName(), getSchemaName(), getOptions(), 
            warningsRef, errorsRef, remoteArgs.edmInvocationId);

        // A new result replaces any earlier one, so each run reports only its own counts; errors
        // are stored as recoveries, which getErrors counts.
        m_result = new CEDMWorkerResult();
        m_result.setRecoveries(EDMUtilities.safetlyCastLongToInt(errorsRef.value));
        m_result.setWarnings(EDMUtilities.safetlyCastLongToInt(warningsRef.value));
        break;

      // Any other type, such as 0 or 5, fails here before the server is called.
      default:
        throw new EdmiException(
          "Illegal schema type in CEDMCompiler.doCompile():" + getSchemaType());			
    }
  }
}
