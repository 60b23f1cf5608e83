package edm.jx3.iso10303.sdai;

/**
 * Unordered collection, traversed with the iterator from createIterator.
 */
public interface BagInstance extends UnorderedCollection{
	
	/**
	* Returns SdaiIterator for specified collection
	*
	* @exception SdaiException
	*/

	SdaiIterator createIterator() throws SdaiException;

}
