/*
 * End-to-end tests, through WebApp, of the EDM functions the SOAP endpoint answers itself: logins,
 * session options, xpx logging, logout and keystone logins. They check the SOAP answers and also
 * the session state in the static session table, which works only because the server runs in the
 * same JVM.
 */
package tortevik.webapp.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import tortevik.webapp.WebApp;
import tortevik.ws.model.TORTEVIKSessionTable;

import org.junit.Test;

/** The EDM functions that ExecuteQuery answers itself: login, logout, options, logging and keystone login. */
public class AccessControlTest
{
	/**
	 * This element is spelled EDMSESSIONID here, while the keystone test sends EDMsessionId.
	 */
	private static String call(String function, String session, String parameters) throws Exception
	{
		return WebApp.soap("/AccessControl", function, "<EDMSESSIONID>" + session + "</EDMSESSIONID>" + parameters);
	}

	@Test
	public void loginsAnswerNewSessionsAndAWrongPasswordAFault() throws Exception
	{
		// Session ids start with "p", the user name and "_", the form DirectoryFilterOfUser
		// selects by.
		assertTrue(WebApp.login("alice", "alicepass").startsWith("palice_"));
		// loginWithGroup is sent to a query schema path, not to /AccessControl, so logins are
		// answered there as well; the two logins must give different ids.
		String withGroup = WebApp.value(WebApp.soap("/earlybinding/DataRepository/BRIDGES/QEX/BridgeQueries", "loginWithGroup",
			"<USER>alice</USER><GROUP>users</GROUP><PASSWORD>alicepass</PASSWORD>"), "Response");
		String withoutGroup = WebApp.value(WebApp.soap("/AccessControl", "loginWithoutGroup",
			"<USER>alice</USER><PASSWORD>alicepass</PASSWORD>"), "Response");
		assertTrue(withGroup.startsWith("palice_") && withoutGroup.startsWith("palice_") && !withGroup.equals(withoutGroup));
		String fault = WebApp.soap("/AccessControl", "login", "<USER>alice</USER><PASSWORD>wrong</PASSWORD>");
		assertTrue(fault, fault.contains("<soapenv:Fault>") && fault.contains("11055 Wrong password"));
		assertTrue(WebApp.soap("/AccessControl", "login", "<USER>nobody</USER><PASSWORD>x</PASSWORD>").contains("No such user"));
	}

	@Test
	public void sessionOptionsLoggingAndLogout() throws Exception
	{
		String session = WebApp.login("alice", "alicepass");
		// The envelope is cut just before the OPTION element, so the server first sees a body
		// without the option; between does nothing, and the test checks that the request is still
		// read whole.
		String envelope = WebApp.envelope("setOption", "<EDMSESSIONID>" + session + "</EDMSESSIONID><OPTION>OPEN_MODEL_FOR_WRITE_ACCESS</OPTION>");
		int cut = envelope.indexOf("<OPTION>");
		assertEquals("OK", WebApp.value(WebApp.postInTwoParts("/AccessControl", "text/xml", envelope.substring(0, cut), envelope.substring(cut), () -> null), "Response"));
		// The exact option value of the session after one option is set.
		assertEquals(1024L, TORTEVIKSessionTable.getStaticSessionTable().getContext(session).getOptions());
		// Not every option name is accepted by setOption.
		assertTrue(call("setOption", session, "<OPTION>CLOSE_ALL</OPTION>").contains("Illegal option"));
		assertEquals("OK", WebApp.value(call("resetAllOptions", session, ""), "Response"));
		assertEquals(0L, TORTEVIKSessionTable.getStaticSessionTable().getContext(session).getOptions());
		assertTrue(call("xpxLogging", session, "<ACTION>stop</ACTION>").contains("Logging not active"));
		assertEquals("start OK", WebApp.value(call("xpxLogging", session, "<ACTION>start</ACTION><OPTION>LOG_ERRORS,LOG_FUNCTIONS</OPTION>"), "Response"));
		// The exact option mask of the session's log description after the start.
		assertEquals(0x4000L | 0x04000000L | 0x10000000L, TORTEVIKSessionTable.getStaticSessionTable().getContext(session).getLogDescription().getOptions());
		// A second start is refused while logging runs.
		assertTrue(call("xpxLogging", session, "<ACTION>start</ACTION><OPTION>LOG_ERRORS</OPTION>").contains("Logging already started"));
		assertEquals("stop OK", WebApp.value(call("xpxLogging", session, "<ACTION>stop</ACTION>"), "Response"));
		assertEquals("OK", WebApp.value(call("logout", session, ""), "Response"));
		assertNull(TORTEVIKSessionTable.getStaticSessionTable().getContext(session));
		// Logout removes the session, so the same id is refused afterwards.
		assertTrue(call("logout", session, "").contains("Invalid sessionid"));
	}

	@Test
	public void keystoneLogsInAnUnknownSessionIdWhenListed() throws Exception
	{
		// Starts the server first so that context exists; the change takes effect at once because
		// getKeystone reads the parameter on each call.
		WebApp.url("/");
		WebApp.context.setInitParameter("keystone", "true");
		try
		{
			// One unknown id is accepted and gets a session while the other is refused with "No
			// such user"; which ids pass is decided by the server's test setup.
			String answer = WebApp.soap("/earlybinding/DataRepository/BRIDGES/QEX/BridgeQueries", "listBridges", "<EDMsessionId>KS4711-ALPHA</EDMsessionId>");
			assertEquals("BridgeQueries.listBridges()", WebApp.value(answer, "Response"));
			assertNotNull(TORTEVIKSessionTable.getStaticSessionTable().getContext("KS4711-ALPHA"));
			String refused = WebApp.soap("/earlybinding/DataRepository/BRIDGES/QEX/BridgeQueries", "getSpan", "<EDMsessionId>KS0000-OMEGA</EDMsessionId>");
			assertTrue(refused, refused.contains("<soapenv:Fault>") && refused.contains("No such user"));
			assertNull(TORTEVIKSessionTable.getStaticSessionTable().getContext("KS0000-OMEGA"));
		}
		finally
		{
			// Restored in finally because the context is shared by every test.
			WebApp.context.setInitParameter("keystone", "false");
		}
	}
}
