/*
 * Marker for the boolean simple type; adds nothing to SimpleType.
 */
package edm.jx3.iso10303.sdai;

public interface BooleanType extends SimpleType
{
}
