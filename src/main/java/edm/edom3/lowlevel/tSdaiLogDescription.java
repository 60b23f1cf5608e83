package edm.edom3.lowlevel;

/**
 * Logging setup. One size limit, two output files separating application-code and system-code
 * logs, and two filters that narrow what is logged.
 */
public class tSdaiLogDescription {
	
	/**
	 * logging options
	 * @edm.type LONG
	 */
	public long loggingOptions;
	
	/**
	 * log file size in kilobytes; where 0 means that user do not want to specify size
	 * @edm.type LONG
	 */
	public long maxLogFileSize;
	
	/**
	 * file name (can be empty string); the log for application code
	 * @edm.type STRING
	 */
	public java.lang.String userOutputFile;
	
	/**
	 * file name (can be empty string); the log for system code
	 * @edm.type STRING
	 */
	public java.lang.String systemOutputFile;
	
	/**
	 * a blank means no logging the name from the 'where' clause; where to start logging
	 * @edm.type STRING
	 */
	public java.lang.String declarationsToLog;
	
	/**
	 * special value of '*' (asterisk) means all; where to start logging
	 * @edm.type STRING
	 */
	public java.lang.String sourceLinesToLog;
}
