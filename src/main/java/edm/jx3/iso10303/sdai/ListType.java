/*
 * Describes a list aggregation type and reports whether elements must be unique.
 */
package edm.jx3.iso10303.sdai;

public interface ListType extends VariableSizeAggregationType {
  boolean isUnique() throws SdaiException;
}
