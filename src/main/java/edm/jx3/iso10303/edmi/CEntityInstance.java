/*
 * Base wrapper for a stored instance addressed by a long id, with a domain type fixed at
 * construction. Queries take two routes: most are native methods given the id directly, while
 * natGetAttrInstanceBN and natGetAttrStringBN read a named attribute in Java through jx3GetAttrBN
 * from the EDOM3 data object. Failures are rethrown as SdaiException, and identity between
 * wrappers is decided by comparing ids alone.
 */
package edm.jx3.iso10303.edmi;

import edm.edom3.EDMInstance;
import edm.edom3.EDMSelect;
import edm.edom3.exception.EdmiException;
import edm.jx3.iso10303.sdai.Attribute;
import edm.jx3.iso10303.sdai.EntityDefinition;
import edm.jx3.iso10303.sdai.EntityInstance;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiObject;

public class CEntityInstance 
  extends SdaiObject implements EntityInstance {

  /**
   * Identifies the instance to the native layer; isInstanceOf and isKindOf read this field
   * directly from a CEntityDefinition argument.
   */
  protected long instance_id  = 0L;
  /**
   * Zero means undefined, and getDomainType throws rather than return it.
   */
  private   int  domain_type  = 0;

  public CEntityInstance(long instance_id, 
			int domain_type) {
    this.instance_id = instance_id;
    this.domain_type = domain_type;
  }

  public long getInstanceId() { 
    return instance_id;
  }

  /**
   * getInstanceType
   * It returns the entity type of this instance.
   */
  public synchronized EntityDefinition getInstanceType() 
    throws SdaiException {
    try {
      return new CEntityDefinition (natGetInstanceType (getInstanceId()));
    }
    catch (Exception ex) {
      throw new SdaiException (ex.getMessage(), "getInstanceType", "EntityInstance");
    }
  }

  /** getDomainType
   * It returns the domain type value of the entity; throws if it is undefined (0).
   */
  public int getDomainType() 
    throws SdaiException {
    if (domain_type==0) 
      throw new SdaiException ("Domain type of this instance is undefined!" , 
			       "domain type", 
			       "EntityInstance");
    return domain_type;
  }

  public synchronized boolean testAttribute (Attribute attr) 
    throws SdaiException {
    try {
      // Only a native result of exactly 1 counts as set; 0 or any other value gives false.
      short is_set = natTestAttr (getInstanceId(), attr.getInstanceId());
      if (is_set != 1) 
	return false;
      return true;
    }
    catch (Exception ex) {
      throw new SdaiException(ex.getMessage(), "testAttribute(Attribute)", "EntityInstance");
    }
  }

  public synchronized boolean testAttribute (String attribute_name) 
    throws SdaiException {
    try {
      short is_set = natTestAttrBN (getInstanceId(), attribute_name);
      if (is_set != 1)
	return false;
      return true;
    }
    catch (Exception ex) {
      throw new SdaiException(ex.getMessage(), "testAttribute(String)", "EntityInstance");
    }
  }

  public boolean isInstanceOf (EntityDefinition entity_type) 
    throws SdaiException {
    // The argument is cast to CEntityDefinition to reach its id, so a definition of any other
    // implementing class fails with ClassCastException.
    return soIsInstanceOf (instance_id, 
			   ((CEntityDefinition)entity_type).instance_id);
  }

  public boolean isInstanceOf (String entity_type)  
    throws SdaiException {
    return soIsInstanceOfBN (instance_id, entity_type);
  }

  public boolean isKindOf (EntityDefinition entity_type)
    throws SdaiException {
    return soIsKindOf (instance_id, 
		       ((CEntityDefinition)entity_type).instance_id);
  }

  public boolean isKindOf (String entity_type)
    throws SdaiException {
    return soIsKindOfBN (instance_id, entity_type);
  }

  /**
   * Two wrappers are the same when they carry the same id, even as distinct Java objects; the
   * argument must be a CEntityInstance or the cast throws.
   */
  public boolean isSame (EntityInstance entity_instance) {
    long other_instance_id = ((CEntityInstance)entity_instance).instance_id;
    if (instance_id == other_instance_id) return true;
    return false;
  }  

  public long classify () 
    throws SdaiException {
    try {
      return natClassifyInstance (instance_id);
    }
    catch (Exception ex) {
      throw new SdaiException(ex.getMessage(),
			      "classify",
			      "EntityInstance");
    }
  }

  /**
   * getInvertedAttr in CInverseAttribute calls this with an attribute id and a type id, then maps
   * the returned id to a basic type.
   */
  native synchronized long natGetDomainBaseId (long attribute_id, long type_id)
    throws SdaiException;

  native synchronized long natGetInstanceType (long instance_id)
    throws Exception;

  /**
   * Reads a reference attribute by name and returns the referenced instance's id from the
   * EDMSelect value; unlike the native nat methods, this runs in Java.
   */
  long natGetAttrInstanceBN (String attr_name)
    throws Exception {

    EDMSelect data = jx3GetAttrBN (attr_name);
    return data.idVal();
  }

  protected synchronized native short natTestAttr (long instance_id, long attribute_id)
    throws Exception;

  protected synchronized native short natTestAttrBN (long instance_id, String attribute_name)
    throws Exception;

  native synchronized long natGetAttrAggrBN (long instance_id, String attribute_name);

  native synchronized short natGetAttrBoolBN (long instance_id, String attribute_name);

  native synchronized long natGetAttrIntBN (long instance_id, String attribute_name);

  String natGetAttrStringBN (String attr_name) 
    throws SdaiException {

    EDMSelect data = jx3GetAttrBN (attr_name);
    return data.stringVal();
  }

  /**
   * Casts the EDOM3 data object to EDMInstance and asks it for the attribute; an EdmiException is
   * wrapped in SdaiException, which both name-based readers pass on.
   */
  private EDMSelect jx3GetAttrBN (String attr_name) 
    throws SdaiException {
    
    try {
      EDMInstance inst = (EDMInstance) getEDOM3Data();
      return inst.getAttrBN (attr_name);
    }
    catch (EdmiException ex) {
      throw new SdaiException (ex);
    }
  }

  native synchronized short natIsSubtypeOf (long entity_type_id, long super_type_id);

  native synchronized short natIsSubtypeOfBN (String entity_name, String super_type_name, String schema_name);

  native synchronized long natClassifyInstance (long sdai_instance_id)
    throws Exception;
}
