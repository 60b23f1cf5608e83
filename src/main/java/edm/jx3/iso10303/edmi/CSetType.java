package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SetType;

/**
 *  Implements the corresponding SdaiInstance interface.
 *  This class implements the SDAI SetType type.
 */

public class CSetType
    extends CVariableSizeAggregationType
    implements SetType
{
  /**
   * Passes SET_TYPE so the shared variable-size aggregation code treats this dictionary type as a
   * set.
   */
  public CSetType( long type_id )
         throws SdaiException
  {
    super( type_id, SdaiConstants.SET_TYPE );
  }

} // CSetType
