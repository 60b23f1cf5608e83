package edm.edom3.lowlevel;

/**
 * One descriptor serves either side of a transfer; unset fields stay null or 0.
 */
public class tSdaiSourceOrTarget {

	public String modelName;

	public String headerModelName; 
	// Holds the header model name

	public String configName;

	public String encoding; // encoding of the target

	public String fileName;

	public String resultString;

	public long options;

	public String headerRepositoryName;

	public tSdaiQueryResult queryResult;

	public String schemaName;

	public String repositoryName;

	public long serverContextId;

}
