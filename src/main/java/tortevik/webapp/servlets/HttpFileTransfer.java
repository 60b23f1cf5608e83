/*
 * Moves files between HTTP clients and paths registered in an EDM session's FileTransferInfo. A
 * POST names a session, a registered file name and an operation: upload writes the body, raw or as
 * a single multipart file, into the registered path; download streams that file back;
 * getProgressInfo returns the byte counter. Uploads and downloads increment nBytesTransferred on
 * the shared FileTransferInfo as they go, so a parallel getProgressInfo request sees progress. GET
 * only replies with an error text.
 */
package tortevik.webapp.servlets;

import tortevik.ws.model.TORTEVIKSession;
import tortevik.ws.model.FileTransferInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HttpFileTransfer extends TORTEVIKServlet
{
  ////////////////////////////////////////////////////////////////////////////////////////////////
  //
  // Static inner class.
  //
  ////////////////////////////////////////////////////////////////////////////////////////////////
  private static final int bufSize = 8 * 1024;

  /**
   * Adapts the multipart parser to the upload. Form fields are discarded, the first file part is
   * written to the supplied stream, and a second file part throws. Every chunk the parser reports
   * is added to the transfer's progress counter. The caller checks fileCount afterwards to detect
   * a request with no file part.
   */
  public static class MultipartCallback implements Multipart.RequestParserCallback, Multipart.RequestParserProgress
  {
    private FileTransferInfo transferInfo;
    private FileOutputStream fileOut;
    public int fileCount = 0;

    public MultipartCallback(FileTransferInfo transferInfo, FileOutputStream fileOut) throws Exception
    {
      this.transferInfo = transferInfo;
      this.fileOut = fileOut;
    }

    @Override
    public void field(String name, String contentType, byte[] data)
    {
      // do nothing!
    }

    @Override
    public OutputStream file(String name, String filename, String contentType) throws Exception
    {
      fileCount++;
      if (fileCount > 1)
        throw new Exception("Multiple files uploaded");

      return fileOut;
    }

    @Override
    public void chunkRead(int chunkLen)
    {
      transferInfo.nBytesTransferred += chunkLen;
    }
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////
  //
  // Http methods.
  //
  ////////////////////////////////////////////////////////////////////////////////////////////////
  public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    PrintWriter writer = response.getWriter();
    writer.println("Get method is illegal");
    writer.flush();
  }

  public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    // This servlet can be invoked from browsers different from the one it is located on,
    // thus allow cross domain posting by echoing the originator back in the header.
    // Note that if the request in js is performed with the withCredentials = true, the * will fail!
    String originHeader = request.getHeader("Origin");
    // A missing or empty Origin header falls back to "*".
    originHeader = originHeader != null && !"".equals(originHeader) ? originHeader : "*";
    response.setHeader("Access-Control-Allow-Origin", originHeader);

    // DEBUG
    long fTStartTime = System.currentTimeMillis();

    ServletOutputStream outStream = response.getOutputStream();
    // The status is assumed to be OK up front. The catch block changes it to 500, and both the
    // writer and the download bytes go through outStream.
    response.setStatus(HttpServletResponse.SC_OK); // assume success
    PrintWriter writer;
    writer = new PrintWriter(outStream);

    byte[] buffer = new byte[bufSize];
    FileInputStream fileIn = null;
    FileOutputStream fileOut = null;
    try
    {
      InputStream inStream = request.getInputStream();
      String sessionId = request.getParameter("sessionId");
      // A missing sessionId parameter is treated the same as an unknown session.
      TORTEVIKSession edmSession = sessionId == null ? null : getEDMSession(sessionId);
      if (edmSession == null)
        writer.println("invalid session id");
      else
      {
        String fileName = request.getParameter("fileName");
        // Only names registered in the session's transfer info are accepted, and the file path
        // used comes from transferInfo, not from the request.
        FileTransferInfo transferInfo = fileName == null ? null : edmSession.getFileTransferInfo(fileName);
        if (transferInfo != null)
        {
          String operation = request.getParameter("operation");
          // A missing operation parameter throws here, and the catch block reports it as a 500
          // error.
          if (operation.equals("upload"))
          {
            // The target file is created or truncated before the request format is checked.
            fileOut = new FileOutputStream(new File(transferInfo.fileName));
            if (Multipart.RequestParser.isMultipartContent(request))
            {
              String enc = "iso-8859-1";
              MultipartCallback callback = new MultipartCallback(transferInfo, fileOut);
              new Multipart.RequestParser().parseRequest(Multipart.RequestParser.getMultipartContentType(request), inStream, callback, callback, enc);
              // A multipart request with no file part is an error, even though the target file has
              // already been emptied.
              if (callback.fileCount == 0)
                throw new Exception("No files found in multipart request");
            }
            else
            {
              int nBytesRead;
              while ((nBytesRead = inStream.read(buffer, 0, bufSize)) > 0)
              {
                fileOut.write(buffer, 0, nBytesRead);
                transferInfo.nBytesTransferred += nBytesRead;
              }
            }
            writer.print("OK");
            fileOut.close();
          }
          else if (operation.equals("download"))
          {
            File f = new File(transferInfo.fileName);
            fileIn = new FileInputStream(f);
            // The file length is cast to int for the Content-Length header.
            response.setContentLength((int)f.length());
            int nBytesRead;
            while ((nBytesRead = fileIn.read(buffer, 0, bufSize)) > 0)
            {
              outStream.write(buffer, 0, nBytesRead);
              transferInfo.nBytesTransferred += nBytesRead;
              outStream.flush();
            }
            fileIn.close();
          }
          else if (operation.equals("getProgressInfo"))
          {
            writer.println(transferInfo.nBytesTransferred);
          }
          else
            writer.println("illegal operation");
        }
        else
          writer.println("illegal file name = " + fileName);
      }
    }
    catch (Exception e)
    {
      // Closes whichever stream was left open by the failure. On success each branch has already
      // closed its own stream.
      response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      writer.println(e.getMessage());
      if (fileOut != null)
        fileOut.close();
      if (fileIn != null)
        fileIn.close();
    }
    writer.flush();
    long fTStopTime = System.currentTimeMillis();
    System.out.println("Time elapsed for the HTTPfileTransfer: " + (fTStopTime - fTStartTime) + " milliseconds");
  } // doPost
} // class HttpFileTransfer
