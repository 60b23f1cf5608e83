/*
 * Exposes a uniqueness rule from the dictionary through the UniquenessRule interface, reading its
 * optional label from the stored LABEL attribute.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.EntityDefinition;
import edm.jx3.iso10303.sdai.ListInstance;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.UniquenessRule;

/**
 *  Implements the corresponding SdaiInstance interface.
 *  This class implements the SDAI UniquenessRule type.
 */

public class CUniquenessRule
    extends CDictionaryInstance
    implements UniquenessRule
{
  public CUniquenessRule( long rule_id )
  {
    super( rule_id, SdaiConstants.UNIQUENESS_RULE );

  } // CUniquenessRule


  public ListInstance getAttributes()
         throws SdaiException
  {
    return null;

  } // getAttributes


  public synchronized String getLabel()
         throws SdaiException
  {
    String name = null;

    // An unset LABEL is not an error: the native read is skipped and null is returned.
    if ( testAttribute( "LABEL" ) )
    {
      name = natGetAttrStringBN( "LABEL" );
      // The error code is fetched into the static SdaiException.error right after the native read,
      // so a failure raises an SdaiException naming getLabel and UniquenessRule instead of
      // returning the name.
      if ( ( SdaiException.error = getErrorCode() ) != 0 )
        throw new SdaiException( SdaiException.error,
                                 getErrorText( SdaiException.error ),
                                 "getLabel", "UniquenessRule" );
    }
    return name;

  } // getLabel


  public EntityDefinition getParentEntity()
         throws SdaiException
  {
    return null;
    
  } // getParentEntity

} // CUniquenessRule
