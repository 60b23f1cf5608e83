package tortevik.webapp;

import edm.edom3.EDMConstants;
import edm.edom3.implementation.CEDMLogDescription;

import java.io.File;

/**
 * The log description of a web service session: its log files lie in <logDirectory>/<sessionId>/.
 */
public class WebServiceLogDescription extends CEDMLogDescription
{
	/**
	 * Counts the log file pairs of the session; the first call of setNewLogfiles uses 1.
	 */
	public int logNumber = 0;
	public long maxNofBytesToLOg = 0L;
	private File m_logDirectory;

	public WebServiceLogDescription(String sessionId, ServerConfiguration serverConfiguration)
	{
		m_logDirectory = new File(serverConfiguration.logDirectory, sessionId);
	}

	/** Names the next system and user log files of the session, after the function that is logged. */
	public void setNewLogfiles(String functionName)
	{
		m_logDirectory.mkdirs();
		logNumber++;
		// On the third call for "getSpan" the files are
		// <logDirectory>/<sessionId>/3_getSpan_system.log and 3_getSpan_user.log.
		String prefix = new File(m_logDirectory, logNumber + "_" + functionName).getPath();
		setLogFileName(prefix + "_system.log");
		setUserOutputFileName(prefix + "_user.log");
	}

	/** Stops the logging once the log files of the session together pass maxNofBytesToLOg. */
	public void updateLogVolume()
	{
		// listFiles answers null while the directory does not exist yet, and the volume is then 0.
		// Only files directly in the session directory are counted. Only the START_LOG bit is
		// cleared; the other options stay.
		long volume = 0L;
		File[] logFiles = m_logDirectory.listFiles();
		for (int i = 0; logFiles != null && i < logFiles.length; i++)
			volume += logFiles[i].length();
		if (volume > maxNofBytesToLOg)
			setOptions(getOptions() & ~EDMConstants.LogOptions.START_LOG);
	}
}
