package edm.jx3.iso10303.sdai;

/**
 * Dictionary uniqueness rule.
 * Specifies a group of attributes and constrains the combination
 * of their values for all instances of the entity data type defining
 * this rule.
 * @see WhereRule
 */
public interface UniquenessRule
    extends DictionaryInstance 
{

    /**
     * Returns the list of attributes
     * whose value combinations shall not be duplicated among all
     * instances of the entity data type defining this rule.
     * @return List of uniqueness rule attributes.
     * @exception SdaiException
     */
    ListInstance getAttributes() throws SdaiException;

    /**
     * Returns label of uniqueness rule
     * @return Label
     * @exception SdaiException
     */
    String getLabel() throws SdaiException;

    /**
     * Returns the entity definition that defines this rule.
     * @return EntityDefinition that contains this uniqueness rule
     * @exception SdaiException
     */
    EntityDefinition getParentEntity() throws SdaiException;
}
