package edm.jx3.iso10303.sdai;

/**
 * The NamedType interface contains methods
 * that are suitable for both of the subtypes of NamedType,
 * that is Entity and Type.
 */

public interface NamedType extends DictionaryInstance {

  /**
   * The getName method passes the name of the entity namedType.
   * @return The short name (absolute name not prefixed with a scope
   * identifier) of the namedType.
   */
  public String getName() throws SdaiException;

}
