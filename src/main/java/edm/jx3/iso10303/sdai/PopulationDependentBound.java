/*
 * Bound variant with a single int accessor for its bound value.
 */
package edm.jx3.iso10303.sdai;

public interface PopulationDependentBound extends Bound {
	int getPopulationDependentBound() throws SdaiException;
}
