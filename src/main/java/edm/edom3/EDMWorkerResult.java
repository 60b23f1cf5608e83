package edm.edom3;

/**
 * The EDMWorkerResult object is designed to enable uniform handling of the results of all Workers.
 *
 */
public interface EDMWorkerResult  {

  /**
   * Number of warnings.
   *
   * @return the warnings
   */
  public int getWarnings();
  
  /**
   * Number of errors.
   *
   * @return the errors
   */
  public int getErrors();
  
  /**
   * Number of fatal errors.
   *
   * @return the fatals
   */
  public int getFatals();
  
  /**
   * Underlying SDAI error.
   *
   * @return the sdai error
   */
  public int getSdaiError(); 
  
  /**
   * Number of infos.
   *
   * @return the infos
   */
  public int getInfos();
  
  /**
   * The total count.
   *
   * @return the totals
   */
  public int getTotals();
  
  /**
   * Number of log lines which can be retrieved using the EDMLogDescription object which is obtained through getLogDescription().
   *
   * @return the lines
   */
  public int getLines();
  
  /**
   * User defined status code.
   *
   * @return the user defined status
   */
  public int getUserDefinedStatus();
  
  /**
   * Retrieves validation error object id.
   *
   * @return the validation error id
   */
  public long getValidationErrorId();
  
}
