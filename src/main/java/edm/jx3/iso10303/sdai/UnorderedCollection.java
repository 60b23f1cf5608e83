package edm.jx3.iso10303.sdai;

/**
 * Base interface for set and bag aggregate instances.
 */
public interface UnorderedCollection
    extends AggregateInstance 
{ 
    /**
     * Adds the supplied value as a member of this aggregate.
     * @param instance_id instance
     * @return Boolean; result of adding the member
     * @exception SdaiException
     */
    boolean add(ApplicationInstance instance_id) throws SdaiException;
    /**
     * Java resolves the overload from the static argument type, so a SELECT holding an INTEGER
     * goes through add(SELECT), not add(INTEGER).
     */
    boolean add(BINARY  value)    throws SdaiException;
    boolean add(BOOLEAN value)    throws SdaiException;
    boolean add(ENUMERATION value)    throws SdaiException;
    boolean add(LOGICAL  value)   throws SdaiException;
    boolean add(INTEGER  value)   throws SdaiException;
    boolean add(NUMBER   value)   throws SdaiException;
    boolean add(REAL     value)   throws SdaiException;
    boolean add(STRING   value)   throws SdaiException;
    boolean add(SELECT   value)   throws SdaiException;

    /**
     * Creates a sub-aggregate
     * @return newly created instance of AggregateInstance
     * @exception SdaiException
     */
    AggregateInstance createAggrInstance() throws SdaiException;

    /**
     * Creates a sub-aggregate
     * @param select select value
     * @return newly created instance of AggregateInstance
     * @exception SdaiException
     */
    AggregateInstance createAggrInstance(SELECT select) throws SdaiException;
}
