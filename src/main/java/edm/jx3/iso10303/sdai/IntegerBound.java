package edm.jx3.iso10303.sdai;

/**
 * Bound with a numeric value, read by getBoundValue without throwing.
 */
public interface IntegerBound extends Bound
{
	
	/**
	* Returns the value of this bound.
	*/

	long getBoundValue();

}
