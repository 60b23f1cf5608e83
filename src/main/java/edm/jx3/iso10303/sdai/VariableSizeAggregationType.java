package edm.jx3.iso10303.sdai;

/**
 * Aggregation data type whose size is given by lower and upper bounds. 
 */
public interface VariableSizeAggregationType
    extends AggregationType 
{
    /**
     * Returns lower limit of aggregate size
     * @return Lower limit
     * @exception SdaiException
     */
    Bound getLowerBound() throws SdaiException;

    /**
     * Returns upper limit of aggregate size
     * @return Upper limit of aggregate size
     * @exception SdaiException
     */
    Bound getUpperBound() throws SdaiException;

}
