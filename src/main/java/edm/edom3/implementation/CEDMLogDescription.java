package edm.edom3.implementation;

import edm.edom3.EDMLogDescription;
import edm.edom3.lowlevel.tSdaiLogDescription;
import edm.edom3.util.EDMUtilities;

/**
  * Class for setting/getting logging params.
  */

public class CEDMLogDescription implements EDMLogDescription
{
  
  private String p_sourceAreaToLog = "";
  private long   p_options = 0;
  protected boolean p_ringfile = false;
  /**
   * The native struct is the single store for all fields except options, ring-file flag and source
   * area.
   */
  private final tSdaiLogDescription m_logDescription = new tSdaiLogDescription();
  protected tSdaiLogDescription getNatLogDescription() {
    // p_options is copied into the struct on every access, so setOptions takes effect on the next
    // getter or setter call, not immediately.
    m_logDescription.loggingOptions = p_options;
    return m_logDescription;
  }

  public final void setSourceLinesToLog(String cval) {
    getNatLogDescription().sourceLinesToLog = cval;
  }
  
  public final String getSourceLinesToLog() {
    return getNatLogDescription().sourceLinesToLog;
  }  
  
  @Override
  public final void setDeclarationsToLog(String dec) {
  	getNatLogDescription().declarationsToLog = dec;
  }
  
  @Override
  public final String getDeclarationsToLog() {
    return getNatLogDescription().declarationsToLog;
  }  
  
  /**sets MaxLogFileSize and a boolean information whether a ringfile is generated or not.
  */ 
	@Override
	public void setMaxLogFileSize(int ival, boolean ringfile)
	{
	   getNatLogDescription().maxLogFileSize = ival;
	   // The ring-file flag is kept only on this object; the native struct holds just the size.
	   p_ringfile = ringfile;
	}
	
  /**
  * returns the MaxLogFileSize.
  * <b>Hint:</b> Using the corresponding Setter will set a boolean attribute to indicate wether a ringfile 
  * has to be generated or not.
  * */
  @Override
  public int getMaxLogFileSize() 
	{
    // The native size is a long; it is narrowed with safetlyCastLongToInt.
    return EDMUtilities.safetlyCastLongToInt(getNatLogDescription().maxLogFileSize);
	}  
  
  /**
  * Constructs a new CEDMLogDescription-objects and setting all fields to their default values.
  *
  */
  public CEDMLogDescription()
  {
    // p_options and p_sourceAreaToLog already start at 0 and "" through their initialisers.
    m_logDescription.declarationsToLog = "";
    m_logDescription.loggingOptions = 0;
    m_logDescription.maxLogFileSize = 0;
    m_logDescription.sourceLinesToLog = "";
    m_logDescription.systemOutputFile = null;
    m_logDescription.userOutputFile = null;
  }

  /**
  * Resets the CEDMLogDescription object to its default settings.
  *
  */
  protected void clearSettings()
  {
    m_logDescription.declarationsToLog = "";
    m_logDescription.loggingOptions = 0;
    m_logDescription.maxLogFileSize = 0;
    m_logDescription.sourceLinesToLog = "";
    m_logDescription.systemOutputFile = null;
		m_logDescription.userOutputFile = null;
    // p_ringfile is not reset here.
    p_sourceAreaToLog = "";
    p_options = 0; 
  }
  /**
  * Getter for Name of the UserOutputFile.
  * The UserOutputFile is equivalent to the EDark Messagefile.
  *
  */
  @Override
  public final String getUserOutputFileName()
  {
    return getNatLogDescription().userOutputFile;
  }
  
  /**
  * Setter for the UserOutputFile. The UserOutputFile is equivalent to the EDark Messagefile.
  *
  * @param name the name of the UserOutputFile.
  */
  @Override
  public final void setUserOutputFileName(String name)
  {
    getNatLogDescription().userOutputFile = name;
  }
  
  /**
  * getLogFilename is for retrieving the name of the Logfile.
  *
  * @return String with the name of the Logfile
  */
  @Override
  public String getLogFileName()
  {
    return getNatLogDescription().systemOutputFile;
  }
  
  /**
  * setLogFileName lets the user explicitely set the name of the logging file.
  *
  * @param name Name of the Logfile as String.
  */
  @Override
  public void setLogFileName(String name)
  {
    getNatLogDescription().systemOutputFile = name;
  }

  /**
  * Getter for the options member.
  * The 'options' are used for setting the behavior of the logging.
  */
  @Override
  public long getOptions()
  {
    return p_options;
  }
  
  /**
  * Setter method for the Options binary mask. You have to add all values together to specifiy more than one 
  * of the available options.
  *
  * @param options combination of available options(addition of specific values).
  */
  @Override
  public void setOptions(long options)
  {
    // The value is pushed to the native struct only on the next getNatLogDescription call.
    p_options = options;
  }
  
  
  /**
  * Getter for getting the sourceAreaToLog information.
  */
  @Override
  public String getSourceAreaToLog()
  {
    return p_sourceAreaToLog;
  }
  
  /** 
  * Setter for specifying the area of the source to be included in message output.
  *
  * @param value Combination of values as String.
  */
  @Override
  public void setSourceAreaToLog(String value)
  {
    // Kept only on this object; getNatLogDescription does not copy it into the native struct.
    p_sourceAreaToLog = value;
  }


}
