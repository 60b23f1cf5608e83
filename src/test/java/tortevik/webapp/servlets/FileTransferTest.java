/*
 * Runs a session's temporary file through its whole life: created by the SOAP function
 * createTemporaryFile, filled by raw, multipart and two-part uploads to HttpFileTransfer, read
 * back with progress checked, then deleted by SOAP. A multipart upload with only a field part must
 * be refused with 500.
 */
package tortevik.webapp.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import tortevik.webapp.WebApp;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Temporary files of a session: created and deleted by SOAP, moved by HttpFileTransfer. */
public class FileTransferTest
{
	/**
	 * The timeout ends the test if the two-part upload blocks.
	 */
	@Test(timeout = 10000)
	public void uploadProgressDownloadAndDelete() throws Exception
	{
		String session = WebApp.login("alice", "alicepass");
		String reply = WebApp.soap("/AccessControl", "createTemporaryFile", "<EDMSESSIONID>" + session
			+ "</EDMSESSIONID><FILENAME>span</FILENAME><FILETYPE>.dat</FILETYPE><UPLOAD>TRUE</UPLOAD>");
		String fileName = WebApp.value(reply, "fileNameOnServer");
		assertEquals("upload", WebApp.value(reply, "operation"));
		// The expected namespace is built from the request URL, so it carries the actual port.
		String namespace = "xmlns:ns1=\"" + WebApp.url("/AccessControl") + "\"";
		assertTrue(reply, reply.contains(namespace));
		// The ampersand is escaped because the URL sits in XML text.
		assertTrue(WebApp.value(reply, "uploadOrDownloadUrl").contains("/TORTEVIK/HttpFileTransfer?operation=upload&amp;fileName=" + fileName));
		// The file name is a server path, so it must be URL-encoded.
		String query = "&fileName=" + URLEncoder.encode(fileName, "UTF-8") + "&sessionId=" + session;

		byte[] raw = "12.5 metres".getBytes(StandardCharsets.UTF_8);
		assertEquals("OK", WebApp.request("POST", "/HttpFileTransfer?operation=upload" + query, "application/octet-stream", raw).body);
		// Progress after the raw upload is its byte count: "12.5 metres" is 11 bytes.
		assertEquals("11", WebApp.post("/HttpFileTransfer?operation=getProgressInfo" + query, "").trim());
		assertEquals("12.5 metres", WebApp.post("/HttpFileTransfer?operation=download" + query, ""));

		// The field part is skipped; the file part's data is "40 metres", without the CRLF before
		// the next boundary.
		String multipart = "--XyZ\r\nContent-Disposition: form-data; name=\"note\"\r\n\r\nignored\r\n"
			+ "--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"span.dat\"\r\nContent-Type: text/plain\r\n\r\n40 metres\r\n--XyZ--\r\n";
		assertEquals("OK", WebApp.request("POST", "/HttpFileTransfer?operation=upload" + query, "multipart/form-data; boundary=XyZ",
			multipart.getBytes(StandardCharsets.UTF_8)).body);
		assertEquals("40 metres", WebApp.post("/HttpFileTransfer?operation=download" + query, ""));
		assertEquals("40", WebApp.post("/HttpFileTransfer?operation=getProgressInfo" + query, "").trim());
		// Progress is read on a second connection while the first still waits for its tail, after
		// only "12.5 " has been sent.
		assertEquals("OK", WebApp.postInTwoParts("/HttpFileTransfer?operation=upload" + query, "application/octet-stream", "12.5 ", "metres",
			() -> { assertEquals("45", WebApp.post("/HttpFileTransfer?operation=getProgressInfo" + query, "").trim()); return null; }));
		// A file name other than the one created for the session is refused.
		assertTrue(WebApp.post("/HttpFileTransfer?operation=upload&fileName=other" + "&sessionId=" + session, "").contains("illegal file name"));

		reply = WebApp.soap("/AccessControl", "deleteTemporaryFile", "<EDMSESSIONID>" + session + "</EDMSESSIONID><fileNameOnServer>" + fileName + "</fileNameOnServer>");
		assertEquals("OK", WebApp.value(reply, "Response"));
		assertTrue(reply, reply.contains(namespace));
		// The test runs on the server's file system, so it can check that the file is gone.
		assertFalse(new File(fileName).exists());
	}

	@Test
	public void multipartWithoutFileIsRefused() throws Exception
	{
		String session = WebApp.login("alice", "alicepass");
		String fileName = WebApp.value(WebApp.soap("/AccessControl", "createTemporaryFile", "<EDMSESSIONID>" + session
			+ "</EDMSESSIONID><UPLOAD>TRUE</UPLOAD>"), "fileNameOnServer");
		// No part has a filename, so no file is written.
		String multipart = "--XyZ\r\nContent-Disposition: form-data; name=\"note\"\r\n\r\nonly a field\r\n--XyZ--\r\n";
		WebApp.Response response = WebApp.request("POST", "/HttpFileTransfer?operation=upload&fileName=" + URLEncoder.encode(fileName, "UTF-8")
			+ "&sessionId=" + session, "multipart/form-data; boundary=XyZ", multipart.getBytes(StandardCharsets.UTF_8));
		assertEquals(500, response.status);
		assertTrue(response.body, response.body.contains("No files found in multipart request"));
	}
}
