package edm.jx3.iso10303.sdai;

/**
 * Array aggregation type. Bounds come as Bound objects here, alongside the INTEGER bounds
 * inherited from AggregationType.
 */
public interface ArrayType extends AggregationType
{
	
	/**
	* Returns the lower bound of this array type.
	*
	* @exception SdaiException
	*/

	Bound getLowerBound ( ) throws SdaiException;

	/**
	* Returns the upper bound of this array type.
	*
	* @exception SdaiException
	*/

	Bound getUpperBound ( ) throws SdaiException;

	/**
	* Determines whether elements of this array type are optional.
	*
	* @exception SdaiException
	*/

	boolean isOptional ( ) throws SdaiException;

	/**
	* Determines whether elements of this array type are unique.
	*
	* @exception SdaiException
	*/

	boolean isUnique ( ) throws SdaiException;

}
