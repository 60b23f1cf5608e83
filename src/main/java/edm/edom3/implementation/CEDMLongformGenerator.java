package edm.edom3.implementation;

import edm.edom3.EDMCompiler;
import edm.edom3.EDMContext;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.intRef;
import edm.edom3.lowlevel.longRef;
import edm.edom3.util.EDMUtilities;

/**
  * class for generating Longform or XLongForm.
*/

public class CEDMLongformGenerator extends CEDMWorker implements EDMCompiler {
    /**
    * Constructs an CEDMLongformGenerator.
    * @param context EDMContext.
    * @param initialType Sets the initial type.
    * @exception EdmiException may be a connection problem.
    */
  public CEDMLongformGenerator(EDMContext context, int initialType) throws EdmiException {
    super(context);
    // Option bit 1<<25 (33554432) is set before any caller options are added.
    addOptions(33554432L);

    // 0 means "not set"; prepare() rejects it.
    m_schemaType = initialType;
  }

  private String m_schemaName = null;

  /** 
   * returns the Schema Name
   */
  public String getSchemaName() {
    return m_schemaName;
  }

  /** 
   * sets the Schema Name
   * @param s a String holding the schema name
   */
  @Override
  public void setSchemaName(String s) {
    m_schemaName = s;
  }  

  private int m_schemaType = 0;

  /** 
   * Gets the Schema Type
   */
  public int getSchemaType() {
    return m_schemaType;
  }

  /** 
   * Sets the Schema Type
   * @param s the Schema Type
   */
  public void setSchemaType(int s) {
    m_schemaType = s;
  }

  private void
  prepare() throws EdmiException {
    // Checks run in this order: a missing source is reported before a wrong source type or a
    // missing target.
    if (m_source == null) {
      throw (new EdmiException("No source specified"));
    }
    if (m_source.isFile() == false) {
      throw (new EdmiException("Illegal source type"));
    }
    if (m_target == null) {
      throw (new EdmiException("No target (output file) specified"));
    }
    if (m_schemaType == 0) {
      throw new EdmiException("No schema type set");
    }
  }

  /** generates the longform file.
   * Schema type 1 generates an EXPRESS longform, types 2, 3 and 4 an
   * Express-X, QExpress or rExpress longform.
  * @exception EdmiException In case of missing source or target or a wrong schemaType.
  */			
  @Override
  public void execute() throws EdmiException {
    prepare();  
    // Types 2, 3 and 4 share one path, which passes the schema type on to the native call.
    switch (getSchemaType()) {
      case 1:
        expressLongform();
        break;
      case 2:
        expressXLongform();
    	break;
      case 3:
        expressXLongform();
    	break;
      case 4:
      	expressXLongform();
      	break;
      // Only reachable through a type that is non-zero but outside 1 to 4.
      default:
        throw (new EdmiException(
          "Illegal schema type in CEDMLongformGenerator.execute():" +
          getSchemaType()));
    }
  }

	/** generates normal longform file.
	  */
	 protected void expressLongform() throws EdmiException {
		// Only the names from asFile() are passed to the remote generator.
		String input = m_source.asFile().getName();
		String output = m_target.asFile().getName();
		longRef warningsRef = new longRef();
		longRef errorsRef = new longRef();		  
		// Always remote. The error count is recorded as recoveries in the result.
		getRCN().nlRemoteMakeLongForm( 
			input,getSystemOutputName(), getSchemaName(), getOptions(), 
			 output,warningsRef,errorsRef,remoteArgs.edmInvocationId);
		 m_result = new CEDMWorkerResult();
		  m_result.setRecoveries(EDMUtilities.safetlyCastLongToInt(errorsRef.value));
		  m_result.setWarnings(EDMUtilities.safetlyCastLongToInt(warningsRef.value));
	 }

  /** generates Express-X or QExpress or rExpress longform file.
	 */
  protected void expressXLongform() throws EdmiException
  {
  String input = m_source.asFile().getName();
  String output = m_target.asFile().getName();
  intRef warningsRef = new intRef();
  intRef errorsRef = new intRef();  
    // The schema name is not passed here; the native call chooses the dialect from the schema
    // type.
    getRCN().nlRemoteMakeExpressXlongForm(
      getSchemaType(),
      input,getSystemOutputName(), getOptions(),
      output,remoteArgs.edmInvocationId);
     m_result = new CEDMWorkerResult();
      m_result.setRecoveries(errorsRef.value);
      m_result.setWarnings(warningsRef.value);
  }

  /** generates a longform with the schema name prefixed by the schema type.
   */
   protected void notFinishedInCompilerLongform() throws EdmiException {
  String input = m_source.asFile().getName();
  String output = m_target.asFile().getName();
  longRef warningsRef = new longRef();
  longRef errorsRef = new longRef();
  String schemaName = getSchemaName();
    // The prefix encodes the type in the name, e.g. type 3 with schema "S" gives "QEX:S". A null
    // schema name becomes "QEX:null" by string concatenation.
    switch(getSchemaType()){
      case 2: 
        schemaName = "XPX:"+schemaName;
        break;
      case 3:
        schemaName = "QEX:"+schemaName;
    	break;
      case 4:
      	schemaName = "REX:"+schemaName;
      	break;
      default:
        throw (new EdmiException(
          "Illegal schema type in CEDMCompiler.notFinishedInCompilerLongform():" +
          getSchemaType()));
    }
    getRCN().nlRemoteMakeLongForm(
      input, getSystemOutputName(),
      schemaName, getOptions(), output, warningsRef, errorsRef,
	  remoteArgs.edmInvocationId);
      m_result = new CEDMWorkerResult();
      m_result.setRecoveries(EDMUtilities.safetlyCastLongToInt(errorsRef.value));
      m_result.setWarnings(EDMUtilities.safetlyCastLongToInt(warningsRef.value));
    }  
  
}
