package tortevik.webapp.servlets;

/**
 * Error codes of the E3 query workers.
 */
public class E3BasicUtils
{
  /**
   * Parsed when the class is initialized; a non-numeric WRONG_PARAMETERS makes that initialization
   * fail.
   */
  public static final int ERROR_CODE_PARAMS = Integer.parseInt(TORTEVIKServlet.WRONG_PARAMETERS);
}
