package edm.edom3.exception;

import java.io.PrintStream;

public class EdmUserException extends EdmiException
 {

	/**
	 * Operation is performed successfully
	 */
	public static final int USER_OK = 0;
	/**
	 * Operation is not implemented
	 */
	public static final int NOT_IMPLEMENTED = 1;
	/**
	 * SDAI error on user handling Check SDAI error !!
	 */
	public static final int USER_SDAI_ERROR = 2;
	/**
	 * User exists already
	 */
	public static final int USER_USER_EXISTS = 3;
	/**
	 * User does not exists user on which the operation is performed
	 */
	public static final int USER_USER_NOT_EXISTS = 4;
	/**
	 * Group exists already
	 */
	public static final int USER_GROUP_EXISTS = 5;
	/**
	 * Group does not exists group on which the operation is performed
	 */
	public static final int USER_GROUP_NOT_EXISTS = 6;
	/**
	 * User or group does not exist at all !
	 */
	public static final int USER_USER_OR_GROUP_NOT_EXISTS = 7;
	/**
	 * User is not a member of the group
	 */
	public static final int USER_USER_OR_GROUP_NOT_MEMBER = 8;
	/**
	 * User is already a member of the group
	 */
	public static final int USER_USER_OR_GROUP_ALREADY_MEMBER = 9;
	/**
	 * System user or group can not be removed
	 */
	public static final int USER_SYSTEM = 10;
	/**
	 * Access rights are insufficient to perform the operation
	 */
	public static final int USER_ACCESS_DENIED = 11;
	/**
	 * Password did not match user
	 */
	public static final int USER_WRONG_PASSWORD = 12;
	/**
	 * Access exists already
	 */
	public static final int ACCESS_EXISTS = 13;
	/**
	 * Access do not exists
	 */
	public static final int ACCESS_NOT_EXISTS = 14;
	/**
	 * Entity exists already
	 */
	public static final int ENTITY_EXISTS = 15;
	/**
	 * Entity do not exists
	 */
	public static final int ENTITY_NOT_EXISTS = 16;
	/**
	 * Ilegal name - not defined in the system
	 */
	public static final int ILEGAL_NAME = 17;
	/**
	 * Object not initialized !
	 */
	public static final int OBJECT_NOT_INITIALIZED = 18;
	/**
	 * User management initialization failure !
	 */
	public static final int USER_MANAGEMENT_INITIALISION_FAILURE = 19;
	/**
	 * Environment variable name is empty !
	 */
	public static final int ENVIRONMENT_VARIABLE_NAME_EMPTY = 20;
	/**
	 * Environment variable is not found !
	 */
	public static final int ENVIRONMENT_VARIABLE_NOT_FOUND = 21;
	/**
	 * Environment variable exists already !
	 */
	public static final int ENVIRONMENT_VARIABLE_EXISTS = 22;
	/**
	 * Environment variable failure !
	 */
	public static final int ENVIRONMENT_VARIABLE_FAILURE = 23;
	/**
	 * Access do not exists
	 */
	public static final int ACCESS_DO_NOT_EXISTS = 24;
	/**
	 * User manager not initialized
	 */
	public static final int USER_MANAGER_NOT_INITIALIZED = 25;
	/**
	 * User manager model exists already
	 */
	public static final int USER_MANAGER_MODEL_EXISTS = 26;
	/**
	 * User manager is initialized
	 */
	public static final int USER_MANAGER_INITIALIZED = 27;
	/**
	 * User manager model does not exists
	 */
	public static final int USER_MANAGER_MODEL_DO_NOT_EXISTS = 28;
	/**
	 * User is not logged on
	 */
	public static final int USER_NOT_LOGGED_ON = 29;
	/**
	 * User is already logged on
	 */
	public static final int USER_LOGGED_ON = 30;
	/**
	 * New owner is missing
	 */
	public static final int NEW_OWNER_MISSING = 31;
	
	/**
	 * Every constructor prints its message here. Set it to null to silence them.
	 */
	static PrintStream output = System.out;
	/**
	 * Indexed by the code constants, so the order must match: code 12 gives "WRONG PASSWORD". A
	 * new code needs its text at the same index.
	 */
	private static final String[] ErrorText =
	    { "OK",
	            "NOT IMPLEMENTED",
	            "SDAI ERROR",
	            "USER EXISTS",
	            "USER DO NOT EXISTS",
	            "GROUP EXISTS",
	            "GROUP DO NOT EXISTS",
	            "USER OR GROUP DO NOT EXISTS",
	            "USER OR GROUP NOT MEMBER",
	            "USER OR GROUP ALREADY MEMBER",
	            "SYSTEM USER OR GROUP CAN NOT BE REMOVED",
	            "ACCESS DENIED",
	            "WRONG PASSWORD", "ACCESS EXISTS", "ACCESS DO NOT EXISTS",
	            "ENTITY EXISTS", "ENTITY DO NOT EXISTS",
	            "ILEGAL NAME", "OBJECT NOT INITIALIZED",
	            "USER MANAGEMENT INITIALISION FAILURE",
	            "ENVIRONMENT VARIABLE NAME EMPTY",
	            "ENVIRONMENT VARIABLE NOT FOUND",
	            "ENVIRONMENT VARIABLE EXISTS",
	            "ENVIRONMENT VARIABLE FAILURE",
	            "ACCESS DO NOT EXISTS",
	            "USER MANAGER NOT INITIALIZED",
	            "USER MANAGER MODEL_EXISTS",
	            "USER MANAGER INITIALIZED",
	            "USER_MANAGER MODEL DO NOT EXISTS",
	            "USER NOT LOGGED ON",
	            "USER LOGGED ON",
	            "NEW OWNER MISSING" };

	private int error_code;

	private static String[] message = null;

	/**
	 * A code outside 0..length-1, currently 0..31, gives "USER_UNKNOWN_ERROR" instead of throwing.
	 */
	public static String GetErrorText(int code)
	 {
		if(code >= 0 && code < ErrorText.length)
			return ErrorText[code];
		else
			return "USER_UNKNOWN_ERROR";
	 }

	public int GetErrorCode() { return error_code; }

	public String GetErrorText()
	 {
		if(error_code >= 0 && error_code < ErrorText.length)
			return ErrorText[error_code];
		else
			return "USER_UNKNOWN_ERROR";
	 }

	/**
	 * error_code is separate from the base m_edmiError, which stays 0. So getErrorCode() returns 0
	 * while GetErrorCode() returns the code, and getMessage never does a native text lookup.
	 */
	public EdmUserException(int code)
	 {
		super(GetErrorText(code));
		error_code = code;
		if(output != null)
			output.println(getMessage());
	 }

	public EdmUserException(int code, String m1)
	 {
		// Code 4 with "x" gives "USER DO NOT EXISTS : x".
		super(GetErrorText(code) + " : " + m1);
		error_code = code;
		message = new String[1];
		message[0] = m1;
		if(output != null)
			output.println(getMessage());
	 }

	public EdmUserException(int code, String m1, String m2)
	 {
		// Code 3 with "a" and "b" gives "USER EXISTS : a, b".
		super(GetErrorText(code) + " : " + m1 + ", " + m2);
		error_code = code;
		message = new String[2];
		message[0] = m1;
		message[1] = m2;
		if(output != null)
			output.println(getMessage());
	 }
 }
