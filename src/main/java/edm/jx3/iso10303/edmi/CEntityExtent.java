/*
 * Wraps an extent record, identified by a long id, and exposes its two stored attributes: the
 * DEFINITION reference and the INSTANCES aggregate. getDefinition and getStringDefinition both
 * read DEFINITION through natGetAttrInstanceBN and build a CEntityDefinition from the id.
 * getInstances first uses that definition's name to choose an element kind, then reads the
 * INSTANCES aggregate and wraps it as a CSetInstance tagged with that kind. Read failures reach
 * the caller as SdaiException, either by wrapping a caught exception or by testing the error code
 * after a native read.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.EntityDefinition;
import edm.jx3.iso10303.sdai.EntityExtent;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SetInstance;

public class CEntityExtent 
  extends CSdaiInstance implements EntityExtent {

  public CEntityExtent (long entity_extent_id) {
    super (entity_extent_id, SdaiConstants.ENTITY_EXTENT);
  }

  public EntityDefinition getDefinition ()
    throws SdaiException {

    // Any exception from the attribute read or from building the definition is rethrown as an
    // SdaiException carrying its message, so callers see only the SDAI exception type.
    try {
      long definition_id = 
        natGetAttrInstanceBN ("DEFINITION");
      return new CEntityDefinition (definition_id);
    }
    catch (Exception ex) {
      throw new SdaiException (ex.getMessage(), 
			       "getDefinition", 
			       "EntityDefinition");
    }
  }

  public SetInstance getInstances ()
    throws SdaiException {

    // The definition name is fetched before the aggregate because it selects the element kind
    // below; if this read fails, its SdaiException leaves the method before INSTANCES is read.
    String kind_of_entity = getStringDefinition ();

    long   set_id = 
      natGetAttrAggrBN (getInstanceId(), "INSTANCES");

    // A nonzero error code after the aggregate read is stored in the static SdaiException.error
    // and thrown together with its text; set_id is used only when the code is zero.
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException 
	(SdaiException.error, getErrorText (SdaiException.error), "getInstances", "EntityExtent");

    // A definition whose name matches a dictionary kind passes that name through unchanged, e.g. a
    // definition named SET_TYPE yields CAggrDictionaryData("SET_TYPE"); String.equals makes the
    // match exact and case-sensitive.
    if (kind_of_entity.equals ("ARRAY_TYPE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("ARRAY_TYPE"));
    }
    else if (kind_of_entity.equals ("BAG_TYPE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("BAG_TYPE"));
    }
    else if (kind_of_entity.equals ("BINARY_TYPE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("BINARY_TYPE"));
    }
    else if (kind_of_entity.equals ("BOOLEAN_TYPE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("BOOLEAN_TYPE"));
    }
    else if (kind_of_entity.equals ("DEFINED_TYPE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("DEFINED_TYPE"));
    }
    else if (kind_of_entity.equals ("ENTITY_DEFINITION")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("ENTITY_DEFINITION"));
    }
    else if (kind_of_entity.equals ("ENUMERATION_TYPE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("ENUMERATION_TYPE"));
    }
    else if (kind_of_entity.equals ("GLOBAL_RULE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("GLOBAL_RULE"));
    }
    else if (kind_of_entity.equals ("INTEGER_TYPE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("INTEGER_TYPE"));
    }
    else if (kind_of_entity.equals ("LIST_TYPE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("LIST_TYPE"));
    }
    else if (kind_of_entity.equals ("LOGICAL_TYPE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("LOGICAL_TYPE"));
    }
    else if (kind_of_entity.equals ("REAL_TYPE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("REAL_TYPE"));
    }
    else if (kind_of_entity.equals ("SELECT_TYPE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("SELECT_TYPE"));
    }
    else if (kind_of_entity.equals ("SET_TYPE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("SET_TYPE"));
    }
    else if (kind_of_entity.equals ("STRING_TYPE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("STRING_TYPE"));
    }
    else if (kind_of_entity.equals ("UNIQUENESS_RULE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("UNIQUENESS_RULE"));
    }
    else if (kind_of_entity.equals ("WHERE_RULE")) {
      return new CSetInstance (set_id, new CAggrDictionaryData ("WHERE_RULE"));
    }
    else {
      // Any other name, such as a definition named PERSON or a lowercase set_type, falls through
      // to here, so the set is tagged APPLICATION_INSTANCE.
      return new CSetInstance (set_id, new CAggrDictionaryData ("APPLICATION_INSTANCE"));
    }

  }
  
  /**
   * Reads DEFINITION the same way getDefinition does, then returns getName of the new
   * CEntityDefinition; getInstances depends on this name to pick the element kind.
   */
  public String getStringDefinition ()
    throws SdaiException {

    try {
      long definition_id = natGetAttrInstanceBN ("DEFINITION");
      return (new CEntityDefinition (definition_id)).getName();
    }
    catch (Exception ex) {
      throw new SdaiException (ex.getMessage(), "getDefinition", "EntityDefinition");
    }

  }

}
