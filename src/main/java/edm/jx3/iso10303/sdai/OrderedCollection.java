/*
 * Adds position-based access to an aggregate: reading an element by index, overwriting the element
 * at an index with one of ten value kinds, and creating a nested aggregate at a position.
 */
package edm.jx3.iso10303.sdai;

public interface OrderedCollection extends AggregateInstance {
  // OrderedCollection

  AggregateInstance createAggrInstanceByIndex(int index) throws SdaiException;
  AggregateInstance createAggrInstanceByIndex(long definedType, SELECT value) throws SdaiException;

	/**
	 * Returns Object, so the caller must cast the element to the kind it expects.
	 */
	public Object getByIndex (int index) throws SdaiException;

	/**
	 * The overload that runs is chosen by the argument's static type, as in ListInstance.
	 */
	public void putByIndex (int index, ApplicationInstance value) throws SdaiException;
	public void putByIndex (int index, BINARY value) throws SdaiException;
	public void putByIndex (int index, BOOLEAN value) throws SdaiException;
	public void putByIndex (int index, ENUMERATION value) throws SdaiException;
	public void putByIndex (int index, INTEGER value) throws SdaiException;
	public void putByIndex (int index, LOGICAL value) throws SdaiException;
	public void putByIndex (int index, NUMBER value) throws SdaiException;
	public void putByIndex (int index, REAL value) throws SdaiException;
	public void putByIndex (int index, SELECT value) throws SdaiException;
	public void putByIndex (int index, STRING value) throws SdaiException;
}
