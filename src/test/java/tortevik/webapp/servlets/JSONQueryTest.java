/*
 * Drives JSONQuery against the BRIDGES model: formal parameters by GET, result rows by POST, the
 * statuses for wrong arguments, error rows, unknown functions and unknown sessions, and
 * AdminServlet's QueryDocumentation page.
 */
package tortevik.webapp.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import tortevik.webapp.WebApp;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** JSON queries through E3JSONQuery2, and AdminServlet's documentation of the query schemas. */
public class JSONQueryTest
{
	private static WebApp.Response call(String session, String function, String arguments) throws Exception
	{
		// The session goes in the query string and the arguments as the JSON body.
		return WebApp.request("POST", "/json/DataRepository/BRIDGES/BridgeQueries/" + function + "?sessionId=" + session, "application/json",
			arguments.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void formalParametersAndRowsOfACall() throws Exception
	{
		String session = WebApp.login("alice", "alicepass");
		// Formal parameters come in declaration order, with their types as words.
		assertEquals("[{\"name\":\"length\",\"type\":\"real\"},{\"name\":\"name\",\"type\":\"string\"},{\"name\":\"count\",\"type\":\"int\"}]",
			WebApp.get("/json/DataRepository/BRIDGES/BridgeQueries/getSpan?sessionId=" + session));
		// The string "3" is converted to the int 3 in the returned row.
		assertEquals("[{\"length\":12.5,\"name\":\"Tay\",\"count\":3}]", call(session, "getSpan", "{\"length\":12.5,\"name\":\"Tay\",\"count\":\"3\"}").body);
	}

	@Test
	public void wrongArgumentsErrorRowsAndUnknownSessionsAreRefused() throws Exception
	{
		String session = WebApp.login("alice", "alicepass");
		// A count that is not a number must give 400 with the conversion message.
		WebApp.Response notANumber = call(session, "getSpan", "{\"length\":12.5,\"name\":\"Tay\",\"count\":\"three\"}");
		assertEquals(400, notANumber.status);
		assertTrue(notANumber.body, notANumber.body.startsWith("E3Exception 30001:JSON Param count retrieval failed"));
		// A non-zero _error_codez makes the answer a 400 with the error text; with "0" the answer
		// is one empty row.
		WebApp.Response error = call(session, "checkSpan", "{\"_error_codez\":\"105\",\"_error_text\":\"ENTITY_ATTRIBUTE_NOT_PRESENT\"}");
		assertEquals(400, error.status);
		assertEquals("ENTITY_ATTRIBUTE_NOT_PRESENT", error.body);
		assertEquals("[{}]", call(session, "checkSpan", "{\"_error_codez\":\"0\",\"_error_text\":\"\"}").body);
		// An unknown function surfaces as an EDM error, so the answer is 500.
		WebApp.Response unknown = WebApp.request("GET", "/json/DataRepository/BRIDGES/BridgeQueries/getLength?sessionId=" + session, null, null);
		assertTrue(unknown.body, unknown.status == 500 && unknown.body.startsWith("11288 No such query function"));
		// An unknown session gives 401 before the body is looked at.
		assertEquals(401, call("nosuch", "getSpan", "{}").status);
	}

	@Test
	public void queryDocumentationListsQuerySchemasFunctionsAndParameters() throws Exception
	{
		String page = WebApp.post("/AdminServlet", "task=QueryDocumentation&user=alice&password=alicepass&repository=DataRepository&model=BRIDGES");
		// The page shows schema and parameter names in upper case, with the parameter types as
		// numbers.
		assertTrue(page, page.contains("<tr><td colspan=\"3\">BRIDGEQUERIES</td></tr><tr><td colspan=\"3\">getSpan</td></tr>"
			+ "<tr><td width=\"15\"></td><td>LENGTH</td><td>1</td></tr><tr><td width=\"15\"></td><td>NAME</td><td>4</td></tr>"));
		assertTrue(page, page.contains("<tr><td colspan=\"3\">listBridges</td></tr><tr><td colspan=\"3\">checkSpan</td></tr>"));
		// A model without query schemas gives an empty table.
		assertTrue(WebApp.post("/AdminServlet", "task=QueryDocumentation&user=alice&password=alicepass&repository=DataRepository&model=ROADS")
			.contains("<table></table>"));
	}
}
