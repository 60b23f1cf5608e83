/*
 * Exposes a where rule from the dictionary, reading its optional label and the entity it belongs
 * to from stored attributes.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.EntityDefinition;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.WhereRule;

/**
 *  Implements the corresponding SdaiInstance interface.
 *  This class implements the SDAI WhereRule Type.
 */

public class CWhereRule
    extends CDictionaryInstance
    implements WhereRule
{
  public CWhereRule( long rule_id )
  {
    super( rule_id, SdaiConstants.WHERE_RULE );

  } // CWhereRule


  public synchronized String getLabel()
         throws SdaiException
  {
    String name = null;

    // An unset LABEL returns null without a native read; after a read, the error code is stored in
    // SdaiException.error and a nonzero code throws.
    if ( testAttribute( "LABEL" ) )
    {
      name = natGetAttrStringBN( "LABEL" );
      if ( ( SdaiException.error = getErrorCode() ) != 0 )
        throw new SdaiException( SdaiException.error,
                                 getErrorText( SdaiException.error ),
                                 "getLabel", "WhereRule" );
    }
    return name;

  } // getLabel


  public EntityDefinition getParentEntity()
         throws SdaiException
  {
    try
    {
      // OWNER is read directly, without a testAttribute check. Any exception from the read, or
      // from building the CEntityDefinition, is rewrapped as an SdaiException naming
      // getParentEntity and WhereRule.
      long entity_id = natGetAttrInstanceBN( "OWNER" );

      return new CEntityDefinition( entity_id );
    }
    catch ( Exception ex )
    {
      throw new SdaiException( ex.getMessage(), "getParentEntity", "WhereRule" );
    }
    
  } // getParentEntity

} // CWhereRule
