package edm.jx3.iso10303.sdai;

/**
 * The RealType interface is used for definitions of entity attributes, 
 * type declarations, and aggregates or parts of aggregates whose elements 
 * are of type REAL.
 */

public interface RealType extends SimpleType {
  /**
   * The getPrecision method obtains the precision specification of an instance of the RealType.
   * @return A Bound instance. If the RealType does not specify the precision,
   * null is returned.
   */
  public Bound getPrecision() throws SdaiException;
}
