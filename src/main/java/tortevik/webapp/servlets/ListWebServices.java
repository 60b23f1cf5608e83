/*
 * Serves an HTML page that lists the web services of an EDM server. Without both user and password
 * parameters, it shows a login form. With them, it opens a server context, logs in, writes one
 * line per service returned by the worker factory, and logs out after the page is sent. Login
 * errors redisplay the form with an error message and with user and group filled in. Any other
 * failure is returned as a SOAP fault.
 */
package tortevik.webapp.servlets;

import edm.edom3.EDMContext;
import edm.edom3.exception.EdmiException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ListWebServices extends TORTEVIKServlet
{
  /**
   * Set from the first request's context path and used in the form's action URL.
   */
  private String contextName = "";

  //-------------------------------------------------------------------------------------------
  // doGet
  //-------------------------------------------------------------------------------------------
  public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    doPost(request, response);
  }

  // escape text for use in html content and attribute values
  static String escapeHtml(String text)
  {
    StringBuffer res = new StringBuffer();
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
        case '<': res.append("&lt;"); break;
        case '>': res.append("&gt;"); break;
        case '&': res.append("&amp;"); break;
        case '"': res.append("&quot;"); break;
        case '\'': res.append("&#39;"); break;
        default: res.append(c);
      }
    }
    return res.toString();
  }

  /**
   * Builds the login form that posts back to this servlet. User and group are pre-filled only when
   * non-empty, and the password field never is.
   */
  private StringBuffer printForm(String errorMsg, String[] options, String user, String group)
  {
    StringBuffer res = new StringBuffer();
    final String userVal = user != null && user.length() > 0 ? " value=\"" + escapeHtml(user) + "\"" : "";
    final String groupVal = group != null && group.length() > 0 ? " value=\"" + escapeHtml(group) + "\"" : "";

    res.append("<form method=\"POST\" action=\"" + contextName + "/ListWebServices\"><input type=\"hidden\" name=\"generate\" value=\"yes\"><table>");

    if (errorMsg != null)
      res.append("<tr><td colspan=\"2\"><font color=\"red\">" + escapeHtml(errorMsg) + "</font></td></tr>");

    res.append("<tr><td>User:</td><td><input type=\"text\" name=\"user\"" + userVal + "></td></tr>");
    res.append("<tr><td>Group:</td><td><input type=\"text\" name=\"group\"" + groupVal + "></td></tr>");
    res.append("<tr><td>Password:</td><td><input type=\"password\" name=\"password\"></td></tr>");
    res.append("</table><br><input class=\"button\" type=submit value=\"Submit\"><input class=\"button\" type=reset value=\"Reset\"></form>");
    return res;
  }

  public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    if (contextName.length() == 0)
      contextName = request.getContextPath();
    boolean loggedOn = false;
    EDMContext context = null;

    StringBuffer form = new StringBuffer();
    try
    {
      form.append("<html><head><title>List EDM Web Services</title></head><body topmargin=0>");
      form.append("<h3>List EDM Web Services</h3><p>");
      String user = request.getParameter("user");
      String group = request.getParameter("group");
      String password = request.getParameter("password");

        // check for user
      if (user != null && password != null)
      {
        // The session id is "p", then the user name, then the current time in milliseconds, so
        // repeated logins get different ids.
        String sessionId = "p" + user + System.currentTimeMillis();
        context = buildServerContext(sessionId);
        try
        {
          context.login(user, group, password);
          loggedOn = true;
          String[] webServiceData = context.getWorkerFactory().getWebService(null, null).listWebServices(0L);
          for (int i = 0; i < webServiceData.length; i++)
          {
            form.append(webServiceData[i] + "<br>");
          }

        }
        catch (EdmiException e)
        {
          // EDM errors are shown as the text for their error code instead of the exception
          // message.
          form.append(printForm(EdmiException.getErrorText(e.getErrorCode()), null, user, group));
        }
        catch (Exception e)
        {
          form.append(printForm(e.toString(), null, user, group));
        }
      }
      else
      {
        form.append(printForm(null, null, user, group));
      }
      PrintWriter replyWriter = response.getWriter();
      form.append("</body></html>");
      replyWriter.print(form);
      replyWriter.flush();
      // Logout happens only after a successful login and after the page has been written.
      if (loggedOn)
        context.logout();
    }
    catch (Exception e)
    {
      try
      {
        if (loggedOn)
          context.logout();
        returnSOAPException(e, response);
      }
      catch (Exception e1)
      {
        throw new ServletException(e1);
      }
    }
  }
} // class ListWebServices
