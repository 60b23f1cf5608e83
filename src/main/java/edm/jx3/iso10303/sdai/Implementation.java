package edm.jx3.iso10303.sdai;

/**
 * Describes the implementation: name, level and SDAI version, each as a String.
 */
public interface Implementation extends SdaiInstance
{
	
	/**
	* Returns the implementation level.
	*
	* @exception SdaiException
	*/

	String getLevel ( ) throws SdaiException;

	/**
	* Returns the implementation name.
	*
	* @exception SdaiException
	*/

	String getName ( ) throws SdaiException;

	/**
	* Returns the SDAI version of this implementation.
	*
	* @exception SdaiException
	*/

	String getSdaiVersion ( ) throws SdaiException;

}
