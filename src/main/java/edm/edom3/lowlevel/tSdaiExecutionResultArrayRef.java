package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tSdaiExecutionResult. value starts null.
 */
public class tSdaiExecutionResultArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tSdaiExecutionResult[]
	 */
	public edm.edom3.lowlevel.tSdaiExecutionResult[] value;
}
