package edm.jx3.iso10303.sdai;

/**
 * This type corresponds
 * to the SET aggregation data type, an unordered aggregate
 * without duplicates.
 */
public interface SetType
    extends VariableSizeAggregationType 
{
}
