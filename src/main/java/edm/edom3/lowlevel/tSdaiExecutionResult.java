package edm.edom3.lowlevel;

/**
 * Warning, error and sdaiError counts, plus a status value set by user code.
 */
public class tSdaiExecutionResult {
	
	/**
	 *  @edm.type LONG
	 */
	public long nWarnings;
	
	/**
	 *  @edm.type LONG
	 */
	public long nErrors;
	
	/**
	 *  @edm.type LONG
	 */
	public long sdaiError;
	
	/**
	 *  @edm.type LONG
	 */
	public long userDefinedStatus;
}
