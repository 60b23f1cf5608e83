/*
 * Marker for the integer simple type; adds nothing to SimpleType.
 */
package edm.jx3.iso10303.sdai;

public interface IntegerType extends SimpleType
{
}
