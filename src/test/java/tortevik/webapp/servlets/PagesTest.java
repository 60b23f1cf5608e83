/*
 * Checks servlet pages that answer without any EDM server: the admin menu and a task form, the web
 * service login form, refusals from the WSDL generator and file transfer, a SOAP fault for an
 * unknown session, and the message dumper. Each test fetches a page through WebApp and looks for
 * fixed text in it.
 */
package tortevik.webapp.servlets;

import static org.junit.Assert.assertTrue;

import tortevik.webapp.WebApp;

import org.junit.Test;

/** The pages that answer without an EDM server. */
public class PagesTest
{
	@Test
	public void adminMenuLinksItsTasksAndATaskAsksForLogin() throws Exception
	{
		// Each assertTrue passes the page as its message, so a failed check prints the whole
		// reply.
		String menu = WebApp.get("/AdminServlet");
		assertTrue(menu, menu.contains("Administration menu for EDM Web Service Application"));
		assertTrue(menu, menu.contains("href=\"/TORTEVIK/AdminServlet/DefineLogging\""));
		String form = WebApp.get("/AdminServlet/DefineLogging");
		assertTrue(form, form.contains("Define Log Expressions") && form.contains("name=\"password\""));
		assertTrue(form, form.contains("name=\"option\" value=\"START_LOG\""));
	}

	@Test
	public void listWebServicesShowsItsLoginForm() throws Exception
	{
		String form = WebApp.get("/ListWebServices");
		assertTrue(form, form.contains("action=\"/TORTEVIK/ListWebServices\"") && form.contains("name=\"user\""));
	}

	@Test
	public void wsdlGeneratorRefusesMissingParameters() throws Exception
	{
		assertTrue(WebApp.post("/WSDLGenerator", "user=a&password=b").contains("Wrong parameters in POST message."));
	}

	@Test
	public void soapQueryWithUnknownSessionIsAFault() throws Exception
	{
		// The body carries only a session id that no login produced, so the query never runs and
		// the reply must be a SOAP fault.
		String reply = WebApp.soap("/earlybinding/DataRepository/M/QEX/Q", "getAll", "<EDMsessionId>nosuch</EDMsessionId>");
		assertTrue(reply, reply.contains("<soapenv:Fault>") && reply.contains("Invalid sessionid"));
	}

	@Test
	public void fileTransferRefusesGetAndUnknownSessions() throws Exception
	{
		assertTrue(WebApp.get("/HttpFileTransfer").contains("Get method is illegal"));
		assertTrue(WebApp.post("/HttpFileTransfer?sessionId=nosuch&operation=upload", "x").contains("invalid session id"));
	}

	@Test
	public void messageDumperAnswersGet() throws Exception
	{
		assertTrue(WebApp.get("/MessageDumper").contains("Message dumped at: "));
	}
}
