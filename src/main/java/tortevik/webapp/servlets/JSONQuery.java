/*
 * Serves JSON queries: GET and POST both go to doQuery, which finds the EDM session from the
 * sessionId parameter, builds a CQueryPath from the four segments of the path info and hands it to
 * E3JSONQuery2. GET answers the function's formal parameters; POST parses the body as a JSON
 * object of arguments and answers the rows of the call. An absent or unknown session gives 401,
 * argument and JSON errors give 400 and EdmiException gives 500, each with the message as the
 * body.
 */
package tortevik.webapp.servlets;

import edm.edom3.exception.EdmiException;

import tortevik.webapp.exception.E3GeneralException;
import tortevik.ws.model.TORTEVIKSession;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * JSON queries at /json/<repository>/<model>/<querySchema>/<function>?sessionId=<id>:
 * GET answers the function's formal parameters, POST of a JSON object of arguments answers the rows of the call.
 */
public class JSONQuery extends TORTEVIKServlet
{
  public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    doQuery(request, response, false);
  }

  public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    doQuery(request, response, true);
  }

  private void doQuery(HttpServletRequest request, HttpServletResponse response, boolean execute) throws IOException, ServletException
  {
    response.setContentType("application/json");
    response.setCharacterEncoding("UTF-8");
    // The whole body is read into memory as UTF-8, and only for POST, before the session is
    // checked.
    String arguments = execute ? new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8) : null;
    String sessionId = request.getParameter("sessionId");
    // A missing sessionId skips the lookup and is refused below like an unknown one.
    TORTEVIKSession edmSession = sessionId == null ? null : getEDMSession(sessionId);
    if (edmSession == null)
    {
      response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
      response.getWriter().print("Invalid sessionid");
      return;
    }
    try
    {
      // Example: path info "/DataRepository/BRIDGES/BridgeQueries/getSpan" gives repository,
      // model, query schema and function, in that order.
      String[] path = request.getPathInfo().substring(1).split("/");
      CQueryPath queryPath = new CQueryPath(request, response, getConfiguration());
      queryPath.setRepositoryName(path[0]);
      queryPath.setModelName(path[1]);
      queryPath.setQuerySchemaName(path[2]);
      queryPath.setQueryFunctionName(path[3]);
      E3JSONQuery2 query = new E3JSONQuery2(edmSession.getContext());
      query.setQueryPath(queryPath);
      if (execute)
        response.getWriter().print(query.executeJSONQuery2(query.prepareJSONArgs2(new JSONObject(arguments))));
      else
        response.getWriter().print(query.getFormalParametersAsJSON());
    }
    catch (E3GeneralException | JSONException e)
    {
      // The body is the bare exception message, e.g. "E3Exception 30001:..." for an argument that
      // cannot be converted.
      response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
      response.getWriter().print(e.getMessage());
    }
    catch (EdmiException e)
    {
      response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      response.getWriter().print(e.getMessage());
    }
  }
}
