package edm.edom3.exception;

/**
 * Thrown where a code branch has no implementation yet.
 * The constructor argument names the operation, method or other piece of code
 * that the missing implementation occured in.
 */
public class EDMNotImplementedException extends EdmiException
 {
	
	/**
	 * The message is always "not implemented" with error code 22. The argument is shown on the
	 * Location line of getMessage.
	 */
	public EDMNotImplementedException(String what)
	 {
		super("not implemented");
		this.setErrorCode(22L);
		this.setLocation(what);
	 }

 }
