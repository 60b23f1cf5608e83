package edm.jx3.iso10303.sdai;

/**
 * SDAI set aggregate instance.
 * Its elements form an unordered aggregate, without duplicates.
 */
public interface SetInstance
    extends UnorderedCollection 
{
    /**
     * Creates <tt>SdaiIterator</tt> object for elements of aggregate
     * @return created iterator
     * @exception SdaiException
     * @see SdaiIterator
     */
    SdaiIterator createIterator() throws SdaiException;
}
