/*
 * The SOAP servlet for the EDM web service, and the owner of the setup that EDMFunctions relies
 * on. Init puts the shared session table in the servlet context, builds the ServerConfiguration,
 * and loads the EDM library once, with optional tracing. embeddedEdmFunction looks for a known
 * operation element in the parsed request, works out the application address, and passes the
 * document to the matching EDMFunctions method. The other methods are thin wrappers over
 * EDMFunctions and SOAPMessages, created lazily on first use.
 */
package tortevik.webapp.servlets;

import edm.edom3.EDMContext;
import edm.edom3.EDMInterface;
import edm.edom3.EDMLogger;

import tortevik.webapp.ServerConfiguration;
import tortevik.ws.model.TORTEVIKSession;
import tortevik.ws.model.TORTEVIKSessionTable;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class TORTEVIKServlet extends EDMBaseServlet
{
	private static final long serialVersionUID = -1819875767105436072L;
	private String m_applicationAddress = "";
	private EDMFunctions m_edmFunctions;
	private ServerConfiguration serverConfiguration;
	
	public String getApplicationAddress() {
		return m_applicationAddress;
	}
	public void setApplicationAddress(String m_applicationAddress) {
		this.m_applicationAddress = m_applicationAddress;
	}
	
	/**
	 * Created on first use, not in init; its constructor reads getConfiguration, so it must not be
	 * called before init has built the configuration.
	 */
	protected EDMFunctions getEDMFunctions() throws ServletException
	{
		if (m_edmFunctions == null) {
			m_edmFunctions = new EDMFunctions(this);
		}
		
		return m_edmFunctions;
	}
	
	protected SOAPMessages getSoapMessages() throws ServletException
	{
		return getEDMFunctions().getSOAPMessages();
	}
	
	/**
	 * Sets the attribute only when it is absent, so every servlet in the application shares the
	 * one static session table.
	 */
	private synchronized void initSessionTable(ServletConfig config) throws ServletException {
		Object table = config.getServletContext().getAttribute("EDMWSsessionTable");
		if (table == null) {
			TORTEVIKSessionTable sessionTable = TORTEVIKSessionTable.getStaticSessionTable();
			config.getServletContext().setAttribute("EDMWSsessionTable", sessionTable);
		}
	}
	
	private static boolean initEDMConnection = false;
	
	/**
	 * The static flag limits library loading and trace setup to the first servlet instance that
	 * gets here.
	 */
	private synchronized void initEDMConnection(ServletConfig config) throws ServletException {
	   
		if (!initEDMConnection) {
    		try {
    			try {
	               	super.initEDMLibrary();
            	}
            	catch (java.lang.UnsatisfiedLinkError e)
            	{
            	}
            	// The flag is set before tracing starts, so a trace setup failure is reported once
            	// as ServletException and not tried again by later instances.
            	initEDMConnection = true;
            	
            	if (getConfiguration().isEdmTraceOn()) {
					EDMLogger trace = EDMInterface.getEDMTrace();
					trace.setLogFileName(getConfiguration().getEdmTraceFile());
					trace.setOptions(2216034304L);
					trace.start();
				}
    		} 
    		catch (Exception ex) {
    			throw new ServletException(ex);
    		}
		}
	}
	
	protected final static Object staticLockObj = new Object();
	 
    // Error codes
	public static final String WRONG_PARAMETERS = "30001";
	public static final String SERVICE_NOT_EXIST = "30002";
	public static final String UNDEFINED_ERROR = "30003";

	/**
	 * Order matters: the session table must exist before any request looks up sessions, and the
	 * configuration must exist before initEDMConnection reads trace settings from it.
	 */
	@Override
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		
		synchronized (staticLockObj) {
			initSessionTable(config);
		}
		
		serverConfiguration = new ServerConfiguration(getServletContext());
		
		initEDMConnection(config);
	}
	
	protected String getSessionIdFromSoap(String soapMessage) throws ServletException
	{
		return getSoapMessages().getSessionId(soapMessage);
	}
	
	/**
	 * Returns a context with host, port and TCP transport set, but not logged in; the caller must
	 * log in before using it.
	 */
	protected EDMContext buildServerContext(String sessionId) throws Exception 
	{
	    ServerConfiguration serverConfiguration = getConfiguration();
		String host = serverConfiguration.getEdmHost();
	    String port = serverConfiguration.getEdmPort();
	    EDMContext context;
	    
	    context = EDMInterface.createRemoteContext(sessionId);
	    context.communication().setAttrBN("host", host);
	    context.communication().setAttrBN("port", port);
	    context.communication().setAttrBN("communicationType", "TCP");
	    return context;
	}
	

	public ServerConfiguration getConfiguration() throws ServletException {
		return serverConfiguration;
	}
	
	public TORTEVIKSession getEDMSession(String sessionid) throws ServletException  {
		return getEDMFunctions().getEDMSession(sessionid);
	}

	protected void replyWithError(HttpServletResponse response, String errorCode) throws ServletException {
		getSoapMessages().replyWithError(response, errorCode);
	}

	protected void returnSOAPException(Exception e,
			HttpServletResponse response) throws Exception {
		returnSOAPException(e.toString(), response);
	}
	
	protected void returnSOAPException(String mess,
			HttpServletResponse response) throws Exception {
		getSoapMessages().returnSOAPException(mess, response);
	}
	
	protected void sendSoapException(HttpServletResponse response,
			String errorMessage) throws Exception {
		getSoapMessages().sendSoapException(response, errorMessage);
	}
	
    protected void sendStringReturnValue(String message, String functionName, CQueryPath queryPath, HttpServletResponse response) throws IOException, ServletException {
    	getSoapMessages().sendStringReturnValue(message, functionName, queryPath, response);
    }



	/**
	 * Dispatches on the first matching operation element in any namespace, checked in this order:
	 * login and its variants, logout, setOption, xpxLogging, resetAllOptions, createTemporaryFile,
	 * deleteTemporaryFile. It returns null when none of these elements is present.
	 */
	protected StringBuffer embeddedEdmFunction(CQueryPath queryPath, Document doc) throws Exception
    {
		StringBuffer res = null;
		// The two login variants are looked for only when no plain login element exists; all three
		// go to the same login method.
		NodeList loginList = doc.getElementsByTagNameNS("*", "login");
		if (loginList.getLength() <= 0) {
			loginList = doc.getElementsByTagNameNS("*", "loginWithGroup");
		}
		if (loginList.getLength() <= 0) {
			loginList = doc.getElementsByTagNameNS("*", "loginWithoutGroup");
		}
		
		NodeList logoutList = doc.getElementsByTagNameNS("*", "logout");
		NodeList setOptionList = doc.getElementsByTagNameNS("*", "setOption");
		NodeList xpxLoggingList = doc.getElementsByTagNameNS("*", "xpxLogging");
		NodeList resetAllOptionsList = doc.getElementsByTagNameNS("*", "resetAllOptions");

        ServerConfiguration srvConfig = getConfiguration();
		String applicationAddress = srvConfig.getServerAddress();

		if (applicationAddress == null || applicationAddress.length() == 0) {
			applicationAddress = queryPath.request.getRequestURL().toString();
			applicationAddress = applicationAddress.substring(0, applicationAddress.indexOf(queryPath.request.getServletPath()));
		}
        setApplicationAddress(applicationAddress);
	    
	    String[] ops = queryPath.request.getParameterValues("option");
	    // Literal encoding is switched on only when exactly one "option" parameter is given and it
	    // equals "LITERAL_ENCODING", ignoring case.
	    if ((ops != null) && (ops.length == 1) && ops[0].equalsIgnoreCase("LITERAL_ENCODING")) {
	    	queryPath.setLiteralEncoding(true);
	    }

	    if (loginList.getLength() > 0) {
			res = getEDMFunctions().login(doc, queryPath, queryPath.response);
		}
	    else if (logoutList.getLength() > 0)
			res = getEDMFunctions().logout(doc, queryPath, queryPath.response);
	    else if (setOptionList.getLength() > 0)
			res = getEDMFunctions().setOption(doc, queryPath, queryPath.response);
	    else if (xpxLoggingList.getLength() > 0)
			res = getEDMFunctions().xpxLogging(doc, queryPath, queryPath.response);
	    else if (resetAllOptionsList.getLength() > 0)
			res = getEDMFunctions().resetAllOptions(doc, queryPath, queryPath.response);
	    
	    else {
		    NodeList createTemporaryFileList = doc.getElementsByTagNameNS("*", "createTemporaryFile");
		    if (createTemporaryFileList.getLength() > 0) 
				res = getEDMFunctions().createTemporaryFile(doc, queryPath, queryPath.request, queryPath.response);
		    else {
			    NodeList deleteTemporaryFileList = doc.getElementsByTagNameNS("*", "deleteTemporaryFile");
			    if (deleteTemporaryFileList.getLength() > 0) 
					res = getEDMFunctions().deleteTemporaryFile(doc, queryPath, queryPath.request, queryPath.response);
		    }
	    }
	    
	    return res;
    }

}
