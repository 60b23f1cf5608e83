package edm.jx3.iso10303.sdai;

/**
 * Entity instance held in an SdaiModel, with attribute access by Attribute or by name, deletion,
 * copying and validation. The copy option flags are single bits from 262144 (2^18) to 8388608
 * (2^23), meant to be OR'ed into the scope mask of conditionalDeepCopyInstance or
 * wideCopyInstance. They lie above every flag inherited from EntityInstance, whose highest is
 * 32768, so one long can carry both kinds.
 */
public interface ApplicationInstance extends EntityInstance
{
	
// Copy option flags
	public static final long INCLUDE_TYPES = 262144;
	/**
	 * Example scope: EXCLUDE_TYPES | COPY_SHALLOW is 524288 + 2097152 = 2621440.
	 */
	public static final long EXCLUDE_TYPES = 524288;
	public static final long EXCLUDE_INSTANCES = 1048576;
	public static final long COPY_SHALLOW = 2097152;
	public static final long USE_MAPPED_INSTANCES = 4194304;
	/**
	 * Highest copy flag. A further option has to take a bit not used here, such as 16777216
	 * (2^24).
	 */
	public static final long EXCLUDE_ALL_INSTANCES = 8388608;

	/**
	* Creates aggregate instance for the given attribute.
	*
	* @exception SdaiException
	*/

	AggregateInstance createAggregate(Attribute type) throws SdaiException;

	/**
	* Creates a typed aggregate for the given attribute.
	*
	* @param subset type names of the aggregate
	* @exception SdaiException
	*/

	SELECT createTypedAggregate(String[] subset, Attribute type) throws SdaiException;

	/**
	* Creates aggregate instance for the attribute with the given name.
	*
	* @exception SdaiException
	*/

	AggregateInstance createAggregate(String type) throws SdaiException;

	/**
	* Creates a typed aggregate for the attribute with the given name.
	*
	* @param subset type names of the aggregate
	* @exception SdaiException
	*/

	SELECT createTypedAggregate(String[] subset, String type) throws SdaiException;

	/**
	* Returns the model containing this instance.
	*
	* @exception SdaiException
	*/

	SdaiModel getModel() throws SdaiException;

	/**
	* Deletes this instance.
	*
	* @exception SdaiException
	*/

	void deleteApplicationInstance() throws SdaiException;

	/**
	* Deletes this instance and the references to it.
	*
	* @exception SdaiException
	*/

	void deleteApplicationInstanceAndReferences() throws SdaiException;

	/**
	* Deletes this instance deeply.
	*
	* @exception SdaiException
	*/

	void deepDeleteApplicationInstance() throws SdaiException;

	/**
	* Deletes all references to this instance.
	*
	* @exception SdaiException
	*/

	void deleteApplicationInstanceReferences() throws SdaiException;

	/**
	* Creates copy to given SdaiModel.
	*
	* @param include_types classes to include in the copy
	* @param exclude_types classes to exclude from the copy
	* @param include_attributes attributes to include in the copy
	* @param exclude_attributes attributes to exclude from the copy
	* @exception SdaiException
	*/

	ApplicationInstance wideCopyInstance(SdaiModel repository, long scope, String[] include_types, String[] exclude_types, String[] include_attributes, String[] exclude_attributes) throws SdaiException;

	/**
	* Creates conditional deep copy of this entity instance to specified SdaiModel.
	*
	* @param scope mask of copy options
	* @param exclusions instances to exclude from the copy
	* @exception SdaiException
	*/

	ApplicationInstance conditionalDeepCopyInstance(SdaiModel repository, long scope, EntityInstance[] exclusions) throws SdaiException;

	/**
	* Compares the value of this entity instance with the
	* specified entity instance.
	*
	* @param firstEntity instance for comparison
	* @exception SdaiException
	*/

	boolean comparevalue(ApplicationInstance firstEntity) throws SdaiException;

	/**
	* Validates the given where rule on this instance.
	*
	* @param rule where rule to validate
	* @exception SdaiException
	*/

	boolean validateWhereRule(WhereRule rule) throws SdaiException;

	/**
	* Validates this instance.
	*
	* @exception SdaiException
	*/

	boolean validateInstance() throws SdaiException;

	/**
	* Validates the types of the attribute values.
	*
	* @exception SdaiException
	*/

	boolean validateAttributeTypes() throws SdaiException;

	/**
	* Validates the inverse attributes.
	*
	* @exception SdaiException
	*/

	boolean validateInverseAttributes() throws SdaiException;

	/**
	* Validates the sizes of aggregate attribute values.
	*
	* @exception SdaiException
	*/

	boolean validateAggregateSize() throws SdaiException;

	/**
	* Validates the sparseness of array attribute values.
	*
	* @exception SdaiException
	*/

	boolean validateArraySparseness() throws SdaiException;

	/**
	* Validates uniqueness of elements in aggregate attribute values.
	*
	* @exception SdaiException
	*/

	boolean validateAggregateUniqueness() throws SdaiException;

	/**
	* Validates that all required explicit attributes are assigned.
	*
	* @exception SdaiException
	*/

	boolean validateRequiredExplicitAttributesAssigned() throws SdaiException;

	/**
	* Returns the instances referencing this instance.
	*
	* @param from start index
	* @param maximum maximum number of instances
	* @exception SdaiException
	*/

	ApplicationInstance[] getApplicationInstanceReferences(long from, long maximum) throws SdaiException;

	/**
	* Returns the instances that reference this instance through the given attribute.
	*
	* @param attr attribute name
	* @exception SdaiException
	*/

	ApplicationInstance[] usedIn(String attr) throws SdaiException;

	/**
	* Determines whether the attribute currently has a value assigned.
	*
	* @param explicit_attr Attribute to check
	* @exception SdaiException
	*/

	boolean testAttribute(Attribute explicit_attr) throws SdaiException;

	/**
	* Determines whether the attribute with the given name currently has a value assigned.
	*
	* @param name attribute name
	* @exception SdaiException
	*/

	boolean testAttribute(String name) throws SdaiException;

	/**
	* Returns the value of the given attribute.
	*
	* @param type attribute for value retrieval
	* @exception SdaiException
	*/

	Object getAttribute(Attribute type) throws SdaiException;

	/**
	* Returns the value of the attribute with the given name.
	*
	* @param name attribute name
	* @exception SdaiException
	*/

	Object getAttribute(String name) throws SdaiException;

	/**
	* Determines whether the attribute currently has a value assigned.
	*
	* @param explicit_attr Attribute to check
	* @exception SdaiException
	*/

	boolean testAttributevalue(Attribute explicit_attr) throws SdaiException;

	/**
	* Unsets the value of the given attribute.
	*
	* @param explicit_attr attribute to unset
	* @exception SdaiException
	*/

	void unsetAttributevalue(Attribute explicit_attr) throws SdaiException;

	/**
	* Unsets the value of the attribute with the given name.
	*
	* @param name attribute name
	* @exception SdaiException
	*/

	void unsetAttributevalue(String name) throws SdaiException;

	/**
	* Assigns a value to the attribute with the given name.
	*
	* @param external_path attribute name
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(String external_path, LOGICAL provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the attribute with the given name.
	*
	* @param external_path attribute name
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(String external_path, REAL provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the attribute with the given name.
	*
	* @param external_path attribute name
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(String external_path, INTEGER provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the attribute with the given name.
	*
	* @param external_path attribute name
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(String external_path, BOOLEAN provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the attribute with the given name.
	*
	* @param external_path attribute name
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(String external_path, NUMBER provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the attribute with the given name.
	*
	* @param external_path attribute name
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(String external_path, STRING provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the attribute with the given name.
	*
	* @param external_path attribute name
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(String external_path, BINARY provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the attribute with the given name.
	*
	* @param external_path attribute name
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(String external_path, ENUMERATION provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the attribute with the given name.
	*
	* @param external_path attribute name
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(String external_path, ApplicationInstance provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the attribute with the given name.
	*
	* @param external_path attribute name
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(String external_path, SELECT provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the given attribute.
	*
	* @param explicit_attr attribute for new value
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(Attribute explicit_attr, LOGICAL provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the given attribute.
	*
	* @param explicit_attr attribute for new value
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(Attribute explicit_attr, REAL provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the given attribute.
	*
	* @param explicit_attr attribute for new value
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(Attribute explicit_attr, INTEGER provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the given attribute.
	*
	* @param explicit_attr attribute for new value
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(Attribute explicit_attr, BOOLEAN provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the given attribute.
	*
	* @param explicit_attr attribute for new value
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(Attribute explicit_attr, NUMBER provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the given attribute.
	*
	* @param explicit_attr attribute for new value
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(Attribute explicit_attr, STRING provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the given attribute.
	*
	* @param explicit_attr attribute for new value
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(Attribute explicit_attr, BINARY provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the given attribute.
	*
	* @param explicit_attr attribute for new value
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(Attribute explicit_attr, ENUMERATION provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the given attribute.
	*
	* @param explicit_attr attribute for new value
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(Attribute explicit_attr, ApplicationInstance provide_attr_value) throws SdaiException;

	/**
	* Assigns a value to the given attribute.
	*
	* @param explicit_attr attribute for new value
	* @param provide_attr_value value for assignment
	* @exception SdaiException
	*/

	void putAttribute(Attribute explicit_attr, SELECT provide_attr_value) throws SdaiException;

}
