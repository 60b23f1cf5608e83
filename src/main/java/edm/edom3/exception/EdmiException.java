/*
 * Carries an EDM error: a base message plus an optional numeric code, code text, context id,
 * location and extra message. getMessage joins them into one multi-line string and looks the code
 * text up through the native binding.
 */
package edm.edom3.exception;

import edm.edom3.context.CNaCommon;

public class EdmiException extends Exception
 {

	protected int m_edmiError = 0;
	protected String m_location = null;
	protected String m_message = null;

	protected String m_edmiErrorMessage = null;

	private long m_contextId = 0l;

	public EdmiException(String s)
	 {
		super(s);
	 }

	/**
	 * Takes the base message, not ex.getMessage(), so the appended parts are not duplicated, then
	 * copies every field.
	 */
	public EdmiException(EdmiException ex)
	 {
		super(ex.detailMessage());
		this.m_edmiError = ex.m_edmiError;
		this.m_location = ex.m_location;
		this.m_message = ex.m_message;
		this.m_edmiErrorMessage = ex.m_edmiErrorMessage;
		this.m_contextId = ex.m_contextId;
	 }
	
	/**
	 * Location reads as Class.toString plus the method, e.g. "class a.B.open" for an instance of
	 * a.B and method "open".
	 */
	public EdmiException(Object obj, String method_, String s)
	 {
		super(s);
		m_location = obj.getClass().toString() + "." + method_;
	 }
	
	public EdmiException(Object obj, String method_, Exception edmiexcpt)
	 {
		super(edmiexcpt.toString());
		m_location = obj.getClass().toString() + "." + method_;
	 }

	/**
	 * Constructor without an operation name.
	 * On the SDAI manner, we advice to use more precise operation name.
	 * @param obj the caller object, typically the instance that is 'this'
	 * @param message_ the message
	 */
	public EdmiException(Object obj, String message_)
	 {
		this(obj, "??", message_);
	 }

	public void setErrorCode(long errc)
	 {
		// The code is narrowed to int, so values outside the int range wrap.
		m_edmiError = (int)errc;
	 }

	public void setErrorCodeMessage(String str)
	 {
		m_edmiErrorMessage = str;
	 }

	public void setContextId(long lo)
	 {
		m_contextId = lo;
	 }

	public void setLocation(String s)
	 {
		m_location = s;
	 }

	public void setMessage(String s)
	 {
		m_message = s;
	 }
	

	/**
	 * For a positive code, the text is fetched on the first call and then cached in
	 * m_edmiErrorMessage. It is appended straight after the base message with no separator.
	 * Context id, location and message then follow on indented lines, each only when set (context
	 * id when nonzero).
	 */
	public String getMessage()
	 {
		String message;		// will contain the final result (implementing the SDAI error message)
		
		message = super.getMessage();
		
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

		if(m_contextId != 0l)
		 {
			message += "\n   ";
			message += "ContextId : ";
			message += m_contextId;
		 }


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

	// Helpers

	public int getErrorCode()
	 {
		return m_edmiError;
	 }

	private String detailMessage()
	 {
		return super.getMessage();
	 }

	public static String getErrorText(int errc)
	 {
		return CNaCommon.GetErrorText(errc);
	 }

 }
