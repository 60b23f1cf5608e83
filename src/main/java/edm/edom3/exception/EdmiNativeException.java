/*
 * A native-layer variant of EdmiException whose message starts with the numeric code and always
 * shows a context id. It keeps its own context id field, because the base class field is private.
 * The setters write the same protected fields as the base class, except setContextId, which writes
 * only this class's copy.
 */
package edm.edom3.exception;

/**
 * Exception raised from the native layer; the message always contains the context id.
 */
public class EdmiNativeException extends EdmiException
 {

	private long m_contextId = 0;
	
	public EdmiNativeException() { this("?no message?"); }
	
	public EdmiNativeException(String s) { super(s); }

	public EdmiNativeException(long errc)
	 {
		this();
		this.setErrorCode(errc);
	 }

	// redundant from base-class
	public void setErrorCode(long errc) { m_edmiError = (int)errc; }
	public void setErrorCodeMessage(String str) { m_edmiErrorMessage = str; }
	public void setContextId(long cid) { m_contextId = cid; }
	public void setLocation(String s) { m_location = s; }
	public void setMessage(String s) { m_message = s; }

	/**
	 * The constructor's base message is left out. For example, code 5 gives "5 " plus its text,
	 * then the ContextId line, even when the id is 0.
	 */
	public String getMessage()
	 {
		String message = m_edmiError + " ";

		if(m_edmiError > 0 && m_edmiErrorMessage == null)
			try
			 {
				m_edmiErrorMessage = getErrorText(m_edmiError);
			 }
			catch(Exception exc)
			 {
				m_edmiErrorMessage += "(could not fetch error text because " + exc.toString() + ")";
			 }

		if(m_edmiErrorMessage != null)
			{ message += m_edmiErrorMessage + " "; }

		message += "\n   ";
		message += "ContextId : ";
		message += m_contextId;

		if(m_location != null)
		 {
			message += "\n   ";
			message += "Location  : ";
			message += m_location;
		 }

		if(m_message != null)
		 {
			message += "\n   ";
			message += "Message   : ";
			message += m_message;
		 }

		return message;
	 }

 }
