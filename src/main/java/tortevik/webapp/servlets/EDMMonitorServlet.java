/*
 * A servlet that checks whether an EDM server is reachable, using host, port and credentials given
 * as request parameters. Each request logs in, or reuses a remote context cached under a key built
 * from all five parameters, and lists the server's models. A failure triggers one logout and a
 * fresh login before the error is reported. A thread-local key carries the current cache entry
 * from emc_poll to createNewContext and emc_logout within one request. The static cache and
 * library setup are shared by all instances.
 */
package tortevik.webapp.servlets;

import edm.edom3.EDMInterface;
import edm.edom3.EDMModel;
import edm.edom3.EDMRemoteContext;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Status monitor servlet that polls an EDM server.
 */
public class EDMMonitorServlet extends EDMBaseServlet
{

	private static final long serialVersionUID = 1L;


	public EDMMonitorServlet()
    {       
    }
    
    /** Processes requests for both HTTP <code>GET</code>
     * and <code>POST</code> methods.
     * @param request servlet request
     * @param response servlet response
     * @throws javax.servlet.ServletException if a servlet-specific error occurs
     * @throws java.io.IOException if an I/O error occurs
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {
    	// GET and POST are handled the same way, so the monitor can be polled with a plain URL.
    	doPost(request, response);
    }
    
    
    
    // -----------------------------------------------------------------------------------
    // EDOM methods

        
    static private boolean initEDMConnection = false; 
    static private Hashtable<String, EDMRemoteContext> contextTable;

    @Override
	public void init(ServletConfig config) throws ServletException
    {
        super.init(config);

        // The static flag makes library loading and cache creation happen once per class, even if
        // several instances are initialised.
        if (!initEDMConnection) {
    		initEDMConnection = true;

            try
            {
            	// A missing native library is ignored here, so init still succeeds.
            	super.initEDMLibrary();
            }
            catch (java.lang.UnsatisfiedLinkError e)
            {
            }
			contextTable = new Hashtable<String, EDMRemoteContext>();
		}
    }
    
    private static int s_contextCounter = 0;
    
    private EDMRemoteContext createNewContext(String host, String port, String user, String group, String password) throws Exception {
        // Removes any earlier context for the same key, so the cache never holds two contexts for
        // one parameter set.
        contextTable.remove(currentSessionKey.get());
    	// The counter makes each remote context name unique.
    	s_contextCounter++;
    	String contextName = "emc_zyqqy_" + s_contextCounter;
    	
        EDMRemoteContext con = EDMInterface.createRemoteContext(contextName);
        con.communication().setAttrBN("host", host);
        con.communication().setAttrBN("port", port);
        con.communication().setAttrBN("communicationType", "TCP");
        con.login(user, group, password);
        contextTable.put(currentSessionKey.get(), con);
        return con;
	}

    /**
     * emc_poll must set this key before createNewContext or emc_logout runs on the same thread,
     * because both methods read it.
     */
    private final transient ThreadLocal<String> currentSessionKey = new ThreadLocal<String>();
    
    protected String emc_poll(String host, String port, String user, String group, String password) throws Exception {
    	String key = "KH_" + host + "_P_" + port + "_U_" + user + "_G_" + group + "_P_" + password;
    	currentSessionKey.set(key);
    	// Any parameter that differs, such as a changed password, produces a new key and therefore
    	// a separate login.
    	EDMRemoteContext context = contextTable.get(key);
    	if (context == null) {
    		context = createNewContext(host, port, user, group, password);
    	}

        EDMModel mods[] = context.getDataFactory().listModels("DataRepository");

        String result = "";
		if (mods.length < 0) {
			result = "";
		}
    	return result;
    }
    
    protected void emc_logout() throws Exception {
    	EDMRemoteContext context = contextTable.get(currentSessionKey.get());
    	 if (context != null) {
 	    	context.logout();
 	    	contextTable.remove(currentSessionKey.get());
    	 }
    }
    
    /** Processes requests for both HTTP <code>GET</code>
     * and <code>POST</code> methods.
     * @param request servlet request
     * @param response servlet response
     * @throws javax.servlet.ServletException if a servlet-specific error occurs
     * @throws java.io.IOException if an I/O error occurs
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        String host = request.getParameter("host");
        String port = request.getParameter("port");
        String user = request.getParameter("user");
        String group = request.getParameter("group");
        String password = request.getParameter("password");
        
    	boolean retry = false;
    	try {
    		emc_poll(host, port, user, group, password);
    	} catch (Exception ex) {
    		retry = true;
    	}
    	// A single retry after logging out forces a fresh context. If logout or the second poll
    	// throws, the request fails with ServletException.
    	if (retry) {
    		try {
    			emc_logout();
	    		emc_poll(host, port, user, group, password);
    		} catch (Exception ex) {
    			throw new ServletException(ex);
    		}
    	}
    	
        PrintWriter o_wr = response.getWriter();

        StringBuffer form = new StringBuffer();
        
        String title = "EDMMonitorServlet response";
        // The page reports "OK" whenever neither poll attempt threw.
        String result = "OK";

		form.append("<html><head><title>" + title + "</title></head><body topmargin=0>");

		form.append("<h3>" + title + "</h3>");
		form.append("<p>" + result + "</p>");
		form.append("</body></html>");
		o_wr.print(form);
		o_wr.flush();
    }
}
