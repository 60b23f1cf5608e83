/*
 * Wraps a string type from the dictionary so that its width and fixed-length flag can be read
 * through the StringType interface. Both reads first ask testAttribute whether the attribute is
 * set, and only then fetch it through the inherited native getters.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.Bound;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.StringType;

/**
 *  Implements the corresponding SdaiInstance interface.
 *  This class implements the SDAI StringType type.
 */

public class CStringType
        extends CSimpleType
    implements StringType
{

  public CStringType( long type_id )
  {
    super( type_id, SdaiConstants.STRING_TYPE );

  } // CStringType


  public Bound getWidth()
         throws SdaiException
  {
    try
    {
      CBound bound_obj = null;

      // WIDTH_EXP is tested first, so a width given as an expression instance wins over a plain
      // WIDTH integer; when neither is set the method returns null.
      if ( testAttribute( "WIDTH_EXP" ) )
      {
        long expression_id = natGetAttrInstanceBN( "WIDTH_EXP" );
        bound_obj = new CPopulationDependentBound( expression_id );
      }
      else if ( testAttribute( "WIDTH" ) )
      {
        long ival = natGetAttrIntBN( instance_id, "WIDTH" );
        bound_obj = new CIntegerBound( ival );
      }

      return bound_obj;
    }
    catch ( Exception ex )
    {
      // Any exception, including one from the bound constructors, is rewrapped with this method
      // and type name, so callers only ever see SdaiException.
      throw new SdaiException( ex.getMessage(), "getWidth",
                               "StringType" );
    }
  } // getWidth


  public boolean isFixed()
         throws SdaiException
  {
    short fixed_length = 0;
    
    if ( testAttribute( "FIXED_FLAG" ) )
    {
        fixed_length = natGetAttrBoolBN( instance_id, "FIXED_FLAG" );
        
        if ( SdaiException.error != 0 )
            throw new SdaiException( SdaiException.error,
                                     getErrorText( SdaiException.error ),
                                     "isFixed", "StringType" );
    }
    
    // Only a stored value of 1 gives true; an unset FIXED_FLAG leaves fixed_length at 0 and gives
    // false.
    if ( fixed_length == 1 )
        return true;
    else
        return false;
    
  } // isFixed

} // CStringType
