/*
 * Drives the web services end to end as alice and bob: listing services, fetching WSDL, calling
 * the BridgeQueries getSpan query, and turning session logging on through the AccessControl
 * service and through admin tasks. Replies are checked by text, and logging is also checked
 * through the shared session table and through log and trace files on disk. The logging test
 * deletes bob's log directories first, since GetLogFiles reports every session of his that has
 * logs.
 */
package tortevik.webapp.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import tortevik.webapp.WebApp;
import tortevik.ws.model.TORTEVIKSessionTable;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** Web services through the EDM server stand-in: lists, WSDL, query calls, session logging, service log and trace. */
public class WebServicesTest
{
	/**
	 * The path reads /earlybinding/<repository>/<model>/QEX/<query schema>, matching the
	 * _repository_/_model_ placeholders in the WSDL below.
	 */
	private static final String BRIDGES = "/earlybinding/DataRepository/BRIDGES/QEX/BridgeQueries";

	/**
	 * LENGTH 12.5 and COUNT 3 are fixed around the given NAME, and the reply echoes them as
	 * BridgeQueries.getSpan(LENGTH=12.5, NAME=..., COUNT=3).
	 */
	private static String getSpan(String session, String name) throws Exception
	{
		return WebApp.soap(BRIDGES, "getSpan", "<EDMsessionId>" + session + "</EDMsessionId><LENGTH>12.5</LENGTH><NAME>" + name + "</NAME><COUNT>3</COUNT>");
	}

	/**
	 * Runs an admin task as bob; more is appended raw, so it must start with & when not empty.
	 */
	private static String admin(String task, String more) throws Exception
	{
		return WebApp.post("/AdminServlet", "task=" + task + "&user=bob&password=bobpass" + more);
	}

	@Test
	public void listWebServicesByFormAndByAdminTask() throws Exception
	{
		String list = WebApp.post("/ListWebServices", "user=alice&password=alicepass");
		assertTrue(list, list.contains("/earlybinding/DataRepository/BRIDGES/QEX/BridgeQueries<br>/earlybinding/DataRepository/ROADS/QEX/BridgeQueries<br>"));
		String form = WebApp.post("/ListWebServices", "user=alice&password=wrong");
		assertTrue(form, form.contains("<font color=\"red\">Wrong password</font>") && form.contains("name=\"user\" value=\"alice\""));
		// The admin table groups models under each query schema with their access, RW for BRIDGES
		// and R for ROADS, and leaves out EDMAccessControl.
		String table = WebApp.post("/AdminServlet", "task=ListWebServices&user=alice&password=alicepass");
		assertTrue(table, table.contains("<tr><td colspan=\"4\">BridgeQueries</td></tr>"));
		assertTrue(table, table.contains("<td width=\"200\">BRIDGES</td><td>RW</td>") && table.contains("<td width=\"200\">ROADS</td><td>R</td>"));
		assertFalse(table, table.contains("EDMAccessControl"));
	}

	@Test
	public void wsdlOfAQuerySchemaAndOfAccessControl() throws Exception
	{
		String login = "/WSDLGenerator?user=alice&password=alicepass";
		String bySchema = WebApp.get(login + "&schema=BRIDGE_SCHEMA&querySchema=BridgeQueries");
		assertTrue(bySchema, bySchema.contains("targetNamespace=\"http://epmtech.example/BRIDGE_SCHEMA/BridgeQueries\""));
		assertTrue(bySchema, bySchema.contains("/TORTEVIK/earlybinding/_repository_/_model_/QEX/BridgeQueries\""));
		assertTrue(bySchema, bySchema.contains("<wsdl:part name=\"EDMsessionId\" type=\"xsd:string\"/><wsdl:part name=\"LENGTH\" type=\"xsd:double\"/>"));
		// Naming repository and model puts the real names in the endpoint, and LITERAL_ENCODING
		// appears as the options_2097152 path segment with literal bodies and element parts.
		String byModel = WebApp.get(login + "&repository=DataRepository&model=BRIDGES&querySchema=BridgeQueries&option=LITERAL_ENCODING");
		assertTrue(byModel, byModel.contains("/TORTEVIK/earlybinding/options_2097152/DataRepository/BRIDGES/QEX/BridgeQueries\""));
		assertTrue(byModel, byModel.contains("<wsdlsoap:body use=\"literal\"/>") && byModel.contains("<xsd:element name=\"COUNT\" type=\"xsd:int\"/>"));
		String accessControl = WebApp.get(login + "&accessControl=yes");
		assertTrue(accessControl, accessControl.contains("/TORTEVIK/AccessControl\"") && accessControl.contains("<wsdl:part name=\"PASSWORD\""));
		assertFalse(accessControl, accessControl.contains("EDMsessionId"));
		assertTrue(WebApp.get(login + "&schema=ROAD_SCHEMA&querySchema=BridgeQueries").contains("No such query schema"));
	}

	@Test
	public void queryCallsAreAnswered() throws Exception
	{
		String session = WebApp.login("alice", "alicepass");
		assertEquals("BridgeQueries.getSpan(LENGTH=12.5, NAME=Tay, COUNT=3)", WebApp.value(getSpan(session, "Tay"), "Response"));
		// A 300000-character NAME checks that a large argument comes back whole.
		String large = "x".repeat(300000);
		assertEquals("BridgeQueries.getSpan(LENGTH=12.5, NAME=" + large + ", COUNT=3)", WebApp.value(getSpan(session, large), "Response"));
		String fault = WebApp.soap(BRIDGES, "getLength", "<EDMsessionId>" + session + "</EDMsessionId>");
		assertTrue(fault, fault.contains("<soapenv:Fault>") && fault.contains("No such function in BridgeQueries.getLength()"));
	}

	@Test
	public void sessionLoggingWritesListsAndDeletesLogFiles() throws Exception
	{
		admin("DeleteLogFiles", "");
		String first = WebApp.login("bob", "bobpass");
		// Starts logging for the first session with both log options and MAXSIZE 1; its first call
		// then yields 1_getSpan_system.log and 1_getSpan_user.log.
		WebApp.soap("/AccessControl", "xpxLogging", "<EDMSESSIONID>" + first + "</EDMSESSIONID><ACTION>start</ACTION><OPTION>LOG_FUNCTIONS,USER_OUTPUT_TO_FILE</OPTION><MAXSIZE>1</MAXSIZE>");
		getSpan(first, "Tay");
		String files = admin("GetLogFiles", "");
		assertTrue(files, files.contains("<a target=\"_blank\" href=\"EDMlogs/" + first + "/1_getSpan_system.log\">") && files.contains("1_getSpan_user.log"));
		assertEquals("BridgeQueries.getSpan(LENGTH=12.5, NAME=Tay, COUNT=3)\n", WebApp.get("/EDMlogs/" + first + "/1_getSpan_system.log"));

		// A NAME of 1100000 characters must leave the 0x4000 bit of the session's log options
		// clear, and the call after it must write no 3_getSpan files.
		getSpan(first, "x".repeat(1100000));
		assertEquals(0L, TORTEVIKSessionTable.getStaticSessionTable().getContext(first).getLogDescription().getOptions() & 0x4000L);
		getSpan(first, "Forth");
		assertFalse(WebApp.get("/AdminServlet/GetLogFiles?user=bob&password=bobpass").contains("3_getSpan"));

		String second = WebApp.login("bob", "bobpass");
		// The second session's logging is set up by admin tasks instead, with DefineLogging before
		// StartLogging.
		admin("DefineLogging", "&sessionIdToLOg=" + second + "&option=LOG_FUNCTIONS");
		admin("StartLogging", "&sessionIdToLOg=" + second);
		getSpan(second, "Tay");
		String choice = admin("GetLogFiles", "");
		// With two sessions holding logs, the page asks which one to show and escapes the quotes
		// around the user name.
		assertTrue(choice, choice.contains("More than one session for user &quot;bob&quot; has log files.") && choice.contains("<option value=\"" + second + "\">"));
		assertTrue(admin("GetLogFiles", "&sessionIdToLOg=" + second).contains("href=\"EDMlogs/" + second + "/1_getSpan_system.log\""));
		String deleted = admin("DeleteLogFiles", "");
		assertTrue(deleted, deleted.contains("The following log directories is deleted.") && deleted.contains("<li>" + second));
		assertTrue(admin("GetLogFiles", "").contains("No log files for user &quot;bob&quot; found."));
	}

	@Test
	public void serviceLogAndTraceRecordQueryCalls() throws Exception
	{
		String session = WebApp.login("alice", "alicepass");
		getSpan(session, "Tay");
		// service.log sits in the webapp's real /EDMlogs directory; a query call adds a q# entry
		// with session, repository.model and schema.function, and an A# entry is also expected.
		String serviceLog = new String(Files.readAllBytes(new File(WebApp.context.getServletContext().getRealPath("/EDMlogs"), "service.log").toPath()));
		assertTrue(serviceLog, serviceLog.contains(" q#") && serviceLog.contains(" " + session + " DataRepository.BRIDGES BridgeQueries.getSpan"));
		assertTrue(serviceLog, serviceLog.contains(" A#"));
		// The trace file is read relative to the working directory and must record the remote
		// execute call.
		assertTrue(new String(Files.readAllBytes(new File("target/edmtrace.txt").toPath())).contains("natJRemoteExecuteWebServiceEx"));
	}
}
