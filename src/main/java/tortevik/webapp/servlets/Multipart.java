/*
 * Streams a multipart body through commons-fileupload's MultipartStream, part by part as it
 * arrives. The headers of each part give the name and filename from Content-Disposition and the
 * part's Content-Type. A part without a filename is buffered whole and passed to callback.field; a
 * part with one is copied into the OutputStream answered by callback.file, and every chunk written
 * is reported to the progress listener.
 */
package tortevik.webapp.servlets;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.MultipartStream;
import org.apache.commons.fileupload.ParameterParser;

/**
 * Parser of multipart/form-data requests: fields and files are handed to a callback.
 */
public class Multipart
{
  public interface RequestParserCallback
  {
    void field(String name, String contentType, byte[] data) throws Exception;

    OutputStream file(String name, String filename, String contentType) throws Exception;
  }

  public interface RequestParserProgress
  {
    void chunkRead(int chunkLen);
  }

  public static class RequestParser
  {
    public static boolean isMultipartContent(HttpServletRequest request)
    {
      String contentType = request.getContentType();
      // The prefix test ignores case, so "Multipart/Form-Data" is accepted too.
      return contentType != null && contentType.toLowerCase().startsWith("multipart/");
    }

    public static String getMultipartContentType(HttpServletRequest request)
    {
      return request.getContentType();
    }

    private static Map<String, String> parameters(String header)
    {
      ParameterParser parser = new ParameterParser();
      // Lower-cased names let "Boundary=" and "boundary=" both be found under "boundary".
      parser.setLowerCaseNames(true);
      return parser.parse(header, ';');
    }

    private static String header(String headers, String name)
    {
      // Only the line is lower-cased, so name must be given in lower case; the value keeps its
      // case and the first matching line wins.
      for (String line : headers.split("\r\n"))
        if (line.toLowerCase().startsWith(name + ":"))
          return line.substring(name.length() + 1).trim();
      return null;
    }

    public void parseRequest(String contentType, InputStream inStream, RequestParserCallback callback,
        final RequestParserProgress progress, String encoding) throws Exception
    {
      // Example: "multipart/form-data; boundary=XyZ" gives "XyZ".
      String boundary = parameters(contentType).get("boundary");
      if (boundary == null)
        throw new Exception("No boundary in " + contentType);
      MultipartStream stream = new MultipartStream(inStream, boundary.getBytes(encoding), 8 * 1024, null);
      stream.setHeaderEncoding(encoding);
      // False when the body holds no first boundary; then the loop never runs and no callback is
      // called.
      boolean nextPart = stream.skipPreamble();
      while (nextPart)
      {
        String headers = stream.readHeaders();
        String disposition = header(headers, "content-disposition");
        Map<String, String> params = parameters(disposition == null ? "" : disposition);
        String partType = header(headers, "content-type");
        if (params.get("filename") == null)
        {
          ByteArrayOutputStream data = new ByteArrayOutputStream();
          stream.readBodyData(data);
          callback.field(params.get("name"), partType, data.toByteArray());
        }
        else
        {
          // The callback's stream is not closed here, so closing it stays with the callback;
          // progress must be non-null whenever a file part arrives.
          stream.readBodyData(new FilterOutputStream(callback.file(params.get("name"), params.get("filename"), partType))
          {
            @Override
            public void write(byte[] b, int off, int len) throws IOException
            {
              out.write(b, off, len);
              // Reported after the write, so progress counts only bytes already passed on.
              progress.chunkRead(len);
            }
          });
        }
        // Becomes false at the closing delimiter "--XyZ--", which ends the loop.
        nextPart = stream.readBoundary();
      }
    }
  }
}
