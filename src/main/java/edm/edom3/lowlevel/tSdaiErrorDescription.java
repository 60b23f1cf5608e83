package edm.edom3.lowlevel;

/**
 * One error, given as a numeric code plus its message text.
 */
public class tSdaiErrorDescription {
	
	/**
	 *  @edm.type LONG
	 */
	public long errcode;
	
	/**
	 *  @edm.type STRING
	 */
	public java.lang.String message;
}
