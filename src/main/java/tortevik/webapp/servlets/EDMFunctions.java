/*
 * Serves the SOAP operations of the EDM web service: login, logout, option changes, xpx logging
 * control, and creating and deleting temporary transfer files. Each operation reads its arguments
 * from tags in the parsed request document through SOAPMessages. It then finds the caller's
 * TORTEVIKSession by session id, acts on that session, and writes a SOAP return value or SOAP
 * exception to the response. Sessions sit in one table stored as a servlet context attribute, so
 * they outlive the request that created them. Login must succeed first, because every other
 * operation needs the session id it returns.
 */
package tortevik.webapp.servlets;

import edm.edom3.EDMConstants;
import edm.edom3.EDMContext;
import edm.edom3.EDMInterface;

import tortevik.webapp.ServerConfiguration;
import tortevik.webapp.WebServiceLogDescription;
import tortevik.webapp.WebServiceLogOptions;
import tortevik.ws.model.TORTEVIKSession;
import tortevik.ws.model.TORTEVIKSessionTable;
import tortevik.ws.model.FileTransferInfo;

import java.io.File;
import java.util.Calendar;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Document;

public class EDMFunctions {
	ServletConfig m_servletConfig;
	ServerConfiguration m_serverConfiguration;
	/**
	 * Built once per instance; every tag lookup and every reply, success or error, goes through
	 * this object.
	 */
	SOAPMessages m_soapMessages;

	public EDMFunctions(TORTEVIKServlet servlet) throws ServletException {
		m_servletConfig = servlet.getServletConfig();
		// basicLogin later reads the EDM host and port from this configuration object.
		m_serverConfiguration = servlet.getConfiguration();
		m_soapMessages = new SOAPMessages(servlet);
	}

	public SOAPMessages getSOAPMessages() {
		return m_soapMessages;
	}

	/**
	 * Left-pads a one-digit value with a zero: 7 becomes "07" and 12 stays "12", so hours, minutes
	 * and seconds join into a fixed six-digit time.
	 */
	private String padTwoDigits(int i) {
		String s = String.valueOf(i);
		return s.length() == 1 ? "0" + s : s;
	}

	/**
	 * Opens a remote EDM context over TCP, logs in, and can probe the server with a model listing.
	 * It registers the new session in the shared table only after all of these succeed. It returns
	 * the session id, or null once a probe failure has already been written to the response.
	 */
	protected String basicLogin(String user, String group,
			String password, boolean testServerBeforeCreateSession, 
			HttpServletResponse response) throws Exception {

		// The login number goes into the session id and is also stored on the session object.
		int thisLoginNumber = TORTEVIKSessionTable.getNewLoginNumber();

		Calendar now = Calendar.getInstance();
		String klokkeslett = padTwoDigits(now.get(Calendar.HOUR_OF_DAY))
				+ padTwoDigits(now.get(Calendar.MINUTE))
				+ padTwoDigits(now.get(Calendar.SECOND));
		// For user "ann", login number 7 at 09:05:03, the id is "pann_7_090503_" followed by the
		// current epoch milliseconds, which makes repeated logins by one user distinct.
		String sessionid = "p" + user + "_" + thisLoginNumber + "_"
				+ klokkeslett + "_" + now.getTime().getTime();

		ServerConfiguration serverConfiguration = m_serverConfiguration;
		String host = serverConfiguration.getEdmHost();
		String port = serverConfiguration.getEdmPort();

		EDMContext context = EDMInterface.createRemoteContext(sessionid);

		context.communication().setAttrBN("host", host);
		context.communication().setAttrBN("port", port);
		context.communication().setAttrBN("communicationType", "TCP");
		// A failed login throws here, before any session is stored, so nothing has to be undone.
		context.login(user, group, password);

		if (testServerBeforeCreateSession) {
			try {
				// Listing models in "DataRepository" checks that the connection really works
				// before the session becomes visible to other requests.
				context.getDataFactory().listModels("DataRepository");
			} catch (Exception ex) {
				// With a response, the error is reported as a SOAP exception and null tells the
				// caller not to write again; without one, the exception goes to the caller.
				if (response != null)
				{
					m_soapMessages.returnSOAPException(ex.toString(), response);
					return null;
				}
				else
					throw ex;
			}			
		}
		TORTEVIKSession edmSession = new TORTEVIKSession(sessionid);
		edmSession.loginNumber = thisLoginNumber;
		edmSession.setContext(context);
		// Registering last means a session whose login or probe failed never appears in the table.
		addEDMSession(edmSession);
		return sessionid;
	}

	protected StringBuffer logout(Document doc, CQueryPath queryPath,
			HttpServletResponse response) throws Exception {
		StringBuffer res;

		// Either tag spelling is accepted; the upper-case form wins when both are present.
		String sessionid = getSoapTagValue(doc, "EDMSESSIONID");
		if (sessionid == null)
			sessionid = getSoapTagValue(doc, "EDMsessionId");

		if (sessionid != null) {
			TORTEVIKSession edmSession = getEDMSession(sessionid);
			if (edmSession != null) {
				TORTEVIKSessionTable table = getSessionTable();
				// The session is cleaned up before it leaves the table, so it is no longer
				// reachable once released.
				edmSession.cleanup();
				table.removeContext(edmSession.getSessionId());
				res = m_soapMessages.sendStringReturnValue("OK", "logout",
						queryPath, response);
			} else
				res = m_soapMessages.returnSOAPException("Invalid sessionid",
						response);
		} else
			res = m_soapMessages.returnSOAPException("Missing Parameters",
					response);
		return res;
	}

	/**
	 * Only one option name is recognised, compared without regard to case; any other value gets an
	 * "Illegal option" SOAP exception and leaves the session unchanged.
	 */
	protected StringBuffer setOption(Document doc, CQueryPath queryPath,
			HttpServletResponse response) throws Exception {
		String sessionid = getSoapTagValue(doc, "EDMSESSIONID");
		String optionVal = getSoapTagValue(doc, "OPTION");

		if (sessionid == null)
			return m_soapMessages.replyWithError(response,
					TORTEVIKServlet.WRONG_PARAMETERS);

		if (optionVal == null)
			return m_soapMessages.replyWithError(response,
					TORTEVIKServlet.WRONG_PARAMETERS);

		TORTEVIKSession edmSession = getEDMSession(sessionid);
		if (edmSession == null)
			return m_soapMessages
					.returnSOAPException("Invalid sessionid", response);

		if (optionVal.equalsIgnoreCase("OPEN_MODEL_FOR_WRITE_ACCESS")) {
			edmSession.setOption(EDMConstants.QueryOptions.Remote.OPEN_MODEL_FOR_WRITE_ACCESS);
		} else {
			return m_soapMessages.returnSOAPException("Illegal option", response);
		}

		return m_soapMessages.sendStringReturnValue("OK", "setOption", queryPath, response);
	}

	protected StringBuffer resetAllOptions(Document doc,
			CQueryPath queryPath, HttpServletResponse response) throws Exception {
		String sessionid = getSoapTagValue(doc, "EDMSESSIONID");

		if (sessionid == null)
			return m_soapMessages.replyWithError(response, TORTEVIKServlet.WRONG_PARAMETERS);
		TORTEVIKSession edmSession = getEDMSession(sessionid);
		if (edmSession == null)
			return m_soapMessages.returnSOAPException("Invalid sessionid", response);
		// Zero clears every query option set earlier by setOption.
		edmSession.setOption(0L);
		return m_soapMessages.sendStringReturnValue("OK", "resetAllOptions", queryPath, response);
	}

	protected StringBuffer login(Document doc, CQueryPath queryPath, HttpServletResponse response) throws Exception {
		StringBuffer res = null;

		String user = getSoapTagValue(doc, "USER");

		String password = getSoapTagValue(doc, "PASSWORD");

		String group = getSoapTagValue(doc, "GROUP");

		// User and password are required, but group may be missing and reaches basicLogin as null.
		if ((user != null) && (password != null)) {
			String sessionid = basicLogin(user, group, password, true, response);
			// A null id means basicLogin already wrote the SOAP exception, so only a plain marker
			// buffer is returned.
			if (sessionid != null)
				res = m_soapMessages.sendStringReturnValue(sessionid, "login",queryPath, response);
			else
				res = new StringBuffer("login failed");
		} else {
			res = m_soapMessages.replyWithError(response,TORTEVIKServlet.WRONG_PARAMETERS);
		}
		return res;
	}

	protected StringBuffer xpxLogging(Document doc, CQueryPath queryPath,
			HttpServletResponse response) throws Exception {
		String errMess;

		String sessionid = getSoapTagValue(doc, "EDMSESSIONID");
		String action = getSoapTagValue(doc, "ACTION");
		String options = getSoapTagValue(doc, "OPTION");
		String maxFileSize = getSoapTagValue(doc, "MAXSIZE");

		if (sessionid == null)
			return m_soapMessages.returnSOAPException("Invalid sessionid", response);
		errMess = null;

		TORTEVIKSession edmSession = getEDMSession(sessionid);
		// The checks run in order: session, then action, then the action's own result. Only
		// "start" and "stop" are accepted, with exact case.
		if (edmSession == null)
			errMess = "Invalid sessionid";
		else if (action == null)
			errMess = "Invalid action";
		else if (action.equals("start"))
			errMess = xpxLoggingStart(edmSession, options, maxFileSize);
		else if (action.equals("stop"))
			errMess = xpxLoggingStop(edmSession);
		else
			errMess = "Invalid action \"" + action + "\"";

		if (errMess != null)
			return m_soapMessages.returnSOAPException(errMess, response);

		// On success the reply echoes the action, for example "start OK".
		return m_soapMessages.sendStringReturnValue(action + " OK", "xpxLogging", queryPath, response);
	}

	/**
	 * Returns null on success or an error message for the caller to send. A session can hold only
	 * one log description at a time, so a second start is refused until stop runs.
	 */
	protected String xpxLoggingStart(TORTEVIKSession edmSession, String optionNames, String maxFileSizeMB) {
		String errMess = null;
		WebServiceLogDescription LogDescription = edmSession.getLogDescription();
		
		if (LogDescription != null) {
			return "Logging already started";
		}
		if (optionNames == null) {
			return "Options must be specified";
		}
		// Options arrive as a comma-separated list of names, which WebServiceLogOptions folds into
		// one bit mask.
		String[] names = optionNames.split(",");
		long options = WebServiceLogOptions.setOptions(names);
		
		try {
			LogDescription = new WebServiceLogDescription(edmSession.getSessionId(), m_serverConfiguration);
		} catch (Exception ex) {
		}
		LogDescription.setOptions(options);
		
		Integer maxLog = new Integer(0);
		try {
			// A missing or non-numeric size leaves the limit at 0. The size is in decimal
			// megabytes, so "5" gives 5,000,000 bytes.
			maxLog = new Integer(maxFileSizeMB);
		} catch (Exception e) {
		}

		LogDescription.maxNofBytesToLOg = maxLog.longValue() * 1000000;

		edmSession.setLogDescription(LogDescription);
		// The START_LOG bit is set only after the description is attached to the session.
		LogDescription.setOptions(LogDescription.getOptions() | EDMConstants.LogOptions.START_LOG);
		return errMess;
	}

	/**
	 * Creates a uniquely named file in the JVM temp directory and links it to the session. It
	 * replies with the URLs and server path a client needs to move data through the
	 * HttpFileTransfer endpoint.
	 */
	protected StringBuffer createTemporaryFile(Document doc,
			CQueryPath queryPath, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		StringBuffer res;

		String sessionid = getSoapTagValue(doc, "EDMSESSIONID");
		TORTEVIKSession session = (sessionid == null) ? null
				: getEDMSession(sessionid);
		if (session == null)
			return m_soapMessages.sendSoapException(response, "Invalid session id");

		String filename = getSoapTagValue(doc, "FILENAME");
		if ((filename == null) || (filename.length() == 0))
			filename = "temp";
		// File.createTempFile needs a prefix of at least three characters, so "ab" becomes "ab_".
		for (int l = filename.length(); l < 3; l++)
			filename += "_";
		String filetype = getSoapTagValue(doc, "FILETYPE");
		if ((filetype == null) || (filetype.length() == 0))
			filetype = ".txt";

		// Build URL prefix
		StringBuffer reqUrl = request.getRequestURL();
		String httpPrefix = reqUrl.toString();
		int webAppPos = httpPrefix.indexOf(request.getServletPath());

		String[] fieldNames = { "uploadOrDownloadUrl", "progressInfoUrl",
				"fileNameOnServer", "operation" };
		String[] fieldValues = new String[4];

		try {
			String upload = getSoapTagValue(doc, "UPLOAD");
			// Only a case-insensitive "TRUE" selects upload; anything else, including a missing
			// tag, means download.
			String operation = ((upload != null) && (upload
					.equalsIgnoreCase("TRUE"))) ? "upload" : "download";

			FileTransferInfo fdesc = new FileTransferInfo();
			String td = System.getProperty("java.io.tmpdir");

			File tempfile = File.createTempFile(filename, filetype, new File(td));
			String fpath = tempfile.getPath();

			fdesc.fileName = fpath;
			fdesc.nBytesTransferred = 0;
			// Storing the transfer record on the session is what lets deleteTemporaryFile find
			// this file again by name.
			session.setFileTransferInfo(fdesc);

			// Both URLs end with "sessionId=" and no value after it; the file path is placed into
			// the query string unencoded.
			fieldValues[0] = httpPrefix.substring(0, webAppPos) + "/HttpFileTransfer?operation=" + operation + "&fileName=" + fpath + "&sessionId=";
			fieldValues[1] = httpPrefix.substring(0, webAppPos) + "/HttpFileTransfer?operation=getProgressInfo&fileName=" + fpath + "&sessionId=";
			fieldValues[2] = fpath;
			fieldValues[3] = operation;

			res = m_soapMessages.sendInstanceReturnValue("createTemporaryFile", "fileTransferInfo", fieldNames, fieldValues, queryPath, response);
		} catch (Exception e) {
			return m_soapMessages.sendSoapException(response, e.getMessage());
		}
		return res;
	}

	/**
	 * Deletes a file only if the caller's session holds a transfer record for that name, so a
	 * session cannot delete files it did not create here.
	 */
	protected StringBuffer deleteTemporaryFile(Document doc,
			CQueryPath queryPath, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		StringBuffer res = null;
		try {
			String sessionid = getSoapTagValue(doc, "EDMSESSIONID");
			TORTEVIKSession session = (sessionid == null) ? null : getEDMSession(sessionid);
			if (session == null)
				return m_soapMessages.sendSoapException(response, "Invalid session id");
			String fileName = getSoapTagValue(doc, "fileNameOnServer");
			if ((fileName == null) || (fileName.length() == 0))
				return m_soapMessages.sendSoapException(response, "Invalid parameter fileNameOnServer");

			FileTransferInfo fdesc = session.getFileTransferInfo(fileName);
			if (fdesc == null)
				return m_soapMessages.sendSoapException(response, "File \"" + fileName + "\" is not linked to this session");

			File f = new File(fdesc.fileName);
			// The result of delete is not checked, so the reply is "OK" even if the file was
			// already gone.
			f.delete();

			res = m_soapMessages.sendStringReturnValue("OK", "deleteTemporaryFile", queryPath, response);
		} catch (Exception e) {
			return m_soapMessages.sendSoapException(response, e.getMessage());
		}
		return res;
	}

	/**
	 * Clears the START_LOG bit before detaching the description from the session, and returns null
	 * on success.
	 */
	protected String xpxLoggingStop(TORTEVIKSession edmSession) {
		String errMess = null;
		WebServiceLogDescription LogDescription = edmSession.getLogDescription();

		if (LogDescription == null) {
			return "Logging not active";
		}
		LogDescription.setOptions(LogDescription.getOptions() & ~EDMConstants.LogOptions.START_LOG);

		edmSession.setLogDescription(null);
		return errMess;
	}

	/**
	 * The table is stored in the servlet context by TORTEVIKServlet.init, so these lookups depend
	 * on that init having run.
	 */
	public TORTEVIKSessionTable getSessionTable() {
		return (TORTEVIKSessionTable) m_servletConfig.getServletContext()
				.getAttribute("EDMWSsessionTable");
	}

	public void addEDMSession(TORTEVIKSession edmSession) {
		getSessionTable().addContext(edmSession.getSessionId(), edmSession);
	}

	public TORTEVIKSession getEDMSession(String sessionid) {
		return getSessionTable().getContext(sessionid);
	}

	protected String getSoapTagValue(Document doc, String tagName) {
		return m_soapMessages.getSoapTagValue(doc, tagName);
	}
}
