package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.SimpleType;

/**
 *  Implements the corresponding SdaiInstance interface.
 *  This class implements the SDAI SimpleType type.
 */

class CSimpleType
    extends CDictionaryInstance
    implements SimpleType
{
  /**
   * The subclass supplies instance_type, for example STRING_TYPE in CStringType.
   */
  public CSimpleType( long type_id, int instance_type )
  {
    super( type_id, instance_type );

  } // CSimpleType

} // CSimpleType
