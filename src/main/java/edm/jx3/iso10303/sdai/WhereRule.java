package edm.jx3.iso10303.sdai;

/** 
 * Dictionary where rule. Introduces
 * a boolean expression that shall be checked for each
 * entity instance of an entity data type.
 * @see UniquenessRule 
 */
public interface WhereRule
    extends DictionaryInstance 
{
    /** 
     * Returns label of where rule
     * @return Label
     * @exception SdaiException
     */
    String getLabel() throws SdaiException;

    /** 
     * Returns the entity definition having this where rule.
     * @return EntityDefinition containing this rule
     * @exception SdaiException
     */
     EntityDefinition getParentEntity() throws SdaiException;
}
