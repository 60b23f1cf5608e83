package edm.jx3.iso10303.sdai;

/**
 * Inverse of an explicit attribute. Min and max cardinality bound how many instances link through
 * it, and isDuplicated tells whether duplicates are allowed.
 */
public interface InverseAttribute extends Attribute
{
	
/**
* Determines whether this inverse attribute allows duplicates.
*
* @exception SdaiException
*/

	boolean isDuplicated ( ) throws SdaiException;

/**
* Returns the explicit attribute that this attribute inverts.
*
* @exception SdaiException
*/

	ExplicitAttribute getInvertedAttr ( ) throws SdaiException;

/**
* Returns the upper bound on the number of instances linked
* through this inverse attribute.
*
* @exception SdaiException
*/

	Bound getMaxCardinality ( ) throws SdaiException;

/**
* Returns the lower bound on the number of instances linked
* through this inverse attribute.
*
* @exception SdaiException
*/

	Bound getMinCardinality ( ) throws SdaiException;

}
