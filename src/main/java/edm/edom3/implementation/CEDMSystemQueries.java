/*
 * Reads the server's system model and named dictionary models with select queries, then turns the
 * rows into client objects: groups, users, repositories, models, and typed rows for XML
 * configurations, schemata and query functions. Each public list method builds a condition from
 * its filters, escaping quotes with quoteLiteral. It then picks its columns and passes both to
 * getSystemInstances, getSystemRows or getDictionaryRows. Those helpers resolve the source model,
 * take a fresh query result, run a select capped at MAX_SYSTEM_ROWS and copy the rows into an
 * array. The system model is cached after its first lookup, and every factory call goes through
 * the overridden getContext.
 */
package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMGroup;
import edm.edom3.EDMInstance;
import edm.edom3.EDMModel;
import edm.edom3.EDMQueryResult;
import edm.edom3.EDMRepository;
import edm.edom3.EDMRow;
import edm.edom3.EDMSelectInstances;
import edm.edom3.EDMUser;
import edm.edom3.context.CEDMLocalContext;
import edm.edom3.exception.EdmiException;

public class CEDMSystemQueries extends CEDMObject {


  /**
   * Passed to setMaxHits in every query of this class, so no list method returns more than 10000
   * entries.
   */
  public static final int       MAX_SYSTEM_ROWS     = 10000;

// Entity and attribute names inside the system model


 public class SystemModel {

  /**
   * entityName is the entity queried. sdaiId is the column whose id value becomes each row's
   * instance id in listExpressSchemata. name is the column that a filter is matched against with
   * LIKE.
   */
  public class EDM_SCHEMA
   {
    static final String entityName = "EDM_SCHEMA";
    static final String    sdaiId       = "SDAI_SCHEMA";
    static final String    name         = "NAME";
    static final String    original_name= "ORIGINAL_NAME";
   }

  /**
   * Same layout as EDM_SCHEMA, used by listMapSchemata with SCHEMA_MAP as the id column.
   */
  public class EDM_SCHEMA_MAP
   {
    static final String entityName = "EDM_SCHEMA_MAP";
    static final String    sdaiId       = "SCHEMA_MAP";
    static final String    name         = "NAME";
    static final String    original_name= "ORIGINAL_NAME";
   }

  /**
   * for_name is a dotted path to the name of the schema this query schema belongs to;
   * listQuerySchemata both filters on it and returns it as a column.
   */
  public class EDM_QUERY_SCHEMA
   {
    static final String entityName = "EDM_QUERY_SCHEMA";
    static final String    sdaiId       = "QUERY_SCHEMA";
    static final String    name         = "NAME";
    static final String    original_name= "ORIGINAL_NAME";
    static final String    for_name     = "QUERY_SCHEMA_FOR.NAME";
   }

  /**
   * Mirror of EDM_QUERY_SCHEMA for rule schemata, used by listRuleSchemata.
   */
  public class EDM_RULE_SCHEMA
   {
    static final String entityName = "EDM_RULE_SCHEMA";
    static final String    sdaiId       = "RULE_SCHEMA";
    static final String    name         = "NAME";
    static final String    original_name= "ORIGINAL_NAME";
    static final String    for_name     = "RULE_SCHEMA_FOR.NAME";
   }

  /**
   * Only the encoding column is named here; listModels both requests it and copies it into each
   * CEDMModel's m_edmEncoding.
   */
  public class EDM_MODEL
   {
    static final String    string_encoding="STRING_ENCODING";
   }
 }


// Entities' name inside the Dictionary Model

 public class DictionaryModel {

  public class QUERY_SCHEMA
   {
    static final String    name         = "NAME";
    static final String    original_name= "ORIGINAL_NAME";
   }

  /**
   * Column names for QUERY_SCHEMA_FUNCTION rows read by listQueryFunctions. query_schema_name and
   * express_schema_name are dotted paths from a function to its query schema's name, and on to
   * that schema's EXPRESS schema name.
   */
  public class QUERY_SCHEMA_FUNCTION
   {
    static final String    name         = "NAME";
    static final String    original_name= "ORIGINAL_NAME";
    static final String    query_schema_name  = "QUERY_SCHEMA.NAME";
    static final String    express_schema_name = "QUERY_SCHEMA.EXPRESS_SCHEMA.NAME";
   }
}


  /**
   * No lookup happens here; the system model is resolved on the first query that needs it.
   */
  public CEDMSystemQueries(EDMContext context) throws EdmiException {
     super(context);
     }
//***********************************************************************************
  private EDMModel m_systemModel = null;

  /**
   * Resolves model "ExpressDataManager" in repository "SystemRepository" on the first call and
   * keeps it in m_systemModel. Later queries reuse that same model object even if getContext would
   * now return a different context.
   */
  private EDMModel getSystemUserModel() throws EdmiException
   {
    if (m_systemModel == null) {

      m_systemModel = getContext().getDataFactory().getRepository("SystemRepository").getModel("ExpressDataManager");
    }
    return(m_systemModel);
   }
//***********************************************************************************

  private EDMModel getDictionaryModel(String name) throws EdmiException
   {
   // Not cached: each call repeats the repository and model lookup, so successive calls can target
   // different dictionary models.
   EDMModel dictModel = null;


       dictModel = getContext().getDataFactory().getRepository("DictionaryRepository").getModel(name);

    return(dictModel);
   }

//***********************************************************************************
   public EDMContext getContext() throws EdmiException {

     // Every factory call in this class goes through this method. For a local context the object
     // returned by getRCN() is used instead; any other context is returned unchanged.
     EDMContext context = super.getContext();

     if (context.isLocal())
        context = ((CEDMLocalContext)context).getRCN();

     return(context);
   }
//***********************************************************************************
  protected final EDMInstance[]
    getSystemInstances(
     String    entityName
    ,String    condition
    ,long      options
    ) throws EdmiException
   {

    // Builds a select on the cached system model into a new query result, always with option flags
    // 0x20000 and the row cap. The result array is sized from noOfRows after execute, so no match
    // yields an empty array.
    EDMModel	           source     = getSystemUserModel();
    EDMQueryResult      target     = getContext().getDataFactory().getQueryResult();
    EDMSelectInstances  query      = getContext().getWorkerFactory().getSelectInstances(source, target);

    query.setEntityName    (entityName);
    query.setCondition     (condition);
    query.setMaxHits       (MAX_SYSTEM_ROWS);
    query.setOptions       (0x20000L);
    query.execute();
    EDMInstance[]    result     = new EDMInstance[target.noOfRows()];

    for (int i = 0; i < result.length; i++)
      result[i] = target.getRow(i).getAttrBN("InstanceId").instVal();

    return (result);
   }
//***********************************************************************************
  protected final EDMRow[]
    getSystemRows(
     String    entityName
    ,String    condition
    ,String    attributes
    ) throws EdmiException
   {

    // Same query shape as getSystemInstances, but with an explicit column list, and the rows
    // themselves are returned so callers can read named attributes.
    EDMModel	           source     = getSystemUserModel();
    EDMQueryResult      target     = getContext().getDataFactory().getQueryResult();
    EDMSelectInstances  query      = getContext().getWorkerFactory().getSelectInstances(source, target);

    query.setEntityName    (entityName);
    // A comma-separated column list, for example "NAME,SDAI_REPOSITORY"; callers then read those
    // names back from the rows with getAttrBN.
    query.setAttributes    (attributes);
    query.setCondition     (condition);
    query.setMaxHits       (MAX_SYSTEM_ROWS);
    query.setOptions       (0x20000L);
    query.execute();
    EDMRow[]    result     = new EDMRow[target.noOfRows()];

    for (int i = 0; i < result.length; i++)
      result[i] = target.getRow(i);

    return (result);
   }
//***********************************************************************************
  protected final EDMRow[]
    getDictionaryRows(
     String    dictModelName
    ,String    entityName
    ,String    condition
    ,String    attributes
    ) throws EdmiException
   {

    // Identical to getSystemRows except that the source is the named model in
    // DictionaryRepository, looked up afresh on each call.
    EDMModel	           source     = getDictionaryModel(dictModelName);
    EDMQueryResult      target     = getContext().getDataFactory().getQueryResult();
    EDMSelectInstances  query      = getContext().getWorkerFactory().getSelectInstances(source, target);

    query.setEntityName    (entityName);
    query.setAttributes    (attributes);
    query.setCondition     (condition);
    query.setMaxHits       (MAX_SYSTEM_ROWS);
    query.setOptions       (0x20000L);
    query.execute();
    EDMRow[]    result     = new EDMRow[target.noOfRows()];

    for (int i = 0; i < result.length; i++)
      result[i] = target.getRow(i);

    return (result);
   }
//***********************************************************************************
  public EDMGroup[] getAllGroups() throws EdmiException
    {
     // An empty condition selects every EDM_GROUP instance up to the row cap. Each instance id is
     // then turned into an EDMGroup through the data factory.
     String            entityName     = "EDM_GROUP";
     String            condition      = "";
     long              options        = 0;
     EDMInstance[]     list           = getSystemInstances(entityName, condition, options);
     EDMGroup[]        result         = new EDMGroup[list.length];

     for (int i = 0; i < list.length; i++)
        result[i] = getContext().getDataFactory().getEDMGroup(list[i].getInstanceId());

     return(result);
    }
//***********************************************************************************
  public EDMUser[] getAllUsers() throws EdmiException
    {
     // Same pattern as getAllGroups, applied to EDM_USER instances.
     String            entityName     = "EDM_USER";
     String            condition      = "";
     long              options        = 0;
     EDMInstance[]     list           = getSystemInstances(entityName, condition, options);
     EDMUser[]         result         = new EDMUser[list.length];

     for (int i = 0; i < list.length; i++)
        result[i] = getContext().getDataFactory().getEDMUser(list[i].getInstanceId());

     return(result);
    }
//***********************************************************************************
  public EDMRepository[] listRepositories(String repositoryName) throws EdmiException
    {
     String        entityName     = "EDM_REPOSITORY";
     String        condition      = "";

     // Construct the Condition
     if (repositoryName != null && repositoryName.length() > 0) {
        // Only a non-empty name adds a filter, so null or "" lists every repository. Quotes are
        // doubled, so the name It's becomes the condition NAME LIKE 'It''s'.
        condition  = "NAME LIKE '"+quoteLiteral(repositoryName)+"'";
        }

     long          options        = 0;
     options |= 0x20000L;


     String        columns        = "NAME,SDAI_REPOSITORY";
     EDMRow[]        list           = getSystemRows(entityName, condition, columns);
     EDMRepository[]   result         = new EDMRepository[list.length];

     for (int i = 0; i < list.length; i++) {
        // Each repository is fetched by the NAME column. Its m_instanceId is then set from the
        // SDAI_REPOSITORY column, and the cast requires the factory to return a CEDMRepository.
        result[i] = getContext().getDataFactory().getRepository(list[i].getAttrBN("NAME").stringVal());
        ((CEDMRepository) result[i]).m_instanceId = list[i].getAttrBN("SDAI_REPOSITORY").idVal();
        }

     return(result);
    }

//***********************************************************************************
  public EDMModel[] listModels(String repositoryName) throws EdmiException
    {
     String        entityName     = "EDM_MODEL";
     String        condition      = "";

     // Construct the Condition
     if (repositoryName != null && repositoryName.length() > 0) {
        // Matches the owning repository's name with equality, unlike the LIKE in listRepositories.
        // A null or empty name lists the models of every repository.
        condition  = "REPOSITORY.NAME = '"+quoteLiteral(repositoryName)+"'";
        }

     long          options        = 0;
     options |= 0x20000L;


     String        columns        =
                                    "NAME"
                                    +",REPOSITORY.NAME"
                                    +",SDAI_MODEL"
                                  +","+SystemModel.EDM_MODEL.string_encoding
                                    ;
     EDMRow[]        list           = getSystemRows(entityName, condition, columns);
     EDMModel[]   result         = new EDMModel[list.length];

     for (int i = 0; i < list.length; i++) {
        // Each model is obtained from the row's repository name and model name. SDAI_MODEL is then
        // copied to m_instanceId, INSTANCEID to m_edmModelId, and the encoding column to
        // m_edmEncoding.
        result[i] = getContext().getDataFactory().getModel(
                                                             list[i].getAttrBN("REPOSITORY.NAME").stringVal()
                                                             ,list[i].getAttrBN("NAME").stringVal());
        ((CEDMModel) result[i]).m_instanceId = list[i].getAttrBN("SDAI_MODEL").idVal();
        ((CEDMModel) result[i]).m_edmModelId = list[i].getAttrBN("INSTANCEID").idVal();
        ((CEDMModel) result[i]).m_edmEncoding = list[i].getAttrBN(SystemModel.EDM_MODEL.string_encoding).stringVal();
        }

     return(result);
    }

//***********************************************************************************
  public EDMRow[] listXmlConfigurations( String schemaName, String configName) throws EdmiException
    {

     String        entityName     = "EDM_XML_CONFIGURATION";
     String        condition      = "";
     // Both filters give an AND of two LIKE tests, one filter gives a single test, and neither
     // gives no condition. The schema name is upper-cased but the configuration name is matched as
     // given. An empty string still produces a test, unlike in listRepositories.
     if (schemaName != null && configName != null) {
       condition  = "(NAME LIKE '"+quoteLiteral(configName)+"')"
        + " AND " + "(XML_CONFIGURATION_FOR.NAME LIKE '"+quoteLiteral(schemaName.toUpperCase())+"')" ;
     } else if (schemaName != null) {
       condition  = "(XML_CONFIGURATION_FOR.NAME LIKE '"+quoteLiteral(schemaName.toUpperCase())+"')" ;
     } else if (configName != null) {
       condition  = "(NAME LIKE '"+quoteLiteral(configName)+"')" ;
     }

     long          options        = 0;
     options |= 0x20000L;


     String        columns        =

        "NAME" + "," +
        "XML_CONFIGURATION_FOR.NAME," +
        "XML_CONFIGURATION" + "," +
        "OPTIONS" + "," +
        "DESCRIPTION";

     EDMRow[] list           = getSystemRows(entityName, condition, columns);

     for (int i = 0; i < list.length; i++) {
         // Each row is cast to CEDMMemoryInstance, typed as an XML configuration and given the id
         // held in its XML_CONFIGURATION column. refresh is then called with the four attribute
         // names below.
         CEDMMemoryInstance mm = (CEDMMemoryInstance) list[i];
         mm.m_edmType = ObjectTypes.XML_CONFIGURATION;
         mm.m_instanceId = mm.getAttrBN("XML_CONFIGURATION").idVal();
         String[] attrNames = {"xml_configuration",
            "xml_namespace",
            "xml_ns_alias",
            "xml_schema"};
         mm.refresh(attrNames);
     }
     return(list);
    }

//***********************************************************************************
  public EDMRow[] listExpressSchemata( String filter) throws EdmiException
    {

     String        entityName     = SystemModel.EDM_SCHEMA.entityName;
     String        condition      = "";
     // A null filter lists every schema. Otherwise the filter is upper-cased, so "ap214" becomes
     // the condition NAME LIKE 'AP214'.
     if (filter != null) {
       condition  = "("+SystemModel.EDM_SCHEMA.name+" LIKE '"+quoteLiteral(filter.toUpperCase())+"')" ;
        }
     long          options        = 0;
     options |= 0x20000L;


     String        columns        =

        SystemModel.EDM_SCHEMA.name
                                   +","
                                   +SystemModel.EDM_SCHEMA.sdaiId
                                   +","
                                   +SystemModel.EDM_SCHEMA.original_name;
     EDMRow[] list           = getSystemRows(entityName, condition, columns);

     for (int i = 0; i < list.length; i++) {
         // Each row is typed as an EXPRESS schema and takes its SDAI_SCHEMA id as its instance id.
         CEDMMemoryInstance mm = (CEDMMemoryInstance) list[i];
         mm.m_edmType = ObjectTypes.EXPRESS_SCHEMA;
         mm.m_instanceId = mm.getAttrBN(SystemModel.EDM_SCHEMA.sdaiId).idVal();
         }
     return(list);
    }
//***********************************************************************************
  public EDMRow[] listMapSchemata( String filter) throws EdmiException
    {

     String        entityName     = SystemModel.EDM_SCHEMA_MAP.entityName;
     String        condition      = "";
     if (filter != null) {
       condition  = "("+SystemModel.EDM_SCHEMA_MAP.name+" LIKE '"+quoteLiteral(filter.toUpperCase())+"')" ;
        }
     long          options        = 0;
     options |= 0x20000L;


     String        columns        =

        SystemModel.EDM_SCHEMA_MAP.name
                                   +","
                                   +SystemModel.EDM_SCHEMA_MAP.sdaiId
                                   +","
                                   +SystemModel.EDM_SCHEMA_MAP.original_name;
     EDMRow[] list           = getSystemRows(entityName, condition, columns);

     for (int i = 0; i < list.length; i++) {
         // Same retyping as in listExpressSchemata, using the SCHEMA_MAP column as the id.
         CEDMMemoryInstance mm = (CEDMMemoryInstance) list[i];
         mm.m_edmType = ObjectTypes.SCHEMA_MAP;
         mm.m_instanceId = mm.getAttrBN(SystemModel.EDM_SCHEMA_MAP.sdaiId).idVal();
         }
     return(list);
    }
//***********************************************************************************
  public EDMRow[] listQuerySchemata(String forSchemaName, String filter) throws EdmiException
    {

     String        entityName     = SystemModel.EDM_QUERY_SCHEMA.entityName;
     String        condition      = "";

     // Same four-way choice as in listXmlConfigurations, except that both the name filter and the
     // owning schema name are upper-cased.
     if (forSchemaName != null && filter != null) {
       condition  = "("+SystemModel.EDM_QUERY_SCHEMA.name+" LIKE '"+quoteLiteral(filter.toUpperCase())+"')"
             +" AND " + "(" + SystemModel.EDM_QUERY_SCHEMA.for_name +" LIKE '"+quoteLiteral(forSchemaName.toUpperCase())+"')" ;
     } else if (forSchemaName != null) {
       condition  = "("+ SystemModel.EDM_QUERY_SCHEMA.for_name +" LIKE '"+quoteLiteral(forSchemaName.toUpperCase())+"')" ;
     } else if (filter != null) {
       condition  = "("+SystemModel.EDM_QUERY_SCHEMA.name+" LIKE '"+quoteLiteral(filter.toUpperCase())+"')" ;
        }


     long          options        = 0;
     options |= 0x20000L;


     String        columns        =

        SystemModel.EDM_QUERY_SCHEMA.name
                                   +","
                                   +SystemModel.EDM_QUERY_SCHEMA.original_name
                                   +","
                                    +SystemModel.EDM_QUERY_SCHEMA.for_name
                                   +","
                                   +SystemModel.EDM_QUERY_SCHEMA.sdaiId;

     EDMRow[] list           = getSystemRows(entityName, condition, columns);

     for (int i = 0; i < list.length; i++) {
         CEDMMemoryInstance mm = (CEDMMemoryInstance) list[i];
         // Each row becomes a query schema object whose id comes from the QUERY_SCHEMA column.
         mm.m_edmType = ObjectTypes.QUERY_SCHEMA;
         mm.m_instanceId = mm.getAttrBN(SystemModel.EDM_QUERY_SCHEMA.sdaiId).idVal();
         }
     return(list);
    }
//***********************************************************************************
  public EDMRow[] listRuleSchemata(String forSchemaName, String filter) throws EdmiException
    {

     String        entityName     = SystemModel.EDM_RULE_SCHEMA.entityName;
     String        condition      = "";

     // Same condition rules as in listQuerySchemata, applied to RULE_SCHEMA_FOR.NAME.
     if (forSchemaName != null && filter != null) {
       condition  = "("+SystemModel.EDM_RULE_SCHEMA.name+" LIKE '"+quoteLiteral(filter.toUpperCase())+"')"
                +" AND " + "(" + SystemModel.EDM_RULE_SCHEMA.for_name +" LIKE '"+quoteLiteral(forSchemaName.toUpperCase())+"')" ;
     } else if (forSchemaName != null) {
       condition  = "("+ SystemModel.EDM_RULE_SCHEMA.for_name +" LIKE '"+quoteLiteral(forSchemaName.toUpperCase())+"')" ;
     } else if (filter != null) {
       condition  = "("+SystemModel.EDM_RULE_SCHEMA.name+" LIKE '"+quoteLiteral(filter.toUpperCase())+"')" ;
        }



     long          options        = 0;
     options |= 0x20000L;


     String        columns        =

        SystemModel.EDM_RULE_SCHEMA.name
                                   +","
                                   +SystemModel.EDM_RULE_SCHEMA.original_name
                                   +","
                                    +SystemModel.EDM_RULE_SCHEMA.for_name
                                   +","
                                   +SystemModel.EDM_RULE_SCHEMA.sdaiId;

     EDMRow[] list           = getSystemRows(entityName, condition, columns);

     for (int i = 0; i < list.length; i++) {
         CEDMMemoryInstance mm = (CEDMMemoryInstance) list[i];
         // Each row becomes a rule schema object whose id comes from the RULE_SCHEMA column.
         mm.m_edmType = ObjectTypes.RULE_SCHEMA;
         mm.m_instanceId = mm.getAttrBN(SystemModel.EDM_RULE_SCHEMA.sdaiId).idVal();
         }
     return(list);
    }
//***********************************************************************************
  public EDMRow[] listQueryFunctions(String forSchemaName, String querySchemaName, String filter) throws EdmiException
    {

     // The dictionary model is named after the EXPRESS schema, upper-cased: "ifc" reads model
     // IFC_DICTIONARY_DATA.
     String forModelName = forSchemaName+"_DICTIONARY_DATA";
     forModelName = forModelName.toUpperCase();
     String        entityName     = "QUERY_SCHEMA_FUNCTION";
     String        condition      = "";


     // With a filter, the function name, query schema and EXPRESS schema are all tested. Without a
     // filter but with a schema name, only the last two tests apply. querySchemaName is read in
     // both of these branches.
     if (filter != null) {
       condition  = "("+DictionaryModel.QUERY_SCHEMA_FUNCTION.name+" LIKE '"+quoteLiteral(filter.toUpperCase())+"')"
                +" AND " + "(" + DictionaryModel.QUERY_SCHEMA_FUNCTION.query_schema_name +" LIKE '"+quoteLiteral(querySchemaName.toUpperCase())+"')"
                +" AND " + "(" + DictionaryModel.QUERY_SCHEMA_FUNCTION.express_schema_name +" LIKE '"+quoteLiteral(forSchemaName.toUpperCase())+"')" ;
     } else if (forSchemaName != null) {
       condition  = "(" + DictionaryModel.QUERY_SCHEMA_FUNCTION.query_schema_name +" LIKE '"+quoteLiteral(querySchemaName.toUpperCase())+"')"
                +" AND " + "(" + DictionaryModel.QUERY_SCHEMA_FUNCTION.express_schema_name +" LIKE '"+quoteLiteral(forSchemaName.toUpperCase())+"')" ;
        }

     String        columns        =

        DictionaryModel.QUERY_SCHEMA_FUNCTION.name
                                  + ","
                                  + DictionaryModel.QUERY_SCHEMA_FUNCTION.original_name
                                  + ","
                                  + DictionaryModel.QUERY_SCHEMA_FUNCTION.query_schema_name
                                  ;
     EDMRow[] list           = getDictionaryRows(forModelName, entityName, condition, columns);

     for (int i = 0; i < list.length; i++) {
         CEDMMemoryInstance mm = (CEDMMemoryInstance) list[i];
         // Only the object type is set here; the rows get no instance id, since no id column is
         // requested.
         mm.m_edmType = ObjectTypes.QUERY_FUNCTION;
         }
     return(list);
    }
//***********************************************************************************
  public EDMInstance getSystemShadow(EDMInstance ee) throws EdmiException
    {
     EDMInstance  shadow = null;

     // Repository types are checked before SDAI_MODEL. The shadow is the instance referenced by
     // the EDM_REPOSITORY or EDM_MODEL attribute. Any other type throws instead of returning null.
     if (ee.isInstanceOf("SDAI_REPOSITORY") || ee.isInstanceOf("MODEL_REPOSITORY")) {
        shadow = ee.getAttrBN("EDM_REPOSITORY").instVal();
        }
     else if (ee.isInstanceOf("SDAI_MODEL")) {
        shadow = ee.getAttrBN("EDM_MODEL").instVal();
        }
     else {
        throw new EdmiException(this,"getSystemShadow()","Not supported on "+ee);
        }

     return(shadow);
    }
//***********************************************************************************
  private static String quoteLiteral(String value)
    {
     // Doubles every single quote so the value can sit inside a quoted literal: ab'c becomes
     // ab''c. A null value throws NullPointerException.
     return(value.replace("'", "''"));
    }
//***********************************************************************************
} // end of class
