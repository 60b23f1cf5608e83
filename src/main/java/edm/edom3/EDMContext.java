package edm.edom3;

import edm.edom3.exception.EdmiException;
import edm.edom3.sdai.EDMSdaiFactory;

/**
 * This interface represents the EDM context.
 * <p/>
 * In order to allow having several user-independent executions from the same server at the same time.
 * The context allows connecting with different servers or different users in parallel without mutual effects.
 */
public interface EDMContext {

  EDMRow communication() throws EdmiException;

  /**
   * <p>
   * Authorizes the use of server.
   * However, remote non-authorized clients are able to execute some queries like select ones (if server allows
   * anonymous clients to execute them).
   * <p/>
   * All methods of objects gotten after the login will work until logout (even if the objects themselves
   * are not closed).
   *
   * @param userName  EDM server login.
   * @param password  EDM server password.
   * @param groupName EDM server group name (if request to new user; otherwise, it is ignored;
   *                  if null or empty, the group will be " - ALL MODEL -").
   * @throws EdmiException if there are wrong login information, or already logged in...
   */
  void login(String userName, String groupName, String password) throws EdmiException;

  /**
   * <p>
   * Authorizes the use of server.
   * However, remote non-authorized clients are able to execute some queries like select ones (if server allows
   * anonymous clients to execute them).
   * <p/>
   * All methods of objects gotten after the login will work until logout (even if the objects themselves
   * are not closed).
   *
   * @param userName  EDM server login.
   * @param password  EDM server password.
   * @param groupName EDM server group name (if request to new user; otherwise, it is ignored;
   *                  if null or empty, the group will be " - ALL MODEL -").
   * @param reserved  not used.
   * @throws EdmiException if there are wrong login information, or already logged in...
   */
  void login(String userName, String groupName, String password, long reserved) throws EdmiException;

  /**
   * this call makes log out of user from the database.
   * All methods of data factories and queries become unable after the logout.
   *
   * @throws EdmiException if no user is logged in.
   */
  public void logout() throws EdmiException;

  /**
   * This call returns the current user.
   * <p/>
   * All methods of any user will be unable after the logout.
   *
   * @return user.
   * @throws EdmiException if no user is logged in.
   */
  EDMUser getUser() throws EdmiException;

  /**
   * This call returns the current group.
   * <p/>
   * All methods of any group will be unable after the logout.
   *
   * @return group.
   * @throws EdmiException if no user is logged in.
   */
  EDMGroup getGroup() throws EdmiException;

  /**
   * This call returns the data factory for the current user.
   * <p/>
   * All methods of any data factory will be unable after the logout.
   *
   * @return data factory.
   * @throws EdmiException if no user is logged in.
   */
  EDMDataFactory getDataFactory() throws EdmiException;

  /**
   * This call returns the worker factory for the remote server.
   *
   * @return worker factory.
   * @throws EdmiException if context is not connected.
   */
  EDMWorkerFactory getWorkerFactory() throws EdmiException;

  /**
   * This call returns the sdai factory for the current user.
   * <p/>
   * All methods of any sdai factory will be unable after the logout.
   *
   * @return sdai factory.
   * @throws EdmiException if no user is logged in.
   */
  EDMSdaiFactory getSdaiFactory() throws EdmiException;

  /**
   * @return true if the context serves on the local branch, false if on remote context
   * @throws EdmiException
   */
  boolean isLocal() throws EdmiException;

  public EDMServer getServer() throws EdmiException;

  /**
   * Unlike the accessors around it, this method declares no EdmiException.
   */
  String getContextName();

  /**
   * getObject, removeObject and setObject share one string key space on this context. A value set
   * under a key is read or removed with that same key.
   */
  Object getObject(String str);

  Object removeObject(String str);

  Object setObject(String str, Object o);
}
