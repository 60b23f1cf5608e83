/*
 * Holds a fixed array of instance ids, stored by reference as given, and hands them out one at a
 * time as application instances.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.ApplicationInstance;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;

public class CEntityExtentQueryResult {

  private long[] instances = null;

  CEntityExtentQueryResult (long[] result) {
    instances = result;
  }
  
  public long getSize () {
    return instances.length;
  }
  
  public ApplicationInstance getAt (int index)    
    throws SdaiException {

    // Valid indexes run from 0 to length minus 1; with a 3-element result, getAt(3) and getAt(-1)
    // both throw.
    if ((index >= instances.length) || (index < 0))
      throw new SdaiException ("Index out of range", "getAt", "EntityExtentQueryResult");

    return new CApplicationInstance (instances[index], SdaiConstants.ENTITY_DEFINITION);
  }
}
