package edm.jx3.iso10303.sdai;

import edm.edom3.context.CNaCommon;
import edm.edom3.exception.EdmiException;

/**
 * The SdaiException defines the general exception that can occur
 * in SDAI operations. It carries an error code, the location
 * where it occurred and an error message.
 */

public class SdaiException  extends EdmiException {

 /** DEFINITION
  *  ===========================================================================
  *  This exception zero value is used to release the exception for nonSdai
  *  object activation phase.
  */
  public final static int   SS_NOERR  = 0;

 /** DEFINITION
  *  ===========================================================================
  *  Error code for false stating of an SdaiSession, i.e. an attempt to create
  *  a new SdaiSession when it is already present.
  */
  public final static int   SS_OPN    = 1;

 /** DEFINITION
  * ===========================================================================
  * Error code for no access to the SDAI system, i.e. an attempt to create an
  * SdaiSession when no access to the SDAI system is present.
  * TYPE NO_SDAI No access to the SDAI system.
  */
  public final static int   NO_SDAI   = 2;

 /** DEFINITION
  * ===========================================================================
  * Error code for false ending of an SdaiSession, i.e. an attempt to delete a
  * SdaiSession object while it is not present.
  */
  public final static int   SS_NOPN   = 3;

 /** DEFINITION
  * ===========================================================================
  * Error code for false creation of an SdaiRepository, i.e. an attempt to create
  * an SdaiRepository with a name already used for a local SdaiSession.
  */
  public final static int   RP_NEXS   = 4;

 /** DEFINITION
  * ===========================================================================
  * Error code for no access to an SdaiRepository, i.e. an attempt to open an
  * SdaiRepository not present in the system as local SdaiRepository or SdaiRepositoryDef.
  */
  public final static int   RP_NAVL   = 5;

 /** DEFINITION
  * ===========================================================================
  * Error code for false opening of an SdaiRepository, i.e. an attempt to open
  * an already opened SdaiRepository.
  */
  public final static int   RP_OPN    = 6;

 /** DEFINITION
  * ===========================================================================
  * Error code for false closing of an SdaiRepository, i.e. an attempt to close
  * a SdaiRepository which is not opened.
  */

  public final static int   RP_NOPN   = 7;

 /** DEFINITION
  * ===========================================================================
  * Error code for SdaiRepository name not valid as an implementation identifier,
  * i.e. a failure to create a local SdaiRepository due to a name exceeding the
  * limit imposed by the implementation.
  */

  public final static int   RPX_NVLD  = 8;

 /** DEFINITION
  * ===========================================================================
  * Error code for failure to open an SdaiRepository in read/write mode,
  * i.e. an attempt to open an open_mode SdaiRepository in read/write mode.
  */

  public final static int   RPX_NRW   = 9;

 /** DEFINITION
  * ===========================================================================
  * Error code for failure to open an SdaiRepository in read only mode, i.e. an
  * attempt to open an exclusive open_mode SdaiRepository in read only mode.
  */

  public final static int   RPX_NRO   = 10;

 /** DEFINITION
  * ===========================================================================
  * Error code for failure to open an SdaiRepository, i.e. an attempt to open an
  * SdaiRepository on behalf of an SdaiRepositoryDef instance which has undefined
  * native SdaiRepository.
  */

  public final static int   RPX_NDEF  = 11;

 /** DEFINITION
  * ===========================================================================
  * Error code for false creation of an SdaiModel, i.e. an attempt to create an
  * SdaiModel object with a name already used within the SdaiRepository scope of
  * previously created SdaiModels.
  */

  public final static int   MO_NEXS   = 12;

 /** DEFINITION
  * ===========================================================================
  * Error code for no access to an SdaiModel, i.e. an attempt to open an SdaiModel
  * not previously created.
  */

  public final static int   MO_NAVL   = 13;

 /** DEFINITION
  * ===========================================================================
  * Error code for SdaiModel name not valid as an implementation identifier, i.e.
  * a failure to create an SdaiModel due to a name exceeding the limit imposed by
  * the implementation.
  */

  public final static int   MOX_NVLD  = 14;

 /** DEFINITION
  * ===========================================================================
  * Error code for failure to open an SdaiModel u in read/write mode, i.e. an attempt
  * to open an open_mode SdaiModel in read/write mode.
  */

  public final static int   MOX_NRW   = 15;

 /** DEFINITION
  * ===========================================================================
  * Error code for failure to open an SdaiModel u in read only mode, i.e. an attempt
  * to open an exclusive open_mode SdaiModel in read only mode.
  */

  public final static int   MOX_NRO   = 16;

 /** DEFINITION
  * ===========================================================================
  * Error code for failure to open an SdaiModel, i.e. an attempt to open an SdaiModel
  * on behalf of an SdaiModelDef which has no native PDM relation instance defined yet.
  */

  public final static int   MOX_NDEF  = 17;

 /** DEFINITION
  * ===========================================================================
  * Error code for failure to identify an Entity, i.e. a failure to provide the
  * required Entity instance as a parameter of the method.
  */

  public final static int   ED_NDEF   = 18;

 /** DEFINITION
  * ===========================================================================
  * Error code for false entity reference by name, i.e. failure to locate an entity
  * name in the scope of given SchemaDefinition instance.
  */

  public final static int   TY_NDEF   = 19;

 /** DEFINITION
  * ===========================================================================
  *  Error code for false use of named entity, i.e. the entity defined in schema which
  * is not known in given SchemaDefinition.
  */
  public final static int   TY_SCHEMA = 20;

 /** DEFINITION
  * ===========================================================================
  *  Error code for false creation of Rule instance, i.e. a failure to create
  * new rule instance whose FormalPropositionDefinition name is already used by
  * other rule instance already present in the SdaiRepository scope.
  */
  public final static int   RU_NEXS   = 21;

 /** DEFINITION
  * ===========================================================================
  *  Error code for unavailable function, i.e. the system entry point provided by
  * base_type and name combination is not present in the scope of function instances
  * belonged to the SdaiRepository scope.
  */
  public final static int   FU_NAVL   = 22;

 /** DEFINITION
  * ===========================================================================
  *  Error code for false creation of Expression instance, i.e. a failure to create
  * new Expression instance whose FormalPropositionDefinition name is already used
  * by other expression instance already present in the SdaiRepository scope.
  */
  public final static int   EI_NEXS   = 23;

 /** DEFINITION
  * ===========================================================================
  *  Error code for unesisting Definitions, i.e. a case when required Definition
  * object could not be found.
  */
  public final static int   AT_NDEF   = 24;

 /** DEFINITION
  * ===========================================================================
  *  Error code for false entity instance definition, i.e. a failure to specify
  * entity instance by providing it by parameters as an underlying type instance
  * or inappropriate instance type invalid with the underlying type.
  */
  public final static int   VT_NVLD   = 25;

 /** DEFINITION
  * ===========================================================================
  *  Error code for unset attribute value, i.e. a failure of explicit
  * attributes to return values when they are undefined or unset yet.
  */
  public final static int   VA_NSET   = 26;

 /** DEFINITION
  * ===========================================================================
  * Error code for false creation of Aggregate, i.e. an attempt to create Aggregate
  * object whose name is already used by previously created Aggregate in the same
  * SdaiModel or SdaiModelDef.
  */
  public final static int   AGG_NEXS  = 27;

 /** DEFINITION
  * ===========================================================================
  *  Error code for false Aggregate iterator creation, i.e. an attempt to create an
  * aggregate iterator instance with a name already assigned to other iterator
  * attached to specified aggregate.
  */
  public final static int   ITR_NEXS  = 28;

 /** DEFINITION
  * ===========================================================================
  *  Error code for unset aggregate value, i.e. failure of Aggregate to return value
  * when they are represented by values but are undefined or unset yet.
  */
  public final static int   AGG_NSET  = 29;

 /** DEFINITION
  * ===========================================================================
  *  Error code for unset value in iterator, i.e. failure of Iterator to return the
  * value when points to the defined element but the value is undefined or unset yet.
  */
  public final static int   ITR_NSET  = 30;

 /** DEFINITION
  * ===========================================================================
  *  Error code for not valid aggregate type, i.e. an attempt to include into an Aggregate
  * object whose value is not valid with the Aggregate specification provided by the definition.
  */
  public final static int   AGT_NVLD  = 31;

 /** DEFINITION
  * ===========================================================================
  *  Error code for detected duplicate value in aggregate set, i.e. an attempt to include
  * into set aggregate instance an instance already filled in the set.
  */
  public final static int   SET_DUPL  = 32;

 /** DEFINITION
  * ===========================================================================
  *  Error code for unimplemented method or optional parameter, i.e. an attempt to use
  * the method or parameter which is currently not implemented.
  */
  public final static int   RET_NDEF  = 34;

 /** DEFINITION
  * ===========================================================================
  *  Error code for unavailable required aggregate element index whenever use whenever
  * an access is made to an aggregate element providing its index.
  */
  public final static int   INDX_NAVL = 35;

 /** DEFINITION
  * ===========================================================================
  *  Error code for system error, i.e. internal error of SDAI system.
  */
  public final static int   SY_ERR    = 36;
 /** DEFINITION
  * ===========================================================================
  *  Error code for RDBMS error where we can't get the errorcode.
  */
  public final static int   VEGA_ERR  = -1;
 /** DEFINITION
  * ===========================================================================
  *  Error code for EDBIsOpen where the isOpen is false.
  */
  public final static int   EDMI_EDBISOPEN = 11053;

  public static int  error;


  /**
   * Wraps an existing EdmiException. Code, location and message are left to the superclass
   * constructor, so getMessage reports whatever that constructor set.
   */
  public SdaiException(EdmiException edmiException) {
    super(edmiException);
  }

  /**
   * Sets the code and location but no separate message, so getMessage prints the code with its
   * looked-up text and the location only. The location is class_name + "." + method_name, for
   * example "SELECT.setValue".
   */
  public SdaiException(int error_code, String method_name, String class_name) {
    // getMessage is overridden below and builds its own text, so this string is not what
    // getMessage returns.
    super ("SDAI Exception no." + error_code + "occured in method " + method_name + " of class " + class_name);
    m_location = class_name + "." + method_name;
    m_edmiError = error_code;
  }

  /**
   * Full form: code, location and message are all set, so getMessage prints all three parts.
   */
  public SdaiException(int error_code, String error_text, String method_name,
                       String class_name) {
    // Unlike the three-argument form, this text includes error_text in parentheses. getMessage
    // still returns its own text instead.
    super ("SDAI Exception no." + error_code + " (" + error_text+ ") "
                                        + "occured in method " + method_name
                                        + " of class " + class_name);
    m_location = class_name + "." + method_name;
    m_edmiError = error_code;
    m_message = error_text;
  }

  /**
   * Sets only the message. Code and location keep whatever the EdmiException(String) constructor
   * left in them.
   */
  public SdaiException (String cval) {
    super (cval);
    m_message = cval;
  }
  /**
   * Location and message without a code. SELECT throws this form for values of no accepted kind.
   * getMessage omits the code part when the inherited code is 0.
   */
  public SdaiException (String error_text, String method_name, String class_name) {
    // This text puts the method before the class ("In method: m, of class: C, ..."), while
    // m_location uses the class.method order.
    super ("In method: " + method_name + ", of class: " + class_name + ", " + error_text);
    m_location = class_name + "." + method_name;
    m_message = error_text;
  }

  /**
   * Returns the inherited code, the same field getMessage tests against 0.
   */
  public int getErrorCode() {
    return m_edmiError;
  }

  /**
   * Looks up text for any code, not only those declared here. It is static, so no instance is
   * needed.
   */
  public static String getErrorText(int errCode) {
    return CNaCommon.GetErrorText(errCode);
  }
  /**
   * Builds the text from the stored fields instead of the superclass message. Code 0 is skipped,
   * as are a null location and a null message. For example, code 5, location "A.m" and message "x"
   * give "5 " plus the text for 5, then "\n   Location  : A.m" and "\n   Message   : x".
   */
  public String getMessage() {
    String message = "";
    // Any nonzero code is printed, including VEGA_ERR (-1). SS_NOERR (0) counts as no code.
    if(m_edmiError!=0){
      message += m_edmiError + " ";
      message += getErrorText(m_edmiError);
    }
    // With no code, the result starts with the newline added here. With no field set, nothing is
    // appended at all.
    if(m_location!=null){
      message += "\n   ";
      message += "Location  : ";
      message += m_location;
    }
    if(m_message!=null){
      message += "\n   ";
      message += "Message   : ";
      message += m_message;
    }
    return message;
  }
}
