/*
 * Shared integer codes and string names for the Sdai layer, available to any class that implements
 * this interface. Type and dictionary-kind codes run without gaps from -1 for a type error through
 * 35, with 0 meaning undefined. The three-valued logical codes place FALSE at 0, UNKNOWN at 1 and
 * TRUE at 2, so numeric comparison follows truth order. String constants name the standard
 * repositories, default login values, name suffixes, access modes and a home setting key.
 */
package edm.edom3.sdai;

public interface SdaiConstants {
	

	
	static final int ERROR_IN_TYPES = -1;
	static final int UNDEFINED_TYPE= 0;
	static final int AGGREGATE_TYPE= 1;
	static final int ARRAY_TYPE= 2;
	static final int BAG_TYPE= 3;
	static final int BINARY_TYPE= 4;
	static final int BOOLEAN_TYPE= 5;
	static final int DEFINED_TYPE= 6;
	static final int ENTITY_DEFINITION= 7;
	static final int ENUMERATION_TYPE= 8;
	static final int INTEGER_TYPE= 9;
	static final int LIST_TYPE= 10;
	static final int LOGICAL_TYPE= 11;
	static final int NAMED_TYPE= 12;
	static final int NUMBER_TYPE= 13;
	static final int REAL_TYPE= 14;
	static final int SELECT= 15;
	static final int SET_TYPE= 16;
	static final int STRING_TYPE= 17;
	static final int GLOBAL_RULE= 18;
	static final int SCHEMA_DEFINITION= 19;
	static final int UNIQUENESS_RULE= 20;
	static final int WHERE_RULE= 21;
	static final int DERIVED_ATTRIBUTE= 22;
	static final int INVERSE_ATTRIBUTE= 23;
	static final int EXPLICIT_ATTRIBUTE= 24;
	static final int EDM_RULE_SCHEMA= 25;
	static final int EDM_SCHEMA= 26;
	static final int ENTITY_EXTENT= 27;
	static final int IMPLEMENTATION= 28;
	static final int SDAI_MODEL= 29;
	static final int SDAI_MODEL_CONTENTS= 30;
	static final int SDAI_REPOSITORY= 31;
	static final int SDAI_REPOSITORY_CONTENTS= 32;
	static final int EDM_QUERY_SCHEMA= 33;
	static final int EDM_QUERY_FUNCTION= 34;
	static final int EDM_MAP_SCHEMA= 35;	

	// boolean values
	static final int FALSE=0;
	static final int TRUE=2;
	static final int UNKNOWN=1;
	
	static final int COMPILATION_ERROR_IDX=14;
	
	static final String DICTIONARY_REPOSITORY="DictionaryRepository";
	static final String MODEL_REPOSITORY="ModelRepository";
	static final String DATA_REPOSITORY="DataRepository";
	static final String SYSTEM_REPOSITORY="SystemRepository";
	
	static final String DEFAULT_USER="sdai-user";
	static final String DEFAULT_GROUP="sdai-group";
	static final String DEFAULT_PASSWD="sdaistep";
	
	static final String DICTIONARY_POSTFIX="_DICTIONARY_DATA";
	static final String HEADERMODEL_POSTFIX="_HeaderModel";
	
	static final String READ_ONLY="READ_ONLY";
	static final String READ_WRITE="READ_WRITE";
	
	static final String EDM_HOME="edm.java.home";
	

	
}
