package edm.edom3.lowlevel;

/**
 * Pairs a remote and a local file name. isInputFile is a long flag, not a boolean.
 */
public class tSdaiFileMapping {
	
	/**
	 *  @edm.type STRING
	 */
	public java.lang.String remoteFileName;
	
	/**
	 *  @edm.type STRING
	 */
	public java.lang.String localFileName;
	
	/**
	 *  @edm.type LONG
	 */
	public long isInputFile;
}
