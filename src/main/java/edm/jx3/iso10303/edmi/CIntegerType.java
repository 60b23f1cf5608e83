/*
 * Marks an integer type id as a simple type tagged INTEGER_TYPE and adds no behaviour.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.IntegerType;
import edm.jx3.iso10303.sdai.SdaiConstants;

public class CIntegerType 
  extends CSimpleType implements IntegerType {

  public CIntegerType(long type_id) {
    super (type_id, SdaiConstants.INTEGER_TYPE);
  }

}
