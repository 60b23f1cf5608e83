package edm.jx3.iso10303.sdai;

/**
 * Enumeration type whose elements are returned as a ListInstance.
 */
public interface EnumerationType extends DictionaryInstance
{
	
/**
* Returns the elements of this enumeration type.
*
* @exception SdaiException
*/

	ListInstance getElements ( ) throws SdaiException;

}
