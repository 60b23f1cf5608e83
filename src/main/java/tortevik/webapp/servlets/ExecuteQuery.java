/*
 * Handles SOAP query requests for EDM. doPost, which doGet also uses, reads the request body into
 * the CQueryPath buffer and picks the session id and query name out of its leading text. It then
 * either runs an embedded EDM function on the parsed XML, or resolves a session, sets the web
 * service options, runs the query through the session's worker and streams the result back. The
 * CQueryPath object carries all per-request state between these steps, so they must run in this
 * order. Any exception ends in cleanup and a SOAP fault response.
 */
package tortevik.webapp.servlets;

import edm.edom3.EDMConstants;
import edm.edom3.EDMContextSSO;
import edm.edom3.context.CEDMRemoteContext;
import edm.edom3.exception.EdmiException;
import edm.edom3.implementation.CEDMWebService;
import edm.edom3.lowlevel.longRef;
import edm.edom3.lowlevel.tSdaiSelect;

import tortevik.ws.model.TORTEVIKSession;
import tortevik.ws.model.TORTEVIKSessionTable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class ExecuteQuery extends TORTEVIKServlet
{

  public void doPost(HttpServletRequest theRequest, HttpServletResponse theResponse) throws IOException, ServletException
  {
    // One CQueryPath per request holds the buffer, byte count, options, session, worker, log
    // description and timings that every step below reads and updates.
    CQueryPath queryPath = new CQueryPath(theRequest, theResponse, getConfiguration());
    queryPath.startTime = System.currentTimeMillis();

    try
    {
      // A URI that fails to parse is ignored, because readInput can still find the query name in
      // the body through parseQueryName.
      try
      {
        queryPath.parseRequestURI(queryPath.request.getRequestURI());
      }
      catch (Exception ignored)
      {
      }
      readInput(queryPath);

      // Embedded functions skip session lookup and the web service worker entirely.
      if (queryPath.isEmbeddedEdmFunction())
      {
        queryPath.w_cleanup();
        executeEmbeddedEdmFunction(queryPath);
        return;
      }

      // When prepareQuery returns false it has already written a SOAP fault, so nothing more is
      // sent.
      if (!prepareQuery(queryPath))
        return;

      // The options are copied into queryPath and the query is logged only when service logging is
      // configured. The same check controls the completion log after setResult.
      if (queryPath.serverConfiguration.logService())
      {
        queryPath.setOptions(queryPath.webServiceOptions);
        queryPath.logBeforeQuery();
      }

      doExecuteQuery(queryPath);
      setResult(queryPath);

      if (queryPath.serverConfiguration.logService())
        queryPath.logCompletedQuery();

      queryPath.w_cleanup();
    }
    catch (Exception e)
    {
      // Cleanup runs before the fault is written. If writing the fault also fails, only the
      // original exception's stack trace is printed and the client gets no fault body.
      try
      {
        queryPath.w_cleanup();
        returnSOAPException(e, queryPath.response);
      }
      catch (Exception fatalError)
      {
        e.printStackTrace();
      }
    }
  } // doPost

  public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    doPost(request, response);
  }

  /**
   * Logs the call and parses the message into a namespace-aware DOM with external entities and DTD
   * loading turned off. It hands the DOM to embeddedEdmFunction and, when outputSoapFile is set,
   * writes the returned text there, overwriting any earlier copy. The message is the whole
   * buffered body when readInput kept it in memory, otherwise firstBuffer, the text decoded while
   * searching for the session id and query name.
   */
  public void executeEmbeddedEdmFunction(CQueryPath queryPath) throws Exception
  {
    queryPath.logBeforeQuery();

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    // do not resolve external entities or DTDs from the incoming message
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    DocumentBuilder builder = factory.newDocumentBuilder();
    // The length is reduced by one to drop the 0 terminator that readInput appends and counts in
    // nBytesInByteArray. For example, a 5-byte body gives nBytesInByteArray 6, and 5 bytes are
    // decoded.
    final String soapMessage = queryPath.webServiceOptions == EDMConstants.WebServiceOptions.INPUT_IN_STRING ? new String(queryPath.byteArray, 0, queryPath.nBytesInByteArray - 1, "UTF-8") : queryPath.firstBuffer;
    final InputStream is = new ByteArrayInputStream(soapMessage.getBytes("UTF-8"));
    final Document doc = builder.parse(is);

    StringBuffer result = embeddedEdmFunction(queryPath, doc);

    queryPath.logCompletedQuery();
    // An empty outputSoapFile setting means no copy is written.
    if (queryPath.serverConfiguration.outputSoapFile.length() > 0)
    {
      final FileOutputStream fileOut = new FileOutputStream(new File(queryPath.serverConfiguration.outputSoapFile));
      fileOut.write(result.toString().getBytes("UTF-8"));
      fileOut.close();
    }
  }

  /**
   * Reads the body into queryPath.byteArray in passes of maxBufSize bytes, optionally copying it
   * to inputSoapFile. A body that fits in one pass stays in the array with INPUT_IN_STRING.
   * Otherwise every full pass and the final partial one are spooled to a temp file, and the array
   * is overwritten with that file's path under INPUT_IN_FILE. In both cases a 0 byte is appended
   * and counted.
   */
  private void readInput(CQueryPath queryPath) throws IOException, ServletException
  {
    InputStream inStream = queryPath.request.getInputStream();

    String soapMessage = null;
    queryPath.firstBuffer = "";
    boolean queryNameFound = false;
    FileOutputStream soapInputFileCopy = null;

    if (queryPath.serverConfiguration.inputSoapFile.length() > 0)
      soapInputFileCopy = new FileOutputStream(new File(queryPath.serverConfiguration.inputSoapFile));

    int nBytesReadToBuffer = 0;
    int totalBytesRead = 0;
    int bufferSize = queryPath.maxBufSize;

    while (true)
    {
      nBytesReadToBuffer = 0;
      while (true)
      {
        // Fills the rest of the current pass. The read returns 0 only when no space is left,
        // because len is then 0. It returns -1 at end of input.
        int nBytesRead = inStream.read(queryPath.byteArray, nBytesReadToBuffer, bufferSize - nBytesReadToBuffer);
        if (nBytesRead <= 0)
        {
          // buffer full or end of input: spool the buffer to file when the input does not fit into it
          if (nBytesReadToBuffer >= bufferSize && queryPath.soapInputFile == null)
          {
            String td = System.getProperty("java.io.tmpdir");
            queryPath.tempfile = File.createTempFile("soap", ".xml", new File(td));
            queryPath.soapInputFile = new FileOutputStream(queryPath.tempfile);
            soapMessage = queryPath.tempfile.getAbsolutePath();
          }

          if (soapInputFileCopy != null)
            soapInputFileCopy.write(queryPath.byteArray, 0, nBytesReadToBuffer);
          if (queryPath.soapInputFile != null)
            queryPath.soapInputFile.write(queryPath.byteArray, 0, nBytesReadToBuffer);

          // A partial pass can only mean the read returned -1, so this is end of input.
          if (nBytesReadToBuffer < bufferSize) // end of input
          {
            if (soapInputFileCopy != null)
              soapInputFileCopy.close();
            if (queryPath.soapInputFile != null)
            {
              // pass the name of the spooled file instead of the message
              queryPath.webServiceOptions = EDMConstants.WebServiceOptions.INPUT_IN_FILE;
              queryPath.soapInputFile.close();
              // The bytes of the temp file's absolute path replace the message in the array.
              queryPath.nBytesInByteArray = soapMessage.length();
              System.arraycopy(soapMessage.getBytes(), 0, queryPath.byteArray, 0, queryPath.nBytesInByteArray);
            }
            else
            {
              queryPath.webServiceOptions = EDMConstants.WebServiceOptions.INPUT_IN_STRING;
              // No pass was spooled here, so the total equals the bytes held in the buffer.
              queryPath.nBytesInByteArray = totalBytesRead;
            }
            queryPath.byteArray[queryPath.nBytesInByteArray++] = 0; // input string must be terminated with 0 byte, just in case
            return;
          }
          break; // buffer full, start filling it again
        }
        totalBytesRead += nBytesRead;
        nBytesReadToBuffer += nBytesRead;
        // Once both values are known, chunks are no longer decoded to text.
        if (queryPath.sessionId != null && queryNameFound)
          continue; // from here on, we simply read the total input into queryPath.byteArray.

        // parse until both sessionId and queryFunctionName have been found
        queryPath.firstBuffer += new String(queryPath.byteArray, nBytesReadToBuffer - nBytesRead, nBytesRead, "UTF-8");
        if (queryPath.sessionId == null)
          queryPath.sessionId = getSessionIdFromSoap(queryPath.firstBuffer);

        if (!queryNameFound)
          queryNameFound = queryPath.parseQueryName(queryPath.firstBuffer);
      }
    }
  } // readInput


  /**
   * Looks up the session by sessionId. If none exists and keystone is disabled, writes an "Invalid
   * sessionid" fault and returns false. With keystone enabled, the id is reused as a keystone id.
   * An existing table entry is taken as is; otherwise a remote context is opened over TCP to the
   * configured EDM host and port, logged in by id alone, and registered as a new session. Then
   * gets the worker, merges session options and write-access rules into webServiceOptions, and
   * always requests RESULT_IN_FILE.
   */
  public boolean prepareQuery(CQueryPath queryPath) throws Exception
  {
    // retrieve the context to use
    EDMContextSSO context = null;
    queryPath.edmSession = getEDMSession(queryPath.sessionId);
    if (queryPath.edmSession == null)
    {
      if (!queryPath.serverConfiguration.getKeystone())
      {
        returnSOAPException("Invalid sessionid", queryPath.response);
        return false;
      }

      // cheat: use sessionid as keystoneid
      String keyStoneId = queryPath.sessionId;
      TORTEVIKSession keyStoneSession = getEDMFunctions().getSessionTable().getContext(keyStoneId);
      if (keyStoneSession == null)
      {
        // new session for the keystone id
        int thisLoginNumber = TORTEVIKSessionTable.getNewLoginNumber();
        TORTEVIKSession edmSession = new TORTEVIKSession(keyStoneId);
        edmSession.loginNumber = thisLoginNumber;

        context = new CEDMRemoteContext(keyStoneId);
        context.communication().setAttrBN("communicationType", "TCP");
        context.communication().setAttrBN("host", queryPath.serverConfiguration.getEdmHost());
        context.communication().setAttrBN("port", queryPath.serverConfiguration.getEdmPort());

        context.loginKeyStone(keyStoneId); // logon on as SSO-user, no password

        edmSession.setContext(context);
        getEDMFunctions().getSessionTable().addContext(edmSession.getSessionId(), edmSession);

        queryPath.sessionId = edmSession.getSessionId(); // queryPath.sessionId is the keystone-id
        queryPath.edmSession = edmSession;
      }
      else
      {
        queryPath.sessionId = keyStoneSession.getSessionId();
        queryPath.edmSession = keyStoneSession;
        context = (EDMContextSSO)queryPath.edmSession.getContext();

      }
    } // session not found
    // The context is still null here when the session was found by sessionId directly.
    if (context == null)
      context = (EDMContextSSO)queryPath.edmSession.getContext();

    queryPath.wsWorker = (CEDMWebService)context.getWorkerFactory().getWebService(null, null); // no ws-id and no version passed

    queryPath.webServiceOptions |= queryPath.edmSession.getOptions();

    // alwaysWriteAccess takes precedence over neverWriteAccess, which takes precedence over
    // conditionalWriteAccess. If none is set, the write bit stays as merged from the input and
    // session options.
    if (queryPath.serverConfiguration.alwaysWriteAccess)
      queryPath.webServiceOptions |= EDMConstants.QueryOptions.Remote.OPEN_MODEL_FOR_WRITE_ACCESS;
    else if (queryPath.serverConfiguration.neverWriteAccess)
      queryPath.webServiceOptions &= ~EDMConstants.QueryOptions.Remote.OPEN_MODEL_FOR_WRITE_ACCESS;
    else if (queryPath.serverConfiguration.conditionalWriteAccess)
    {
      // The conditional rule is decided per schema name and query function name.
      boolean rw = queryPath.serverConfiguration.conditionalWriteAccessFor(queryPath.getQuerySchemaName(), queryPath.getQueryFunctionName());
      if (rw)
        queryPath.webServiceOptions |= EDMConstants.QueryOptions.Remote.OPEN_MODEL_FOR_WRITE_ACCESS;
      else
        queryPath.webServiceOptions &= ~EDMConstants.QueryOptions.Remote.OPEN_MODEL_FOR_WRITE_ACCESS;
    }
    queryPath.webServiceOptions |= EDMConstants.WebServiceOptions.RESULT_IN_FILE;
    return true;
  } // prepareQuery

  /**
   * Configures the worker with options, log parameters, the input buffer including its trailing 0
   * and the request URL, then executes it and records the start and finish times. The log
   * description is kept only if its START_LOG bit is set, and then new log files are named after
   * the query function.
   */
  public void doExecuteQuery(CQueryPath queryPath) throws EdmiException
  {
    queryPath.wsWorker.setOptions(queryPath.webServiceOptions | EDMConstants.WebServiceOptions.RESULT_IN_FILE);

    queryPath.fileOrString = new longRef(); // must input and output return soap-messages as FILEs or as strings?
    // The worker receives this reference, and setResult afterwards reads its value to choose
    // between a result file path and an inline result.
    queryPath.fileOrString.value = 1L;

    queryPath.logDesc = queryPath.edmSession.getLogDescription();


    if (queryPath.logDesc != null)
    {
      if ((queryPath.logDesc.getOptions() & EDMConstants.LogOptions.START_LOG) != 0)
        queryPath.logDesc.setNewLogfiles(queryPath.getQueryFunctionName()); // actually function name
      else
        queryPath.logDesc = null;
    }

    queryPath.wsWorker.setExecParams(queryPath.logDesc, queryPath.fileOrString);
    queryPath.wsWorker.setInputData(queryPath.byteArray, queryPath.nBytesInByteArray);
    queryPath.wsWorker.setURL(queryPath.getRequestUrl());

    queryPath.appSrvStartTime = System.currentTimeMillis();
    queryPath.wsWorker.execute();
    queryPath.appSrvFinishTime = System.currentTimeMillis();

  } // doExecuteQuery


  public void setResult(CQueryPath queryPath) throws IOException, ServletException, EdmiException
  {
    final tSdaiSelect outSel = queryPath.wsWorker.getOutputDataSelect();
    // After the sign flip, nTypes is used as the byte length of value_ByteArrayVal in both
    // branches. For example, -42 becomes 42, and the first 42 bytes are taken.
    outSel.nTypes = -outSel.nTypes; // invert the sign of the count

    FileOutputStream fileOut = null;
    if (queryPath.serverConfiguration.outputSoapFile.length() > 0)
      fileOut = new FileOutputStream(new File(queryPath.serverConfiguration.outputSoapFile));
    // The log volume is updated only when a positive byte limit is set.
    if (queryPath.logDesc != null && queryPath.logDesc.maxNofBytesToLOg > 0L)
      queryPath.logDesc.updateLogVolume();

    queryPath.response.setContentType("text/xml");
    queryPath.response.setCharacterEncoding("UTF-8");
    ServletOutputStream replyStream = queryPath.response.getOutputStream();
    int nBytesRead;
    // The file is streamed in chunks the size of byteArray to the response and to the optional
    // outputSoapFile copy, then deleted.
    if (queryPath.fileOrString.value != 0) // result returned as a file, its path is in outSel.value_ByteArrayVal
    {
      File soapFileFromEDM = new File(new String(outSel.value_ByteArrayVal, 0, (int)outSel.nTypes));
      final FileInputStream fromEDM = new FileInputStream(soapFileFromEDM);
      while ((nBytesRead = fromEDM.read(queryPath.byteArray)) > 0)
      {
        replyStream.write(queryPath.byteArray, 0, nBytesRead);
        if (fileOut != null)
          fileOut.write(queryPath.byteArray, 0, nBytesRead);
      }
      replyStream.flush();
      fromEDM.close();
      soapFileFromEDM.delete();
      if (fileOut != null)
        fileOut.close();
    }
    else
    {
      replyStream.write(outSel.value_ByteArrayVal, 0, (int)outSel.nTypes);
      replyStream.flush();
      if (fileOut != null)
      {
        fileOut.write(outSel.value_ByteArrayVal, 0, (int)outSel.nTypes);
        fileOut.close();
      }
    }
  } // setResult
} // class ExecuteQuery
