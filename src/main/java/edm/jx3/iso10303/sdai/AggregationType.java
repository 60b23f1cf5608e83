package edm.jx3.iso10303.sdai;

/**
 * Aggregation building type: element domain through getElementType, bounds as INTEGER through
 * getLower and getUpper.
 */
public interface AggregationType extends DictionaryInstance
{
	
/**
* Returns domain type of element in pertinent aggregation building type.
*
* @exception SdaiException
*/

	DictionaryInstance getElementType ( ) throws SdaiException;

/**
* Returns upper bound for qualified aggregation building type.
*
* @exception SdaiException
*/

	INTEGER getUpper ( ) throws SdaiException;

/**
* Returns lower bound for qualified aggregation building type.
*
* @exception SdaiException
*/

	INTEGER getLower ( ) throws SdaiException;

}
