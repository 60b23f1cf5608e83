package edm.jx3.iso10303.sdai;

/**
 * Entity type in the dictionary: its supertypes, subtypes, attributes, and whether it is complex,
 * instantiable or independent. getAllAttributes returns a set and getAttributes a list;
 * getAttribute finds one by name. isSubtypeOf takes either a definition or a schema name plus
 * entity name.
 */
public interface EntityDefinition extends NamedType
{
	
	/**
	* Returns the supertypes of this entity.
	*
	* @exception SdaiException
	*/

	ListInstance getSupertypes ( ) throws SdaiException;

/**
* Determines whether this entity is complex.
*
* @exception SdaiException
*/

	boolean isComplex ( ) throws SdaiException;

/**
* Determines whether this entity is instantiable.
*
* @exception SdaiException
*/

	boolean isInstantiable ( ) throws SdaiException;

/**
* Determines whether this entity is independent.
*
* @exception SdaiException
*/

	boolean isIndependent ( ) throws SdaiException;

/**
* Determines whether this entity is a subtype of the given entity.
*
* @param superEntityType Entity that is compared to this entity
* @exception SdaiException
*/

	boolean isSubtypeOf ( EntityDefinition superEntityType ) throws SdaiException;

/**
* Determines whether this entity is a subtype of the named entity.
*
* @param schemaName schema name
* @param superEntityType Entity that is compared to this entity
* @exception SdaiException
*/

	boolean isSubtypeOf ( String schemaName, String superEntityType ) throws SdaiException;

/**
* Returns the subtypes of this entity.
*
* @exception SdaiException
*/

	EntityDefinition[] getSubtypes(long mode) throws SdaiException;

	/**
	* Returns all attributes of this entity.
	*
	* @exception SdaiException
	*/

	SetInstance getAllAttributes ( ) throws SdaiException;

	/**
	* Returns the attributes declared in this entity.
	*
	* @exception SdaiException
	*/

	ListInstance getAttributes ( ) throws SdaiException;

	/**
	* Retrieve individual attribute metadata
	*
	* @param name attribute name
	* @exception SdaiException
	*/

	Attribute getAttribute(String name) throws SdaiException;

}
