package edm.edom3;

public interface EDMLogDescription 
{

	long getOptions();

	/** set log options */
	void setOptions(long options);


	/**
	 * Distinct from getLogFileName, which has its own setter.
	 */
	String getUserOutputFileName();

	void setUserOutputFileName(String logFileName);


	int getMaxLogFileSize();

	/**
	 * The getter returns only the int size; the notLimited flag cannot be read back here.
	 */
	void setMaxLogFileSize(int maxLogFileSize, boolean notLimited);


	String getLogFileName();

	void setLogFileName(String autoLogFileName);

	/**
	 * data areas recorded in the log file
	 */
	String getSourceAreaToLog();

	/**
	 * enables or disables recording of particular data areas in the log file
	 */
	void setSourceAreaToLog(String sourceName);

	String getDeclarationsToLog();

	void setDeclarationsToLog(String declarationName);


} // EDMLogDescription
