/*
 * Abstract numeric base class; REAL extends it, and it adds no members.
 */
package edm.jx3.iso10303.sdai;

public abstract class NUMBER extends SdaiClass implements AssignablePrimitive {
}
