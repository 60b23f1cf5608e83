package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.IntegerType;

public class CIntegerType 
  extends CSimpleType implements IntegerType {

  public CIntegerType(long type_id) {
    super (type_id, 9);
  }

}
