/*
 * Serves HTML administration pages for an EDM web service application: a main menu, per-session
 * log definition, starting and stopping logging, listing and deleting a user's log files, listing
 * web services and documenting query schemas. Every GET and POST goes through the synchronized
 * doPost, which works out the task, picks a title and, for any task except the menu, takes the
 * user and password from the request or the HTTP session. It then logs into an EDM context under a
 * pseudo session id, checks the login by listing models, and dispatches to one helper per task.
 * The helpers build a shared StringBuffer through printForm, printBasicForm and menuButton, which
 * read the per-request fields task, acceptedPassword and loggedOnUser. The finished page is
 * written only at the end, after which the EDM context is logged out.
 */
package tortevik.webapp.servlets;

import edm.edom3.EDMApplicationSchema;
import edm.edom3.EDMConstants;
import edm.edom3.EDMContext;
import edm.edom3.EDMExpressSchema;
import edm.edom3.EDMFormalParameter;
import edm.edom3.EDMModel;
import edm.edom3.EDMQuery;
import edm.edom3.exception.EdmiException;

import tortevik.webapp.DirectoryFilterOfUser;
import tortevik.webapp.WebServiceLogDescription;
import tortevik.webapp.WebServiceLogOptions;
import tortevik.ws.model.TORTEVIKSession;
import tortevik.ws.model.TORTEVIKSessionTable;
import tortevik.ws.model.SessionComparator;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Relies on TORTEVIKServlet for getConfiguration, buildServerContext, getEDMSession and
 * returnSOAPException.
 */
public class AdminServlet extends TORTEVIKServlet {

    /**
     * Holds the description built by the most recent DefineLogging request; a new one is created
     * for each definition and handed to the chosen session.
     */
    private WebServiceLogDescription LogDescription = null;
    /**
     * These three stay empty until the first request and are then cached from it, so every later
     * form posts back to the same context and servlet path.
     */
    private String contextName = "";
    private String servletName = "";
    private String adminServletAddress = "";
    /**
     * Task of the current request; printBasicForm writes it as a hidden field and printForm checks
     * it to decide whether to add the DefineLogging rows.
     */
    private String task = "";
    /**
     * Both are non-null only after a login has been verified in the current request;
     * printBasicForm and menuButton then emit a hidden user field instead of login inputs.
     */
    private String acceptedPassword = null;
    private String loggedOnUser = null;
    /**
     * Parallel to fullTaskNames by index; an empty entry marks a section heading whose text sits
     * at the same index in fullTaskNames (indexes 0 and 6), and the task lookup skips these
     * entries so an empty task never matches.
     */
    private static final String[] taskNames = {"", "DefineLogging", "StartLogging", "StopLogging", "GetLogFiles", "DeleteLogFiles", "", "ListWebServices"};
    private static final String[] fullTaskNames = {"Functions for log administration:", "Define Log Expressions for EDM Web Service Application", "Start logging of EDM Web Service Application", "Stop logging of EDM Web Service Application", "Get Log Files of EDM Web Service Application", "Delete Log Files of EDM Web Service Application", "Documentation of web services:", "List Web Services"};

    /**
     * Delegating GET lets the menu's plain links, which carry the task as path info, reach the
     * same handling as form posts.
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        doPost(request, response);
    }

    /**
     * Wraps the given middle rows in a POST form aimed at this servlet, with the current task as a
     * hidden field so the submit repeats the same task.
     */
    protected StringBuffer printBasicForm(String errorMsg, String user, StringBuffer middleOfForm) {
        StringBuffer res = new StringBuffer();
        // A null or empty user gives no value attribute; otherwise the escaped user name pre-fills
        // the field.
        String userVal = user == null || user.length() <= 0 ? "" : new StringBuilder(" value=\"").append(ListWebServices.escapeHtml(user)).append("\"").toString();
        res.append(new StringBuilder("<form method=\"POST\" action=\"").append(contextName).append(servletName).append("\"><input type=\"hidden\" name=\"task\" value=\"").append(task).append("\"><table>").toString());
        // Error meddelande på toppen
        if (errorMsg != null) {
            res.append(new StringBuilder("<tr><td colspan=\"2\"><font color=\"red\">").append(ListWebServices.escapeHtml(errorMsg)).append("</font></td></tr>").toString());
        }
        // Before a verified login the user and password inputs are shown; afterwards only the user
        // travels in a hidden field, and doPost takes the password back from the HTTP session.
        if (acceptedPassword == null) {
            // Raden med avändar ID
            res.append(new StringBuilder("<tr><td>User:</td><td><input type=\"text\" name=\"user\"").append(userVal).append("></td></tr>").toString());
            // Raden med password
            res.append("<tr><td>Password:</td><td><input type=\"password\" name=\"password\"></td></tr>");
        } else {
            res.append(new StringBuilder("<input type=\"hidden\" name=\"user\" value=\"").append(ListWebServices.escapeHtml(loggedOnUser)).append("\">").toString());
        }
        // Om formen har egna rader
        if (middleOfForm != null) {
            res.append(middleOfForm);
        }
        // Submit och reset knapparna
        res.append("</table><br><input class=\"button\" type=submit value=\"Submit\"><input class=\"button\" type=reset value=\"Reset\"></form>");
        // Every form page ends with the separate main-menu form.
        menuButton(res);
        return res;
    }

    /**
     * Builds one labelled text row; a null value leaves the field empty, while the label and field
     * name are inserted as given.
     */
    private String textInpuLine(String txt, String name, String value) {
        return new StringBuilder("<tr><td>").append(txt).append("</td><td><input size=\"60\" type=\"text\" name=\"").append(name).append("\"").append(value == null ? "" : new StringBuilder(" value=\"").append(ListWebServices.escapeHtml(value)).append("\"").toString()).append("></td></tr>").toString();
    }

    /**
     * Posts task AdminMenu in its own form; once logged in it also carries the user, so the menu
     * keeps the user name.
     */
    private void menuButton(StringBuffer res) {
        res.append(new StringBuilder("<p><form method=\"POST\" action=\"").append(contextName).append(servletName).append("\"><input type=\"hidden\" name=\"task\" value=\"AdminMenu\">").toString());
        if (acceptedPassword != null) {
            res.append(new StringBuilder("<input type=\"hidden\" name=\"user\" value=\"").append(ListWebServices.escapeHtml(loggedOnUser)).append("\">").toString());
        }
        res.append("<input class=\"button\" type=submit value=\"Main menu\"></form>");
    }

    /**
     * Adds an optional session drop-down and the DefineLogging rows, then passes them to
     * printBasicForm. The request is read only when task is DefineLogging, so callers on other
     * tasks may pass null.
     */
    private StringBuffer printForm(String errorMsg, String[] sessionsToSelectAmong, String[] options, String user, HttpServletRequest request) {
        StringBuffer res = new StringBuffer();
        // Session selection
        if (sessionsToSelectAmong != null) {
            // The empty first option lets the form be sent without a choice; the chosen value
            // comes back as sessionIdToLOg.
            res.append("<tr><td colspan=\"2\">Select one of the sessions below:</td></tr><tr><td></td><td><select name=\"sessionIdToLOg\"><option value=\"\"></option>");
            for (int i = 0; i < sessionsToSelectAmong.length; i++) {
                res.append(new StringBuilder("<option value=\"").append(sessionsToSelectAmong[i]).append("\">").append(sessionsToSelectAmong[i]).append("</option>").toString());
            }
            res.append("</select></td></tr>");
        }
        // Om uppgiften är define logging
        if (task.equals("DefineLogging")) {
            // Option checkboxarna
            res.append("<tr><td valign=\"top\">Options:</td><td>");
            // The options already posted are passed in, so boxes checked before stay checked when
            // the form is shown again after an error.
            res.append(WebServiceLogOptions.printCheckboxesForForm(options));
            res.append("</td></tr>");
            // Rader med text typ logging options parametrarna i form
            res.append(textInpuLine("Max log volume (MB):", "maxLogVolume", request.getParameter("maxLogVolume")));
            res.append(textInpuLine("Declarations to log:", "DeclarationsToLog", request.getParameter("DeclarationsToLog")));
            res.append(textInpuLine("Source area to log:", "SourceAreaToLog", request.getParameter("SourceAreaToLog")));
            res.append(textInpuLine("Source lines to log:", "SourceLinesToLog", request.getParameter("SourceLinesToLog")));
        }
        // Skriv resten av formen
        return printBasicForm(errorMsg, user, res);
    }

    /**
     * Returns the subdirectories of the configured log directory that DirectoryFilterOfUser
     * accepts; File.listFiles returns null when that path is not a readable directory, which is
     * why callers test for null.
     */
    private File[] getLogDirectoriesOfUser(String user, String fullDirectoryName) throws Exception {
        File mainLogDir = new File(getConfiguration().logDirectory);
        DirectoryFilterOfUser filter = new DirectoryFilterOfUser(user, fullDirectoryName);
        return mainLogDir.listFiles(filter);
    }

    /**
     * A null directory name is passed so the filter alone decides which directories match this
     * user.
     */
    private void deleteLogFilesOfUser(String user, StringBuffer form) throws Exception {
        File[] logDirectoriesOfUser = getLogDirectoriesOfUser(user, null);
        if (logDirectoriesOfUser == null || logDirectoriesOfUser.length == 0) {
            // Passing a null request is fine here because the task is DeleteLogFiles, so printForm
            // never reads it.
            form.append(printForm(new StringBuilder("No log files for user \"").append(user).append("\" found.").toString(), null, null, user, null));
        } else {
            form.append("The following log directories is deleted.<ul>");
            for (int i = 0; i < logDirectoriesOfUser.length; i++) {
                form.append(new StringBuilder("<li>").append(logDirectoriesOfUser[i].getName()).toString());
                File[] logFiles = logDirectoriesOfUser[i].listFiles();
                // The files are removed first because File.delete removes a directory only when it
                // is empty; only direct children are handled.
                for (int j = 0; j < logFiles.length; j++) {
                    logFiles[j].delete();
                }
                logDirectoriesOfUser[i].delete();
            }
            form.append("</ul>");
        }
        menuButton(form);
    }

    /**
     * Reads the long-form listing as a flat array of tagged strings whose first three characters
     * are QS_, RE_, MO_ or AC_. For example ["QS_A","RE_r","MO_m","AC_sdaiRW"] consumes all four
     * entries in one pass and outputs a heading row A and a row r, m, RW.
     */
    private void ListWebServices(EDMContext context, StringBuffer form) throws Exception {
        String[] webServiceData = context.getWorkerFactory().getWebService(null, null).listWebServices(EDMConstants.WebServiceOptions.LIST_WEB_SERVICES_LONG_FORM);
        if (webServiceData != null) {
            form.append("<table>");
            int i = 0;
            String prevQuerySchema = "";
            String thisQuerySchema = "";
            while (i < webServiceData.length) {
                // x marks where this pass began; if no tag matched, the check at the end of the
                // loop moves on by one entry so the loop cannot stall.
                int x = i;
                // substring(0, 3) needs each entry to have at least three characters.
                if (webServiceData[i].substring(0, 3).equals("QS_")) {
                    // If a new query schema start listing functionality that belong to it.
                    thisQuerySchema = webServiceData[i++].substring(3);
                }
                String repository = "";
                String model = "";
                String access = "";
                if (webServiceData[i].substring(0, 3).equals("RE_")) {
                    repository = webServiceData[i++].substring(3);
                }
                if (webServiceData[i].substring(0, 3).equals("MO_")) {
                    model = webServiceData[i++].substring(3);
                }
                if (webServiceData[i].substring(0, 3).equals("AC_")) {
                    // Any access value other than sdaiRW is shown as R.
                    access = webServiceData[i++].substring(3).equals("sdaiRW") ? "RW" : "R";
                }
                // Entries under the query schema named by
                // CQueryPath.EDMACCESSCONTROL_WSDL_QUERYSCHEMA are consumed but not shown.
                if (!thisQuerySchema.equals(CQueryPath.EDMACCESSCONTROL_WSDL_QUERYSCHEMA)) {
                    // The schema heading is written once, when the schema differs from the
                    // previous one shown.
                    if (!thisQuerySchema.equals(prevQuerySchema)) {
                        form.append(new StringBuilder("<tr><td colspan=\"4\">").append(thisQuerySchema).append("</td></tr>").toString());
                        prevQuerySchema = thisQuerySchema;
                    }
                    // A group with no RE_ entry adds no row.
                    if (repository.length() > 0) {
                        form.append(new StringBuilder("<tr><td width=\"100\"></td><td width=\"200\">").append(repository).append("</td><td width=\"200\">").append(model).append("</td><td>").append(access).append("</td></tr>").toString());
                    }
                }
                if (x == i) {
                    i++;
                }
            }
            form.append("</table>");
        } else {
            form.append("<p>No Web Services defined.<p>");
        }
        menuButton(form);
    }

    /**
     * selectedDirectory, taken from the session drop-down, narrows the match. More than one
     * matching directory leads to a selection form, and exactly one leads to a table of its files.
     */
    private void getLogFilesOfUser(String user, String selectedDirectory, StringBuffer form) throws Exception {
        File[] logDirectoriesOfUser = getLogDirectoriesOfUser(user, selectedDirectory);
        if (logDirectoriesOfUser == null || logDirectoriesOfUser.length == 0) {
            form.append(printForm(new StringBuilder("No log files for user \"").append(user).append("\" found.").toString(), null, null, user, null));
        } else {
            if (logDirectoriesOfUser.length > 1) {
                // more then one session id, select which.
                String[] sessions = new String[logDirectoriesOfUser.length];
                for (int i = 0; i < logDirectoriesOfUser.length; i++) {
                    sessions[i] = logDirectoriesOfUser[i].getName();
                }
                form.append(printForm(new StringBuilder("More than one session for user \"").append(user).append("\" has log files.").toString(), sessions, null, user, null));
            } else {
                File[] logFilesOfSession = logDirectoriesOfUser[0].listFiles();
                String dirName = new StringBuilder("EDMlogs/").append(logDirectoriesOfUser[0].getName()).toString();
                for (int i = 0; i < logFilesOfSession.length; i++) {
                    // The header row is written only when the directory has at least one file.
                    if (i == 0) {
                        form.append("<table><tr><td width=\"300\">File name</td><td>File size</td><td>Last written</td></tr>");
                    }
                    String fileName = logFilesOfSession[i].getName();
                    Date lastWritten = new Date(logFilesOfSession[i].lastModified());
                    long fileLength = logFilesOfSession[i].length();
                    // Empty files are left out of the table, though the header is still written
                    // for them.
                    if (fileLength > 0) {
                        form.append(new StringBuilder("<tr><td><a target=\"_blank\" href=\"").append(dirName).append("/").append(fileName).append("\">").append(fileName).append("</a></td>").toString());
                        form.append(new StringBuilder("<td align=\"right\">").append(fileLength).append("</td><td>").append(lastWritten.toString()).append("</td></tr>").toString());
                    }
                }
                // The table is closed only if the header opened it.
                if (logFilesOfSession.length == 0) {
                    form.append("<p>No log file in log directory.<p>");
                } else {
                    form.append("</table>");
                }
            }
        }
        menuButton(form);
    }

    /**
     * Takes the repository and model from request parameters and lists the query schemas of the
     * model's underlying schema. Each schema and query function gets its own row, and each formal
     * parameter gets an indented name and type row.
     */
    private void showQueryDocumentation(EDMContext context, HttpServletRequest request, StringBuffer form) throws Exception {
        String rep = request.getParameter("repository");
        String modelName = request.getParameter("model");
        EDMModel model = context.getDataFactory().getModel(rep, modelName);
        EDMExpressSchema expressSchema = model.getUnderlyingSchema();
        EDMApplicationSchema[] querySchemas = expressSchema.getQuerySchemas(null);
        form.append("<table>");
        for (int i = 0; i < querySchemas.length; i++) {
            form.append(new StringBuilder("<tr><td colspan=\"3\">").append(querySchemas[i].getName()).append("</td></tr>").toString());
            EDMQuery[] queries = querySchemas[i].getQueryFunctions();
            for (int j = 0; j < queries.length; j++) {
                form.append(new StringBuilder("<tr><td colspan=\"3\">").append(queries[j].getQueryFunctionName()).append("</td></tr>").toString());
                EDMFormalParameter[] params = queries[j].getFormalParameters();
                // A query with no formal parameters (null) just gets no parameter rows.
                for (int k = 0; params != null && k < params.length; k++) {
                    form.append(new StringBuilder("<tr><td width=\"15\"></td><td>").append(params[k].getName()).append("</td><td>").append(params[k].getTypeAttr()).append("</td></tr>").toString());
                }
            }
        }
        form.append("</table>");
        menuButton(form);
    }

    /**
     * Synchronized because the per-request state (task, acceptedPassword, loggedOnUser) lives in
     * instance fields that the helper methods read, so only one request at a time may use them.
     */
    @Override
    public synchronized void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        // Reset at the start so a login from an earlier request does not show up in this page's
        // forms.
        acceptedPassword = null;
        loggedOnUser = null;
        if (contextName.length() == 0) {
            contextName = request.getContextPath();
        }
        if (servletName.length() == 0) {
            servletName = request.getServletPath();
        }
        if (adminServletAddress.length() == 0) {
            adminServletAddress = new StringBuilder().append(contextName).append(servletName).toString();
        }
        boolean loggedOn = false;
        EDMContext context = null;
        StringBuffer form = new StringBuffer();
        String[] optionNames = request.getParameterValues("option");
        // The task comes from the task parameter, else from the path info without its leading
        // slash ("/GetLogFiles" gives "GetLogFiles"), else defaults to AdminMenu.
        task = request.getParameter("task");
        if (task == null) {
            task = request.getPathInfo();
            if (task == null) {
                task = "AdminMenu";
            } else {
                task = task.substring(1);
            }
        }
        // Testa först om uppgiften är QueryDocumentation, då slipper vi titeln i annan form
        String title;
        // "AdminMenu" is not in taskNames, so it, like any unknown task, runs through the whole
        // loop, gets the menu title and ends up as AdminMenu.
        if (!task.equals("QueryDocumentation")) {
            int taskNo;
            for (taskNo = 0; taskNo < taskNames.length; taskNo++) {
                if (taskNames[taskNo].length() != 0 && task.equals(taskNames[taskNo])) {
                    break;
                }
            }
            if (taskNo < taskNames.length) {
                title = fullTaskNames[taskNo];
            } else {
                // Unvalid task
                title = "Administration menu for EDM Web Service Application";
                task = "AdminMenu";
            }
        } else {
            title = "Query schema documentation.";
        }
        try {
            form.append(new StringBuilder("<html><head><title>").append(title).append("</title></head><body topmargin=0>").toString());
            form.append(new StringBuilder("<h3>").append(title).append("</h3><p>").toString());
            String user = request.getParameter("user");
            String group = request.getParameter("group");
            String password = request.getParameter("password");
            // Lösenordet för inloggad användare hålls i http sessionen, inte i sidan
            if (password == null && user != null && user.equals(request.getSession().getAttribute("user"))) {
                password = (String) request.getSession().getAttribute("password");
            }
            // Testa vilka parametrar från formen som ska setas
            String maxLogVolume = request.getParameter("maxLogVolume");
            if (maxLogVolume == null) {
                maxLogVolume = "0";
            }
            // The drop-down choice; GetLogFiles treats it as a directory name, and the logging
            // tasks treat it as a session id.
            String sessionIdToLOg = request.getParameter("sessionIdToLOg");

            // Empty task names open a section with their heading text, and the others become links
            // to adminServletAddress/taskName, which come back as path info.
            if (task.equals("AdminMenu")) {
                for (int i = 0; i < taskNames.length; i++) {
                    if (taskNames[i].length() == 0) {
                        if (i > 0) {
                            form.append("</ul>");
                        }
                        form.append(new StringBuilder("<p>").append(fullTaskNames[i]).append("<br><ul>").toString());
                    } else {
                        form.append(new StringBuilder("<li><a href=\"").append(adminServletAddress).append("/").append(taskNames[i]).append("\">").append(fullTaskNames[i]).append("</a></li>").toString());
                    }
                    form.append("</ul>");
                }
            } else if (user == null || password == null) {
                form.append(printForm(null, null, optionNames, user, request));
            } else {
                // Ett dummy session id genereras som ett sk. "pseudoStart"
                String sessionId = new StringBuilder("p").append(user).append(System.currentTimeMillis()).toString();
                context = this.buildServerContext(sessionId);
                // A failed login throws to the outer catch. loggedOn is set only after this call
                // succeeds, so logout is attempted only for a context that did log in.
                context.login(user, group, password);
                // Test rundkopplad login
                loggedOn = true;
                try {
                    // Listing models checks that the login really works; only if it succeeds are
                    // the credentials kept in the fields and the HTTP session. If it fails, the
                    // inner catch shows the login form again.
                    context.getDataFactory().listModels("DataRepository");
                    acceptedPassword = password;
                    loggedOnUser = user;
                    request.getSession().setAttribute("user", user);
                    request.getSession().setAttribute("password", password);
                    // Show the page to do the task task and radio buttons of the parameters.
                    if (task.equals("DeleteLogFiles")) {
                        deleteLogFilesOfUser(user, form);
                    } else if (task.equals("ListWebServices")) {
                        ListWebServices(context, form);
                    } else if (task.equals("GetLogFiles")) {
                        getLogFilesOfUser(user, sessionIdToLOg, form);
                    } else if (task.equals("QueryDocumentation")) {
                        showQueryDocumentation(context, request, form);
                    } else {
                        // Get the log description and put the user options to it.
                        // Find the user logged in and in what session
                        TORTEVIKSessionTable sessionTable = (TORTEVIKSessionTable) getServletConfig().getServletContext().getAttribute("EDMWSsessionTable");
                        // The session table is a servlet-context attribute. The second argument is
                        // true only for DefineLogging, and sorting with SessionComparator keeps
                        // the drop-down order the same from one request to the next.
                        ArrayList<TORTEVIKSession> sessionsOfThisUser = sessionTable.getUserSessions(user, task.equals("DefineLogging"));
                        Collections.sort(sessionsOfThisUser, new SessionComparator());
                        // Built the form with user option settings
                        if (sessionsOfThisUser.size() == 0) {
                            form.append(printForm(new StringBuilder("No session for user \"").append(user).append("\" logged on.").toString(), null, optionNames, user, request));
                        } else {
                            TORTEVIKSession sessionToLog = null;
                            // One session is used directly; several with no choice give a
                            // drop-down, and several with a choice are searched by id. An id that
                            // matches none leaves sessionToLog null, and the page then shows only
                            // its title.
                            if (sessionsOfThisUser.size() == 1) {
                                sessionToLog = sessionsOfThisUser.get(0);
                            } else if (sessionIdToLOg == null) {
                                // More then one session and none selected, print the selection
                                String[] sessions = new String[sessionsOfThisUser.size()];
                                for (int i = 0; i < sessionsOfThisUser.size(); i++) {
                                    sessions[i] = sessionsOfThisUser.get(i).getSessionId();
                                }
                                form.append(printForm(new StringBuilder("More than one session for user \"").append(user).append("\" logged on.").toString(), sessions, optionNames, user, request));
                            } else {
                                // More then one and one selected
                                int i = 0;
                                while (i < sessionsOfThisUser.size() && !sessionIdToLOg.equals(sessionsOfThisUser.get(i).getSessionId())) {
                                    i++;
                                }
                                if (i < sessionsOfThisUser.size()) {
                                    sessionToLog = sessionsOfThisUser.get(i);
                                }
                            }
                            if (sessionToLog != null) {
                                if (task.equals("DefineLogging")) {
                                    // A definition needs at least one option besides START_LOG
                                    // alone.
                                    if (optionNames == null) {
                                        form.append(printForm("At least one option must be specified", null, null, user, request));
                                    } else if (optionNames.length == 1 && optionNames[0].equalsIgnoreCase("START_LOG")) {
                                        form.append(printForm("At least one option in addition to START_LOG must be specified", null, null, user, request));
                                    } else {
                                        // The option names are turned into one bit mask, and a
                                        // fresh description replaces whatever the session had
                                        // before.
                                        long options = WebServiceLogOptions.setOptions(optionNames);
                                        LogDescription = new WebServiceLogDescription(sessionToLog.getSessionId(), getConfiguration());
                                        LogDescription.setOptions(options);
                                        LogDescription.setDeclarationsToLog(request.getParameter("DeclarationsToLog"));
                                        // A missing or non-numeric volume leaves 0. The value is
                                        // in MB, so 5 becomes 5,000,000 bytes, and the long
                                        // multiplier keeps 3000 MB (3,000,000,000) from
                                        // overflowing int.
                                        Integer maxLog = 0;
                                        try {
                                            maxLog = new Integer(request.getParameter("maxLogVolume"));
                                        } catch (Exception e) {
                                        }
                                        LogDescription.maxNofBytesToLOg = maxLog * 1000000L;
                                        LogDescription.setSourceAreaToLog(request.getParameter("SourceAreaToLog"));
                                        LogDescription.setSourceLinesToLog(request.getParameter("SourceLinesToLog"));
                                        // Set the logging in the context performing the task.
                                        sessionToLog.setLogDescription(LogDescription);
                                        // Listing the chosen settings.
                                        form.append(new StringBuilder("The following log expression are defined for user \"").append(user).append("\" logged on with sesion id \"").append(sessionToLog.getSessionId()).append("\"<br>").toString());
                                        for (int i = 0; i < optionNames.length; i++) {
                                            form.append(new StringBuilder(ListWebServices.escapeHtml(optionNames[i])).append("<br>").toString());
                                        }
                                        menuButton(form);
                                    }
                                } else if (task.equals("StopLogging") || task.equals("StartLogging")) {
                                    String userSession = new StringBuilder("user \"").append(user).append("\" in session \"").append(sessionToLog.getSessionId()).append("\"").toString();
                                    // The session is looked up again by id through getEDMSession,
                                    // and its own log description is the one changed.
                                    TORTEVIKSession edmSession = getEDMSession(sessionToLog.getSessionId());
                                    WebServiceLogDescription logDesc = edmSession.getLogDescription();
                                    if (logDesc == null) {
                                        form.append(printForm(new StringBuilder("Log expressions not defined for ").append(userSession).toString(), null, optionNames, user, request));
                                    } else {
                                        // 0x4000 is the START_LOG option bit
                                        if ((logDesc.getOptions() & EDMConstants.LogOptions.START_LOG) != 0L) {
                                            // Right now started
                                            if (task.equals("StopLogging")) {
                                                logDesc.setOptions(logDesc.getOptions() & ~EDMConstants.LogOptions.START_LOG);
                                                form.append(new StringBuilder("Logging stopped for ").append(userSession).append("\"<br>").toString());
                                            } else {
                                                form.append(printForm(new StringBuilder("Logging already started for ").append(userSession).toString(), null, optionNames, user, request));
                                            }
                                        } else {
                                            // Not active
                                            if (task.equals("StopLogging")) {
                                                form.append(printForm(new StringBuilder("Logging not active for ").append(userSession).toString(), null, optionNames, user, request));
                                            } else {
                                                logDesc.setOptions(logDesc.getOptions() | EDMConstants.LogOptions.START_LOG);
                                                form.append(new StringBuilder("Logging started for ").append(userSession).append("\"<br>").toString());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (EdmiException e) {
                    // Error codes are turned into their text. Since the credentials may not have
                    // been accepted yet, printForm then shows either login inputs or the hidden
                    // user as fits.
                    form.append(printForm(EdmiException.getErrorText(e.getErrorCode()), null, optionNames, user, request));
                } catch (Exception e) {
                    form.append(printForm(e.toString(), null, optionNames, user, request));
                }
            }
            // The page is sent only after all its content has been built, and the EDM context is
            // logged out after the reply has been written.
            PrintWriter replyWriter = response.getWriter();
            form.append("</body></html>");
            replyWriter.print(form);
            replyWriter.flush();
            if (context != null) {
                context.logout();
            }
        } catch (Exception e) {
            // Any error outside the inner handling logs out a context that did log in and is
            // returned through returnSOAPException; if that fails as well, the error is wrapped in
            // a ServletException.
            try {
                if (loggedOn) {
                    context.logout();
                }
                this.returnSOAPException(e, response);
            } catch (Exception e1) {
                throw new ServletException(e1);
            }
        }
    }
}
