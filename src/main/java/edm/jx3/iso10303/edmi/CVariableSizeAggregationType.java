/*
 * Reads the lower and upper bounds of a variable-size aggregation type from its stored attributes.
 * Each bound may be stored as an instance (LOWER_BOUND, UPPER_BOUND), which is wrapped as a
 * population-dependent bound, or as a plain integer (LOWER, UPPER), which is wrapped as an integer
 * bound.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.Bound;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.VariableSizeAggregationType;

/**
 *  Implements the corresponding SdaiInstance interface.
 *  This class implements the SDAI VariableSizeAggregationType type.
 */

public class CVariableSizeAggregationType
    extends CAggregationType
    implements VariableSizeAggregationType
{
    public CVariableSizeAggregationType( long type_id, int instance_type )
            throws SdaiException
    {
        super( type_id, instance_type );
    } // CVariableSizeAggregationType


    public Bound getLowerBound()
            throws SdaiException
    {
        try
        {
            CBound bound_obj = null;

            // The instance form is tested first and wins when both are set; if neither is set the
            // result is null, so callers must handle a missing lower bound.
            if ( testAttribute( "LOWER_BOUND" ) )
            {
                long bound_id = natGetAttrInstanceBN( "LOWER_BOUND" );
                bound_obj = new CPopulationDependentBound( bound_id );
            }
            else if ( testAttribute( "LOWER" ) )
            {
                long ival = natGetAttrIntBN( instance_id, "LOWER" );
                bound_obj = new CIntegerBound( ival );
            }

            return bound_obj;
        }
        catch ( Exception ex )
        {
            // Any exception, checked or unchecked, is rewrapped with the method and type names.
            throw new SdaiException( ex.getMessage(), "getLowerBound",
                    "VariableSizeAggregationType" );
        }
    } // getLowerBound


    public Bound getUpperBound()
            throws SdaiException
    {
        try
        {
            CBound bound_obj = null;

            // The precedence matches getLowerBound: UPPER_BOUND comes before UPPER, and the result
            // is null when neither is set.
            if ( testAttribute( "UPPER_BOUND" ) )
            {
                long bound_id = natGetAttrInstanceBN( "UPPER_BOUND" );
                bound_obj = new CPopulationDependentBound( bound_id );
            }
            else if ( testAttribute( "UPPER" ) )
            {
                long ival = natGetAttrIntBN( instance_id, "UPPER" );
                bound_obj = new CIntegerBound( ival );
            }

            return bound_obj;
        }
        catch ( Exception ex )
        {
            throw new SdaiException( ex.getMessage(), "getUpperBound",
                    "VariableSizeAggregationType" );
        }
    } // getUpperBound

} // CVariableSizeAggregationType
