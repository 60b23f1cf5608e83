package edm.edom3;

import edm.edom3.exception.EdmiException;

import java.io.File;

/**
 * The base interface for all workers. Note that the usage varies from worker type to worker type.<br><br>
 *
 * Each worker can have a source and/or a target.
 *
 */
public interface EDMWorker extends EDMContextDependent {

  /**
   * Workers may work with options. These are implemented as a long value, where you can logical
   * or the desired options.
   *
   * @param options the new value
   */
  public void setOptions(long options);
  
  /**
   * Workers may work with options. These are implemented as a long value, where you can logical
   * or the desired options.
   *
   * @return the options
   */
  public long getOptions();
  
  /**
   * resets all options
   */
  public void resetOptions();
  
  /**
   * Gets the source of this worker.
   *
   * @return the information source for this worker
   * @throws EdmiException
   */
  public EDMData getSource() throws EdmiException;
  
  /**
   * Sets the source of this worker.
   *
   * @param source the new value
   * @throws EdmiException
   */
  public void setSource(EDMData source) throws EdmiException;
  
  /**
   * Gets the target of this worker.
   *
   * @return the output target
   * @throws EdmiException
   */
  public EDMData getTarget() throws EdmiException;
  
  /**
   * Sets the target of this worker.
   *
   * @param target the new value
   * @throws EdmiException
   */
  public void setTarget(EDMData target) throws EdmiException;
  
  /**
   * The result object of a worker (see EDMWorkerResult).
   *
   * @return the result, see {@link EDMWorkerResult}
   * @throws EdmiException
   */
  public EDMWorkerResult getResult() throws EdmiException;
  
  /**
   * Log description of this worker.
   *
   * @return the log
   */
  public EDMLogDescription getLogDescription();
  
  /**
   * System output redirection.
   *
   * @param systemOutput output file
   */
  public void setSystemOutput(File systemOutput);
  
  /**
   * System output redirection.
   *
   * @param systemOutput output file name to set
   */
  public void setSystemOutput(String systemOutput);
  
  /**
   * User output redirection.
   * 
   * @param userOutput output file to set
   */
  public void setUserOutput(File userOutput);
  
  /**
   * User output redirection.
   * 
   * @param userOutput output file name to set
   */
  public void setUserOutput(String userOutput);
   
  /**
   * Set parameters, if necessary.
   * 
   * @param parameters array of parameter values. 
   */
  public void setParameters(EDMSelect parameters[]);
  
  /**
   * Get the parameter values set via setParameters().
   * 
   * @return The EDMSelect array that defines the parameter values.
   */
  public EDMSelect[] getParameters();

  /**
   * Set the file mappings.
   *
   * @param fileMappings the file mappings
   */
  public void setFileMappings(EDMFileMapping fileMappings[]);

  /**
   * Get the file mappings.
   *
   * @return the file mappings
   */
  public EDMFileMapping[] getFileMappings();

  /**
   * Retrieves the structures of all formal parameters of this worker.
   *
   * @return the formal parameters
   * @throws EdmiException
   */
  public EDMFormalParameter[] getFormalParameters() throws EdmiException;
  
  /**
   * Run the worker code.
   * 
   * @throws EdmiException
   */
  public void execute() throws EdmiException;
  
  /**
   * Set the configuration of the worker.
   * 
   * @param configuration the configuration row
   */
  public void setConfiguration(EDMRow configuration);
  
  /**
   * See {@link #setConfiguration(EDMRow)} for details.
   * 
   * @return The configuration EDMRow.
   */
  public EDMRow getConfiguration();
  
  /**
   * The index result out param
   * 
   * @return index result
   */
  public int getIndexOut();
  
  /**
   * The hits result out param
   * 
   * @return hits result
   */
  public int getHitsOut();
  
}
