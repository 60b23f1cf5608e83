/*
 * Test harness: the first call of url starts one Jetty server that serves src/main/webapp under
 * the test override descriptor, and the helpers send raw HTTP, form and SOAP requests to it and
 * pull values out of the answers. The server and context are static, shared by every test in the
 * JVM and never stopped, so a test that changes an init parameter must restore it.
 */
package tortevik.webapp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/** The application's real web.xml on an in-process Jetty, on a free localhost port. */
public class WebApp
{
	public static final String CONTEXT = "/TORTEVIK";
	private static Server s_server;
	public static WebAppContext context;

	public static class Response
	{
		public int status;
		public String body;
	}

	/**
	 * Synchronized so that tests calling this at the same time start only one server.
	 */
	public static synchronized String url(String path) throws Exception
	{
		if (s_server == null)
		{
			s_server = new Server();
			ServerConnector connector = new ServerConnector(s_server);
			connector.setHost("127.0.0.1");
			// Port 0 lets the system pick a free port; the real one is read back from the
			// connector after start.
			connector.setPort(0);
			s_server.addConnector(connector);
			context = new WebAppContext("src/main/webapp", CONTEXT);
			// Parent loader priority makes the web application use the classes of the test
			// classpath.
			context.setParentLoaderPriority(true);
			context.setOverrideDescriptor("src/test/resources/override-web.xml");
			s_server.setHandler(context);
			s_server.start();
		}
		return "http://127.0.0.1:" + ((ServerConnector)s_server.getConnectors()[0]).getLocalPort() + CONTEXT + path;
	}

	public static Response request(String method, String path, String contentType, byte[] body) throws Exception
	{
		HttpURLConnection connection = (HttpURLConnection)new URL(url(path)).openConnection();
		connection.setRequestMethod(method);
		if (body != null)
		{
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", contentType);
			connection.getOutputStream().write(body);
		}
		Response response = new Response();
		response.status = connection.getResponseCode();
		// For an error status getInputStream throws, so the error stream is read instead; when
		// that is null the body is "".
		InputStream in = response.status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		if (in != null)
			in.transferTo(bytes);
		response.body = bytes.toString(StandardCharsets.UTF_8);
		return response;
	}

	/** Posts a body in two parts on one connection and calls between once the servlet has had the first part only. */
	public static String postInTwoParts(String path, String contentType, String first, String rest, Callable<?> between) throws Exception
	{
		byte[] head = first.getBytes(StandardCharsets.UTF_8), tail = rest.getBytes(StandardCharsets.UTF_8);
		try (Socket socket = new Socket("127.0.0.1", new URL(url(path)).getPort()))
		{
			OutputStream out = socket.getOutputStream();
			// HTTP/1.0 with the full Content-Length lets the server wait for the rest of the body
			// and close the connection after answering, which ends readAllBytes below.
			out.write(("POST " + CONTEXT + path + " HTTP/1.0\r\nContent-Type: " + contentType + "\r\nContent-Length: " + (head.length + tail.length) + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
			out.write(head);
			out.flush();
			// The pause gives the server time to read the first part before between runs; it rests
			// on timing only.
			Thread.sleep(300);
			between.call();
			out.write(tail);
			out.flush();
			String response = new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			// Drops the status line and headers, keeping what follows the first blank line.
			return response.substring(response.indexOf("\r\n\r\n") + 4);
		}
	}

	public static String get(String path) throws Exception
	{
		return request("GET", path, null, null).body;
	}

	public static String post(String path, String form) throws Exception
	{
		return request("POST", path, "application/x-www-form-urlencoded", form.getBytes(StandardCharsets.UTF_8)).body;
	}

	/** Logs in by SOAP and answers the new session id. */
	public static String login(String user, String password) throws Exception
	{
		// The session id is the text of the Response element.
		return value(soap("/AccessControl", "login", "<USER>" + user + "</USER><PASSWORD>" + password + "</PASSWORD>"), "Response");
	}

	/** The text of the first element with that local name. */
	public static String value(String xml, String element)
	{
		// Example: "<ns1:Response>OK</ns1:Response>" gives "OK"; the \b keeps "Response" from
		// matching "ResponseCode", and only text up to the first '<' is taken.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("<(\\w+:)?" + element + "\\b[^>]*>([^<]*)<").matcher(xml);
		return m.find() ? m.group(2) : null;
	}

	/** Posts a SOAP request whose body element is the function with the given parameter elements. */
	public static String soap(String path, String function, String parameters) throws Exception
	{
		// Parameters are inserted unescaped, so callers pass ready XML.
		return request("POST", path, "text/xml", envelope(function, parameters).getBytes(StandardCharsets.UTF_8)).body;
	}

	public static String envelope(String function, String parameters)
	{
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
			+ "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ns1=\"http://epmtech.example/EDM_DUMMY_SCHEMA/EDMAccessControl\">"
			+ "<soapenv:Body><ns1:" + function + ">" + parameters + "</ns1:" + function + "></soapenv:Body></soapenv:Envelope>";
	}
}
