package edm.jx3.iso10303.sdai;

/**
 * Binary simple type; isFixed tells whether the getWidth bound is fixed.
 */
public interface BinaryType extends SimpleType
{
	
	/**
	* Returns the width of this binary type.
	*
	* @exception SdaiException
	*/

	Bound getWidth ( ) throws SdaiException;

	/**
	* Determines whether the width of this binary type is fixed.
	*
	* @exception SdaiException
	*/

	boolean isFixed ( ) throws SdaiException;

}
