/*
 * Drives the admin servlet's logging tasks and the monitor servlet over HTTP through the WebApp
 * helpers, then checks for text in each returned page. Each admin request is built by task, which
 * appends the caller's extra string as it is. The second test installs a default CookieManager for
 * its requests and resets it to null in finally, so later tests run without that cookie state.
 */
package tortevik.webapp.servlets;

import static org.junit.Assert.assertTrue;

import tortevik.webapp.WebApp;

import java.net.CookieHandler;
import java.net.CookieManager;

import org.junit.Test;

/** The tasks of AdminServlet for a logged in user, and EDMMonitorServlet's poll. */
public class AdminServletTest
{
	/**
	 * The more string is appended unencoded, so it must begin with "&" and already be URL-safe. An
	 * empty string adds nothing.
	 */
	private static String task(String task, String user, String password, String more) throws Exception
	{
		return WebApp.post("/AdminServlet", "task=" + task + "&user=" + user + "&password=" + password + more);
	}

	@Test
	public void defineStartAndStopLoggingOfASession() throws Exception
	{
		String session = WebApp.login("alice", "alicepass");
		// The id returned by login picks which of alice's sessions the tasks act on.
		String only = "&sessionIdToLOg=" + session;
		String page = task("DefineLogging", "alice", "alicepass", only + "&option=LOG_ERRORS&option=USER_OUTPUT_TO_FILE&maxLogVolume=2");
		assertTrue(page, page.contains("The following log expression are defined for user \"alice\" logged on with sesion id \"" + session));
		assertTrue(page, page.contains("LOG_ERRORS<br>USER_OUTPUT_TO_FILE<br>"));
		// Defining logging does not start it, so this first stop reports it inactive. Starting
		// twice then checks the already-started reply.
		assertTrue(task("StopLogging", "alice", "alicepass", only).contains("Logging not active for user"));
		assertTrue(task("StartLogging", "alice", "alicepass", only).contains("Logging started for user \"alice\" in session \"" + session));
		assertTrue(task("StartLogging", "alice", "alicepass", only).contains("Logging already started"));
		assertTrue(task("StopLogging", "alice", "alicepass", only).contains("Logging stopped for user"));
	}

	@Test
	public void theLoginStaysInTheHttpSessionAndNotInThePage() throws Exception
	{
		// Two logins leave bob with two sessions, so a request without sessionIdToLOg cannot pick
		// one.
		WebApp.login("bob", "bobpass");
		String second = WebApp.login("bob", "bobpass");
		CookieHandler.setDefault(new CookieManager());
		try
		{
			String page = task("DefineLogging", "bob", "bobpass", "&option=LOG_ERRORS");
			// The user name comes back HTML-escaped, and the password must not be echoed into the
			// page.
			assertTrue(page, page.contains("More than one session for user &quot;bob&quot; logged on.") && !page.contains("bobpass"));
			// No password is sent here. The request succeeds only because the login from the
			// previous request is kept through the cookie.
			page = WebApp.post("/AdminServlet", "task=DefineLogging&user=bob&option=LOG_ERRORS&option=LOG_TO_FILE&sessionIdToLOg=" + second);
			assertTrue(page, page.contains("logged on with sesion id \"" + second));
		}
		finally
		{
			CookieHandler.setDefault(null);
		}
	}

	@Test
	public void loggingNeedsASessionAndAValidLogin() throws Exception
	{
		// This test never logs superuser in, so no session exists for that user.
		assertTrue(task("StartLogging", "superuser", "superpass", "").contains("No session for user &quot;superuser&quot; logged on."));
		String page = task("DefineLogging", "superuser", "wrong", "");
		assertTrue(page, page.contains("Wrong password"));
	}

	@Test
	public void monitorPollsTheServerAtTheGivenPort() throws Exception
	{
		// A server answers at port 4950 but not at 4951, which makes the second request end with
		// status 500.
		String ok = WebApp.get("/EDMMonitorServlet?host=localhost&port=4950&user=alice&password=alicepass");
		assertTrue(ok, ok.contains("<p>OK</p>"));
		WebApp.Response error = WebApp.request("GET", "/EDMMonitorServlet?host=localhost&port=4951&user=alice&password=alicepass", null, null);
		assertTrue(error.body, error.status == 500 && error.body.contains("11046 No EDM server answers at this port"));
	}
}
