/*
 * Supplies shared helpers for the project's servlets: it initialises the EDM interface in
 * multithreaded mode, writes a DOM document to an HTTP response as indented UTF-8 XML, and sweeps
 * hashtables of temporary files or sessions. The static helpers keep no state of their own and
 * only change the response or the table passed in.
 */
package tortevik.webapp.servlets;

import edm.edom3.EDMInterface;

import tortevik.ws.model.TORTEVIKSession;
import tortevik.ws.model.FileTransferInfo;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.Iterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletResponse;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class EDMBaseServlet
        extends HttpServlet {

    @Override
    public void init(ServletConfig config)
            throws ServletException {
        super.init(config);
    }

    protected void initEDMLibrary()
            throws UnsatisfiedLinkError {
        // EDMInterface.initMultiThread is called here; UnsatisfiedLinkError is declared because
        // the JVM raises it when native code fails to link.
        EDMInterface.initMultiThread();
    }


    public static StringBuffer
    SoapMessages_generateXmlDoc(
            Document xmldoc
            ,HttpServletResponse response
    )
            throws TransformerFactoryConfigurationError, IOException, TransformerException {
        /* Use a Transformer for output */
        DOMSource domSource = new DOMSource(xmldoc);

        Transformer serializer = TransformerFactory.newInstance().newTransformer();
        serializer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        serializer.setOutputProperty(OutputKeys.INDENT, "yes");
        // will be writing directly to out...

        response.setContentType("text/xml");
        // The content type is set before the stream is opened, because headers can no longer
        // change once the body is written and the response is committed.
        StreamResult streamResult = new StreamResult(response.getOutputStream());
        serializer.transform(domSource, streamResult);
        // The returned buffer holds the Document's toString text, not the XML that was written to
        // the response.
        return new StringBuffer(xmldoc.toString());
    }

    public static StringBuffer
    SoapMessages_generateXmlDoc2(
            Document xmldoc
            ,HttpServletResponse response
    )
            throws TransformerFactoryConfigurationError, IOException, TransformerException {
        /* Use a Transformer for output */
        DOMSource domSource = new DOMSource(xmldoc);

        Transformer serializer = TransformerFactory.newInstance().newTransformer();
        serializer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        serializer.setOutputProperty(OutputKeys.INDENT, "yes");

        response.setContentType("text/xml");
        // The response charset matches the transformer's UTF-8 encoding, so the declared and
        // written encodings agree.
        response.setCharacterEncoding("utf-8");
        StringWriter sw = new StringWriter();

        StreamResult sR = new StreamResult(sw);

        // serialize into a buffer first, then write the buffer to the response
        serializer.transform(domSource, sR);
        // getBuffer returns the StringWriter's own buffer, so the same text is both printed and
        // returned.
        StringBuffer result = sw.getBuffer();


        response.getOutputStream().print(result.toString());
        return result;
    }

    /*
        TORTEVIKSession_removeAllTemporaryFiles
            It iterates through the provided table of temporary files
            and deletes all files one by one.

            Note that it modifies (keeps erasing entries) from the fileTransfers hash table,
            WITHOUT SYNCHRONIZATION.
            Because the calling function MUST take care of this issue.

    */
    public static void TORTEVIKSession_removeAllTemporaryFiles_java(
            Hashtable<String, FileTransferInfo> fileTransfers
    ) {
        Iterator<FileTransferInfo> iter = fileTransfers.values().iterator();
        while (iter.hasNext()) {
            FileTransferInfo fileTransferInfo = iter.next();
            File f = new File(fileTransferInfo.fileName);
            // The result of delete is ignored, so a file that could not be deleted still loses its
            // table entry on the next line.
            f.delete();
            // Removing through the iterator avoids the ConcurrentModificationException that the
            // Hashtable's fail-fast iterator would throw if the table were changed directly.
            iter.remove();
        }
    }

    public static void TORTEVIKSession_cleanup_java(
            Hashtable<String, TORTEVIKSession> contextTable
            ,long timeOut)
    {
        Iterator<TORTEVIKSession> iter = contextTable.values().iterator();
        while (iter.hasNext()) {
            TORTEVIKSession edmSession = iter.next();
            // timeOut is in milliseconds; with timeOut 600000 and a session last touched 700000 ms
            // ago, 700000 > 600000 expires it, while exactly 600000 keeps it.
            if (System.currentTimeMillis() - edmSession.getLastTouched() > timeOut) {
                System.out.println("Session " + edmSession.getSessionId() + " timed out.");
                edmSession.cleanup();
                // cleanup runs before the entry is removed, so the session is released while it is
                // still reachable from the table.
                iter.remove();
            }
        }
    }


}
