package edm.jx3.iso10303.sdai;

/**
 * Bound as returned by ArrayType, BinaryType and InverseAttribute. IntegerBound adds the numeric
 * value. The type tests below take either a definition or its name as a String.
 */
public interface Bound
{
	
/**
* Returns true if the entity instance has the exact properties (data type) of the application entity provided in the parameter.
*
* @param mapping Domain type that is compared with the instance type
* @exception SdaiException
*/

	boolean isInstanceOf ( EntityDefinition mapping ) throws SdaiException;

/**
* Returns true if the entity instance has the exact properties (data type) of the application entity provided in the parameter.
*
* @param mapping Domain type that is compared with the instance type
* @exception SdaiException
*/

	boolean isInstanceOf ( String mapping ) throws SdaiException;

/**
* Returns true if the entity instance and the application entity provided in the parameter are part of one logical entity instance.
*
* @param mapping Domain type that is compared with the instance type
* @exception SdaiException
*/

	boolean isKindOf ( EntityDefinition mapping ) throws SdaiException;

/**
* Returns true if the entity instance and the application entity provided in the parameter are part of one logical entity instance.
*
* @param mapping Domain type that is compared with the instance type
* @exception SdaiException
*/

	boolean isKindOf ( String mapping ) throws SdaiException;

}
