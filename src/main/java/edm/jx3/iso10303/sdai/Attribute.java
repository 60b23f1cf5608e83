package edm.jx3.iso10303.sdai;

/**
 * Attribute metadata of an entity, obtained from EntityDefinition.getAttribute and accepted by the
 * ApplicationInstance attribute methods.
 */
public interface Attribute extends DictionaryInstance
{
	
/**
* Returns the domain of this attribute.
*
* @exception SdaiException
*/

	DictionaryInstance getDomain() throws SdaiException;

/**
* Returns the attribute name.
* @exception SdaiException
*/

	String getName() throws SdaiException;

/**
* Returns the entity declaring this attribute.
*
* @exception SdaiException
*/

	EntityDefinition getParentEntity() throws SdaiException;

/**
* Returns the entity in which this attribute is redeclared.
*
* @exception SdaiException
*/

	EntityDefinition getRedeclaration() throws SdaiException;

/**
* Returns the underlying defined type of this attribute.
*
* @exception SdaiException
*/

	DefinedType getUnderlyingDefinedType() throws SdaiException;

/**
* Determines whether attribute is redeclared.
*
* @exception SdaiException
*/

	boolean isRedeclared() throws SdaiException;

/**
* Determines whether attribute is redeclared or redeclaring.
*
* @exception SdaiException
*/

	boolean isRedeclaredOrRedeclaring() throws SdaiException;

	/**
	 * Unlike the other queries, isExplicit, isDerived and isInverse declare no SdaiException.
	 */
	boolean isExplicit();

	boolean isDerived();

	boolean isInverse();

}
