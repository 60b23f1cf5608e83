package edm.jx3.iso10303.sdai;

/**
 * The NumberType interface is used for definitions of entity attributes, 
 * type declarations, and aggregates or parts of aggregates whose elements 
 * are of type NUMBER.
 */

public interface NumberType extends SimpleType {
}
