/*
 * Represents a bound fixed at a given integer, kept in the object rather than read from the store,
 * and answers type tests by comparing names alone.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.EntityDefinition;
import edm.jx3.iso10303.sdai.IntegerBound;
import edm.jx3.iso10303.sdai.SdaiException;

public class CIntegerBound extends CBound implements IntegerBound {

  private long ival = 0;

  public CIntegerBound (long ival) {
    this.ival = ival;
  }

  public long getBoundValue() {
    return ival;
  }

  public boolean isInstanceOf (EntityDefinition entity_type) 
    throws SdaiException {

    // Each type test compares with the exact name INTEGER_BOUND using String.equals; since no
    // supertype name is accepted, isKindOf gives the same answer as isInstanceOf.
    if (entity_type.getName().equals ("INTEGER_BOUND"))
      return true;
    else
      return false;
  }

  public boolean isInstanceOf (String entity_type)
    {
      if (entity_type.equals ("INTEGER_BOUND"))
      return true;
    else
      return false;
    }

  public boolean isKindOf (EntityDefinition entity_type) 
    throws SdaiException {

    if (entity_type.getName().equals ("INTEGER_BOUND"))
      return true;
    else
      return false;
  }

  public boolean isKindOf (String entity_type) {

    if (entity_type.equals ("INTEGER_BOUND"))
      return true;
    else
      return false;
  }

}
