package edm.edom3.implementation;

import edm.edom3.EDMConstants;
import edm.edom3.EDMData;
import edm.edom3.EDMFileMapping;
import edm.edom3.EDMLogDescription;
import edm.edom3.EDMSelect;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.tSdaiLogDescription;

import java.io.File;

/**
 * This class holds all the database operation fields common to all workers.
 *
 */
public abstract class CEDMWorkerFields
{

  /**
   * resultFileName is the name of the results file
   */
  protected String resultFileName = null;

  /**
   * The default constructor
   */
  public CEDMWorkerFields() 
    throws EdmiException
  { options = 0L; }
  
  // Interesting fields for all sort of file operations
  private CEDMLogDescription natLogDescription = new CEDMLogDescription();

  // JNI related, return the native log description
  protected tSdaiLogDescription getNatLogDescription()
  { return natLogDescription.getNatLogDescription(); }
  
  /**
   * Returns the same instance the output setters below write to, so changes made through it are
   * seen by this worker.
   */
  public EDMLogDescription getLogDescription()
  { return natLogDescription; }

  /**
   * Defined the system-output file. The System output of any EDMi 
   * operation can be redired to this file.
   *
   * @param systemOutputName The filename to be used as system output
   */
  public void setSystemOutput(String systemOutputName)
  { natLogDescription.setLogFileName(systemOutputName); }

  /**
   * Defined the system-output file. The System output of any EDMi 
   * operation can be redired to this file.
   *
   * @param systemOutputName The filename to be used as system output 
   */
  public void setSystemOutput(File systemOutputName)
  { natLogDescription.setLogFileName(systemOutputName.getAbsolutePath()); }

  /**
   * Returnrs the filename used as system output for this operation
   *
   * @return The file name
   */
  public String getSystemOutputName()
  { return natLogDescription.getLogFileName(); }

  /**
   * Defined the user-output file. The User output of any EDMi 
   * operation can be redired to this file.
   *
   * @param userOutputName The filename to be used as user output
   */
  public void setUserOutput(String userOutputName)
  { natLogDescription.setUserOutputFileName(userOutputName); }

  /**
   * Defined the user-output file. The User output of any EDMi 
   * operation can be redired to this file.
   *
   * @param userOutputName The filename to be used as user output 
   */
  public void setUserOutput(File userOutputName)
  { natLogDescription.setUserOutputFileName(userOutputName.getAbsolutePath()); }

  /**
   * Returns the filename used as user output for this operation
   *
   * @return The file name
   */
  public String getUserOutputName()
  { return natLogDescription.getUserOutputFileName(); }




  /**
   * Input parameter for exec function etc.
   */
  private EDMSelect[] m_parameters;

  /**
   * Returns the array of parameters for this operation
   * 
   * @return The array of parameters
   */
  public EDMSelect[] getParameters()
  { return m_parameters; }

  /**
   * Sets up array of params.
   * 
   * @param select An array of parameter to EDMi
   *
   */
  public void setParameters(EDMSelect[] select)
  { m_parameters = select; }

 /**
  * An Array of a file name and an object intended for copy/move operations.
  */
  private EDMFileMapping[] m_fileMappings;

  /**
   * Returns the array of file mappings. 
   */
  public EDMFileMapping[] getFileMappings()
  { return m_fileMappings; }

  /**
   * Defines the file mappings. Each entry in <code>fileMappings</code> must have
   * a file name associated with an EDMi object/row.
   */
  public void setFileMappings(EDMFileMapping[] fileMappings)
  { m_fileMappings = fileMappings; }

  /** 
   * Add options for this operation
   *&nbsp;
   * @param newOptions The new options to add to the list used in the current
   *      operation
   */
  public void addOptions(long newOptions)
  { options |= newOptions; }

  /**
   * Sets the options for this operation.
   */
  public void setOptions(long newOptions)
  { options = newOptions; }

  /**
   * Returns the options used in the current operation
   *
   * @return the options to set
   */
  public long getOptions()
  { return options; }

  /**
   * Cleans up the options
   */
  public void resetOptions()
  { options = 0L; }

  /**
   * Bit set of operation options. addOptions ORs bits in, so adding a flag twice is harmless and
   * never clears one; only setOptions and resetOptions clear bits.
   */
  private long options;


  /**
   * The attributes.
   */
  private String attributes;

  /**
   * Gets the attributes.
   * 
   * @return The current attributes
   */
  public String getAttributes()
  { return attributes; }

  /**
   * Sets the attributes.
   */
  public void setAttributes(String attributes)
  { this.attributes = attributes; }

  /**
   * Either both null, meaning no sorting, or both one-element arrays; setSorting writes them
   * together and keeps them paired.
   */
  private String sortBy[] = null;
  private long sortOption[] = null;

  /**
   * Returns the single sort attribute, or an empty string when no sorting is set; only index 0 is
   * read because setSorting rejects more than one column.
   */
  protected String getOrderBy()
  { 
    String orderBy = "";
    if (sortBy != null) orderBy = sortBy[0];
    return orderBy; 
  }

  /**
   * Returns the options for the single sort column, or 0 when no sorting is set.
   */
  protected long getOrderOptions()
  {
    long sorting = 0L;
    if (sortOption != null) sorting = sortOption[0];
    return sorting; 
  }

  /**
   * Gets the sorting criteria.
   *
   * @return A list of attributes names
   */
  public String[] getSortBy()
  { return sortBy; }

  /**
   * Gets the sorting options
   *
   * @return the sorting options for the attributes specified in getSortBy()
   */
  public long[] getSortOption()
  { return sortOption; }

  /**
   * Defines the sorting criteria.
   * @param sortCriteria The attribute used for sorting.
   *
   * @param sortOptions The options on how <code>sortCriteria</code> 
   * shall be used.
   *
   * @exception EdmiException Server generated exception
   */
  public void setSorting(String sortCriteria, long sortOptions)
    throws EdmiException
  {
    // Wraps the single criterion and its options in one-element arrays so both overloads share the
    // checks below.
    String [] natSortCriteria = new String[1];
    natSortCriteria[0] = sortCriteria;
    long[] natSortOptions = new long[1];
    natSortOptions[0] = sortOptions;

    setSorting(natSortCriteria, natSortOptions);
  }

  /**
   * Defines the sorting criteria.
   * @param sortCriteria An array of String
   * containing the attributes to be used for sorting.
   *
   * @param sortOptions An array of longs containing the options on how <code>sortCriteria</code> 
   * shall be used.
   *
   * @exception EdmiException Server generated exception
   */
  public void setSorting(String[] sortCriteria, long[]sortOptions)
    throws EdmiException
  {
    // A null or empty criteria array clears sorting; sortOptions is dropped in that case, whatever
    // it holds.
    if (sortCriteria == null || sortCriteria.length == 0)
    {
      sortCriteria = null;
      sortOptions = null;
    } 
    else
    {
      // Only one sort column is supported; getOrderBy and getOrderOptions read index 0 only.
      if (sortCriteria.length > 1) 
        throw new EdmiException (this, "setSorting", 
          "Only one column allowed in this version!");

      // sortOptions must be non-null here; a null array raises NullPointerException instead of
      // EdmiException.
      if (sortCriteria.length != sortOptions.length) 
        throw new EdmiException (this, "setSorting", 
          "Array lengths must be equal!");
    }

    // The caller's arrays are stored without copying, so later changes to their elements change
    // the sorting.
    sortBy = sortCriteria;
    sortOption = sortOptions;
  }

  /***************************************************************************/
  /****************** The actual fields used by the classes ******************/
  /***************************************************************************/

  // ----------------------------------------------------------

  // - - - - - - - - - - - - - - - - - - - - - - - - -
  // Interesting fields for all sort of database operations
  private String datasetName = null;
  public String getDatasetName()
  { return datasetName; }

  public void setDatasetName(String new_name)
  { datasetName = new_name; }


  // ----------------------------------------------------------
  // The method name to be executed
  private String methodName = null;

  public String getMethodName()
  { return methodName; } 

  public void setMethodName(String new_method_name)
  { methodName = new_method_name; } 


  // ----------------------------------------------------------
  // Name for the new model that will be created
  private String newModelVersionName = null;

  public String getNewModelVersionName()
  { return newModelVersionName; } 

  public void setNewModelVersionName(String new_model_name)
  { newModelVersionName = new_model_name; } 


  // ----------------------------------------------------------
  // LockProtection
  private long lockProtection = 0;

  public long getLockProtection()
  { return lockProtection; } 

  public void setLockProtection(long locking_options)
  { lockProtection = locking_options; } 


  // - - - - - - - - - - - - - - - - - - - - - - - - -

  // - - - - - - - - - - - - - - - - - - - - - - - - -
  // Used to specify the result type of some operations
  private long m_resultType = EDMConstants.QueryOptions.RESULT_AS_VALUE;

  public long getResultType()
  { return m_resultType; } 

  public void setResultType(long resultType)
  { m_resultType = resultType; } 


  // - - - - - - - - - - - - - - - - - - - - - - - -
  // Generic source and target operanda
  protected CEDMObject m_source;   // Source object

  public EDMData getSource()
  { return m_source; }

  /**
   * Any EDMData that is not a CEDMObject fails here with ClassCastException; null is accepted and
   * clears the source.
   */
  public void setSource(EDMData source)
  { m_source = (CEDMObject) source; }

  // ----------------------------------------------------------
  // Generic source and target operanda
  protected CEDMObject m_target;   // Target object

  public EDMData getTarget()
  { return m_target; }

  /**
   * Same cast as setSource: a non-CEDMObject target throws ClassCastException, and null clears it.
   */
  public void setTarget(EDMData target)
  { m_target = (CEDMObject) target; }

  // - - - - - - - - - - - - - - - - - - - - - - - - -
}
