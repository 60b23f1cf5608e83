package edm.edom3.lowlevel;

/**
 * XML input or output settings. Either XMLFilename names a file, or, when it is null, XMLString
 * and XMLStringLength carry the content in memory. The error and warning counts come back as
 * outputs.
 */
public class tEdmXml {
	
	/**
	 * Full path name or NULL (input and output)
	 * @edm.type STRING
	 */
	public java.lang.String XMLFilename;
	
	/**
	 * valid for XMLFilename == NULL (input and output)
	 * @edm.type STRING
	 */
	public java.lang.String XMLString;
	
	/**
	 * valid for XMLFilename == NULL (input and output)
	 * @edm.type LONG
	 */
	public long XMLStringLength;
	
	/**
	 * Number of errors ( output )
	 * @edm.type LONG
	 */
	public long nbErrors;
	
	/**
	 * Number of warnings ( output )
	 * @edm.type LONG
	 */
	public long nbWarnings;
	
	/**
	 * Diagnostics ( input and output )
	 * @edm.type STRING
	 */
	public java.lang.String diag;
	
	/**
	 * Options ( input and output )
	 * @edm.type LONG
	 */
	public long options;
	
	/**
	 * Optional diagnostic file
	 * @edm.type STRING
	 */
	public java.lang.String diagFilename;
	
	/**
	 * Output only
	 * @edm.type LONG
	 */
	public long diagLength;
	
	/**
	 * Reserved for future use
	 * @edm.type C_REF
	 */
	public java.lang.Object diagnosticFileId;
	
	/**
	 * Not specified yet
	 * @edm.type STRING
	 */
	public java.lang.String encoding;
}
