/*
 * Reads the web application's settings from the servlet context's init parameters. The constructor
 * fixes a few values into public fields once, while each getter reads its parameter again on every
 * call, so a parameter changed on the live context later is seen by the getters but not by the
 * fields. A missing parameter falls back to a default, a present one is trimmed, and booleans go
 * through Boolean.parseBoolean. When log.service is true, the constructor also installs the
 * process-wide ServiceLogger.
 */
package tortevik.webapp;

import edm.edom3.EDMConstants;

import java.io.File;

import javax.servlet.ServletContext;

/**
 * The settings of the web service application, read from the context parameters of web.xml.
 */
public class ServerConfiguration
{
	public static final String EDM_HOST = "edm.host";
	public static final String EDM_PORT = "edm.port";
	public static final String EDM_TRACE_ON = "edm.trace.on";
	public static final String EDM_TRACE_FILE = "edm.trace.file";
	public static final String LOG_DIRECTORY = "log.directory";
	public static final String KEYSTONE = "keystone";
	public static final String SERVER_ADDRESS = "server.address";
	public static final String INPUT_SOAP_FILE = "input.soap.file";
	public static final String OUTPUT_SOAP_FILE = "output.soap.file";
	public static final String LOG_SERVICE = "log.service";

	private ServletContext m_context;

	public String logDirectory;
	public boolean alwaysWriteAccess;
	public boolean neverWriteAccess;
	public boolean conditionalWriteAccess;
	public String inputSoapFile;
	public String outputSoapFile;

	public ServerConfiguration(ServletContext context)
	{
		m_context = context;
		// A relative directory is mapped into the web application's own folder when the container
		// can give a real path for it; when getRealPath answers null, the relative path is kept
		// and resolves against the process working directory.
		logDirectory = getString(LOG_DIRECTORY, "EDMlogs");
		if (!new File(logDirectory).isAbsolute() && context.getRealPath("/" + logDirectory) != null)
			logDirectory = context.getRealPath("/" + logDirectory);
		alwaysWriteAccess = getBoolean(EDMConstants.WebServiceConfig.ALWAYS_WRITE_ACCESS);
		neverWriteAccess = getBoolean(EDMConstants.WebServiceConfig.NEVER_WRITE_ACCESS);
		// Only records whether the list is non-empty; which functions it opens is decided per call
		// by conditionalWriteAccessFor.
		conditionalWriteAccess = getString(EDMConstants.WebServiceConfig.CONDITIONAL_WRITE_ACCESS, "").length() > 0;
		inputSoapFile = getString(INPUT_SOAP_FILE, "");
		outputSoapFile = getString(OUTPUT_SOAP_FILE, "");
		// Must come after logDirectory is resolved, because the service log file is placed in it;
		// with file logging off the logger gets a null file and writes only to the console, if
		// that is enabled.
		if (logService())
			ServiceLogger.setLogger(new ServiceLogger(getBoolean(EDMConstants.WebServiceConfig.LOG_TO_CONSOLE),
				getBoolean(EDMConstants.WebServiceConfig.LOG_TO_FILE) ? new File(logDirectory, "service.log") : null));
	}

	private String getString(String name, String defaultValue)
	{
		String value = m_context.getInitParameter(name);
		// A parameter that holds only whitespace gives "", not the default.
		return value == null ? defaultValue : value.trim();
	}

	private boolean getBoolean(String name)
	{
		// Anything but "true" in any letter case reads as false, e.g. "yes" or "1".
		return Boolean.parseBoolean(getString(name, "false"));
	}

	public String getEdmHost()
	{
		return getString(EDM_HOST, "localhost");
	}

	public String getEdmPort()
	{
		return getString(EDM_PORT, "");
	}

	public boolean isEdmTraceOn()
	{
		return getBoolean(EDM_TRACE_ON);
	}

	public String getEdmTraceFile()
	{
		// The default follows logDirectory as resolved in the constructor.
		return getString(EDM_TRACE_FILE, new File(logDirectory, "edmtrace.txt").getPath());
	}

	/**
	 * conditional.write.access lists the query functions that are opened for write access,
	 * as querySchema.function, or querySchema for all its functions, separated by commas.
	 */
	public boolean conditionalWriteAccessFor(String querySchema, String function)
	{
		// Example: "BridgeQueries.getSpan, RoadQueries" gives the trimmed entries
		// "BridgeQueries.getSpan" and "RoadQueries", so ("RoadQueries", "x") matches the first
		// test and ("BridgeQueries", "listBridges") matches neither; an absent parameter splits
		// into one empty entry, which matches only an empty querySchema.
		for (String entry : getString(EDMConstants.WebServiceConfig.CONDITIONAL_WRITE_ACCESS, "").split(","))
		{
			entry = entry.trim();
			if (entry.equals(querySchema) || entry.equals(querySchema + "." + function))
				return true;
		}
		return false;
	}

	public boolean edmFunctionsIsIncluded()
	{
		return getBoolean(EDMConstants.WebServiceConfig.INCLUDE_EDM_FUNCTIONS);
	}

	public boolean enforcedLiteralEncoding()
	{
		return getBoolean(EDMConstants.WebServiceConfig.ENFORCE_LITERAL_ENCODING);
	}

	public String getDefaultQueryPath()
	{
		return getString(EDMConstants.WebServiceConfig.DEFAULT_QUERY_PATH, "");
	}

	public String getDefaultQueryUrl()
	{
		// Unlike the other getters, the default is null, so callers must handle an absent URL.
		return getString(EDMConstants.WebServiceConfig.DEFAULT_QUERY_URL, null);
	}

	public boolean getKeystone()
	{
		return getBoolean(KEYSTONE);
	}

	public String getServerAddress()
	{
		return getString(SERVER_ADDRESS, "");
	}

	public boolean logService()
	{
		return getBoolean(LOG_SERVICE);
	}
}
