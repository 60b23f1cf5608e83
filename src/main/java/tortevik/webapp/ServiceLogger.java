package tortevik.webapp;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/**
 * Writes the service log lines of ExecuteQuery, to the console and/or to a file.
 */
public class ServiceLogger
{
	/**
	 * Static and shared by all requests; installed by ServerConfiguration when log.service is
	 * true.
	 */
	private static ServiceLogger s_logger = null;

	private boolean m_toConsole;
	private File m_file;

	ServiceLogger(boolean toConsole, File file)
	{
		m_toConsole = toConsole;
		m_file = file;
	}

	static void setLogger(ServiceLogger logger)
	{
		s_logger = logger;
	}

	/** The logger, null while service logging is off. */
	public static ServiceLogger getLogger()
	{
		return s_logger;
	}

	/**
	 * Synchronized so that lines of concurrent requests never interleave. The file is opened in
	 * append mode and closed for each line.
	 */
	public synchronized void doLog(CharSequence msg)
	{
		String line = new Date() + msg.toString();
		if (m_toConsole)
			System.out.println(line);
		if (m_file != null)
		{
			// The directory is recreated if it was removed. Write failures are printed, not
			// thrown, so logging never fails the caller.
			m_file.getParentFile().mkdirs();
			try (FileWriter writer = new FileWriter(m_file, true))
			{
				writer.write(line + System.lineSeparator());
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}
}
