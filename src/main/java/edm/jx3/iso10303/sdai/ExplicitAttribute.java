package edm.jx3.iso10303.sdai;

/**
 * Explicit kind of Attribute, which adds only the isOptional query.
 */
public interface ExplicitAttribute extends Attribute
{
	
/**
* Determines whether this attribute is optional.
*
* @exception SdaiException
*/

	boolean isOptional ( ) throws SdaiException;

}
