package edm.jx3.iso10303.sdai;

/**
 * Named type whose domain, underlying type and underlying defined type come from the dictionary;
 * getParentSchema gives its declaring schema.
 */
public interface DefinedType extends NamedType
{
	
/**
* Returns the domain of this defined type.
*
* @exception SdaiException
*/

	DictionaryInstance getDomain() throws SdaiException;

/**
* Returns the schema in which this type is declared.
*
* @exception SdaiException
*/

	SchemaDefinition getParentSchema() throws SdaiException;

/**
* Returns the underlying defined type of this type.
*
* @exception SdaiException
*/

	DefinedType getUnderlyingDefinedType() throws SdaiException;

/**
* Returns the underlying type of this type.
*
* @exception SdaiException
*/

	DictionaryInstance getUnderlyingType() throws SdaiException;

}
