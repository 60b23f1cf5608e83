package edm.edom3;

import edm.edom3.exception.EdmiException;

/**
 * 
 * This is a Worker that handles the rule validation.
 * 
 * Use the method {@link #setInstanceType(EDMInstance)} to specify for which instance types the
 * rules are to be checked. The rule schema and the type have to be specified with the EDMValidator
 * functions {@link #setRuleSchema(EDMApplicationSchema)} and {@link #setInstanceType(EDMInstance)}
 *
 */
public interface EDMValidator extends EDMWorker {

	/**
	 * Sets the EDMApplicationSchema which is further used for validation.
	 * 
	 * @param ruleSchema the rule schema
	 * @throws EdmiException
	 */
	public void setRuleSchema(EDMApplicationSchema ruleSchema) throws EdmiException;

	/**
	 * Sets the type of the instance on which the validation is to start.
	 * 
	 * @param instanceType the root instance type
	 */
	public void setInstanceType(EDMInstance instanceType);
	
	/**
	 * sets the constraint to use
	 * 
	 * @param constraint
	 */
	public void setGlobalRule(String constraint);
	
	/**
	 * sets the umlWhere rule to be used
	 * 
	 * @param umlWhere
	 */
	public void setWhereRule(String umlWhere);
	
	/**
	 * switches on/off generation of validation error model
	 * 
	 * @param status true-> generate model
	 */
	public void setValidationErrorModel(Boolean status);
}
