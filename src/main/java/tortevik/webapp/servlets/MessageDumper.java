/*
 * Accepts raw HTTP messages for inspection. GET replies with the current time in milliseconds.
 * POST copies the request body in 4 KB chunks into a fixed local file, replacing it on each
 * request, and then replies "Message dumped".
 */
package tortevik.webapp.servlets;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class MessageDumper extends HttpServlet
{
  public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    request.getInputStream();
    long time = System.currentTimeMillis();
    PrintWriter writer = response.getWriter();
    writer.println("Message dumped at: " + time);
  }

  /**
   * Writes the body of the POST to a fixed file.
   */
  public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    InputStream inStream = request.getInputStream();
    request.getParameter("sessionId");
    byte[] buffer = new byte[1024 * 4];
    // The file is truncated on every POST, so only the latest body is kept.
    FileOutputStream fileOut = new FileOutputStream(new File("c:/soapmessage.jpg"));
    try
    {
      int nBytesRead;
      while ((nBytesRead = inStream.read(buffer, 0, 1024 * 4)) > 0)
      {
        fileOut.write(buffer, 0, nBytesRead);
        // Each chunk is flushed as soon as it is written, and finally closes the file even if
        // reading fails.
        fileOut.flush();
      }
    }
    finally
    {
      fileOut.close();
    }
    PrintWriter writer = response.getWriter();
    writer.println("Message dumped");
  }
}
