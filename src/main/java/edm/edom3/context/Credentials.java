/*
 * Holds a user's session key, user name, group name and password.
 */
package edm.edom3.context;

class Credentials
 {
	protected long userSessionKey = 0L;
	protected String userName = null;
	protected String groupName = null;
	protected String password = null;
 }
