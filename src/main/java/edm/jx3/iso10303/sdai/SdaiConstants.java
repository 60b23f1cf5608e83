/*
 * Groups shared constants: numeric type codes, three-valued logic codes, standard repository
 * names, default user, group and password strings, name suffixes and open-mode names. SELECT
 * stores the type codes as its tag, and SdaiException relies on none of them.
 */
package edm.jx3.iso10303.sdai;

/**
 * The SdaiConstants interface contains the constant value definitions of the system.
 */

public interface SdaiConstants {
  
  // Type of definition
  public static final int ERROR_IN_TYPES = -1;
  /**
   * Together with ERROR_IN_TYPES at -1, the type codes run from 0 to 35 with no gaps, so each code
   * names exactly one kind.
   */
  public static final int UNDEFINED_TYPE = 0;
  public static final int AGGREGATE_TYPE = 1;
  public static final int ARRAY_TYPE = 2;
  public static final int BAG_TYPE = 3;
  public static final int BINARY_TYPE = 4;
  public static final int BOOLEAN_TYPE = 5;
  public static final int DEFINED_TYPE = 6;
  public static final int ENTITY_DEFINITION = 7;
  public static final int ENUMERATION_TYPE = 8;
  public static final int INTEGER_TYPE = 9;
  public static final int LIST_TYPE = 10;
  public static final int LOGICAL_TYPE = 11;
  public static final int NAMED_TYPE = 12;
  public static final int NUMBER_TYPE = 13;
  public static final int REAL_TYPE = 14;
  /**
   * Type code that shares its name with the SELECT class; SELECT.setValue does not accept this
   * code and throws.
   */
  public static final int SELECT = 15;
  public static final int SET_TYPE = 16;
  public static final int STRING_TYPE = 17;
  public static final int GLOBAL_RULE = 18;
  public static final int SCHEMA_DEFINITION = 19;
  public static final int UNIQUENESS_RULE = 20;
  public static final int WHERE_RULE = 21;
  public static final int DERIVED_ATTRIBUTE = 22;
  public static final int INVERSE_ATTRIBUTE = 23;
  public static final int EXPLICIT_ATTRIBUTE = 24;
  public static final int EDM_RULE_SCHEMA = 25;
  public static final int EDM_SCHEMA = 26;
  public static final int ENTITY_EXTENT = 27;
  public static final int IMPLEMENTATION = 28;
  public static final int SDAI_MODEL = 29;
  public static final int SDAI_MODEL_CONTENTS = 30;
  public static final int SDAI_REPOSITORY = 31;
  public static final int SDAI_REPOSITORY_CONTENTS = 32;
  public static final int EDM_QUERY_SCHEMA 	= 33;
  public static final int EDM_QUERY_FUNCTION  	= 34;
  public static final int EDM_MAP_SCHEMA        = 35;
  
  // FALSE, TRUE and UNKNOWN conditions
  public static final int FALSE = 0;
  /**
   * FALSE is 0, UNKNOWN 1 and TRUE 2, so UNKNOWN lies numerically between the other two.
   */
  public static final int TRUE = 2;
  public static final int UNKNOWN = 1;

  public static final int COMPILATION_ERROR_IDX = 14;
  
  // Names of standard repositories in the system
  public static final String DICTIONARY_REPOSITORY = "DictionaryRepository";
  public static final String MODEL_REPOSITORY = "ModelRepository";
  public static final String DATA_REPOSITORY = "DataRepository";
  public static final String SYSTEM_REPOSITORY = "SystemRepository";
  
  // defaults for implementation objects
  public static final String DEFAULT_USER   = "sdai-user";
  public static final String DEFAULT_GROUP  = "sdai-group";
  public static final String DEFAULT_PASSWD = "sdaistep";
  
  public static final String DICTIONARY_POSTFIX = "_DICTIONARY_DATA";  

  public static final String HEADERMODEL_POSTFIX = "_HeaderModel";
  
  /**
   * Open modes as text; SdaiModelConstants keeps the numeric modes separately, with READ_ONLY 0
   * and READ_WRITE 1.
   */
  public static final String READ_ONLY =  "READ_ONLY";
  public static final String READ_WRITE = "READ_WRITE";
  
  public static final String EDM_HOME = "edm.java.home";

}
