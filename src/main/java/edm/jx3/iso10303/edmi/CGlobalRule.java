/*
 * Wraps a global rule id and reads four of its attributes. The ENTITIES and WHERE_RULES aggregates
 * come back as sets tagged ENTITY_DEFINITION and WHERE_RULE, NAME comes back as a string, and the
 * PARENT_SCHEMA reference becomes a CSchemaDefinition. The aggregate and string reads test the
 * error code afterwards, while the schema read relies on caught exceptions.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.GlobalRule;
import edm.jx3.iso10303.sdai.SchemaDefinition;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SetInstance;

public class CGlobalRule extends CDictionaryInstance implements GlobalRule {

  public CGlobalRule(long rule_id) {
    super (rule_id, SdaiConstants.GLOBAL_RULE);
  }

  public SetInstance getEntities()
    throws SdaiException {

    long set_id = 
      natGetAttrAggrBN (instance_id, "ENTITIES");

    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException 
	(SdaiException.error, getErrorText (SdaiException.error), "getEntities", "GlobalRule");

    return new CSetInstance (set_id, new CAggrDictionaryData ("ENTITY_DEFINITION"));
  }

  public String getName()
    throws SdaiException {

    // A failed EDOM3 read already throws SdaiException from natGetAttrStringBN; the error-code
    // test below adds a second check after a read that did return.
    String name = 
      natGetAttrStringBN ("NAME");

    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException 
	(SdaiException.error, getErrorText (SdaiException.error), "getName", "GlobalRule");

    return name;
  }

  public SchemaDefinition getParentSchema()
    throws SdaiException {

    // Any exception from reading or wrapping the schema is rethrown as SdaiException with its
    // message.
    try {
      long schema_id = natGetAttrInstanceBN ("PARENT_SCHEMA");

      return new CSchemaDefinition (schema_id);
    }
    catch (Exception ex) {
      throw new SdaiException (ex.getMessage(), "getParentSchema", "SchemaDefinition");
    }
  }

  public SetInstance getWhereRules()
    throws SdaiException {

    long set_id = 
      natGetAttrAggrBN (instance_id, "WHERE_RULES");

    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException 
	(SdaiException.error, getErrorText (SdaiException.error), "getWhereRules", "GlobalRule");

    return new CSetInstance (set_id, new CAggrDictionaryData ("WHERE_RULE"));    
  }

}
