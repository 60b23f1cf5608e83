package edm.jx3.iso10303.sdai;

/**
 * Global rule of a schema; the entities it covers and its where rules come back as sets.
 */
public interface GlobalRule extends DictionaryInstance
{
	
/**
* Returns the entities this rule applies to.
*
* @exception SdaiException
*/

	SetInstance getEntities ( ) throws SdaiException;

/**
* Returns the name of this global rule.
*
* @exception SdaiException
*/

	String getName ( ) throws SdaiException;

/**
* Returns the schema in which this rule is declared.
*
* @exception SdaiException
*/

	SchemaDefinition getParentSchema ( ) throws SdaiException;

/**
* Returns the where rules of this global rule.
*
* @exception SdaiException
*/

	SetInstance getWhereRules ( ) throws SdaiException;

}
