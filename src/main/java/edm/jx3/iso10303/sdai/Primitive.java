package edm.jx3.iso10303.sdai;

/**
  * A Primitive is either a predefined aggregates (ARRAY, LIST, BAG, SET),
  * a STRING, BOOLEAN, or LOGICAL, a base type (NUMBER, INTEGER, or REAL)
  * or a SelectClass (generated classes, SetJustification etc).
 */
public interface Primitive extends SdaiInterface {
}
