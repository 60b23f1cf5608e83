package edm.jx3.iso10303.sdai;

import edm.edom3.EDMSchema;

/**
 * The SchemaDefinition interface contains methods supporting
 * EXPRESS schema definitions and their instances.
 */

public interface SchemaDefinition extends DictionaryInstance {

  /**
   * The getTypes method obtains definitions of ALL_TYPEs from the schemaDefinition.
   * @return A SetInstance of Type instances that are defined in the
   * schemaDefinition.
   */
  public SetInstance getTypes() throws SdaiException;

  /**
   * The getEntities method obtains definitions of ENTITYs from the schemaDefinition.
   * @return A SetInstance of Entity instances that are defined in the
   * schemaDefinition.
   */
  public SetInstance getEntities() throws SdaiException;

  /**
   * The getGlobalRules method obtains definitions of GLOBAL rules from the schemaDefinition.
   * @return A SetInstance of GlobalRule instances that are defined in the
   * schemaDefinition.
   */
  public SetInstance getGlobalRules() throws SdaiException;

  /**
   * The getName method passes the name of the schemaDefinition.
   * @return The name of the given schema. Schema names are case insensitive
   * and shall be unique within the set of schemas known to the SdaiSession.
   * The Schema specifies the RepositoryContents by this EXPRESS schema.
   */
  public String getName() throws SdaiException;

  /**
   * Retrieves the corresponding EDM schema for the SDAI schema. 
   *
   * @return the EDMSchema corresponding to the SDAI schema.
   */
  public EDMSchema getEDMSchema() throws SdaiException;
}
