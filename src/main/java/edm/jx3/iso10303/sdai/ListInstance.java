/*
 * Declares a list aggregate that adds insertion at either end to the indexed access inherited from
 * OrderedCollection. append and prepend each come in ten overloads, for the same value kinds that
 * putByIndex accepts, and any of them may throw SdaiException.
 */
package edm.jx3.iso10303.sdai;

public interface ListInstance extends OrderedCollection {
  /**
   * REAL extends NUMBER, so a REAL argument binds to the REAL overload; only a value typed
   * statically as NUMBER reaches the NUMBER one.
   */
  void append(ApplicationInstance value) throws SdaiException;
  void append(BINARY value) throws SdaiException;
  void append(BOOLEAN value) throws SdaiException;
  void append(ENUMERATION value) throws SdaiException;
  void append(INTEGER value) throws SdaiException;
  void append(LOGICAL value) throws SdaiException;
  void append(NUMBER value) throws SdaiException;
  void append(REAL value) throws SdaiException;
  void append(SELECT value) throws SdaiException;
  void append(STRING value) throws SdaiException;

  SdaiIterator createIterator() throws SdaiException;

  void prepend(ApplicationInstance value) throws SdaiException;
  void prepend(BINARY value) throws SdaiException;
  void prepend(BOOLEAN value) throws SdaiException;
  void prepend(ENUMERATION value) throws SdaiException;
  void prepend(INTEGER value) throws SdaiException;
  void prepend(LOGICAL value) throws SdaiException;
  void prepend(NUMBER value) throws SdaiException;
  void prepend(REAL value) throws SdaiException;
  void prepend(SELECT value) throws SdaiException;
  void prepend(STRING value) throws SdaiException;

}
