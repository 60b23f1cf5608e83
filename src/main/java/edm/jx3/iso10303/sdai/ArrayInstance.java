package edm.jx3.iso10303.sdai;

/**
 * Array collection whose indices can be unassigned: testByIndex reports this, and
 * unsetValueByIndex clears one.
 */
public interface ArrayInstance extends OrderedCollection
{
	
	/**
	* Returns SdaiIterator for specified collection
	*
	* @exception SdaiException
	*/

	SdaiIterator createIterator() throws SdaiException;

	/**
	* Returns true if element at inquired index is assigned
	*
	* @exception SdaiException
	*/

	boolean testByIndex(int index) throws SdaiException;

	/**
	* Remove value at inquired index
	*
	* @exception SdaiException
	*/

	void unsetValueByIndex(int index) throws SdaiException;

}
