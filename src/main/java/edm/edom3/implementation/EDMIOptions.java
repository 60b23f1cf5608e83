/*
 * Collects, as compile-time constants, the numbers used as option words, size limits, schema and
 * access codes, trace and log switches, error numbers and small enumerations. NonClassified holds
 * nearly all of them as long values, so flags can sit at bit 31 and above; the nested classes
 * after it hold int codes, and each of those starts at 0. Most option values are single powers of
 * two, so several from one group can be ORed into one word and told apart again with AND, and each
 * *_MASK field is the sum of several such bits. Bit values are reused freely between groups, so a
 * value only means something within the group it was drawn from. Every field is a constant
 * expression, so javac copies its value into each class that reads it, and a changed value reaches
 * those classes only when they are recompiled.
 */
package edm.edom3.implementation;

/**
 * Declares nothing but nested classes, which Java makes implicitly public and static inside an
 * interface. A class that implements EDMIOptions inherits those member types and may write
 * NonClassified.LOG_ERRORS without the outer name, but the class qualifier is still needed,
 * because the constants are fields of the nested classes and not of the interface itself.
 */
public interface EDMIOptions {

	/**
	 * Holds every long constant of the interface, in runs headed by the banner comments below.
	 * Values are not unique across runs: 4096 alone is XPXON, DELETE_ALL_FILES_IN_DIRECTORIES,
	 * PACK_BLOCKS_IN_DATA_FILES, HTML_ERROR_LISTING, CLOSE_LOG and several more, so a switch or
	 * map keyed on the raw number cannot recover which name was used. Declaring everything long
	 * lets flags reach bit 39, the value of COPY_OWNERSHIP_AND_PROTECTION.
	 */
	static class NonClassified {
		/**
		 * A limit rather than a flag: 260 is not a power of two (256 + 4), so ORing it into an
		 * option word would set two bits. Because it is long, comparing it with an int length
		 * widens the int first, so the comparison cannot overflow.
		 */
		public static final long MAX_PATH = 260;

		/**
		 * A count, although 32 happens to be a power of two; as a value it equals bit 5, the same
		 * bit as INCLUDE_ATTRIBUTES and ARRAY_AGGREGATE, so it would read as one of those flags if
		 * mixed into an option word.
		 */
		public static final long MAX_SELECT_TYPES = 32;
		
		/**
		 * Holds e rounded to seven decimal places; it differs from Math.E by about 2.8e-8, so a
		 * result computed with this constant need not compare equal to one computed with Math.E.
		 */
		public static final double sdaiE = 2.7182818;
		
		/**
		 * Holds π rounded to seven decimals, about 3.5e-8 above Math.PI, so the two are not
		 * interchangeable wherever results are checked for exact equality.
		 */
		public static final double sdaiPI = 3.1415927;
		
		/**
		 * Logical codes are sequential, 0, 1, 2, not bits, since TRUE is 2 rather than 1, and
		 * UNKNOWN sits numerically between FALSE and TRUE. A long field left at Java's default of
		 * 0 therefore reads as sdaiFALSE, not as sdaiUNKNOWN.
		 */
		public static final long sdaiFALSE = 0;
		public static final long sdaiUNKNOWN = 1;
		public static final long sdaiTRUE = 2;
		
		/**
		 * These hold the value of a single bit, not a position or mask: sdaiBIT0 is 0, so x &
		 * sdaiBIT0 is zero for every x, and the pair only works as values to compare a stored bit
		 * against.
		 */
		public static final long sdaiBIT0 = 0;
		public static final long sdaiBIT1 = 1;
		
		/**
		 * A count declared long like the rest of this class, whereas the primitive type codes
		 * themselves are int constants in SdaiPrimitiveTypeEnum; comparing one with the other
		 * widens the int.
		 */
		public static final long MAX_PRIMITIVE_TYPES = 33;
		
		/**
		 * Schema kinds are sequential codes, not bits: EXPRESS is 1, QUERY 3 and RULE 4, while
		 * EXPRESS_X_SCHEMA_TYPE and MAPPING_SCHEMA_TYPE both hold 2 and cannot be told apart by
		 * value. FIRST_SCHEMA_TYPE and LAST_SCHEMA_TYPE enclose 1 to 4, which leaves UNKNOWN (0)
		 * and QUERY_FUNCTION_TYPE (5) outside that range.
		 */
		public static final long UNKNOWN_SCHEMA_TYPE = 0;
		public static final long FIRST_SCHEMA_TYPE = 1;
		public static final long EXPRESS_SCHEMA_TYPE = 1;
		public static final long EXPRESS_X_SCHEMA_TYPE = 2;
		public static final long MAPPING_SCHEMA_TYPE = 2;
		public static final long QUERY_SCHEMA_TYPE = 3;
		public static final long RULE_SCHEMA_TYPE = 4;
		public static final long LAST_SCHEMA_TYPE = 4;
		public static final long QUERY_FUNCTION_TYPE = 5;
		
		/**
		 * Keeps the low three bits, values 0 to 7, so every kind code from 0 to 5 survives an AND
		 * with it; for example (4 | 64) & 7 is 4, because the flag in bit 6 is stripped and
		 * RULE_SCHEMA_TYPE remains.
		 */
		public static final long SCHEMA_TYPE_MASK = 7;
		
		// logger
		public static final long XPXON = 4096;
		/**
		 * XPXON is bit 12 and XPXOFF bit 13, two separate bits rather than one bit with two
		 * states, so a word can carry either, neither or both of them.
		 */
		public static final long XPXOFF = 8192;
		
		// logger
		public static final long DELETE_ALL_FILES_IN_DIRECTORIES = 4096;

			
		/**
		 * The three file options use bits 6, 7 and 8; those same values are EXCLUDE_ATTRIBUTES
		 * (64), VALUE_EXPRESSION (128) and CONDITION_ARGUMENT_VALUE (256) a few lines down, so one
		 * word cannot hold a name from each pair as two distinct choices.
		 */
		public static final long XPXUSE_TEMP_FILE = 64;
		
		public static final long XPXUSE_SERVER_CLIENT_FILE = 128;

		public static final long XPXCREATE_TEMP_FILE = 256;
		
		/**
		 * Bit 26 (2^26 = 67108864); the same value is also SYSTEM_DEFINED_EXTENSION,
		 * CHAR_ENCODING_ISO_8859_7, LOG_ERRORS, TRACE_ERRORS and DELETING_EXISTING_SCHEMAS.
		 */
		public static final long RESULT_IN_INSTANCE_HASH_TABLE = 67108864;

		/**
		 * Attribute selection takes bits 4, 5 and 6 as separate flags; nothing in their values
		 * prevents INCLUDE_ATTRIBUTES | EXCLUDE_ATTRIBUTES (96) from being formed, so any choice
		 * between them is left to the code that reads the word.
		 */
		public static final long ALL_ATTRIBUTES = 16;
		
		public static final long INCLUDE_ATTRIBUTES = 32;
		public static final long EXCLUDE_ATTRIBUTES = 64;

		/**
		 * Reuses 64, the value of EXCLUDE_ATTRIBUTES two lines up, so a word holding 64 answers to
		 * both names at once.
		 */
		public static final long CONDITION_EXPRESSION = 64;	
		public static final long VALUE_EXPRESSION = 128;

		/**
		 * Condition and value each have an expression bit (64, 128) and an argument-value bit
		 * (256, 512); each argument bit sits exactly two places above its expression bit, as 64 <<
		 * 2 = 256 and 128 << 2 = 512.
		 */
		public static final long CONDITION_ARGUMENT_VALUE = 256;
		public static final long VALUE_ARGUMENT_VALUE = 512;

		/**
		 * Bit 15; 32768 is also RESULT_AS_ID, SRV_TRACE_BRIEF, PRE_PARSE_FILE and many other flags
		 * elsewhere in this class.
		 */
		public static final long ALL_ASSOCIATED_VALUES = 32768;

		public static final long SYSTEM_DEFINED_EXTENSION = 67108864;

		/**
		 * Bit 23 (2^23); GENERATE_USE_EDMI, EXCLUDE_USER_DEFINED_ENTITIES,
		 * STANDARD_COMPLEX_HANDLING and CHAR_ENCODING_ISO_8859_4 hold the same value.
		 */
		public static final long LOCAL_MODEL = 8388608;

		/**
		 * Variable kind and operation flags take bits 1 to 4; the value 1 (bit 0) is not used in
		 * this run, so the smallest flag here is XPXGLOBAL_VARIABLE at 2.
		 */
		public static final long XPXGLOBAL_VARIABLE = 2;
		public static final long XPXLOCAL_VARIABLE = 4;
		public static final long XPXASSIGN = 8;
		public static final long XPXPLUSPLUS = 16;

	
		/**
		 * Five flags at 1, 2, 4, 8 and 16, one per bit from 0 to 4, so every combination of them
		 * fits in 0 to 31; XPX_TOUCHED_INSTANCES_MASK below is built from four of them.
		 */
		public static final long XPX_CREATED_INSTANCES = 1;
		public static final long XPX_MODIFIED_INSTANCES = 2;
		public static final long XPX_DELETED_INSTANCES = 4;
		public static final long XPX_CHANGED_ROLES_INSTANCES = 8;
		public static final long XPX_VALIDATED_INSTANCES = 16;

		/**
		 * Bit 5, the next bit above XPX_VALIDATED_INSTANCES, so it can join the five instance
		 * flags without overlap: 31 | 32 = 63.
		 */
		public static final long INCLUDE_USER_DEFINED_ENTITIES = 32;

		/**
		 * Append and prepend are bits 0 and 1; as separate bits both can be set, giving 3.
		 */
		public static final long XPX_APPEND_STRINGS = 1;
		public static final long XPX_PREPEND_STRINGS = 2;

		/**
		 * Aggregate kinds use bits 2 to 4, just above the two string bits, so a string mode and an
		 * aggregate kind share a word without overlap; XPX_APPEND_STRINGS | XPX_SCRATCH_AGGR is 1
		 * + 16 = 17.
		 */
		public static final long XPX_INSTANCE_AGGR = 4;
		public static final long XPX_INTEGER_AGGR = 8;
		public static final long XPX_SCRATCH_AGGR = 16;

		/**
		 * Hash table kinds take bits 0, 1, 2 and 7 (1, 2, 4, 128); bits 3 and 4 in between are
		 * DELETE_SOURCE_INSTANCE_HASH_TABLE (8) and INSERT_AGGRID_IN_INSTANCE_HASH_TABLE (16)
		 * below, so all six values are distinct bits and can be combined.
		 */
		public static final long INSTANCE_HASH_TABLE_SIMPLE = 1;
		public static final long INSTANCE_HASH_TABLE_WITH_ASSOCIATED_VALUE = 2;
		public static final long INSTANCE_HASH_TABLE_WITH_ROLES = 4;
		public static final long INSTANCE_HASH_TABLE_WITH_MULTIPLE_ASSOCIATED_VALUES=128;

		public static final long DELETE_SOURCE_INSTANCE_HASH_TABLE = 8;
		public static final long INSERT_AGGRID_IN_INSTANCE_HASH_TABLE = 16;

		/**
		 * Bit 11 (2048), the same value as EDITION_1_LONGFORM, ENABLE_COMPILER_DEBUG_MESSAGES and
		 * IFC_VIEWER_INSTANCES.
		 */
		public static final long AGGR_ELEMENTS_INTERVAL = 2048;

		/**
		 * 23 = 16 + 4 + 2 + 1, the bits of XPX_VALIDATED, XPX_DELETED, XPX_MODIFIED and
		 * XPX_CREATED_INSTANCES; XPX_CHANGED_ROLES_INSTANCES (8) is left out, so a word with all
		 * five flags set gives 31 & 23 = 23, dropping that one bit.
		 */
		public static final long XPX_TOUCHED_INSTANCES_MASK = 23;


/* **************** fileMappedAggr3 **************** */

		public static final long DECRYPT_FILE = 8;
		public static final long KEEP_ENCRYPTED_FILE = 16;
		/**
		 * 24 = 8 + 16, exactly DECRYPT_FILE and KEEP_ENCRYPTED_FILE, so x &
		 * XPX_MAP_SCHEMA_SOURCE_FILE_MASK keeps those two bits and clears every other.
		 */
		public static final long XPX_MAP_SCHEMA_SOURCE_FILE_MASK = 24;
		/**
		 * 31 is the mask above plus bits 0 to 2 (1 + 2 + 4 = 7), covering all of bits 0 to 4; no
		 * constant in this run names those three low bits.
		 */
		public static final long XPX_MAP_SCHEMA_SOURCE_FILE_BN_MASK = 31;

/* **************** setVolatileAggrToErwPersistent **************** */

		public static final long LONG_FORM = 8;

/* **************** doNotUseEdmOptions **************** */

		public static final long INCLUDE_GEOMETRY_FILES	= 8;
		/**
		 * 512, the same value as LOG_RULE_RESULT, ERRORS_ONLY and USER_FUNCTIONS.
		 */
		public static final long INCLUDE_TEMPORARY_VARIABLES = 512;
		/**
		 * 2^23, the same bit as LOCAL_MODEL.
		 */
		public static final long GENERATE_USE_EDMI = 8388608;

/* **************** edmSessionGeneralOptions **************** */

		public static final long FORCE_CLOSE = 1;


		/**
		 * Name lengths rather than flags: 1500 is not a power of two (1024 + 256 + 128 + 64 + 16 +
		 * 8 + 4), so ORing it into an option word would set seven bits at once; the user and
		 * client limits are equal.
		 */
		public static final long MaxUserName = 1500;
		public static final long MaxGroupName = 64;
		public static final long MaxHostName = 32;
		public static final long MaxClientName = 1500;

		/**
		 * MinPassword (7) lies below MaxPassword (24), and 24 is also the value of
		 * MaxDatabaseName, so these two limits match by value.
		 */
		public static final long MaxPassword = 24;
		public static final long MinPassword = 7;


		/**
		 * MaxDatabaseLocation (210) is 50 below MAX_PATH (260); like the other limits here it is a
		 * plain count, not a bit.
		 */
		public static final long MaxDatabaseName = 24;
		public static final long MaxDatabaseLocation = 210;


		/**
		 * Rights form three 5-bit fields: public in bits 0-4, group in bits 5-9 and owner in bits
		 * 10-14, each right at the same place in its field. So GROUP_x is PUBLIC_x << 5 and
		 * OWNER_x is PUBLIC_x << 10; for write, 2 << 5 = 64 = GROUP_WRITE and 2 << 10 = 2048 =
		 * OWNER_WRITE. Every right in all three fields together makes 0x7FFF = 32767, and each
		 * field's full set is 31 shifted by 0, 5 or 10.
		 */
		public static final long PUBLIC_NONE = 0;
		public static final long PUBLIC_READ = 1;
		public static final long PUBLIC_WRITE = 2;
		public static final long PUBLIC_CREATE = 4;
		public static final long PUBLIC_EXECUTE = 8;
		public static final long PUBLIC_DELETE = 16;
		/**
		 * Aliases, not new bits: checkin is the create bit and undo-checkout the delete bit, so a
		 * word that grants PUBLIC_CREATE also reads as granting PUBLIC_CHECKIN. The group and
		 * owner fields below repeat the same pairing.
		 */
		public static final long PUBLIC_CHECKIN = PUBLIC_CREATE;
		public static final long PUBLIC_UNDO_CHECKOUT = PUBLIC_DELETE;

		/**
		 * Every *_NONE is 0, so ORing one into a word changes nothing; the group field holds no
		 * right exactly when the word ANDed with the group bits (32 + 64 + 128 + 256 + 512 = 992)
		 * is 0.
		 */
		public static final long GROUP_NONE = 0;
		public static final long GROUP_READ = 32;
		public static final long GROUP_WRITE = 64;
		public static final long GROUP_CREATE = 128;
		public static final long GROUP_EXECUTE = 256;
		public static final long GROUP_DELETE = 512;
		public static final long GROUP_CHECKIN = GROUP_CREATE;
		public static final long GROUP_UNDO_CHECKOUT = GROUP_DELETE;

		public static final long OWNER_NONE = 0;
		/**
		 * The owner field starts at bit 10 (1024 = 1 << 10), and its five bits together are 31744,
		 * which is 31 << 10.
		 */
		public static final long OWNER_READ = 1024;
		public static final long OWNER_WRITE = 2048;
		public static final long OWNER_CREATE = 4096;
		public static final long OWNER_EXECUTE = 8192;
		public static final long OWNER_DELETE = 16384;
		public static final long OWNER_CHECKIN = OWNER_CREATE;
		public static final long OWNER_UNDO_CHECKOUT = OWNER_DELETE;

		/**
		 * Hex-written rights at bits 0 to 5; READ_ACCESS through DELETE_ACCESS equal PUBLIC_READ
		 * through PUBLIC_DELETE, and SELECT_ACCESS (0x20) is a sixth bit with the same value as
		 * GROUP_READ, so placed in one of the 15-bit rights words above it reads as group read.
		 */
		public static final long NONE_ACCESS = 0;
		public static final long READ_ACCESS = 0x01;
		public static final long WRITE_ACCESS = 0x02;
		public static final long CREATE_ACCESS = 0x04;
		public static final long EXECUTE_ACCESS = 0x08;
		public static final long DELETE_ACCESS = 0x10;
		public static final long SELECT_ACCESS = 0x20;

		/**
		 * Eleven aggregate operations, one per bit from 64 (bit 6) to 65536 (bit 16) with no gap,
		 * so all eleven together are 131008, which is 2^17 - 2^6.
		 */
		public static final long XPX_DELETE_AGGR_ELEMENT_BY_INDEX = 64;
		public static final long XPX_CREATE_AGGR = 128;
		public static final long XPX_GET_AGGR_MEMBER_COUNT = 256;
		public static final long XPX_PUT_AGGR_ELEMENT_BY_INDEX = 512;
		public static final long XPX_APPEND_AGGR_ELEMENT = 1024;
		public static final long XPX_ADD_AGGR_ELEMENT = 2048;
		public static final long XPX_GET_AGGR_ELEMENT_BY_INDEX = 4096;
		public static final long XPX_GET_AGGR_ELEMENTS = 8192;
		public static final long XPX_PUT_AGGR_ELEMENTS = 16384;
		public static final long XPX_INSERT_AGGR_ELEMENT_BEFORE_INDEX = 32768;
		public static final long XPX_DELETE_AGGR_ELEMENTS_BY_VALUE = 65536;

		/**
		 * Method types are sequential codes 0 to 3, not bits: ANY_METHOD_TYPE | XPX_METHOD_TYPE is
		 * 1 | 2 = 3, which is QEX_METHOD_TYPE, so ORing two of them yields a third code rather
		 * than a set.
		 */
		public static final long NO_METHOD_TYPE = 0;
		public static final long ANY_METHOD_TYPE = 1;
		public static final long XPX_METHOD_TYPE = 2;
		public static final long QEX_METHOD_TYPE = 3;

		/**
		 * Model option bits 0-4, 6, 7, 9, 10 and 15. M_INSTANCES_HASH_TABLE and
		 * INSTANCES_HASH_TABLE are both 512, and the two IGNORE_PERSISTENT_ATTR_HASH_TABLE names
		 * are both 1024, so each pair is one bit under two names. Later names without the M_
		 * prefix do not match these: USER_CONTROLLED_INVERSE is 16384 against 1 here, and
		 * DICTIONARY_MODEL is 2 against M_DICTIONARY_MODEL's 128.
		 */
		public static final long M_USER_CONTROLLED_INVERSE = 1;
		public static final long M_INSTANCE_REFERENCES = 2;
		public static final long M_DELETE_INSTANCE_REFS_ON_DELETE = 4;
		public static final long M_INSTANCE_REFS_MUST_BE_DELETED = 8;
		public static final long M_PACKED_MODEL = 16;
		public static final long USE_DEFAULT_OPTIONS = 64;
		public static final long M_IN_ACTIVATE_MODEL = 128;
		public static final long M_INSTANCES_HASH_TABLE = 512;
		public static final long INSTANCES_HASH_TABLE = 512;
		public static final long M_IGNORE_PERSISTENT_ATTR_HASH_TABLE = 1024;
		public static final long IGNORE_PERSISTENT_ATTR_HASH_TABLE = 1024;
		public static final long PERSISTENT_INSTANCES_HASH_TABLE = 32768;
		
		
		/**
		 * One bit per encoding: thirteen consecutive bits from 2^16 (UTF-8) to 2^28 (ISO 8859-9).
		 * CHAR_ENCODING_MASK further down equals 2^16 + (2^29 - 2^20) = 535887872, which keeps
		 * UTF-8 and the nine ISO 8859 bits and leaves out the UTF-16, UCS-2 and UCS-4 bits at 2^17
		 * to 2^19.
		 */
		public static final long CHAR_ENCODING_UTF_8 = 65536;
		public static final long CHAR_ENCODING_UTF_16 = 131072;
		public static final long CHAR_ENCODING_ISO_10646_UCS_2 = 262144;
		public static final long CHAR_ENCODING_ISO_10646_UCS_4 = 524288;
		public static final long CHAR_ENCODING_ISO_8859_1 = 1048576;
		public static final long CHAR_ENCODING_ISO_8859_2 = 2097152;
		public static final long CHAR_ENCODING_ISO_8859_3 = 4194304;
		public static final long CHAR_ENCODING_ISO_8859_4 = 8388608;
		public static final long CHAR_ENCODING_ISO_8859_5 = 16777216;
		public static final long CHAR_ENCODING_ISO_8859_6 = 33554432;
		public static final long CHAR_ENCODING_ISO_8859_7 = 67108864;
		public static final long CHAR_ENCODING_ISO_8859_8 = 134217728;
		public static final long CHAR_ENCODING_ISO_8859_9 = 268435456;

/* **************** openEdmSession **************** */

		public static final long ALL_DATA_TYPES_CAN_BE_UPDATED = 1073741824;

/* **************** defineTrace **************** */

		public static final long DEFINE_TRACE = 512;
		/**
		 * Trace control uses bits 9 to 14, from DEFINE_TRACE (512) up to
		 * RUN_TRACE_UNTIL_END_OF_FUNCTION (16384), each a distinct bit, so for example START_TRACE
		 * | STOP_TRACE is 3072 and either can be tested in it.
		 */
		public static final long START_TRACE = 1024;
		public static final long STOP_TRACE = 2048;
		public static final long CLOSE_TRACE = 4096;
		public static final long GET_SRV_TRACE_FILE = 8192;
		
		/**
		 * Bit 14, the top of the control run; the content flags below start at bit 17, so bits 15
		 * and 16 carry no trace name.
		 */
		public static final long RUN_TRACE_UNTIL_END_OF_FUNCTION = 16384;

		/**
		 * Trace content flags begin at 2^17; TRACE_TO_STDOUT, TRACE_TO_FILE and TRACE_ERRORS hold
		 * 2^19, 2^25 and 2^26, the same values as LOG_TO_STDOUT, LOG_TO_FILE and LOG_ERRORS in the
		 * logging run.
		 */
		public static final long TRACE_CALLS = 131072;
		public static final long TRACE_ARGS = 262144;
		public static final long TRACE_TO_STDOUT = 524288;
		public static final long TRACE_RETURNS = 1048576;
		/**
		 * RING_FILE and TRACE_RINGFILE are both 8 (bit 3), far below the other trace bits, so the
		 * two names are one flag.
		 */
		public static final long RING_FILE = 8;
		public static final long TRACE_RINGFILE = 8;
		public static final long TRACE_TO_FILE = 33554432;
		public static final long TRACE_ERRORS = 67108864;
		public static final long TRACE_LOW_LEVEL_COMMUNICATION = 1073741824;
		/**
		 * 2^31 needs the L suffix because 2147483648 is one past Integer.MAX_VALUE and is not a
		 * legal int literal; cast to int, this value turns into Integer.MIN_VALUE, so it only
		 * keeps its meaning in long arithmetic.
		 */
		public static final long TRACE_INTERNAL_CALLS = 2147483648L;

		/**
		 * Server trace flags use bits 2 to 9 and 11 to 20; bit 10 (1024) has no server trace name.
		 */
		public static final long SRV_TRACE_CMD = 4;
		public static final long SRV_TRACE_REPLY = 8;
		public static final long SRV_TRACE_HEADER = 16;
		public static final long SRV_TRACE_BODY = 32;
		public static final long SRV_TRACE_TO_STDOUT = 64;

		public static final long SRV_TRACE_TO_FILE = 128;
		public static final long SRV_TRACE_ERRORS = 256;
		public static final long SRV_TRACE_VERBOSE = 512;

		/**
		 * Resumes at 2048 after the gap at bit 10; SRV_TRACE_ALL_SERVERS below (131072) has the
		 * same value as ALL_SERVERS and TRACE_CALLS.
		 */
		public static final long SRV_TRACE_VERBOSE_LIGHT = 2048;
		public static final long SRV_TRACE_TIME = 4096;
		public static final long SRV_TRACE_FLUSH_ON = 8192;
		public static final long SRV_TRACE_FULL = 16384;
		public static final long SRV_TRACE_BRIEF = 32768;
		public static final long SRV_TRACE_STDOUT_BRIEF = 65536;
		public static final long SRV_TRACE_ALL_SERVERS = 131072;
		public static final long SRV_TRACE_ALL_CHOPPED_FILES = 262144;

		/**
		 * The two app-server bits are 2^19 and 2^20, directly above SRV_TRACE_ALL_CHOPPED_FILES
		 * (2^18), so the server trace run has no further gap.
		 */
		public static final long SRV_TRACE_APP_SERVER_TRACE = 524288;
		public static final long SRV_TRACE_APP_SERVER_ON_SERVER = 1048576;



/* **************** endThisServer **************** */

		public static final long FORCE_TO_TERMINATE = 1024;
		/**
		 * Bit 11, directly above FORCE_TO_TERMINATE at bit 10, so the two can be ORed into 3072.
		 */
		public static final long CLOSE_SERVER_OUTPUT_WINDOW = 2048;


/* **************** reloadConfigurationFile **************** */

		public static final long ALL_SERVERS = 131072;

/* **************** createRepositoryFile **************** */

		public static final long PACK_BLOCKS_IN_DATA_FILES = 4096;

/* **************** openRepositoryFile **************** */

		public static final long NO_FILE_FLUSHING = 2;


/* **************** edmLoggingFlags **************** */

		public static final long LOG_PERFORMANCE = 16;

		/**
		 * Logging flags fill bit 4 and bits 9 to 31 except bit 20; no name in this run holds
		 * 1048576.
		 */
		public static final long LOG_RULE_RESULT = 512;
		public static final long LOG_TIME_USED = 1024;
		public static final long LOG_RULE_SCHEMA_ONLY = 2048;
		public static final long LOG_QUERY_SCHEMA_ONLY = 4096;
		public static final long LOG_EDMVM_MEMORY_ALLOCATION = 8192;

		/**
		 * Bit 14; the loggerControl names near the end of this class put DEFINE_LOG, CLOSE_LOG and
		 * STOP_LOG at 2048, 4096 and 8192, the same values as LOG_RULE_SCHEMA_ONLY,
		 * LOG_QUERY_SCHEMA_ONLY and LOG_EDMVM_MEMORY_ALLOCATION here, so a word holding 2048 reads
		 * as both DEFINE_LOG and LOG_RULE_SCHEMA_ONLY.
		 */
		public static final long START_LOG = 16384;
		public static final long USER_OUTPUT_TO_FILE = 32768;
		public static final long USER_OUTPUT_TO_STDOUT = 65536;
		public static final long LOG_WARNINGS = 131072;

		public static final long LOG_AGGREGATE_CONTENTS = 262144;
		/**
		 * Same value, 2^19, as TRACE_TO_STDOUT.
		 */
		public static final long LOG_TO_STDOUT = 524288;

		public static final long LOG_ASSIGNMENTS = 2097152;
		public static final long LOG_EXPRESSIONS = 4194304;

		public static final long LOG_INSTANCE_CREATION = 8388608;
		public static final long LOG_PREDEF_FUNCTIONS = 16777216;
		public static final long LOG_TO_FILE = 33554432;
		public static final long LOG_ERRORS = 67108864;
		public static final long LOG_ITERATIONS = 134217728;

		public static final long LOG_FUNCTIONS = 268435456;
		public static final long CLEAR_PERFORMANCE_LOG = 536870912;
		public static final long LOG_CONDITIONS = 1073741824;
		/**
		 * Bit 31, written with L for the reason given at TRACE_INTERNAL_CALLS; all three logging
		 * masks below include it.
		 */
		public static final long FULL_LOG = 2147483648L;	
		/**
		 * 3752230930 is the OR of LOG_PERFORMANCE, USER_OUTPUT_TO_FILE, LOG_WARNINGS,
		 * LOG_AGGREGATE_CONTENTS, LOG_ASSIGNMENTS, LOG_INSTANCE_CREATION, LOG_PREDEF_FUNCTIONS,
		 * LOG_TO_FILE, LOG_ERRORS, LOG_ITERATIONS, LOG_FUNCTIONS, LOG_CONDITIONS and FULL_LOG,
		 * plus the value 2 (bit 1), which no logging flag here uses. It leaves out LOG_RULE_RESULT
		 * through START_LOG, USER_OUTPUT_TO_STDOUT, LOG_TO_STDOUT, LOG_EXPRESSIONS and
		 * CLEAR_PERFORMANCE_LOG, so ANDing with it clears those.
		 */
		public static final long CHECKIN_CHECKOUT_LOGGING_OPTIONS_MASK = 3752230930L;			
		/**
		 * 3722838032 holds bits 4, 17, 18, 21-24, 26-28, 30 and 31. Against the checkin/checkout
		 * mask above it adds LOG_EXPRESSIONS (2^22) and drops LOG_TO_FILE (2^25),
		 * USER_OUTPUT_TO_FILE (2^15) and the value 2, so for example LOG_TO_FILE &
		 * DERIVE_LOGGING_MASK is 0.
		 */
		public static final long DERIVE_LOGGING_MASK = 3722838032L;			


/* **************** loadSchemaFile **************** */

		public static final long PASS_AGGREGATES_BY_REFERENCE = 4;


/* **************** editSchemaAttributes **************** */

		public static final long DELETING_EXISTING_MODEL = 64;
		/**
		 * USE_EXISTING_TARGET_MODEL (128) is the bit just above DELETING_EXISTING_MODEL (64); as
		 * separate bits, a word may carry both.
		 */
		public static final long USE_EXISTING_TARGET_MODEL = 128;
		/**
		 * 512 again, the value of LOG_RULE_RESULT in the logging run, which is why the mask below
		 * can pass both names through one bit.
		 */
		public static final long LOG_MAPPING_SCHEMA_ONLY = 512;
		/**
		 * Exactly CHECKIN_CHECKOUT_LOGGING_OPTIONS_MASK + 512: 3752230930 + 512 = 3752231442, and
		 * bit 9 is not in the checkin mask, so this mask additionally passes the value of
		 * LOG_MAPPING_SCHEMA_ONLY and LOG_RULE_RESULT.
		 */
		public static final long CONVERT_MODELS_LOGGING_OPTIONS_MASK=3752231442L;



/* **************** deleteRepositoryFile **************** */

		public static final long DELETE_INSTANCES_WITH_REFS = 1024;


/* **************** createModels **************** */

		public static final long DELETE_INSTANCE_REFS_ON_DELETE = 2048;
		/**
		 * Model creation bits 11 to 14, 16, 21 and 23. DELETE_INSTANCE_REFS_ON_DELETE is 2048
		 * while M_DELETE_INSTANCE_REFS_ON_DELETE is 4, and USER_CONTROLLED_INVERSE is 16384 while
		 * M_USER_CONTROLLED_INVERSE is 1, so the prefixed and unprefixed spellings are different
		 * bits.
		 */
		public static final long NO_INSTANCE_REFERENCES = 4096;
		public static final long UNPACKED_MODEL = 8192;
		public static final long USER_CONTROLLED_INVERSE = 16384;
		public static final long ONLY_USER_DEFINED_ENTITIES = 65536;
		public static final long ADD_TO_EXISTING_MODEL = 2097152;
		/**
		 * 2^23, the same bit as STANDARD_COMPLEX_HANDLING two lines below;
		 * INCLUDE_USER_DEFINED_ENTITIES is 32 and ONLY_USER_DEFINED_ENTITIES 65536, so the three
		 * user-defined-entity names are three unrelated bits.
		 */
		public static final long EXCLUDE_USER_DEFINED_ENTITIES = 8388608;

		/**
		 * FULL (2^18), STANDARD (2^23) and NO_COMPLEX_ENTITIES (2^30) are three separate bits; the
		 * three names after them, COMPLEX_CONSTRAINT_HANDLING, MULTIPLE_INHERITANCE_COMPLEX and
		 * IMPLICIT_COMPLEX_ENTITIES, all equal 262144, the same bit as FULL_COMPLEX_HANDLING.
		 */
		public static final long FULL_COMPLEX_HANDLING = 262144;
		public static final long STANDARD_COMPLEX_HANDLING = 8388608;
		public static final long NO_COMPLEX_ENTITIES = 1073741824;

		public static final long COMPLEX_CONSTRAINT_HANDLING = 262144;
		public static final long MULTIPLE_INHERITANCE_COMPLEX = 262144;
		public static final long IMPLICIT_COMPLEX_ENTITIES = 262144;

/* **************** loadSchemaFiles **************** */

		public static final long HTML_ERROR_LISTING = 4096;
		/**
		 * Bit 25, the value of LOG_TO_FILE and TRACE_TO_FILE as well.
		 */
		public static final long STORING_SOURCE = 33554432;
		/**
		 * 2^26, the same value as DELETING_EXISTING_SCHEMA and DELETING_EXISTING_QUERIES just
		 * below, so the three names are one bit.
		 */
		public static final long DELETING_EXISTING_SCHEMAS = 67108864;

/* **************** loadSchemaString **************** */

		public static final long DELETING_EXISTING_SCHEMA = 67108864;

/* **************** createQuerySchema **************** */

		public static final long DELETING_EXISTING_QUERIES = 67108864;
		/**
		 * Bits 27, 28 and 29, directly above the 2^26 of DELETING_EXISTING_QUERIES, so the four
		 * query schema flags form one run from 2^26 to 2^29 and together equal 1006632960.
		 */
		public static final long PARSE_ONLY = 134217728;
		public static final long NO_DICTIONARY_MODEL = 268435456;
		public static final long CONTINUE_STORING_ON_ERROR = 536870912;


//*************  edmSchemaEdition3
		public static final long EDM_EXPRESS_EXTENSION = 4;
		/**
		 * NO_EXPRESSION_CHECKED and NO_EXPRESSION_STORED are bits 6 and 7, and TC2, ERRORS_ONLY,
		 * EXPRESS_EDITION_2 and ENABLE_COMPILER_DEBUG_MESSAGES follow at bits 8 to 11;
		 * EDM_EXPRESS_EXTENSION is 4, the same value as PASS_AGGREGATES_BY_REFERENCE.
		 */
		public static final long NO_EXPRESSION_CHECKED = 64;
		public static final long NO_EXPRESSION_STORED = 128;
		public static final long TC2 = 256;
		public static final long ERRORS_ONLY = 512;
		public static final long EXPRESS_EDITION_2 = 1024;
		public static final long ENABLE_COMPILER_DEBUG_MESSAGES = 2048;
		/**
		 * Declared out of numeric order: SDAI_WARNINGS (2^16) comes before
		 * DIAGNOSTICS_FOR_INTERFACED_ONLY (2^15), and DIAGNOSTICS_FOR_ROOT_ONLY (2^22) before
		 * LOG_SCHEMA_INTERFACE (2^21).
		 */
		public static final long EXTENSIVE_DIAGNOSTICS = 16384;
		public static final long SDAI_WARNINGS = 65536;
		public static final long DIAGNOSTICS_FOR_INTERFACED_ONLY = 32768;
		public static final long IGNORE_EMPTY_SELECT = 1048576;
		public static final long DIAGNOSTICS_FOR_ROOT_ONLY = 4194304;
		public static final long LOG_SCHEMA_INTERFACE = 2097152;
		/**
		 * 2^32, the first bit beyond any int; (int) NO_COMPLEX_ENTITIES_ALLOWED is 0, so an int
		 * option word cannot carry it.
		 */
		public static final long NO_COMPLEX_ENTITIES_ALLOWED = 4294967296L;
		/**
		 * ALLOW and DISALLOW reuse 128 and 256, the values of NO_EXPRESSION_STORED and TC2, so
		 * each complex-entity name sets the same bit as its counterpart above.
		 */
		public static final long ALLOW_COMPLEX_ENTITIES = 128;		
		public static final long DISALLOW_COMPLEX_ENTITIES = 256;		


		/**
		 * Bit 30, the same value as NO_COMPLEX_ENTITIES, LOG_CONDITIONS and
		 * ALL_DATA_TYPES_CAN_BE_UPDATED.
		 */
		public static final long CLOSE_OPEN_DATA_MODELS_OF_SCHEMA = 1073741824;
				
		/**
		 * Positive as a long; narrowed to int it becomes -2147483648, so it keeps its meaning only
		 * while the option word stays long.
		 */
		public static final long RUN_AS_SUPERUSER = 2147483648L; //2.^31		


//*************  loadQueryFile
		public static final long COMPILER_SAYS_PASS_AGGREGATES_BY_REFERENCE = 1;
		/**
		 * Bits 14 and 15; COMPILER_SAYS_PASS_AGGREGATES_BY_REFERENCE is 1 while
		 * PASS_AGGREGATES_BY_REFERENCE is 4, so the two similar names are different bits.
		 */
		public static final long MAP_INHERITANCE = 16384;
		public static final long MAP_INHERITANCE_REPORT = 32768;
		
//*************  makeMsStepFile
		public static final long INSERT_FILE_BEGINNING_ENDING_MARK = 131072;
		public static final long INSERT_LONG_FORM_LINE_NUMBERS = 262144;
		public static final long INSERT_SHORT_FORM_LINE_NUMBERS = 524288;
		public static final long INSERT_SHORT_FORM_FILE_NAMES_LIST = 1048576;
		public static final long INSERT_PROJECT_FILE = 2097152;
		public static final long DIAGNOSTICS_IN_XML_FORMAT = 8388608;
		/**
		 * 12451840 is the sum of the six constants above it from INSERT_FILE_BEGINNING_ENDING_MARK
		 * (2^17) to INSERT_PROJECT_FILE (2^21) plus DIAGNOSTICS_IN_XML_FORMAT (2^23); bit 22,
		 * MAKE_SHORT_FORM_FILE_NAMES_LIST (4194304), is the one gap, so the mask clears that flag.
		 */
		public static final long COMPILER_PROJECT_OPTIONS_MASK = 12451840;

//*************  printDiagnosticsToFile
		public static final long MAKE_SHORT_FORM_FILE_NAMES_LIST = 4194304;

//************** xpxPrintFunctionsList
		public static final long USER_PROCEDURES = 256;
		/**
		 * Function list selection uses bits 8 to 17, one bit per kind, with ordering and file/line
		 * output at the top; all ten together sum to 261888, which is 2^18 - 2^8.
		 */
		public static final long USER_FUNCTIONS = 512;
		public static final long QUERY_FUNCTIONS = 1024;
		public static final long SYSTEM_QUERIES = 2048;
		public static final long EXPRESS_FUNCTIONS = 4096;
		public static final long EXPRESS_X_FUNCTIONS = 8192;
		public static final long QUERY_METHODS = 16384;
		public static final long XPX_METHODS = 32768;
		public static final long LIST_IN_ALPHABETICAL_ORDER = 65536;
		public static final long INCLUDE_FILE_NAME_AND_LINE_NUMBER = 131072;

		/**
		 * GET_METHODS_SIGNATURE (2^24) and METHOD_SIGNATURES_IN_XML (2^25) sit well above the list
		 * bits, so they can be added to any list selection without overlap.
		 */
		public static final long GET_METHODS_SIGNATURE = 16777216;
		public static final long METHOD_SIGNATURES_IN_XML = 33554432;
		/**
		 * 33816064 = 2^25 + (2^18 - 2^9): bits 9 through 17 plus METHOD_SIGNATURES_IN_XML. It
		 * covers USER_FUNCTIONS through INCLUDE_FILE_NAME_AND_LINE_NUMBER but neither
		 * USER_PROCEDURES (256, bit 8) nor GET_METHODS_SIGNATURE (2^24), so ANDing with it clears
		 * both of those.
		 */
		public static final long GET_SOURCE_METHOD_SIGNATURE_MASK = 33816064;		
		
// ****** p21SchemaGeneralOptions
		public static final long EDITION_1_LONGFORM = 2048;
		public static final long REPLACE_SCHEMA_NAMES_REPORT = 524288;

// ****** p21ModelGeneralOptions
   	  public static final long TAG_LONG_FORM = 16777216;
   	  public static final long NO_DIAGNOSTICS = 33554432;
   	  public static final long INTERFACED_SCHEMAS_REPORT = 67108864;
   	  /**
   	   * 2^31, while REPLACE_SCHEMA_NAMES_REPORT is 2^19; as separate bits, setting one does not
   	   * set the other.
   	   */
   	  public static final long REPLACE_SCHEMA_NAMES = 2147483648L;   	  
		  
// ****** p21ModelConversionOptions
   	  public static final long UTF8_ENCODED_FILE_NAMES = 1;
   	  public static final long UTF_8_STRING_ENCODING = 2;
   	  public static final long ISO_8859_1_STRING_ENCODING = 4;
   	  
 // ****** p21ModelReadOptions
   	  public static final long INSTANCES_IN_MODEL_LOCK_CONTAINER = 8;
   	  public static final long ONE_FILE_STEP_FILE_PACKAGE = 16;
   	  public static final long INSTANCES_IN_MODEL_CONTAINER  = 32;
   	  public static final long STEP_FILE_PACKAGE  = 128;
   	  public static final long NOT_CLOSE_MODEL  = 256;
   	  public static final long NO_STRING_ENCODING  = 512;
   	  
   	  
   	  /**
   	   * PRE_PARSE_FILE (2^15) and DIS_VERSION (2^17) hold the same values as SREAD_PRE_PARSE and
   	   * SREAD_DIS_VERSION at the end of this class.
   	   */
   	  public static final long PRE_PARSE_FILE  = 32768;
   	  public static final long DIS_VERSION  = 131072;
   	  /**
   	   * 2^18, whereas KEPT_STEP_IDENTIFIERS among the write options is 2^19, so the two are
   	   * different bits.
   	   */
   	  public static final long KEEP_STEP_IDENTIFIERS  = 262144;
   	  
   	  public static final long INSTANCES_IN_LOCK_CONTAINER  = 1048576;
   	  public static final long OPEN_MODEL_FOR_LOCAL_READ_WRITE  = 4194304;
      public static final long CONFORMANCE_CLASS_1  = 16777216;
      /**
       * Bit 26, the highest read option in this run; HEADER_MODEL_ONLY shares it with LOG_ERRORS
       * and many others.
       */
      public static final long HEADER_MODEL_ONLY = 67108864;
      
// *******p21PackageReadOptions, p21PackageWriteOptions
      public static final long CONFORMANCE_CLASS_2 = 268435456;
      /**
       * Bit 29; COMPRESSED_FILE is defined as ZIPPED_FILE, so both names are the same bit.
       */
      public static final long ZIPPED_FILE  = 536870912;
      public static final long COMPRESSED_FILE = ZIPPED_FILE;
      
// *******p21PackageCompressFile
      public static final long LOG_ERRORS_AND_WARNINGS_ONLY = 1073741824;
      
// *******p21PackageReadOptions
      public static final long INSTANCES_IN_CONTAINER = 2147483648L;
      /**
       * READ_X_ENCODING_AS_UTF8 and _UTF16 are 2^32 and 2^33, above the 32-bit range;
       * INSTANCES_IN_CONTAINER at 2^31 just above needs the L suffix for the same reason as
       * TRACE_INTERNAL_CALLS.
       */
      public static final long READ_X_ENCODING_AS_UTF8 = 4294967296L;
      public static final long READ_X_ENCODING_AS_UTF16 = 8589934592L;
      
// ********  p21WriteModelOptions 
      public static final long SPLIT_HTML_FILE  = 32768;
      /**
       * HTML write flags use bits 15 to 19, with SPLIT_HTML_FILE at 2^15 and HTML_FRAMES at 2^31;
       * INSTANCE_REFERENCES here is 524288, unrelated to M_INSTANCE_REFERENCES (2).
       */
      public static final long BOLD_EXPRESS_ENTITY_NAMES  = 65536;
      public static final long BOLD_STEP_ENTITY_REFERENCES  = 131072;
      public static final long BOLD_STEP_ENTITY_NAMES = 262144;
      public static final long INSTANCE_REFERENCES = 524288;
      public static final long HTML_FRAMES = 2147483648L;


// ******** EdmiClientServerOptions  
    public static final long IN_WRITE_STEP_FILE = 8;
    public static final long NUMBER_OF_SUBTYPE_INSTANCES_STATISTICS = 64;

    /**
     * Bits 10, 11 and 12, one above another, so NO_COMMENT_SECTION, IFC_VIEWER_INSTANCES and
     * AGGREGATE_IN_SDAIERROR_ARG together make 7168.
     */
    public static final long NO_COMMENT_SECTION = 1024;
    public static final long IFC_VIEWER_INSTANCES = 2048;			
    public static final long AGGREGATE_IN_SDAIERROR_ARG = 4096; 
   
// ******* XmlWriteOptions 
  public static final long NO_LINE_BREAKS = 8192;
    
//  *********  XmlSchemaWriteOptions 
   public static final long NO_HEADER_CHANGE  = 16384;
      
// ********  p21WriteToXmlOptions
   public static final long SHORT_NAMES = 32768;
   /**
    * SHORT_NAMES (2^15), ORDER_BY_INSTANCE_TYPE (2^17) and FORMAT_STEP_FILE (2^18) skip bit 16,
    * which no name in these XML and STEP write runs holds.
    */
   public static final long ORDER_BY_INSTANCE_TYPE = 131072;
   public static final long FORMAT_STEP_FILE = 262144;
    
// *********** p21WriteToStepOptions
   public static final long KEPT_STEP_IDENTIFIERS   = 524288;
   /**
    * 2^21, while KEPT_STEP_IDENTIFIERS is 2^19; bit 20 between them has no name in these write
    * runs.
    */
   public static final long EDM_IDENTIFIERS   = 2097152;
      
// *********** p21WriteModelToStringOptions     
   public static final long USE_MODEL_STRING_ENCODING = 4194304;
   /**
    * 2^25, the same value as XML_NUMBER_OF_INSTANCES_STATISTICS.
    */
   public static final long NUMBER_OF_INSTANCES_STATISTICS = 33554432;
   
   
// *********** p21TypedTypesOptions
   public static final long WRITE_DATA_IN_HASH_TABLE = 134217728;
   /**
    * WRITE_DATA_IN_HASH_TABLE (2^27), WRITE_SELECTION_ONLY (2^30) and EDM_PRIVATE_FORMAT (2^31)
    * are separate bits.
    */
   public static final long WRITE_SELECTION_ONLY = 1073741824;
   public static final long EDM_PRIVATE_FORMAT = 2147483648L;
   
   /**
    * ENTITY_NAME_FILTER (2^30) equals WRITE_SELECTION_ONLY and EXCLUDE_ENTITIES_FILTER (2^31)
    * equals EDM_PRIVATE_FORMAT, so a filter bit and a write bit can coincide in one word;
    * ONLY_INSTANCE_TYPES_IN_SPECIFIED_SCHEMA (2^20) equals ONLY_ENTITIES_IN_SPECIFIED_SCHEMA.
    */
   public static final long ENTITY_INSTANCE_ID_FILTER = 32;
   public static final long INCLUDE_ENTITIES_FILTER = 256;
   public static final long ONLY_INSTANCE_TYPES_IN_SPECIFIED_SCHEMA = 1048576;
   public static final long ENTITY_NAME_FILTER = 1073741824;
   public static final long EXCLUDE_ENTITIES_FILTER = 2147483648L;
   
   
   /**
    * 2^23 and 2^24; INCLUDE_DERIVE_ATTRIBUTES (131072) and UNSET_DERIVE_ATTRIBUTES (8192) are
    * further derive-related names with other bits, so the three do not alias.
    */
   public static final long INVERSE_ATTRIBUTES = 8388608;
   public static final long DERIVE_ATTRIBUTES = 16777216;   
   
// *************   RefManualWriteToFilePropLevel
   public static final long      BOLD_KEYWORDS = 32768;
   /**
    * Formatting bits 15 to 21 plus LINKS_IN_COMMENTS (2^28) and SHORT_HTML_FILE_NAMES (2^30), all
    * distinct, so any subset can be ORed.
    */
   public static final long      BOLD_GLOBAL_SYMBOLS = 65536;
   public static final long      MAKE_HEADING = 131072;
   public static final long      ENUMERATIONS_AS_GLOBAL_SYMBOLS = 262144;
   public static final long      MAKE_LOWER_AND_UPPER_CASE_SYMBOLS = 524288;
   public static final long      ONE_HTML_FILE_PER_SCHEMA =1048576;
   public static final long      ONE_HTML_FILE_PER_INPUT_FILE = 2097152;
   public static final long      LINKS_IN_COMMENTS = 268435456;
   public static final long      SHORT_HTML_FILE_NAMES = 1073741824;
   
   
// ******************   ModelCheckerWriteToFile
   
// Report options
   public static final long UNSET_DERIVE_ATTRIBUTES = 8192;
   /**
    * Report flags use bits 13, 14, 18-26 and 28; the diagnostics flags below take 27, 29, 30 and
    * 31, so report and diagnostics bits interleave without sharing a bit and can sit in one word.
    */
   public static final long OUTPUT_STEPID = 16384;
   public static final long INVERSE_RULES =262144;
   public static final long GLOBAL_RULES =524288;
   public static final long REQUIRED_ATTRIBUTES =1048576;
   public static final long ATTRIBUTE_DATA_TYPE =2097152;
   public static final long UNIQUENESS_RULES =4194304;
   public static final long LOCAL_RULES =8388608;
   public static final long AGGREGATE_SIZE =16777216;
   public static final long ARRAY_REQUIRED_ELEMENTS = 33554432;
   public static final long AGGREGATE_UNIQUENESS = 67108864;
   public static final long AGGREGATE_DATA_TYPE = 268435456;
   
   //Diagnostics options
   public static final long FULL_VALIDATION = 134217728;
   /**
    * DETAILED_OUTPUT and FULL_OUTPUT are bits 29 and 30, separate, so a word can hold both.
    */
   public static final long DETAILED_OUTPUT = 536870912;
   public static final long FULL_OUTPUT = 1073741824;
   /**
    * 2^31, needing L; it is the only bit 31 in the report and diagnostics runs.
    */
   public static final long STOP_ON_FIRST_ERROR = 2147483648L;
   
// **************   printEdmStructueToFile
   public static final long      SUBTYPES = 32768;
   
   
// ***********   MscExecuteQuerySchemaMethod
   public static final long OPEN_MODEL_FOR_WRITE_ACCESS = 1024;
   /**
    * RESULT_AS_ID and RESULT_AS_ID_CONTENTS are adjacent bits 15 and 16, RESULT_AS_TABLE is 2^22,
    * and OPEN_MODEL_FOR_WRITE_ACCESS above is 1024.
    */
   public static final long RESULT_AS_ID = 32768;
   public static final long RESULT_AS_ID_CONTENTS = 65536;
   public static final long RESULT_AS_TABLE = 4194304;
   
   /**
    * 2^33 and 2^34, above any int; both are bits of EXECUTE_QUERY_OPTIONS_MASK and its EX variant.
    */
   public static final long ACCEPT_TOO_MANY_PARAMETERS = 8589934592L;
   public static final long ACCEPT_TOO_FEW_PARAMETERS = 17179869184L;
   
// ******* MscPrintOptions
   public static final long INCLUDE_CONFIGURATION = 64;
   /**
    * Bits 6 to 9; INCLUDE_SCHEMA and EXCLUDE_SCHEMA are separate bits, so a word may hold both.
    */
   public static final long INCLUDE_SCHEMA = 128;
   public static final long EXCLUDE_SCHEMA = 256;
   public static final long RESULT_IN_STRING = 512;
   
// ******* MscExtractToModel
   public static final long EXTRACT_SHALLOW = 2048;
   
// ******* MscSortResult
   public static final long ASCENDING = 8192;
  /**
   * 16384, beside ASCENDING at 8192; these equal SORT_DESCENDING and SORT_ASCENDING further down.
   */
  public static final long DESCENDING = 16384;
// ******* MscPrintTableResult
   public static final long RESULT_IN_FILE = 1048576;
   /**
    * Output formats sit at 2^24, 2^25, 2^27 and 2^28 as separate bits, with RESULT_IN_FILE at
    * 2^20.
    */
   public static final long HTML_FORMAT = 16777216;
   public static final long ASCII_FORMAT = 33554432;
   public static final long OLD_XML_FORMAT = 134217728;
   public static final long XML_FORMAT = 268435456;

// *************    executeQapQueryTarget    
   public static final long IGNORE_EMPTY_COLUMNS = 1073741824;
   public static final long WORKING_DRAFT_VERSION = 2147483648L;
   

// *******  copyInstanceWithTypesList    
   public static final long INCLUDE_TYPES = 262144;
   public static final long EXCLUDE_TYPES = 524288;
// *******  copyMatchingInstancesToModel   
   public static final long EXCLUDE_INSTANCES = 1048576;
   /**
    * Bit 21; EXCLUDE_INSTANCES, COPY_SHALLOW, USE_MAPPED_INSTANCES and EXCLUDE_ALL_INSTANCES are
    * bits 20 to 23, one each.
    */
   public static final long COPY_SHALLOW = 2097152;	
   public static final long USE_MAPPED_INSTANCES = 4194304;
   public static final long EXCLUDE_ALL_INSTANCES = 8388608;	
   
   
   
   /**
    * 12353536 = EXCLUDE_ALL_INSTANCES (2^23) + COPY_SHALLOW (2^21) + EXCLUDE_INSTANCES (2^20) +
    * EXCLUDE_TYPES (2^19) + INCLUDE_TYPES (2^18) + 32768 (bit 15); USE_MAPPED_INSTANCES (2^22) is
    * the one copy bit in that run it leaves out.
    */
   public static final long EDMI_CONDITIONAL_DEEP_COPY_OPTIONS_MASK=12353536;
   /**
    * 16547840 - 12353536 = 4194304, so this mask is the one above plus USE_MAPPED_INSTANCES;
    * XPX_CONDITIONAL_DEEP_COPY_EX_OPTIONS_MASK further down contains every bit of it.
    */
   public static final long XPX_CONDITIONAL_DEEP_COPY_OPTIONS_MASK=16547840;
   
   /**
    * INCLUDE_FILTER and EXCLUDE_FILTER are the same bits as INCLUDE_TYPES and EXCLUDE_TYPES, so
    * both deep copy masks pass them.
    */
   public static final long INCLUDE_FILTER = 262144;
   public static final long EXCLUDE_FILTER = 524288;	
   

// *********     removeReference
   public static final long ERROR_WHEN_REFERENCE_TO_INSTANCE = 1;
    
// *********     edmSessionCommit
   public static final long TRANSACTION_STARTED = 1;
   /**
    * Bits 0 and 1, separate, so both can be set in one value (3).
    */
   public static final long TRANSACTION_ALREADY_STARTED = 2;
    
// *******   sdaiOpenSessionModel, sdaiCreateModelBN, sdaiCreateModelBNUnique
   public static final long META_META_MODEL = 1;
   /**
    * Model and aggregate kinds take one bit each from bit 0 to bit 15 with no gap, so all sixteen
    * together are 65535. DICTIONARY_MODEL here is 2, not the 128 of M_DICTIONARY_MODEL, and
    * ARRAY/BAG/LIST/SET_AGGREGATE (32 to 256) differ from the 0 to 3 codes of SdaiAggrTypeEnum.
    */
   public static final long DICTIONARY_MODEL = 2;
   public static final long SYSTEM_MODEL = 4;
   public static final long SESSION_MODEL = 8;
   public static final long DATA_MODEL= 16;
   public static final long ARRAY_AGGREGATE = 32;
   public static final long BAG_AGGREGATE = 64;
   public static final long LIST_AGGREGATE = 128;
   public static final long SET_AGGREGATE = 256;
   public static final long PERSISTENT_INSTANCE = 512;
   public static final long SCRATCH_INSTANCE=1024;
   public static final long VM_INSTANCE=2048;
   public static final long SUBTYPE_AGGREGATE = 4096;
   public static final long META_MODEL = 8192;
   public static final long XPX_META_MODEL = 16384;
   public static final long UNION_AGGREGATE = 32768;

// ******************     xpxCreateAggr  
   public static final long AS_SCRATCH_AGGR = 1;
   /**
    * AS_SCRATCH_AGGR and AS_MEMORY_BUFFER are bits 0 and 1, and AS_STRINGS and AS_INSTANCE_IDS
    * bits 4 and 5; bits 2 and 3 are left for IN_OPERAND1 and IN_OPERAND2 (4 and 8) below.
    */
   public static final long AS_MEMORY_BUFFER = 2;
   public static final long AS_STRINGS = 16;
   public static final long AS_INSTANCE_IDS = 32;
   
// ******************     xpxUnionAggr  
   public static final long IN_OPERAND1 = 4;
   /**
    * Bit 3, next to IN_OPERAND1 at bit 2, so both operands together are 12.
    */
   public static final long IN_OPERAND2 = 8;
   
// ******************     xpxSearch  
   public static final long CASE_INSENSITIVE  = 2;
   /**
    * CASE_INSENSITIVE (2) and CASE_SENSITIVE (4) are separate bits, so a word can set neither, one
    * or both; the search options run from bit 1 to bit 4.
    */
   public static final long CASE_SENSITIVE = 4;
   public static final long FIND_ONLY_ONE_MATCHING = 8;
   public static final long SEARCH_ENTITY_EXTENT_AGGR = 16;
   
// *************   findModelRevision  
   
   public static final long CODE_MODEL_FILE_EXISTS              =0;
   /**
    * Revision codes count up by one from 0 on the line above to 12, so they are compared by
    * equality: CODE_DIRECTORY (4) | CODE_REVISION (1) is 5, which is CODE_REPOSITORY_CREATED, not
    * a pair of codes.
    */
   public static final long CODE_REVISION                       =1;
   public static final long CODE_DIRECTORY_CREATED              =2;
   public static final long CODE_STEP_FILE_EXPORT               =3;
   public static final long CODE_DIRECTORY                      =4;
   public static final long CODE_REPOSITORY_CREATED             =5;
   public static final long CODE_DATA_MODEL_EXISTS              =6;
   public static final long CODE_DICTIONARY_MODEL_EXISTS        =7;
   public static final long CODE_DATA_MODEL_CREATED             =8;
   public static final long CODE_DICTIONARY_MODEL_CREATED       =9;
   public static final long CODE_SCHEMA_EXPORT	                =10;
   public static final long CODE_SCHEMA_FILE_EXISTS             =11;
   public static final long CODE_SDAI_ERROR                     =12;
   
   
   /**
    * Revision options 2, 4, 8, 16 and 32 are bits 1 to 5; the codes above reuse some of these
    * numbers (CODE_DIRECTORY_CREATED is also 2), so options and codes must not share a variable.
    */
   public static final long ONLY_CHECK_EXISTANCE = 32;
   public static final long MAKE_REVISION = 2;
   public static final long REPLACE = 4;
	public static final long IGNORE_DICTIONARY_DATA = 8;
	public static final long IGNORE_DATA = 16;

// **********   sdaiCreateModel
   public static final long DIRECT_SUBTYPES = 512;
   /**
    * DIRECT_SUBTYPES (512) and ALL_SUBTYPES (1024) are separate bits.
    */
   public static final long ALL_SUBTYPES = 1024; 

// *********    sdaiChangeAdmin, sdaiChangeModelAdmin, sdaiChangeRepoAdmin
   
   public static final long FOR_ALL_OWNED_INSTANCES = 512;
   /**
    * Admin change bits run from FOR_ALL_OWNED_INSTANCES (512, bit 9) to SET_OWNER_GROUP (16384,
    * bit 14), one each, so UNSET_OWNER and SET_OWNER are different bits and both can be set.
    */
   public static final long REMOVE_AS_ADMINISTRATOR = 1024;
   public static final long UNSET_OWNER = 2048;
   public static final long UNSET_OWNER_GROUP = 4096;
   public static final long SET_OWNER = 8192;
   public static final long SET_OWNER_GROUP = 16384;
   
// ********    sdaiCreateModelBNUnique
   public static final long REPLACE_CURRENT = 32768;	

// ********  sdaiCheckoutRepository    
	public static final long KEEP_ACTIVE_MODEL = 512;
	/**
	 * Checkout options use bits 9, 10 and 11; KEEP_ACTIVE_MODEL shares 512 with
	 * KEEP_ARCHIVED_MODEL below.
	 */
	public static final long SKIP_STEP_ID_MODEL = 1024;	
	public static final long RESTORE_MODEL_ADMIN_DATA = 2048;	

// ********  sdaiCheckinModel    
   public static final long KEEP_ARCHIVED_MODEL = 512;
   /**
    * 2^19, far above KEEP_ARCHIVED_MODEL (512).
    */
   public static final long KEEP_ALL_MODEL_VERSIONS = 524288;
   
// ********  ModelAdminDataFind, ModelAdminDataFindByADB, ModelAdminDataFindByModel,   
   public static final long CHECK_FULL_PATH =512;

   /**
    * UNKNOWN_ACCESS_ROLE is 0 and the seven roles are bits 0 to 6, so a word of 127 holds every
    * role and 0 holds none.
    */
   public static final long UNKNOWN_ACCESS_ROLE =0;
   public static final long OWNER_USER =1;
   public static final long ADMIN_USER =2;   
   public static final long OWNER_GROUP =4;
   public static final long ADMIN_GROUP =8;    
   public static final long ACCESS_FOR_USER =16;
   public static final long ACCESS_FOR_GROUP =32; 
   public static final long PUBLIC_ACCESS =64; 
   
//   xpxPrintProperties   
   public static final long SERVER_CONFIGURATION =512;
   /**
    * DEFAULT_VALUE and DO_GETENV are bits 10 and 11, just above SERVER_CONFIGURATION (512).
    */
   public static final long DEFAULT_VALUE =1024;
   public static final long DO_GETENV =2048;
      
//   connectServerAppServer, disconnectServerAppServer   
   public static final long REMOVE_ALL_SELECTION =512;
   /**
    * Selection removal flags are bits 9 to 12, so all four together are 7680, the same value as
    * ANY_CONTAINER below.
    */
   public static final long REMOVE_ALL_CLIENT_SELECTION =1024;
   public static final long REMOVE_ALL_USER_AND_GROUP_SELECTION =2048;
   public static final long REMOVE_ALL_MODEL_SELECTION =4096;
   
//   transferEdmTableToFile 
   public static final long EDM_SINGLE_USER =1;
   /**
    * 2, beside EDM_SINGLE_USER at 1; as separate bits both can appear in one word (3).
    */
   public static final long EDM_MULTI_USER =2;

//   validateInstancesInContainer   
   public static final long CONTAINER =512;
   public static final long LOCK_CONTAINER =1024;
   public static final long MODEL_CONTAINER =2048;
   public static final long MODEL_LOCK_CONTAINER = 4096;
   /**
    * 7680 = 512 + 1024 + 2048 + 4096, the four container bits above, so x & ANY_CONTAINER is
    * nonzero when any one of them is set.
    */
   public static final long ANY_CONTAINER = 7680;
   
//   sdaiErrorHandling, xpxParseLog	
   public static final long STANDARD_ERROR_HANDLING =1;
   /**
    * Bit 1, beside STANDARD_ERROR_HANDLING at bit 0.
    */
   public static final long CLEAR_ERROR_CODE_BEFORE_EACH_OPERATION =2;
   
//	connectClient, terminateClient
   public static final long KILL_CLIENT =512;

//   setErrorFileName   
   public static final long REPORT_FILE = 65536;
   /**
    * Log file kinds use bits 16 to 18.
    */
   public static final long USERS_LOGGEDON_LOG = 131072;
   public static final long SERVER_MESSAGES_LOG = 262144;
   
   /**
    * Output formats take bits 19 to 22, directly above the three log file bits, so a kind and a
    * format can share a word.
    */
   public static final long ORDINARY_FILE =524288;
   public static final long TAB_SEPARATED_STRINGS = 1048576;
   public static final long QUERY_RESULT_TABLE_FORMAT = 2097152;
   public static final long TABLE_INSTANCE_TAB_FORMAT = 4194304;
   
//   saveModelAdminData,	restoreModelAdminData   
   public static final long ISO10303_28_FORMAT = 8;
   /**
    * 16, one bit above ISO10303_28_FORMAT (8).
    */
   public static final long IFCXML_FORMAT = 16;
   
//   openNetworkConnection,openSharedMemoryConnection
   public static final long USE_DOM_BUFFER = 1024;

//	saveLoadedServiceSchemas 
   public static final long SHOW_STATISTICS = 128;

//   getSrvTraceFile 
   public static final long XML_PARSE_TRACE = 512;

//   xmlCreateObject
   public static final long CREATE_SCRATCH_INSTANCES = 32768;

//!!!!!! import/export
//   dotNetGenConfig(Configuration for DotNet plugin),
   public static final long ZIPPED_XML_FILE = 262144;
//dotNetGenConfig(Configuration for DotNet plugin), excutePlsql
   public static final long PARAMETERS_IN_SOAP_MESSAGE = 34359738368L;

//GenerateSoapIdlForSchema  
   public static final long CONVERT_TO_P28_XML_FILE = 68719476736L;
   /**
    * CONVERT_TO_P28_XML_FILE (2^36) and POPULATE_MODEL (2^37) have the same values as
    * EXCLUDE_ENTITY_INSTANCES and ONLY_ENTITY_INSTANCES, and PARAMETERS_IN_SOAP_MESSAGE (2^35)
    * equals ONLY_TABLE_INSTANCES.
    */
   public static final long POPULATE_MODEL = 137438953472L;

//XML  
//   xmlExportFile, p28GetXMLString, xmlGetAssociatedValueString, xmlGetInstanceString, xmlImportFile, xmlWriteModelToString
   public static final long IN_WRITE_XML_FILE = 32;
   /**
    * INCLUDE_HEADER (2^19), the two XML statistics flags (2^24, 2^25) and FULL_MODEL (2^29) are
    * separate bits; IN_WRITE_XML_FILE above is 32.
    */
   public static final long INCLUDE_HEADER = 524288;
   public static final long XML_NUMBER_OF_SUBTYPE_INSTANCES_STATISTICS = 16777216;
   public static final long XML_NUMBER_OF_INSTANCES_STATISTICS = 33554432;
   public static final long FULL_MODEL = 536870912;
   
//   xmlSetConfiguration, imp7    
   public static final long XMLCONFIGURATION_STRING =512;
   /**
    * 1024, beside XMLCONFIGURATION_STRING at 512; separate bits, so both may be set.
    */
   public static final long XMLCONFIGURATION_FILE =1024;
   
//   impDumpData,repDeleteInstancesOfSchema,repDeleteInstancesOfSchemaByName,repUndeleteInstances
   public static final long REPLACE_EXISTING =524288;
   /**
    * REPLACE_EXISTING (2^19) and DELETE_EXISTING (2^20) are separate bits;
    * DELETE_EXISTING_DUMP_DATA (2048) is yet another.
    */
   public static final long DELETE_EXISTING =1048576;

   /**
    * UUID forms use 8, 16 and 2 (bits 3, 4 and 1), separate bits; bits 0 and 2 have no UUID name.
    */
   public static final long UUID_FMT_22 =8;
   public static final long UUID_FMT_40 =16;
   public static final long UUID_BIN_16 =2;
   
//ATTRIBUTE HASH
   public static final long MULTIPLE_ATTRIBUTES =1024;
   /**
    * Attribute hash flags use bits 10 to 14 and 16 to 18; MULTIPLE_ATTRIBUTES through
    * REDEFINE_ATTRIBUTE_HASH_TABLE (bits 10-14) lie outside the user options mask below.
    */
   public static final long MULTIPLE_ENTITIES =2048;
   public static final long ALL_ATTR_OCCURENCES =4096;
   public static final long DELETE_ATTRIBUTE_HASH_TABLE =8192;
   public static final long REDEFINE_ATTRIBUTE_HASH_TABLE =16384;
   public static final long FIXED_STRING_LENGTH =65536;
   public static final long UNIQUE_ATTRIBUTE_VALUES =131072;
   public static final long MAX_STRING_LENGTH =262144;
   /**
    * 491520 = 32768 + 65536 + 131072 + 262144, bits 15 to 18: FIXED_STRING_LENGTH,
    * UNIQUE_ATTRIBUTE_VALUES, MAX_STRING_LENGTH and bit 15, which no name in this run holds.
    */
   public static final long PERSISTENT_HASH_TABLE_USER_OPTIONS_MASK =491520;

//   saveLoadedServiceSchemas   
	public static final long EDM_FILE_TYPE = 1024;
	
	/**
	 * 2048, one bit above EDM_FILE_TYPE (1024).
	 */
	public static final long EDM_BLOB_TYPE = 2048;		  
		  
// for edmTableManip
	public static final long ASSIGN_TO_ATTRIBUTE  = 4096;
	/**
	 * Table manipulation flags are bits 12 to 17, from ASSIGN_TO_ATTRIBUTE (4096) to
	 * ASSIGN_VOLATILE_AGGR_TO_GLOBAL_VARIABLE (131072), one each with no gap.
	 */
	public static final long ASSIGN_TO_AGGREGATE_BY_INDEX = 8192; 
	public static final long ADD_TO_AGGREGATE  = 16384;  
	public static final long INSERT_BEFORE_LIST_ELEMENT  = 32768; 		
	public static final long NEW_SCRATCH_AGGREGATE  = 65536; 		
		  
	
	public static final long ASSIGN_VOLATILE_AGGR_TO_GLOBAL_VARIABLE  = 131072; 

	/**
	 * TRUNCATE_EDM_FILE and TRUNCATE_EDM_BLOB are both 32768, so one bit stands for either.
	 */
	public static final long TRUNCATE_EDM_FILE = 32768;
	
	public static final long TRUNCATE_EDM_BLOB = 32768;	
	
//	encryptFile, decryptFile
   public static final long OVERWRITE_ENCRYPTED_FILE = 32768;
   /**
    * OVERWRITE_ENCRYPTED_FILE and OVERWRITE_DECRYPTED_FILE are both 32768, and
    * DELETE_ENCRYPTED_FILE and DELETE_DECRYPTED_FILE both 65536, so the encrypted and decrypted
    * spellings cannot be told apart by value.
    */
   public static final long OVERWRITE_DECRYPTED_FILE = 32768;   
   public static final long DELETE_ENCRYPTED_FILE = 65536;
   public static final long DELETE_DECRYPTED_FILE = 65536;

	/**
	 * 65536, the same value as DELETE_ENCRYPTED_FILE just above.
	 */
	public static final long IGNORE_COLUMNS_NAME_SYNTAX_CHECK = 65536;	
	
	/**
	 * VOLATILE_QUERY_RESULT_TABLE and RESULT_AS_QUERY_TABLE are both 131072, one bit under two
	 * names.
	 */
	public static final long VOLATILE_QUERY_RESULT_TABLE = 131072;
	
	public static final long RESULT_AS_QUERY_TABLE = 131072;
	
	
	/**
	 * One bit per component from 1 to 256, bits 0 to 8, so all nine together are 511.
	 */
	public static final long optEnterprise = 1;
	public static final long optEDMexpressXcompiler = 2;
	public static final long optEDMmodelConverter = 4;
	public static final long optEDMmodelChecker = 8;
	public static final long optEDMqueryEngine = 16;
	public static final long optEDMdebugger = 32;
	public static final long optEDMmodelServerManager = 64;
	public static final long optEDMmodelServerManager_ifc = 128;
	public static final long optEDM3Dviewer = 256;
	
	/**
	 * Three system kinds as bits 0 to 2.
	 */
	public static final long STAND_ALONE_SYSTEM = 1;
	public static final long THICK_CLIENT_SYSTEM = 2;
	public static final long SERVER_SYSTEM = 4;
	
	/**
	 * MAPPED_LOCAL_FILE and MAPPED_SERVER_FILE are bits 0 and 1, and USE_SSO and USE_KEYSTONE bits
	 * 3 and 4; bit 2 (4) has no name here.
	 */
	public static final long MAPPED_LOCAL_FILE = 1;
	public static final long MAPPED_SERVER_FILE = 2;
	public static final long USE_SSO = 8;
	public static final long USE_KEYSTONE = 16;

    /**
     * Bits 6 and 7; bit 5 (32) has no name in this run.
     */
    public static final long SSO_USERID_IS_DEFINED = 64;
    public static final long SSO_USERID_MUST_BE_INITIALIZED= 128;

    /**
     * PARTIAL_MATCH (8) and EXACT_MATCH (16) are separate bits, so a word may hold both.
     */
    public static final long PARTIAL_MATCH = 8;
	public static final long EXACT_MATCH = 16;
	
	
	
	/**
	 * UPLOADING_SCHEMA and DOWNLOADING_SCHEMA are both 2^28, so one bit stands for either
	 * direction; the IF_REQUIRED variants differ, 2^29 for upload and 2^17 for download.
	 */
	public static final long UPLOADING_SCHEMA = 268435456;
	public static final long UPLOADING_SCHEMA_IF_REQUIRED = 536870912;
	public static final long DOWNLOADING_SCHEMA_IF_REQUIRED = 131072;
	public static final long DOWNLOADING_SCHEMA = 268435456;

	
	/**
	 * 2^20, the same value as ONLY_INSTANCE_TYPES_IN_SPECIFIED_SCHEMA.
	 */
	public static final long ONLY_ENTITIES_IN_SPECIFIED_SCHEMA = 1048576;	
	
	/**
	 * 29988327124 sets bits 2, 4, 6, 7, 9-11, 15, 16, 20-22, 24, 25, 27-31, 33 and 34. Its two
	 * high bits are ACCEPT_TOO_MANY_PARAMETERS (2^33) and ACCEPT_TOO_FEW_PARAMETERS (2^34);
	 * PARAMETERS_IN_SOAP_MESSAGE (2^35) lies above it, so ANDing with this mask clears that flag.
	 */
	public static final long EXECUTE_QUERY_OPTIONS_MASK = 29988327124L;
	
	/**
	 * None of these four, 2, 256, 4096 and 131072, is a bit of EXECUTE_QUERY_OPTIONS_MASK; the
	 * last three are bits of the EX mask below.
	 */
	public static final long SOAP_INPUT_OUTPUT = 2;
	public static final long PARAMETERS_IN_XML_STRING =256;
	public static final long PARAMETERS_IN_XML_FILE = 4096;
	public static final long INCLUDE_INSTANCE_IDS = 131072;
	
	/**
	 * 27840864784 sets bits 4, 9, 13-16, 20-22, 24, 25, 27-30, 33 and 34. Compared with
	 * EXECUTE_QUERY_OPTIONS_MASK it lacks bits 2, 6, 7, 10, 11 and 31 and adds bits 13 and 14.
	 */
	public static final long QUERY_OPTIONS_IN_TARGET_MASK = 27840864784L;
	
	public static final long EXECUTE_QUERY_EX_OPTIONS_MASK = 29988487120L;

//getTranferInstances	
	
	public static final long TRANSFER_NO_DATA = 4096;
	public static final long ONLY_INSTANCE_IDS = 65536;

//getQueryOptions	
	
	//filterAsEntityNames
	public static final long FILTER_AS_ENTITY_NAMES =4194304;

	//filterAsEntityIds
	public static final long FILTER_AS_ENTITY_IDS =8388608;
	public static final long ADD_NOREFS_COLUMN =2147483648L; 
	public static final long SELECT_INSTANCES_OPTIONS_MASK =4294965968L; 
	
//getAggrInstances	

	public static final long INSTANCES_IN_MEMORY_BUFFER = 1024;
	public static final long SELECT_AGGR_INSTANCES_OPTIONS_MASK = 2147450576L;

//getAggrElements		
	public static final long INCLUDE_ELEMENT_INDEXES =1024;
	public static final long ONLY_ELEMENT_INDEXES =67108864;
	public static final long SELECT_AGGR_ELEMENTS_OPTIONS_MASK =2147450576L;	
	
	
//printSourceFile	
	public static final long SOURCE_SIGNATURES_FIRST_PART_OF_FILE = 262144;
	public static final long SOURCE_SIGNATURES_LAST_PART_OF_FILE = 524288;

// printModelConversionP21	 and printModelTxpxUtilities	
	public static final long MAKE_LINE_NUMBERS = 2048;
	public static final long SHOW_SOURCE =128;
	public static final long MAKE_LOG_LINE_NUMBERS = 268435456;
	public static final long SHOW_HTML =536870912;
	
//sdaiCreateModelBN	
	public static final long M_DICTIONARY_MODEL = 128;
	public static final long M_NO_SWAPPING = 256;
	
//printSchemaModelP21	
	public static final long CHAR_ENCODING_MASK = 535887872;

//validateUniqueness
	public static final long USE_SOURCE_MODEL_OPTIONS = 4294967296L;
	public static final long USE_SPECIFIED_MODEL_OPTIONS = 8589934592L;

// copyInstance	
	public static final long EXCLUDE_TABLE_INSTANCES =17179869184L;
	public static final long ONLY_TABLE_INSTANCES =34359738368L;
	public static final long EXCLUDE_ENTITY_INSTANCES =68719476736L;
	public static final long ONLY_ENTITY_INSTANCES =137438953472L;
	public static final long EXCLUDE_INSTANCE_CONTAINERS = 274877906944L;
	public static final long COPY_OWNERSHIP_AND_PROTECTION = 549755813888L;
	
// deleteInstance	
	public static final long DELETE_INSTANCE_REFERENCES = 32768;
	
//describeFile
	public static final long GET_ATTRS = 524288;
	public static final long TEST_ATTRS = 1048576;
	

// aggregate functions	
		
	public static final long ADD_ELEMENTS = 524288;
	public static final long APPEND_ELEMENTS = 524288;
	public static final long PREPEND_ELEMENTS = 1048576;
	public static final long INSERT_BEFORE_INDEX = 2097152;
	public static final long INSERT_AFTER_INDEX = 4194304;
	public static final long ACCESS_BY_INDEX = 8388608;
	
	public static final long AGGR_FUNCTION_MASK = 16252928;
	
	public static final long ADD_ELEMENT = 524288;
	public static final long APPEND_ELEMENT = 524288;
	public static final long PREPEND_ELEMENT = 1048576;
	
	public static final long DELETE_ALL_ELEMENTS = 524288;

	public static final long GET_INDEX_OF_MATCHING_ELEMENTS = 524288;
	public static final long GET_NUMBER_OF_MATCHING_ELEMENTS = 1048576;
	
	public static final long GET_INSTANCE_OPTIONS_MASK = 2066877120;
	
	public static final long RESULT_IN_XML_STRING = 4096;
	public static final long RESULT_IN_XML_FILE = 1048576;
	
//	newQuerySequentialModelBySchemaTypes	
// dotNetFunctions(DOT_NET_FUNCTION_CALL)
// dotNetParameter(DOT_NET_PARAMETERS)
	public static final long GET_INSTANCES_LOCK_CONTAINER = 4194304;
	
//newQuerySequentialModel	
	public static final long GET_INSTANCES_ALL_CONTAINERS = 8388608;

//getEntityExtentType	
	public static final long GET_INSTANCE_TYPE_PROPERTIES =67108864;
	
	public static final long GET_INSTANCES_TYPE_OPTIONS_MASK = 2146568896;
	
//getSuperTypes & getSubTypes	
	public static final long ONLY_INSTANTIATED_ENTITIES =256;
	public static final long INDIVIDUAL_SUBTYPES =131072;
	
// createQueryResultTable	
	public static final long TAB_SEPARATED_COLUMNS =262144;
	
// getInstancesWithUOS	
	public static final long MINI_SYSTEM_INFO_COMMENT_SECTION =67108864;
	
// getInstances, getAttributeInstance	
	public static final long GET_ALL_INSTANCES_IN_MODEL =256;	
	public static final long INCLUDE_REFERENCING_INSTANCES =512;
	public static final long EXCLUDE_REFERENCED_INSTANCES =1024;
	
// transferInstances	
	
	public static final long COPY_INSTANCES =4096;	
	public static final long VALIDATE_ORIGINAL_INSTANCES =8192;
	public static final long DELETE_INSTANCES =65536;	
	public static final long VALIDATE_COPIED_INSTANCES =131072;
	public static final long INCLUDE_INVERSE_ROLES =16777216;
	public static final long EXCLUDE_INVERSE_ROLES =33554432;
	public static final long INCLUDE_ALL_INVERSE_ROLES =67108864;
	public static final long DELETE_COPIED_INSTANCES =134217728;
	public static final long DO_NOT_COPY_INSTANCES =268435456;
	public static final long SOURCE_INSTANCES_TO_HASH_TABLE =536870912;
	
	public static final long DELETE_INSTANCES_IN_CONTAINER =1073741824;
	
	public static final long ACCEPT_NO_SUCH_INSTANCE =2147483648L;
	
	public static final long SOURCE_INSTANCES_TO_RETURN_AGGR =4294967296L;
	
	public static final long XPX_CONDITIONAL_DEEP_COPY_EX_OPTIONS_MASK =3220996096L;
	public static final long XPX_CONDITIONAL_COPY_ANDOR_VALIDATE_OPTIONS_MASK =3221207040L;
	
// serversManager
	public static final long REMOTE_MODEL =65536;
	public static final long CREATE_NEW_MODEL_VERSION =262144;
	public static final long LOCAL_STEP_FILE =16777216;	
	public static final long LOCAL_IFC_FILE =16777216;
	public static final long LOCAL_XML_FILE =134217728;
	
// checkinGetStepData	
	public static final long CHECKOUT_FROM_CONTAINER =268435456;

// checkinStepFile	
	public static final long CONTINUE_ON_ERROR =33554432;

// checkoutStepFile checkinStepFile checkinGetStepData
	public static final long CHECKOUT_AND_RESERVE = 268435456;
	public static final long CHECKIN_AND_UNRESERVE = 268435456;
	public static final long CHECKIN_AND_RELEASE = 268435456;
	public static final long STOP_ON_WARNING = 1073741824;
	
// openBackupDatabase, executeRestoreDatabase, executeDeleteDatabase	
	public static final long SRV_TRACE_FILE_BRIEF = 524288;	
	public static final long OPEN_DATABASE = 512;
	
	public static final long START_BACKUP_AT_TIME_IN_WEEKDAY = 8192;
	public static final long START_BACKUP_AT_TIME_IN_DAY = 131072;
	
	public static final long OLDEST_VERSION = 262144;
	public static final long NEWEST_VERSION = 524288;	
	
	public static final long AUTOMATIC_RESTART_ON_SYSTEM_RESTART = 2097152;
	public static final long TERMINATE_ACTIVE_BACKUP = 4194304;
	public static final long NO_AUTOMATIC_RESTART_ON_SYSTEM_RESTART = 8388608;
	public static final long CONTINUE_WITH_NEXT_VERSION = 16777216;
	public static final long DELETE_ALL_BACKUP_VERSIONS = 33554432;
	public static final long ALL_BACKUP_VERSIONS = 33554432;
	public static final long ALL_VERSIONS = 33554432;
	public static final long DELETE_BACKUP_VERSION = 67108864;
	public static final long DELETE_EXISTING_BACKUP = 134217728;
	public static final long DELETE_EXISTING_DATABASE = 268435456;
	public static final long COMPRESS_BACKUP = 536870912;
	public static final long START_BACKUP_NOW = 1073741824;
	public static final long BACKUP_DATABASE_OPTIONS_MASK = 1765941248;
	public static final long RESTORE_BACKUP_OPTIONS_MASK = 269222400;	
	
// createInstanceHashTable	
	public static final long DELETE_ATTR_HASH =8192;	
	public static final long REDEFINE_ATTR_HASH =16384;	
	public static final long UNIQUE_ATTR_VALUES =131072;
	
// executeEdminCall	
	public static final long INPUT_IN_STRING =256;	
	public static final long INPUT_IN_FILE =4096;	
	public static final long LITERAL_ENCODING =2097152;
	
	public static final long LIST_WEB_SERVICES_LONG_FORM =4194304;
	
// importDumpData	
	public static final long RESTORE_CREATION_DATE =512;
	public static final long RESTORE_WITH_EXTENSIVE_ACCESS_CHECK =1024;		
	public static final long DELETE_EXISTING_DUMP_DATA =2048;		
	public static final long IGNORE_PERSISTENT_HASH_TABLE =4096;		
	
	public static final long IGNORE_OWNERSHIP_AND_PROTECTION_IN_DUMP =128;		
	
	
// restartServerConsole	
	public static final long RESET_SERVER_CONSOLE =64;
	
// terminateServer  
	public static final long FOR_ALL_APPLICATION_SERVERS =1024;
	
// printEdmObjectToXmlString	
	public static final long SKIP_UNSET_VALUE =2;
	public static final long ERROR_ON_UNSET_VALUE =4;
	public static final long INSTANCEID_FOR_UNSET_VALUE =8;
	public static final long DELIMITER_FOR_UNSET_VALUE =16;			
	public static final long SKIP_PREFIX_FOR_UNSET_VALUE =32;			
	public static final long SKIP_SUFFIX_FOR_UNSET_VALUE =64;					
	
// findInstanceInDb
	public static final long EXPRESSION_CONDITION =8;
	public static final long STOP_ON_FIRST_MATCH =32;
	public static final long STOP_ON_ALL_REACHED_MAX_MATCH =64;
	public static final long STOP_ON_ONE_REACHED_MAX_MATCH =128;
	public static final long EXACT_EQUALS =256;
	
	/*excludeAggrRoles*/	
	public static final long EXCLUDE_AGGR_ROLES =16;
	public static final long EXCLUDE_SIMPLE_ATTR_ROLES =2097152;
	public static final long SEARCH_TABLE_INSTANCES =8388608;
	public static final long SEARCH_USER_DEFINED_ENTITIES =16777216;
	
	// printStructueToXmlString	
	
	public static final long APPEND_NEWLINE =128;	
	public static final long PREPEND_NEWLINE =256;	
	public static final long SDAI_BOOLEAN_AND_LOGICAL_CONSTANTS =512;		
	public static final long ALWAYS_DECIMAL_POINT =1024;		
	public static final long PREFIX_VALUE_WITH_SIGN_CHAR =2048;	
	public static final long LEFT_ALIGN_STRING =4096;	
	public static final long ABSOLUTE_VALUE =8192;		
	public static final long INTEGER_IN_BINARY_FORMAT =16384;
	public static final long PRINT_TO_FILE =32768;
	public static final long PRINT_TO_STDOUT =65536;
	public static final long SIENTIFIC_REAL_FORMAT =131072;		
	public static final long DECIMAL_FORMAT =262144;
	public static final long UNSIGNED_VALUE =524288;
  public static final long UNTYPED_VALUE =1048576;
  public static final long TYPE_INFO_AS_STRING =2097152;    
 public static final long PREFIX_INSTANCE_WITH_POUND_SIGN =4194304;
	public static final long LOWERCASE_STRINGS =8388608;	
	public static final long INSTANCE_TYPE =16777216;		
	public static final long DATA_TYPE_NAME =33554432;	
	public static final long UPPERCASE_STRINGS =67108864;	
	public static final long RETURN_STRING =134217728;		
	public static final long INTEGER_AS_REAL =268435456;	
	public static final long INTEGER_IN_HEX_FORMAT =536870912;
	public static final long INTEGER_IN_OCTAL_FORMAT =1073741824;	
	
	// xpxCompare	

	public static final long XPXCOMPARE_INDETERMINATE_AS_VALUE =1;
	
	// extractAttrsByRole	
	public static final long EXCLUDE_SPECIFIED_ROLES =2;	
	public static final long INCLUDE_SPECIFIED_ROLES =4;	
	public static final long INCLUDE_DERIVE_ATTRIBUTES =131072;		
	public static final long EXCLUDE_SPECIFIED_TYPES =8;	
	public static final long INCLUDE_SPECIFIED_TYPES =16;	
	
	public static final long INCLUDE_ROLES_IN_SUBTYPES =32;	
	public static final long INCLUDE_INVERSE_ATTRIBUTES =64;	
	public static final long INCLUDE_SYBTYPES_OF_TYPES =128;	
	
	//deleteAllMatchingInstancesClient
	public static final long DELETE_ALL_MATCHING_INSTANCES_IN_MODEL =65536;
	public static final long DELETE_ALL_MATCHING_INSTACNES_IN_MODEL =65536;
	
	//deleteAllMatchingInstancesClient
	public static final long DELETE_INSTANCES_AND_REFERENCES =131072;
	
// deleteAllMatchingInstancesClient, deleteInstance
	
	public static final long DELETE_INSTANCES_REFERENCING_NO_OTHER_INSTANCES =262144;	
	
    public static final long XPXINPUT=1;
    public static final long XPXOUTPUT=2;
    public static final long XPXINPUT_XPXOUTPUT=3;

	//printContextToFile
	public static final long PRINT_LOCAL_VARIABLES =131072;
	public static final long PRINT_FUNCTIONS_ARGUMENTS =262144;
	public static final long PRINT_CONSTANTS =524288;
	public static final long PRINT_GLOBAL_VARIABLES =1048576;
	public static final long PRINT_ALL_STACK_LEVELS =2097152;
	public static final long PRINT_STACK_ASCENDING =4194304;
	public static final long PRINT_STACK_DESCENDING =8388608;
	public static final long PRINT_TASK_BLOCK =16777216;
	public static final long PRINT_PARENT_TASKS =33554432;
	public static final long PRINT_CURRENT_STACK_LEVEL =67108864;
	public static final long PRINT_ALL =134217728;
	
		
	// xpxGetAttrAsStringEx
	
	public static final long TRIM_STRING_PREFIX = 512;	
	public static final long STRING_PREFIX = 512;	
	public static final long TRIM_STRING_SUFFIX = 1024;	
	public static final long STRING_SUFFIX = 1024;	
	public static final long TRIM_STRING_PREFIX_ALL_NON_PRINTABLE_CHARS = 2048;	
	public static final long TRIM_STRING_SUFFIX_ALL_NON_PRINTABLE_CHARS = 4096;	
	public static final long TRIM_STRING_PREFIX_WHITE_SPACE = 8192;	
	public static final long TRIM_STRING_SUFFIX_WHITE_SPACE = 16384;	
	
	// findAggrFunctions
	
	public static final long INCLUDE_INSTANCES = 262144;
	public static final long RESULT_IN_ORIGNAL_AGGR = 64;
	public static final long RESULT_IN_ORIGINAL_AGGR = 64;
	public static final long UNSET_VALUE_FIRST_IN_RESULT = 128;
	public static final long UNSET_VALUE_LAST_IN_RESULT = 256;
	public static final long DELETE_DUPLICATES = 512;
	public static final long SKIP_UNSET_ELEMENTS_IN_FIRST_ATTR = 1024;
	public static final long SKIP_UNSET_ELEMENTS_IN_ANY_ATTR = 2048;
	public static final long ERROR_ON_UNSET_IN_FIRST_ATTR = 4096;
	public static final long SORT_ASCENDING = 8192;	
	public static final long SORT_DESCENDING = 16384;	
	public static final long ERROR_ON_UNSET_IN_ANY_ATTR = 32768;
	
	// Set of options defined By XPX 
	public static final long ONLY_UNSET_ELEMENTS = 65536;
	
	public static final long XPFSORT_AGG_OPTION_MASK = 65478;
	
	// loggerControl
	
	public static final long DEFINE_LOG = 2048 ;
	public static final long CLOSE_LOG = 4096 ;
	public static final long STOP_LOG = 8192 ;

	public static final long SREAD_PRE_PARSE = 32768;
	public static final long SWRITE_SHORT_NAMES = 32768;	
	
	public static final long NO_PRINT_OUTPUT = 131072;	
	public static final long SWRITE_SAME_IDS = 524288;	
	public static final long SWRITE_EDM_IDS = 2097152;	
	public static final long SREAD_PARSE_ONLY = 134217728;

	public static final long SREAD_DIS_VERSION =  131072;


// ************   SDAI ERRORS **************
   public static final long FIRST_SDAI_ERROR_NUMBER = 0;
   public static final long sdaiENOERROR = 0;
   public static final long sdaiESESSIONOPEN = 1;
   public static final long sdaiEUNAVAILABLE = 2;
   public static final long sdaiESESSIONCLOSED = 3;
   public static final long sdaiENOREPOSITORY = 4;
   public static final long sdaiEREPOSITORYNOACCESS = 5;
   public static final long sdaiEREPOSITORYOPEN = 6;
   public static final long sdaiEREPOSITORYCLOSED = 7;
   public static final long sdaiEREPOSITORYPRIORACCESS = 8;
   public static final long sdaiEREPOSITORYRW = 9;
   public static final long sdaiEREPOSITORYRO = 10;
   public static final long sdaiEREPOSITORYUNDEFACCESS = 11;
   public static final long sdaiENOMODEL = 12;
   public static final long sdaiENOACTIVEMODEL = 13;
   public static final long sdaiEMODELPRIORACCESS = 14;
   public static final long sdaiEMODELRW = 15;
   public static final long sdaiEMODELRO = 16;
   public static final long sdaiEMODELUNDEFACCESS = 17;
   public static final long sdaiEENTITYUNDEF = 18;
   public static final long sdaiETYPEUNDEF = 19;
   public static final long sdaiETYPESCHEMA = 20;
   public static final long sdaiENORULE = 21;
   public static final long sdaiENOTIMPLEMENTED = 22;
   public static final long sdaiENOINSTANCE = 23;
   public static final long sdaiEATTRUNDEF = 24;
   public static final long sdaiEINVALIDVALUETYPE = 25;
   public static final long sdaiEVALUEUNSET = 26;
   public static final long sdaiENOAGGR = 27;
   public static final long sdaiENOITERATOR = 28;
   public static final long sdaiEAGGREMPTY = 29;
   public static final long sdaiECURRENTUNDEF = 30;
   public static final long sdaiEINVALIDAGGRTYPE = 31;
   public static final long sdaiEVALUEDUPLICATE = 32;
   public static final long sdaiERESULTUNDEF = 34;
   public static final long sdaiEINDEXBOUNDS = 35;
   public static final long sdaiESYSTEM = 36;
   public static final long LAST_SDAI_ERROR_NUMBER = 36;

   public static final long EDM_GET_LAST_SYSTEM_ERROR = 1048576;
   public static final long EDM_FIRST_SYSTEM_ERROR = 1073741824;

   public static final long EDM_FIRST_ERROR = 11000;
   public static final long FIRST_USER_DEFINED_ERROR_CODE = 20000;
   public static final long LAST_USER_DEFINED_ERROR_CODE = 29999;

   public static final long edmiEADBTABLEFULL = 11000;
   public static final long edmiEALLOCADBTABLE = 11001;
   public static final long edmiEALLOCADB = 11002;
   public static final long edmiENOTADB = 11003;
   public static final long edmiEALLOCARRAYDATA = 11004;
   public static final long edmiEALLOCAGGRDATA = 11005;
   public static final long edmiEAGGRSIZETYPE = 11006;
   public static final long edmiEALLOCAGGRSTRING = 11007;
   public static final long edmiEALLOCAGGRADB = 11008;
   public static final long edmiEALLOCAGGRADBSTRING = 11009;
   public static final long edmiEALLOCAGGRHEADER = 11010;
   public static final long edmiEAGGREXIST = 11011;
   public static final long edmiEUSERNAME = 11012;
   public static final long edmiEGROUPNAME = 11013;
   public static final long edmiEPASSWORD = 11014;
   public static final long edmiETOOLONGNAME = 11015;
   public static final long edmiEUNAVAILABLE = 11016;
   public static final long edmiENOSERVICENAME = 11017;
   public static final long edmiEUNKNOWNHOST = 11018;
   public static final long edmiECOMMTIMEOUT = 11019;
   public static final long edmiECOMMANDCOMM = 11020;
   public static final long edmiETOOBIGREPLY = 11021;
   public static final long edmiEUNKNOWNREPLY = 11022;
   public static final long edmiECOMPILERSESSIONISOPEN = 11023;
   public static final long edmiENOCOMPILERSESSION = 11024;
   public static final long edmiECOMPCLOSEPAR = 11025;
   public static final long edmiEREPTYPE = 11026;
   public static final long edmiESCHEMAS = 11027;
   public static final long edmiNOSCHEMANAME = 11028;
   public static final long edmiENOTWRITEOPEN = 11029;
   public static final long edmiEFORARRAY = 11030;
   public static final long edmiEALLOCSESSION = 11031;
   public static final long edmiESIMPLEID = 11032;
   public static final long edmiEDATACOMM = 11033;
   public static final long edmiEITERTABLEFULL = 11034;
   public static final long edmiECONDITION = 11035;
   public static final long edmiEEDMDATATYPE = 11036;
   public static final long edmiEENTITYNAME = 11037;
   public static final long edmiENOMATCH = 11038;
   public static final long edmiEDATEFORMAT = 11039;
   public static final long edmiEMODELNAME = 11040;
   public static final long edmiE_TOO_LONG_FILENAME = 11041;
   public static final long edmiEPROTECTION = 11042;
   public static final long edmiERESULTSIZE = 11043;
   public static final long edmiEOPENMODE = 11044;
   public static final long edmiEUNKNOWNREQUEST = 11045;
   public static final long edmiENOTCONNECTED = 11046;
   public static final long edmiENOTAUTORIZED = 11047;
   public static final long edmiETOOMANYCONNECTIONS = 11048;
   public static final long edmiENOTWACCESS = 11049;
   public static final long edmiENOTRACCESS = 11050;
   public static final long edmiENOMEMPART = 11051;
   public static final long edmiEDBNAME = 11052;
   public static final long edmiEDBISOPEN = 11053;
   public static final long edmiEDBIDENTIFIER = 11054;
   public static final long edmiEWRONGPASSWORD = 11055;
   public static final long edmiEPASSWORDREQUIRED = 11056;
   public static final long edmiEDBNOTOPEN = 11057;
   public static final long edmiEUSERSON = 11058;
   public static final long edmiEDBEXIST = 11059;
   public static final long edmiETRACEFUNCTION = 11060;
   public static final long edmiENOUSER = 11061;
   public static final long edmiEUSERISACTIVE = 11062;
   public static final long edmiEUSEREXIST = 11063;
   public static final long edmiENOGROUP = 11064;
   public static final long edmiEUSERINGROUP = 11065;
   public static final long edmiEGROUPEXIST = 11066;
   public static final long edmiEUSERNOTINGROUP = 11067;
   public static final long edmiEGROUPISACTIVE = 11068;
   public static final long edmiESCHEMAEXIST = 11069;
   public static final long edmiENOTOWNER = 11070;
   public static final long edmiEVERSION = 11071;
   public static final long edmiEOPENMODELS = 11072;
   public static final long edmiETOOBIGCOMMAND = 11073;
   public static final long edmiEMODELISOPEN = 11074;
   public static final long edmiEMODELISOPENBYYOU = 11075;
   public static final long edmiEMODELEXCLUSIVEOPEN = 11076;
   public static final long edmiENOSERVERCONTACT = 11077;
   public static final long edmiENOTINSINGLEUSER = 11078;
   public static final long edmiEINSTANCENUMBER = 11079;
   public static final long edmiENOTLEGALONSESSIONMODEL = 11080;
   public static final long edmiEMODELOFSCHEMAEXIST = 11081;
   public static final long edmiEMODELEXIST = 11082;
   public static final long edmiEDEMOSCHEMA = 11083;
   public static final long edmiEFORDERIVED = 11084;
   public static final long edmiERULENOTINENTITY = 11085;
   public static final long edmiEAGGRUNIQUEVIOLATION = 11086;
   public static final long edmiEVALIDATIONOPEN = 11087;
   public static final long edmiEEXPRESSCHEMA = 11088;
   public static final long edmiEOPENDBFILE = 11089;
   public static final long edmiEREADDBFILE = 11090;
   public static final long edmiEWRITEDBFILE = 11091;
   public static final long edmiEACCESSDBFILE = 11092;
   public static final long edmiENOTINSTANTIABLE = 11093;
   public static final long edmiEMAXDEMOINSTANCES = 11094;
   public static final long edmiECARDINALITY = 11095;
   // edmiEREPTYPE = 11026 defined above
   public static final long edmiEREPOSITORYTYPE = 11096;
   public static final long edmiECOMPWARNINGS = 11097;
   public static final long edmiECOMPERRORS = 11098;
   public static final long edmiECOMPWARNINGSERRORS = 11099;
   public static final long edmiEATTRIBUTEOPERATION = 11100;
   public static final long edmiESELECTSTRUCT = 11101;
   public static final long edmiEENTITYDEFATTRS = 11102;
   public static final long edmiEENTITYDEFATTRNAME = 11103;
   public static final long edmiEENTITYDEFSUPERTYPES = 11104;
   public static final long edmiEAMBIGAGGRTYPE = 11105;
   public static final long edmiEALLOCINSTMEM = 11106;
   public static final long edmiEALLOCUSERMEM = 11107;
   public static final long edmiESTEPREAD = 11108;
   public static final long edmiEDBLOCATION = 11109;
   public static final long edmiENULLSTRING = 11110;
   public static final long edmiTOOMANYMODELS = 11111;
   public static final long edmiELICENCEEXPIRED = 11112;
   public static final long edmiEOPENEXPFILE = 11113;
   public static final long edmiECOMPFATAL = 11114;
   public static final long edmiEACCESSDAI = 11115;
   public static final long edmiESPINTERNAL = 11116;
   public static final long edmiESPESTEPFILE = 11117;
   public static final long edmiESPLOGFILE = 11118;
   public static final long edmiESPSUMFILE = 11119;
   public static final long edmiEACCESSMODELFILE = 11120;
   public static final long edmiEDATABASEINUSE = 11121;
   public static final long edmiEDELETESYSYEMMODEL = 11122;
   public static final long edmiEALLOCCLOSECOMPILER = 11123;
   public static final long edmiEALLOCCMODELMAPS = 11124;
   public static final long edmiENOTHEADERMODEL = 11125;
   public static final long edmiECOMPLEXNAME = 11126;
   public static final long edmiECOMPLEXNOTSORTED = 11127;
   public static final long edmiEUNKNOWNCONSTITUENTS = 11128;
   public static final long edmiECOMPLEXALREADYDEFINED = 11129;
   public static final long edmiENOFREEEXTENTS = 11130;
   public static final long edmiEILLEGALCOMPLEX = 11131;
   public static final long edmiETOOMANYAGGRELEMENTS = 11132;
   public static final long edmiEINCOMPATIBLEDB = 11133;
   public static final long edmiEERRINDICTMODEL = 11134;
   public static final long edmiESYSMALLOC = 11135;
   public static final long edmiETOOMANYINSTANCESINMODEL = 11136;
   public static final long edmiEQUERYDATATYPE = 11137;
   public static final long edmiEQUERYAGGRTYPE = 11138;
   public static final long edmiETOOLONGENUMERATION = 11139;
   public static final long edmiEDERIVEDFUNCTION = 11140;
   public static final long edmiENOSUCHDATABASE = 11141;
   public static final long edmiENOLICENSE = 11142;
   public static final long edmiELICSTEPHANDLER = 11143;
   public static final long edmiELICCHECKER = 11144;
   public static final long edmiELICEXPGV = 11145;
   public static final long edmiELICEXPCOMP = 11146;
   public static final long edmiELICHANDLE = 11147;
   public static final long edmiELICXPXCOMP = 11148;
   public static final long edmiEXPXFATAL = 11149;
   public static final long edmiEOPEN_SOURCE_FILE = 11150;
   public static final long edmiECOMPXWARNINGS = 11151;
   public static final long edmiECOMPXERRORS = 11152;
   public static final long edmiECOMPXWARNINGSERRORS = 11153;
   public static final long edmiEFATALINDICTMODEL = 11154;
   public static final long edmiETOOMANYOPENMODELS = 11155;
   public static final long edmiEDATAMODELOFDICTMODELOPEN = 11156;
   public static final long edmiEREPEXIST = 11157;
   public static final long edmiEARRAYDIMENSION = 11158;
   public static final long edmiEMAPSOFSCHEMAEXIST = 11159;
   public static final long edmiEHTMLOUTFILE = 11160;
   public static final long edmiEINSTHAVEREFS = 11161;
   public static final long edmiEWPROTINSTANCE = 11162;
   public static final long edmiENOSUCHSCHEMAMAP = 11163;
   public static final long edmiEMAPMODELNOTOPEN = 11164;
   public static final long edmiESOURCEMODELNOTOPEN = 11165;
   public static final long edmiEUNMATCHINGSOURCESCHEMAS = 11166;
   public static final long edmiEOPERATIONONDICTMODEL = 11167;
   public static final long edmiEMAXSTRINGLENGTH = 11168;
   public static final long edmiEFIXEDSTRINGLENGTH = 11169;
   public static final long edmiEMAXBINARYLENGTH = 11170;
   public static final long edmiEFIXEDBINARYLENGTH = 11171;
   public static final long edmiENOMEMORYINEXPVM = 11172;
   public static final long edmiENULLARGADDR = 11173;
   public static final long edmiESTEPWRITE = 11174;
   public static final long edmiEARGSINCALL = 11175;
   public static final long edmiEARGUMENTS = 11176;
   public static final long edmiEARGDATATYPE = 11177;
   public static final long edmiENOSUCHSCHEMA = 11178;
   public static final long edmiENOSUCHACTIVEMAP = 11179;
   public static final long edmiENOSUCHMAP = 11180;
   public static final long edmiESHORTNAMESFILE = 11181;
   public static final long edmiESHORTNAMESYNTAX = 11182;
   public static final long edmiEDEFINESHORTNAMES = 11183;
   public static final long edmiENOHEADERMODELSPEC = 11184;
   public static final long edmiESYNTAXERRINPARSING = 11185;
   public static final long edmiENOHTMLFILEMADE = 11186;
   public static final long edmiEVALFINISHED = 11187;
   public static final long edmiEDIAGFILE = 11188;
   public static final long edmiTOOMANYATRSINUNIQUE = 11189;
   public static final long edmiETYPEDVALUEISREQUIRED = 11190;
   public static final long edmiESCHEMAMODEL = 11191;
   public static final long edmiENOEXTENTFORENTITY = 11192;
   public static final long edmiENOLICSUPERVISOR = 11193;

   public static final long edmiENOSTEPIDMODEL = 11194;

   public static final long edmiENOSTEPID = 11195;
   public static final long edmiENOINSTID = 11196;
   public static final long edmiEXPXEOF = 11197;
   public static final long edmiETIMEFUNCTIONS = 11198;
   public static final long edmiEDBBLOCKSIZE = 11199;
   public static final long edmiEFORVOLATILEID = 11200;
   public static final long edmiEFORINVERSE = 11201;
   public static final long edmiETOOMANYWHERERULES = 11202;
   public static final long edmiECYCLICDERIVE = 11203;
   public static final long edmiESUBTYPEAGGRTABLEFULL = 11204;
   public static final long edmiENOATTRQUALIFICATION = 11205;
   public static final long edmiENOATTRINQUALIFICATION = 11206;
   public static final long edmiEEMPTYATTRQUALIFICATION = 11207;
   public static final long edmiEONSUBTYPEAGGR = 11208;
   public static final long edmiEOPERONAGGRTYPE = 11209;
   public static final long edmiENODEBUGMODEL = 11210;
   public static final long edmiENOBREAKP = 11211;
   public static final long edmiENOTDECLARATION = 11212;
   public static final long edmiEEDMDEBUGGERSTOPPED = 11213;
   public static final long edmiENORULESCHEMA = 11214;
   public static final long edmiEOPERFORSYSMODEL = 11215;
   public static final long edmiENOSOURCEFORDEBUGGER = 11216;

   public static final long edmiENOP21SCHEMA = 11217;
   public static final long edmiEDELETESYSYEMREP = 11218;

   public static final long edmiEALREADYINTXN = 11219;
   public static final long edmiENOACTIVETXN = 11220;
   public static final long edmiENOSUCHCONTAINER = 11221;
   public static final long edmiECONTAINEREXISTS = 11222;
   public static final long edmiENOFREECONTAINER = 11223;
   public static final long edmiEILLCONTAINER = 11224;
   public static final long edmiECONTAINERINUSE = 11225;
   public static final long edmiEREPNOTWRITEOPEN = 11226;
   public static final long edmiENOSUCHREPOSITORY = 11227;
   public static final long edmiESREPNOTOPEN = 11228;
   public static final long edmiEDREPNOTWRITEOPEN = 11229;

   public static final long edmiEREPOSITORYOPEN = 11230;
   public static final long edmiEMODELEXISTINREP = 11231;
   public static final long edmiEMODELSINREPOSITORY = 11232;
   public static final long edmiEREPNAMESYNTAX = 11233;
   public static final long edmiEUDENOTVALIDATED = 11234;
   public static final long edmiENODBLOCATION = 11235;
   public static final long edmiEILLOPENREPMODE = 11236;
   public static final long edmiEILLPACKEDDATE = 11237;

   public static final long edmiEILLDATETOPACK = 11238;

   public static final long edmiEINTERRUPT = 11239;

   public static final long edmiEDATAMOPENNORULESCH = 11240;

   public static final long edmiENOTAMBIGAGGRTYP = 11241;

   public static final long edmiEILLINSTINTYPEDAGGRLIST = 11242;

   public static final long edmiEILLEDMIARG3 = 11243;

   public static final long edmiEBOOTEXPGOPENDB = 11244;
   public static final long edmiEBOOTEXPGCONNECT = 11245;
   public static final long edmiEBOOTEXPGOPENSESSION = 11246;
   public static final long edmiEBOOTEXPGCREATEREP = 11247;
   public static final long edmiEBOOTEXPGOPENTEMP = 11248;
   public static final long edmiEBOOTEXPGCOMPERRS = 11249;
   public static final long edmiCONSTBEINGEVALUATED = 11250;
   public static final long edmiEENTITIESFROMDIFFSCHEMATA = 11251;
   public static final long edmiENOTAMBIGDATATYPE = 11252;
   public static final long edmiETYPENOTINSELECTION = 11253;
   public static final long edmiEAMBIGDATATYPE = 11254;
   public static final long edmiNOTSPACEFORALLATTRS = 11255;
   public static final long edmiENOINSTREFSFORMODEL = 11256;
   public static final long edmiECONTRADICTORYOPTIONS = 11257;
   public static final long edmiEUNMATCHINGTARGETSCHEMAS = 11258;
   public static final long edmiENOMEMORYINMODELCHECKER = 11259;
   public static final long edmiENOMEMORYFORSUPERAGGR = 11260;
   public static final long edmiEMAXVMMEMORYREACHED = 11261;
   public static final long edmiEDBFORDEMOSYSTEM = 11262;
   public static final long edmiEMODELFORDEMOSYSTEM = 11263;
   public static final long edmiERULESCHEMAFORDEMOSYSTEM = 11264;
   public static final long edmiELICCONVERTER = 11265;
   public static final long edmiTOOMANYMODELSFORDEMOSYSTEN = 11266;
   public static final long edmiEDATAMOPENNOQUERYSCH = 11267;
   public static final long edmiENOQUERYSCHEMA = 11268;
   public static final long edmiEQUERYSCHEMAFORDEMOSYSTEM = 11269;
   public static final long edmiEINCOMPATIBLEMODELS = 11270;
   public static final long edmiEAMBIGUOUSOPTIONS = 11271;
   public static final long edmiENOQUERY = 11272;
   public static final long edmiETOOMANYSOURCEMODELS = 11273;
   public static final long edmiENOSOURCEMODEL = 11274;
   public static final long edmiENOTARGETMODEL = 11275;

   public static final long edmiEDUPLICATEDSOURCEMODELS = 11276;
   public static final long edmiTOOMANYSCHEMAINSTANCES = 11277;
   public static final long edmiESCHEMAINSTANCESSOURCEMODELS = 11278;
   public static final long edmiECSVM_INTERNAL = 11279;
   public static final long edmiECSVM_NO_WHERE = 11280;
   public static final long edmiECSVM_NO_MAPPING = 11281;
   public static final long edmiECSVM_NO_NODE = 11282;
   public static final long edmiECSVM_ILL_NOOF_EXPRESSIONS = 11283;
   public static final long edmiECSVM_SYNTAX_ERROR = 11284;
   public static final long edmiEMODELFORVALIDATION = 11285;

   public static final long edmiEMAX_QUERY_PARAMETERS = 11286;
   public static final long edmiE_NO_SUCH_PARAMETER = 11287;
   public static final long edmiE_NO_SUCH_FUNCTION = 11288;
   public static final long edmiE_UNRESOLVED_NAME_REF = 11289;
   public static final long edmiE_TOO_MANY_XPX_USER_PARS = 11290;
   public static final long edmiE_INSTANCE_TYPE = 11291;
   public static final long edmiE_TOO_MANY_ATTRS_IN_OPERATION = 11292;
   public static final long edmiE_ILLEGAL_OPTIONS_VALUE = 11293;
   public static final long edmiE_OPERATION_IN_TRANSACTION = 11294;
   public static final long edmiE_TOO_MANY_TRANSACTION_LEVELS = 11295;
   public static final long edmiE_NO_OPEN_TRANSACTIONS = 11296;

   // Function errors
   public static final long edmiE_UNTYPED_EXPECTED = 11297;
   public static final long edmiE_ARG1_DATATYPE = 11298;
   public static final long edmiE_ARG2_DATATYPE = 11299;
   public static final long edmiE_ARG3_DATATYPE = 11300;
   public static final long edmiE_ARG4_DATATYPE = 11301;
   public static final long edmiE_ARG5_DATATYPE = 11302;
   public static final long edmiE_ARG6_DATATYPE = 11303;
   public static final long edmiE_ARG7_DATATYPE = 11304;
   public static final long edmiE_ARG8_DATATYPE = 11305;
   public static final long edmiE_ARG9_DATATYPE = 11306;
   public static final long edmiE_ARG10_DATATYPE = 11307;
   public static final long edmiE_ARG11_DATATYPE = 11308;
   public static final long edmiE_ARG12_DATATYPE = 11309;
   public static final long edmiE_ARG13_DATATYPE = 11310;
   public static final long edmiE_ARG14_DATATYPE = 11311;
   public static final long edmiE_ARG15_DATATYPE = 11312;
   public static final long edmiE_ARG16_DATATYPE = 11313;
   public static final long edmiE_ARG17_DATATYPE = 11314;
   public static final long edmiE_ARG18_DATATYPE = 11315;
   public static final long edmiE_ARG19_DATATYPE = 11316;
   public static final long edmiE_ARG20_DATATYPE = 11317;
   public static final long edmiE_ARG21_DATATYPE = 11318;
   public static final long edmiE_ARG22_DATATYPE = 11319;
   public static final long edmiE_ARG23_DATATYPE = 11320;
   public static final long edmiE_ARG24_DATATYPE = 11321;
   public static final long edmiE_ARG25_DATATYPE = 11322;
   public static final long edmiE_ARG26_DATATYPE = 11323;
   public static final long edmiE_ARG27_DATATYPE = 11324;
   public static final long edmiE_ARG28_DATATYPE = 11325;
   public static final long edmiE_ARG29_DATATYPE = 11326;
   public static final long edmiE_ARG30_DATATYPE = 11327;
   public static final long edmiE_ARG31_DATATYPE = 11328;
   public static final long edmiE_ARG32_DATATYPE = 11329;
   public static final long edmiE_NO_SUCH_HASH_TABLE = 11330;
   public static final long edmiE_NO_SUCH_HASHED_VALUE = 11331;
   public static final long edmiE_DEF_DEL_QSCHEMA_FOR_MODEL = 11332;
   public static final long edmiE_DEF_DEL_RSCHEMA_FOR_MODEL = 11333;
   public static final long edmiE_QUERY_IN_QSCHEMA_OR_RSCHEMA = 11334;
   public static final long edmiE_DELETE_SCHEMA_IN_VM = 11335;
   public static final long edmiE_DELETE_SCHEMA_MAP_IN_VM = 11336;
   public static final long edmiE_NO_RULE_IN_RSCHEMA = 11337;
   public static final long edmiE_NO_RULE_IN_SCHEMA = 11338;
   public static final long edmiE_NO_WHERE_RULE = 11339;
   public static final long edmiE_MODEL_OPERATION = 11340;
   public static final long edmiE_SCHEMA_CLOSED = 11341;
   public static final long edmiE_SCRATCH_INSTANCES_EXIST = 11342;
   public static final long edmiE_AGGR_BOUNDS = 11343;
   public static final long edmiE_ILL_PARENT_DATA_TYPE = 11344;
   public static final long edmiE_ONLY_FOR_ARRAY = 11345;
   public static final long edmiE_OPER_ON_INSTANCE = 11346;
   public static final long edmiE_NO_AGGR_OPERAND = 11347;
   public static final long edmiE_AGGR_OWNED_BY_INSTANCE = 11348;
   public static final long edmiE_ILL_OPER_ON_AGGR = 11349;
   public static final long edmiE_ARGS_IN_OPER = 11350;

   public static final long edmiE_UNIONAGGR_TABLE_FULL = 11351;

   public static final long edmiE_UNIONAGGR_MEMORY = 11352;

   public static final long edmiE_UNSET_ELEMENT_IN_SOURCE = 11353;
   public static final long edmiE_INST_VALUE = 11354;
   public static final long edmiE_FILE_NAME = 11355;
   public static final long edmiE_NO_XPX_EXCEPTION = 11356;
   public static final long edmiE_TOO_LONG_EXCEPTION_STRING = 11357;
   public static final long edmiE_THROW_INTERNAL = 11358;
   public static final long edmiE_NO_AGGR_OR_ILL_AGGR_OPER = 11359;
   public static final long edmiE_NULL_EXPRESSION = 11360;
   public static final long edmiE_DUPLICATED_UNION_ENTITIES = 11361;
   public static final long edmiE_MODEL_FOR_VOLATILE_INSTANCE = 11362;
   public static final long edmiE_DELETE_NO_EXISTING_INSTANCE = 11363;
   public static final long edmiE_DELETE_INSTANCE = 11364;
   public static final long edmiE_MAKE_PERSISTENT_INSTANCE = 11365;
   public static final long edmiE_LOC_VAR_CYCLIC_EXPR = 11366;
   public static final long edmiE_LOC_VAR_NOT_FOUND = 11367;
   public static final long edmiE_QUERY_VAR_NOT_FOUND = 11368;
   public static final long edmiE_ALIAS_VAR_NOT_FOUND = 11369;
   public static final long edmiE_FORMAL_PAR_NOT_FOUND = 11370;
   public static final long edmiE_CONSTANT_CALCULATION = 11371;
   public static final long edmiE_AMBIG_INSTANCE_TYPE = 11372;
   public static final long edmiE_AGGR_INITIALISATION = 11373;
   public static final long edmiE_DECODING_DATA = 11374;
   public static final long edmiE_DATA_TYPE_IN_EXPR = 11375;
   public static final long edmiE_INDEX_DATA_TYPE = 11376;
   public static final long edmiE_MISSING_AGGR_INDEX = 11377;
   public static final long edmiE_INVERSE_IS_AGGR = 11378;
   public static final long edmiE_UNSET_AGGR_ELEMENT = 11379;
   public static final long edmiE_TYPE_FOR_INDEX_OR_DOT = 11380;
   public static final long edmiE_TYPE_FOR_DOT = 11381;
   public static final long edmiE_TYPE_FOR_INDEX = 11382;
   public static final long edmiE_ILL_OPERATOR = 11383;
   public static final long edmiE_OPERAND = 11384;
   public static final long edmiE_DIVISION_BY_ZERO = 11385;
   public static final long edmiE_CASTING = 11386;
   public static final long edmiE_INDEX_LEVELS = 11387;
   public static final long edmiE_INSTANCE_TYPE_IN_MAP_CALL = 11388;
   public static final long edmiE_NUMBER_OF_ARGS_IN_CALL = 11389;
   public static final long edmiE_UNDEF_PREDEF_FUNCTION = 11390;
   public static final long edmiE_MANUAL_INST_NOT_FOUND = 11391;
   public static final long edmiE_DATA_VALUE = 11392;
   public static final long edmiE_IN_OPERATION = 11393;
   public static final long edmiE_DECODE_STATEMENTS = 11394;
   public static final long edmiE_FUNC_OR_PROC_NOT_FOUND = 11395;
   public static final long edmiE_DATA_TYPE_IN_ARG = 11396;
   public static final long edmiE_ILL_FUNC_FOR_SCHEMA = 11397;
   public static final long edmiE_ILL_RET_VALUE_TYPE = 11398;
   public static final long edmiE_ALREADY_CONNECTED = 11399;
   public static final long edmiE_USER_OWNS = 11400;
   public static final long edmiE_GROUP_OWNS = 11401;
   public static final long edmiE_CORRUPTED_EDM_HOME = 11402;
   public static final long edmiE_RESULT_NAN = 11403;

   // CELT errors
   public static final long edmiECECABSTRACTNOSUBTYPES = 11404;
   public static final long edmiECECALREADYCREATED = 11405;
   public static final long edmiECECUSEDASSUPERTYPE = 11406;
   public static final long edmiECECSUPERTYPEEXPRESSION = 11407;
   public static final long edmiECECNODENOTINTREE = 11408;
   public static final long edmiECECENTITYNOTFOUND = 11409;
   public static final long edmiECECSETISEMPTY = 11410;
   public static final long edmiECECNAMESEQUENCE = 11411;
   public static final long edmiECECDAIATTRTYPE = 11412;
   public static final long edmiECECCOMBLIMITEXCEEDED = 11413;

   public static final long edmiE_QUERY_SORCE_AGGR = 11414;
   public static final long edmiE_WRITE_IN_PAR = 11415;
   public static final long edmiE_NARGS_MATCH = 11416;
   public static final long edmiE_NO_DLL = 11417;
   public static final long edmiE_NO_EXTERNAL_FUNC = 11418;
   public static final long edmiE_NOSUCHPATH = 11419;
   public static final long edmiE_LOGICAL_EXPR = 11420;
   public static final long edmiE_MISSING_CONSTRUCTOR = 11421;
   public static final long edmiE_DUPLICATED_CONSTRUCTOR = 11422;
   public static final long edmiE_REP_OPEN_BY_YOU = 11423;
   public static final long edmiE_CLOSE_ACTIVE_REP = 11424;
   public static final long edmiE_UNSET_MANDATORY_ATTR = 11425;
   public static final long edmiE_FORCE_DISCONNECT = 11426;
   public static final long edmiE_WRITE_FILE = 11427;
   public static final long edmiE_TRACE_ACTIVE = 11428;
   public static final long edmiE_ILL_PRINT_FORMAT = 11429;
   public static final long edmiE_TRNX_WHEN_MAP_IN_SCHEMA = 11430;
   public static final long edmiE_NO_LICENSE = 11431;
   public static final long edmiE_NESTED_VALIDATION = 11432;
   // SERVERS
   public static final long edmiE_NOT_FOR_MULTIUSER = 11433;
   public static final long edmiE_NO_SOURCE_OF_SCHEMA = 11434;
   public static final long edmiE_SCHEMA_IN_USE_BY_VM = 11435;
   public static final long edmiE_DELETE_QUERY_SCHEMA = 11436;
   public static final long edmiE_DELETE_RULE_SCHEMA = 11437;
   public static final long edmiE_TOO_MANY_VM_THREADS = 11438;
   public static final long edmiE_STOPPED = 11439;
   public static final long edmiE_NO_CLIENT = 11440;
   public static final long edmiE_CLIENT_NAME = 11441;
   public static final long edmiE_NOT_UNAVAILABLE = 11442;
   public static final long edmiE_NOT_CREATE_PERMISSION = 11443;
   public static final long edmiE_NOT_PROTECTED_VALUE = 11444;
   public static final long edmiE_PERMISSION_DENIED = 11445;
   public static final long edmiE_ACCESS_CODE = 11446;
   public static final long edmiE_INST_TYPE = 11447;
   public static final long edmiE_NO_USER_GROUP = 11448;
   public static final long edmiE_INST_MUST_HAVE_OWNER = 11449;
   public static final long edmiE_NOT_DELETE_PERMISSION = 11450;
   public static final long edmiE_NOT_EXECUTE_PERMISSION = 11451;
   public static final long edmiE_NOT_EX_SCHEMA_DELETEPERMISSION = 11452;
   public static final long edmiE_NO_SUCH_ARCHIVED_MODEL = 11453;
   public static final long edmiE_ARCHIVED_MODEL_EXISTS = 11454;
   public static final long edmiE_NOT_ADMINISTRATOR = 11455;
   public static final long edmiE_NO_EXTENDED_ACCESS_CHECK = 11456;
   public static final long edmiE_ARCH_MODELS_OF_SCHEMA_EXISTS = 11457;
   // DotNet+Plsql
   public static final long edmiE_NO_CONFIG_VARIABLE = 11458;
   public static final long edmiE_NO_MEMORY = 11459;
   public static final long edmiE_NO_RETURN_STMT = 11460;
   // edm03
   public static final long edmiE_MODEL_OPEN_BY_ANOTHER = 11461;
   public static final long edmiE_UNAVAIL_MESS = 11462;
   public static final long edmiE_COMM_PROTOCOL = 11463;
   public static final long edmiE_NO_WRITE_TRNX = 11464;
   public static final long edmiE_ARG1 = 11465;
   public static final long edmiE_ARG2 = 11466;
   public static final long edmiE_ARG3 = 11467;
   public static final long edmiE_ARG4 = 11468;
   public static final long edmiE_ARG5 = 11469;
   public static final long edmiE_ARG6 = 11470;
   public static final long edmiE_ARG7 = 11471;
   public static final long edmiE_ARG8 = 11472;
   public static final long edmiE_ARG9 = 11473;
   public static final long edmiE_ARG10 = 11474;
   public static final long edmiE_ARG11 = 11475;
   public static final long edmiE_ARG12 = 11476;
   public static final long edmiE_ARG13 = 11477;
   public static final long edmiE_ARG14 = 11478;
   public static final long edmiE_ARG15 = 11479;
   public static final long edmiE_ARG16 = 11480;
   public static final long edmiE_ARG17 = 11481;
   public static final long edmiE_ARG18 = 11482;
   public static final long edmiE_ARG19 = 11483;
   public static final long edmiE_ARG20 = 11484;
   public static final long edmiE_NO_SUCH_SERV_CONTEXT = 11485;
   public static final long edmiE_SERV_CONTEXT_EXISTS = 11486;
   public static final long edmiE_SERV_CONTEXT_NAME = 11487;
   public static final long edmiE_ILL_SERV_CONTEXT = 11488;
   public static final long edmiE_NO_DEFINED_TYPE = 11489;
   public static final long edmiE_TYPE_MUST_BE_SCOPED = 11490;
   public static final long edmiE_DB_MAX_MODELS = 11491;
   public static final long edmiE_MODEL_IN_REP_WRITE_OPEN = 11492;
   public static final long edmiE_NOT_OPEN_FOR_ERW = 11493;
   public static final long edmiE_CONNECT_FUNCTION = 11494;
   public static final long edmiE_GZIP_ERROR = 11495;
   public static final long edmiE_UNGZIP_ERROR = 11496;
   public static final long edmiE_ZIPTRADEOFF = 11497;
   public static final long edmiE_NO_SCHEMA_TYPE = 11498;
   public static final long edmiE_NO_QUERY_RESULT = 11499;
   public static final long edmiE_TOO_MANY_COLUMNS = 11500;
   public static final long edmiE_NO_QUERY_ROW = 11501;
   public static final long edmiE_NO_QUERY_COLUMN = 11502;
   public static final long edmiE_NO_XML_FILE = 11503;
   public static final long edmiE_NOT_MATCING_UNDERL_SCHEMA = 11504;
   public static final long edmiE_NO_TEMP_FILE = 11505;
   public static final long edmiE_NO_METHOD = 11506;
   public static final long edmiE_VOL_INST_REMOTE = 11507;
   public static final long edmiE_NO_DATA = 11508;
   public static final long edmiE_NO_XML_STRING = 11509;
   public static final long edmiE_MALLOC = 11510;
   public static final long edmiE_SERVER_SCHEDULER_TIME_OUT = 11511;
   public static final long edmiE_NO_XML_SOURCE = 11512;
   public static final long edmiE_NO_DATA_SOURCE = 11513;
   public static final long edmiE_NO_HMOD_REP = 11514;
   public static final long edmiE_EOF = 11515;
   public static final long edmiE_TOO_LONG_LINE = 11516;
   public static final long edmiE_TOO_LARGE_DATA_SET = 11517;
   public static final long edmiE_NO_RESULT_FILE = 11518;
   public static final long edmiE_NO_RESULT_STRING = 11519;
   public static final long edmiE_ORDER_BY_ATTR = 11520;
   public static final long edmiE_ORDER_BY_DATATYPE = 11521;
   public static final long edmiE_QUERY_DATA_TYPES = 11522;
   public static final long edmiE_FORMAT_RESULT_TYPE = 11523;
   public static final long edmiE_TEMP_FILE = 11524;
   public static final long edmiE_FILE_MAPPING_ARG = 11525;
   public static final long edmiE_MODEL_VERSION_EXISTS = 11526;
   public static final long edmiE_NO_MODEL_VERSION = 11527;
   public static final long edmiE_MODEL_VERSION_NAME = 11528;
   public static final long edmiE_NO_METHOD_TYPE = 11529;
   public static final long edmiE_METHOD_NAME = 11530;
   public static final long edmiE_FOR_QEX_METHOD = 11531;
   public static final long edmiE_METHOD_EXIST = 11532;
   public static final long edmiE_WRITE_TRNX_TIMEOUT = 11533;
   public static final long edmiE_ARG1_ARG2 = 11534;
   public static final long edmiE_INST_IN_LOCK_CONTAINER = 11535;
   public static final long edmiE_NO_ENTITY_EXTENT = 11536;
   public static final long edmiE_ARG3_ARG4 = 11537;
   public static final long edmiE_ARG2_ARG3 = 11538;
   public static final long edmiE_ARG4_ARG5 = 11539;
   public static final long edmiE_CONTAINER_CHECKEDOUT = 11540;
   public static final long edmiE_CONTAINER_NOT_CHECKEDOUT = 11541;
   public static final long edmiE_FACILITY_NOT_CONFIGURED = 11542;
   public static final long edmiE_SRV_TRACE_ALREADY_ON = 11543;
   public static final long edmiE_SRV_TRACE_IS_OFF = 11544;
   public static final long edmiE_SRV_TRACE_FILE = 11545;
   public static final long edmiE_TOO_LARGE_MEM_STRING = 11546;
   public static final long edmiE_NO_SERV_EVENTS = 11547;
   public static final long edmiE_NOT_TERM_CLIENT = 11548;
   public static final long edmiE_NOT_TERM_ALL_CLIENTS = 11549;
   public static final long edmiE_USER_DEFF_ERRCODE = 11550;
   public static final long edmiE_NO_USER_DEF_ERR_CODE = 11551;
   public static final long edmiE_USER_DEF_ERR_EXISTS = 11552;
   public static final long edmiE_ASYNC_NOT_AVAILABLE = 11553;
   public static final long edmiE_AMBIG_OPTIONS_ARGS = 11554;
   public static final long edmiE_SORT_DATATYPE = 11555;
   public static final long edmiE_AGGR_FUNCTION = 11556;
   public static final long edmiEREPNOTREADOPEN = 11557;
   public static final long edmiE_ASYNC_CALL_IN_LOCAL_SYS = 11558;
   public static final long edmiE_TOO_MANY_OPEN_REPS = 11559;
   public static final long edmiE_NO_RUNNING_APPSERVER = 11560;
   public static final long edmiE_NO_APPSERVER = 11561;
   public static final long edmiE_TOO_MANY_REMOTE_USER_ARGS = 11562;
   public static final long edmiE_SOURCE_CONTAINER = 11563;
   public static final long edmiE_TARGET_CONTAINER = 11564;
   public static final long edmiE_NO_PARAMETER = 11565;
   public static final long edmiE_SOURCE_NOTWRITEOPEN = 11566;
   public static final long edmiE_SORCE_NO_WRITE_TRNX = 11567;
   public static final long edmiE_LOGGING_OPTIONS = 11568;
   public static final long edmiE_NO_LOGFILE = 11569;
   public static final long edmiENOSUCHMODEL = 11570;
   public static final long edmiE_ALREADY_IN_CONTAINER = 11571;
   public static final long edmiE_ROLES_ARGUMENT = 11572;
   public static final long edmiE_NOT_ALL_APPSERVS_FINISHED = 11573;
   public static final long edmiE_HEADER_MODEL = 11574;
   public static final long edmiE_DEEP_COPY_ATTR_DATA_TYPE = 11575;
   public static final long edmiE_DEEP_COPY_ENTITY_DATA_TYPE = 11576;
   public static final long edmiE_EDM_TABLE_FULL = 11577;
   public static final long edmiE_QUERY_TABLE_FULL = 11578;
   public static final long edmiE_QUERY_RESULT_TYPE = 11579;
   public static final long edmiE_NO_QUERY_RESULT_ROW = 11580;
   public static final long edmiE_NO_QUERY_RESULT_COLUMN = 11581;
   public static final long edmiE_NOT_OPEN_MODEL_PERMISSION = 11582;
   public static final long edmiE_TOO_LONG_FORMAT_STRING = 11583;
   public static final long edmiE_PRINTF_BUFFER = 11584;
   public static final long edmiE_NO_XML_PARAMETERS = 11585;
   public static final long edmiE_ACTUAL_FORMAL_ARGS = 11586;
   public static final long edmiE_INTERNAL_BUFFER_FULL = 11587;
   public static final long edmiE_INST_IN_CONTAINER = 11588;
   public static final long edmiE_INS_NOT_IN_CONTAINER = 11589;
   public static final long edmiE_TOO_LONG_TYPE_PATH = 11590;
   public static final long edmiE_NO_XML_PARAMETER_FILE = 11591;
   public static final long edmiE_DATA_TO_VALIDATE = 11592;
   public static final long edmiE_BACKUP_CONTROL_INFO = 11593;
   public static final long edmiE_BACKUP_VERSION = 11594;
   public static final long edmiE_DATE_EXPIRED = 11595;
   public static final long edmiE_INTERVAL_STRING = 11596;
   public static final long edmiE_DATE_TIME_STRING = 11597;
   public static final long edmiE_BACKUP_NOT_STARTED = 11598;
   public static final long edmiE_BACUP_ACTIVE = 11599;
   public static final long edmiE_NO_SUCH_BACKUP = 11600;
   public static final long edmiE_BACKUP_EXSISTS = 11601;
   public static final long edmiE_DB_TO_DELETE_PASSW = 11602;
   public static final long edmiE_TOO_MANY_XPX_INST_TABLES = 11603;
   public static final long edmiE_NO_XPX_INST_TABLE = 11604;
   public static final long edmiE_RESTORING_BACKUP = 11605;
   public static final long edmiE_ILL_ENUMERATION = 11606;
   public static final long edmiE_NO_MAC_ADDRESS = 11607;
   public static final long edmiE_UUID_LOCAL_ONLY = 11608;
   public static final long edmiE_COMM_MESSAGE_EXCEEDED = 11609;
   public static final long edmiE_TRNX_EXISTS = 11610;
   public static final long edmiE_NO_TRNX = 11611;
   public static final long edmiE_TRNX_OPEN = 11612;
   public static final long edmiE_INST_LOCKED_BY_TRNX = 11613;
   public static final long edmiE_NO_ENTRY = 11614;
   public static final long edmiE_CLIENT_START_TIMEOUT = 11615;
   public static final long edmiE_FUNC_LEGAL_IN_CALLABLE_MAP = 11616;
   public static final long edmiE_TARGET_ALREADY_DEFINED = 11617;
   public static final long edmiE_NOT_CALLABLE_MAP = 11618;
   public static final long edmiE_MAP_RECURSION = 11619;
   public static final long edmiE_METHOD_DOMAIN_ID = 11620;
   public static final long edmiE_TOO_MANY_METHOD_ARGS = 11621;
   public static final long edmiE_NOT_ECPLICIT_ATTR = 11622;
   public static final long edmiE_ATTR_HASH_DATATYPE = 11623;
   public static final long edmiE_ATTR_HASH_ALREADY_DEFINED = 11624;
   public static final long edmiE_NO_ATTR_HASH = 11625;
   public static final long edmiE_REDEFINES_EXISTING_ATTR_HASH = 11626;
   public static final long edmiE_SERV_CLIENT_VERSIONS = 11627;
   public static final long edmiE_PROB_SERV_CLIENT_VERSIONS = 11628;
   public static final long edmiE_TOO_MANY_ATTR_HASH_TABLES = 11629;
   public static final long edmiE_APPSERV_NO_MEMORY = 11630;
   public static final long edmiE_ATTR_HASH_STRING_LENGTH = 11631;
   public static final long edmiE_ATTR_HASH_UNIQUE_STRING = 11632;
   public static final long edmiE_NOT_IN_WRITE_TRANSACTION = 11633;
   public static final long edmiE_MODEL_INST_HASH_TABLE_EXISTS = 11634;
   public static final long edmiE_NO_MAPPED_FILE = 11635;
   public static final long edmiE_FOR_SERVER = 11636;
   public static final long edmiE_DB_REPAIR = 11637;
   public static final long edmiE_LIC_NOT_FOR_MACHINE = 11638;
   public static final long edmiE_LIC_VALID_FOR_OLDER_VERSION = 11639;
   public static final long edmiE_NO_LARGE_OBJECT = 11640;
   // EdmiFileImportToLO, EdmiTableExportToLO, EdmiFileExportToLO, EdmiTableImportToLO
   public static final long edmiE_SOURCE_ARG = 11641;
   public static final long edmiE_TARGET_ARG = 11642;
   public static final long edmiE_OFFSET = 11643;
   public static final long edmiE_TOO_LARGE_BLOB = 11644;
   // LO read/write in table
   public static final long edmiE_AGGR_DATA_TYPE = 11645;
   public static final long edmiELICDEBUGGER = 11646;
   public static final long edmiE_ILL_OPER_ON_MODEL_WITH_FILE = 11647;
   public static final long edmiE_NO_MORE_DATA = 11648;
   public static final long edmiE_DUPLICATED_ARG_NAMES = 11649;
   public static final long edmiE_OPER_ON_VOLATILE_AGGR = 11650;
   public static final long edmiE_SDAI_USER = 11651;
   public static final long edmiE_ASSIGNMENT_COMPATIBILITY = 11652;
   public static final long edmiE_ONLY_INITIAL_SCHEMATA = 11653;
   public static final long edmiE_LICENSED_PROCESSES_EXCEEDED = 11654;
   public static final long edmiE_TOO_MANY_APPSERVERS = 11655;
   public static final long edmiE_NAMED_USERS_IN_DB = 11656;
   public static final long edmiE_UNLICENSED_SCHEMA_IN_DB = 11657;
   public static final long edmiE_DEFINING_UNLICENSED_SCHEMA = 11658;
   public static final long edmiE_STRING_LITERAL_SYNTAX = 11659;
   public static final long edmiE_LIC_QUERY_ENGINE = 11660;
   public static final long edmiE_NOT_OWNER_OF_DICT_MODEL = 11661;
   public static final long edmiE_DATA_TYPE_FOR_XML = 11662;
   public static final long edmiE_MODEL_IN_USE_BY_VM = 11663;
   public static final long edmiE_INST_RECORDING_IS_ACTIVE = 11664;
   public static final long edmiE_DECRYPTION_KEY = 11665;
   public static final long edmiE_DUPLICATED_LOGICAL_FILE_NAME = 11666;
   public static final long edmiE_TOO_MANY_SCHEMA_FILE_MAPPINGS = 11667;
   public static final long edmiE_CLIENT_SEMAPHORE_TIME_OUT = 11668;
   public static final long edmiE_MODEL_VERSION_NAME_EXISTS = 11669;
   public static final long edmiE_SPF_FILE_AND_BLOB = 11670;
   public static final long edmiE_NO_INST_RECORDING_DEFINED = 11671;
   public static final long edmiE_NO_STEP_FILE_PACKAGE = 11672;
   // EDMOPT_SETTING
   public static final long edmiE_NOT_LOCAL_SETTING = 11673;
   public static final long edmiE_SERV_FILE_SYNCRONIZE_TIMOUT = 11674;
   public static final long edmiE_SERV_FILE_HASH_TABLE_FULL = 11675;
   public static final long edmiE_TRNX_FILE_FULL = 11676;
   public static final long edmiE_MESS_CONTENT = 11677;
   public static final long edmiE_WSDL_SERVER_ADDRESS_NEEDED = 11678;
   public static final long edmiE_REF_TO_UNDEFINED_CONSTANT = 11679;
   public static final long edmiE_DECODING_FROM_CLAUSE = 11680;
   public static final long edmiE_DECODING_MULTI_MODEL_AGGR = 11681;
   public static final long edmiE_DECODING_SINGLE_MODEL_AGGR = 11682;
   public static final long edmiE_CRYPT_KEY_LENGTH = 11683;
   public static final long edmiE_CONTAINER_TYPE_IN_MODEL = 11684;
   public static final long edmiE_IN_REMOTE_EXECUTE_QUERY = 11685;
   public static final long edmiE_ARCH_MODEL_VERSIONS = 11686;
   public static final long edmiE_ARCH_MODEL_EDM_FILES = 11687;
   public static final long edmiE_ARCH_MODEL_CONT_CHECKED_OUT = 11688;
   public static final long edmiE_MODEL_VERS_CONT_CHECKED_OUT = 11689;
   public static final long edmiE_IDENTIFIER_SYNTAX = 11690;
   public static final long edmiE_TOO_LARGE_STEPID = 11691;
   public static final long edmiE_DB_FILE_BLOCK_SIZE = 11692;
   public static final long edmiE_NO_EDM_FILE = 11693;
   public static final long edmiE_AMBIG_WHERE_RULE = 11694;
   public static final long edmiE_FOR_REMOTE_CLIENTS = 11695;
   public static final long edmiE_NOT_TYPLESS_INST = 11696;
   public static final long edmiE_NO_HASHTABLE_AVAILABLE = 11697;
   public static final long edmiE_VALUE_ALREADY_HASHED = 11698;
   public static final long edmiE_NO_HASHTABLE_ENTRY = 11699;
   public static final long edmiE_FILE_ALREADY_RESERVED = 11700;
   public static final long edmiE_NO_INSTREFS_FOR_INSTANCE = 11701;
   public static final long edmiE_ILL_ARG_1_AND_3 = 11702;
   public static final long edmiE_ILL_OPER_WHEN_ACTIVE_BACKUP = 11703;
   public static final long edmiE_DIRECTORY_PATH = 11704;
   public static final long edmiE_NO_BACKUP = 11705;
   public static final long edmiE_RESULT_FILE_STRING = 11706;
   public static final long edmiE_CLOSE_VM_OPEN_MODEL = 11707;
   public static final long edmiE_NOT_EMPTY_MODEL = 11708;
   public static final long edmiE_ILL_ATTR_HASH_ID = 11709;
   public static final long edmiE_GRACEFULLY_CLOSED = 11710;
   public static final long edmiE_CLIENT_AND_APPSRV_IN_SAME_MACH = 11711;
   public static final long edmiE_SOAP_INPUT_SYNTAX_ERROR = 11712;
   public static final long edmiE_CYCLIC_INSTANCE_REFERENCE = 11713;
   public static final long edmiE_ILLEGAL_WEBSERVICE_METHOD_TYPE = 11714;
   public static final long edmiE_ILLEGAL_CHAR_IN_BASE64BINARY = 11715;
   public static final long edmiE_ERROR_IN_DUMPED_DATA = 11716;
   public static final long edmiE_SPACE_IN_FILE_NAME = 11717;
   public static final long edmiE_MAPPED_FILE_ALREADY_EXSISTS = 11718;
   public static final long edmiE_SERVER_CLIENT_PATH = 11719;
   public static final long edmiE_TOO_BIG_FILE = 11720;
   public static final long edmiE_VMEM_LOGGING_ACTIVE = 11721;
   public static final long edmiE_STARTING_VMEM_LOGGING = 11722;
   public static final long edmiE_VMEM_LOGGING_PASSIVE = 11723;
   public static final long edmiE_TOO_OLD_DATABASE = 11724;
   public static final long edmiE_NOT_LOCAL_HOST = 11725;
   public static final long edmiE_FORMAT_STRING = 11726;
   public static final long edmiE_FOR_DOT_OR_INDEX = 11727;
   public static final long edmiE_TOO_FEW_ARGS_IN_FUNC_CALL = 11728;
   public static final long edmiE_VM_NOT_RESERVED = 11729;
   public static final long edmiE_PROTECTED_SCHEMA = 11730;
   public static final long edmiE_SYS_QUERY_EXISTS = 11731;
   public static final long edmiE_SYS_QUERIES_IN_USE = 11732;
   public static final long edmiE_END_OF_STEP_FILE = 11733;
   public static final long edmiE_ANOTHER_TRANSACTION_IS_STARTED = 11734;
   public static final long edmiE_FULL_CACHE = 11735;
   public static final long edmiE_NO_SUCH_ACTION = 11736;
   public static final long edmiE_UNABLED_FUNCTIONALITY = 11737;
   public static final long edmiE_LOCAL_COMMUNICATION = 11738;
   public static final long edmiE_MODEL_IS_BLOCKED = 11739;
   public static final long edmiE_TOO_MANY_REPOSITORIES = 11740;
   public static final long edmiE_UNKNOWN_EXPR_TYPE = 11741;
   public static final long edmiE_IN_WRITE_TRANSACTION = 11742;
   public static final long edmiE_NO_VIEW_ENTITY = 11743;
   public static final long edmiE_NO_VIEW_ENTITY_ATTR = 11744;
   public static final long edmiE_DEBUG_METHOD = 11745;
   public static final long edmiE_NO_SUCH_APPSERVER = 11746;
   public static final long edmiE_MAX_DEBUG_WAIT_TIME = 11747;
   public static final long edmiE_NO_DEBUG_CLIENT = 11748;
   public static final long edmiE_APPSERV_SPEC = 11749;
   public static final long edmiE_SOURCE_MODELS_SPEC = 11750;
   public static final long edmiE_SEMAPHORE_TIMEOUT = 11751;
   public static final long edmiE_SEMAPHORE_ERROR = 11752;
   public static final long edmiE_SORT_ATTR_VALS_OPTIONS = 11753;
   public static final long edmiE_NO_MY_ATTRIBUTES = 11754;
   public static final long edmiE_MODEL_INDEX = 11755;
   public static final long edmiE_OPEN_MODEL_IS_CLOSED = 11756;
   // REST
   public static final long edmiE_HTTP_REPLY_BUFFER_FULL = 11757;
   public static final long edmiE_EMPTY_HTTP_HEADER = 11758;
   public static final long edmiE_TOO_LARGE_HTTP_DATA_MESS = 11759;
   public static final long edmiE_ILL_HTTP_DATA_MESS = 11760;
   public static final long edmiE_NO_HTTP_ID_FOUND = 11761;
   public static final long edmiE_NO_DERIVE_EXPR = 11762;
   public static final long edmiE_NO_ALGO_HEAD = 11763;
   public static final long edmiE_TOO_MANY_SUBTYPE_AGGR_ENTITIES = 11764;
   public static final long edmiE_SELECT_DEFINED_TYPE = 11765;
   public static final long edmiE_CREATE_NESTED_AGGR = 11766;
   public static final long edmiE_OPER_IN_FIND_INSTS_FUNCS = 11767;
   public static final long edmiE_AGGR_LEVELS_IN_OPER = 11768;
   public static final long edmiE_ARGN_DATATYPE = 11769;
   public static final long edmiE_FORMAT_FORMAT = 11770;
   public static final long edmiE_QUERY_SOURCE_AGGR = 11771;
   public static final long edmiE_LOG_EXPR_TYPE = 11772;
   public static final long edmiE_NODE_TYPE = 11773;
   public static final long edmiE_NO_REF_SPEC = 11774;
   public static final long edmiE_HASHT_DATA_TYPE = 11775;
   public static final long edmiE_TYPING_LEVELS = 11776;
   public static final long edmiE_TYPING_VALUE = 11777;
   public static final long edmiE_VM_STACK = 11778;
   public static final long edmiE_XML_DESCR_INDEX = 11779;
   public static final long edmiE_DERIVE_DATA_TYPE = 11780;
   public static final long edmiE_XPX_SPRJ_PRJF_SYNTAX = 11781;
   public static final long edmiE_XPX_SPRJ_OPEN_SOURCE_FILE = 11782;
   public static final long edmiE_XPX_SPRJ_INCLUDE_SYNTAX = 11783;
   public static final long edmiE_STRING_ENCODING = 11784;
   public static final long edmiE_UNSUPPORTED_CHAR_ENCODING = 11785;
   public static final long edmiE_CHAR_CONVERSION = 11786;
   public static final long edmiE_ILL_CHAR_ENCODING = 11787;
   public static final long edmiE_XPX_SPRJ_PRJP_SYNTAX = 11788;
   public static final long edmiE_XPX_SPRJ_DUPLICATED_PATH = 11789;
   public static final long edmiE_NO_XPX_SPRJ_FOUND = 11790;
   public static final long edmiE_ILL_APPSERV_OPERATION = 11791;
   public static final long edmiE_ILLEGAL_DOMAIN = 11792;
   public static final long edmiE_NO_DATATYPE_DOMAIN = 11793;
   public static final long edmiE_DATATYPE_VALUE = 11794;
   public static final long edmiE_CONFLICT_DOMAIN_DATATYPE = 11795;
   public static final long edmiE_NO_TABLE_INSTANCE_EXTENTS = 11796;
   public static final long edmiE_SCHEMAS_WITHOUT_SOURCE = 11797;
   public static final long edmiE_NO_TABLE_INSTANCE = 11798;
   public static final long edmiE_NO_TABLE_ROW = 11799;
   public static final long edmiE_NO_TABLE_COLUMN = 11800;
   public static final long edmiE_TABLE_COLUMN_NAME = 11801;
   public static final long edmiE_DUPLICATED_TABLE_COLUMN_NAME = 11802;
   public static final long edmiE_TABLE_NAME = 11803;
   public static final long edmiE_QUERY_RESULT_FOR_TABLE = 11804;
   public static final long edmiE_QUERY_OPTIONS_FOR_TABLE = 11805;
   public static final long edmiE_DUMP_DATA_EXISTS = 11806;
   public static final long edmiE_NO_SUCH_PROPERTY = 11807;
   public static final long edmiE_NOT_WRITABLE_PROPERTY = 11808;
   public static final long edmiE_STEP_TABLE_INSTANCE = 11809;
   public static final long edmiE_TOO_MANY_INERSE_OR_DERIVE_ATTRS = 11810;
   public static final long edmiE_NO_INSTANCE_HASH_TABLE = 11811;
   public static final long edmiE_TOO_MANY_INSTANCE_HASHTABLES = 11812;
   public static final long edmiE_INSTANCE_HASH_TABLE_TYPE = 11813;
   public static final long edmiE_VM_CONFIG_VARIABLE_NAME = 11814;
   public static final long edmiE_VM_CONFIG_VARIABLE_VALUE = 11815;
   public static final long edmiE_ILL_INST_HASH_TABLE_QUALIFIER = 11816;
   public static final long edmiE_NO_SUCH_INST_HASH_TABLE_ELEMENT = 11817;
   public static final long edmiE_ILL_NUMBER_OF_ATTRIBUTES = 11818;
   public static final long edmiE_RENAME_SYS_REPS = 11819;
   public static final long edmiE_CONFLICTING_STRING_ENCODING = 11820;
   public static final long edmiE_INCOMPATIBLE_DATA_TYPES = 11821;
   public static final long edmiE_CHAR_IN_STRING = 11822;
   public static final long edmiE_AGGR_DATATYPE = 11823;
   public static final long edmiE_MISMATCHING_STRING_ENCODING = 11824;
   public static final long edmiE_STRING_CONVERSION_SPECS = 11825;
   public static final long edmiE_CHAR_IN_STRING_ENCODING = 11826;
   public static final long edmiE_NOT_AGGR_OR_ILL_NUMBER_OF_ARGS = 11827;
   public static final long edmiE_TOO_MANY_ENTITIES_IN_SCHEMA = 11828;
   public static final long edmiE_P26_ERROR = 11829;
   public static final long edmiE_READF = 11830;
   public static final long edmiE_WRITEF = 11831;
   public static final long edmiE_NO_COLLECTION = 11832;
   public static final long edmiE_PERS_MODEL_INST_HASH_TABLE_EXISTS = 11833;
   public static final long edmiE_VERSION_STRING = 11834;
   public static final long edmiE_NO_GLOBAL_DEFS = 11835;
   public static final long edmiE_NO_LOCAL_DEFS = 11836;
   public static final long edmiE_UNDEF_EXPR_ASSIGN_IDENT = 11837;
   public static final long edmiE_ARRAY_DECL_NOT_SUPPORTED = 11838;
   public static final long edmiE_DOUBLE_DEF_VARIABLE_NAME = 11839;
   public static final long edmiE_NO_SUCH_TEMP_VARIABLE = 11840;
   public static final long edmiE_TOO_LARGE_MODEL_SIZE = 11841;
   public static final long edmiE_NO_ENTITY = 11842;
   public static final long edmiE_ATTR_NOT_IN_ATTR_HASH_ENTITIES = 11843;
   public static final long edmiE_TOO_MANY_ENTITIES = 11844;
   public static final long edmiE_FOR_REDECLARED_ATTR = 11845;
   public static final long edmiE_CREATE_GROUP_PERMISSION = 11846;
   public static final long edmiE_DUPLICATED_ENITIES = 11847;
   public static final long edmiE_NO_ATTR_HASH_PROPERTIES = 11848;
   public static final long edmiE_FILTER = 11849;
   public static final long edmiE_AMBIGUOUS_ATTR_HASH = 11850;
   public static final long edmiE_INSTANCE_HASH_TABLE_INSTANCE_EXISTS = 11851;
   public static final long edmiE_INSTANCE_HASH_TABLE_ASSOIATED_VALUE_EXISTS = 11852;
   public static final long edmiE_NO_INSTANCE_HASH_TABLE_ELEMENT = 11853;
   public static final long edmiE_NO_ASSOCIATED_VALUE = 11854;
   public static final long edmiE_NO_COMPILED_EXPRESSION = 11855;
   public static final long edmiE_NO_LONG_STRING = 11856;
   public static final long edmiE_MORE_MODELS_IN_TRNX = 11857;
   public static final long edmiE_NOT_APPSERVER = 11858;
   public static final long edmiE_FUNCTION_CODE = 11859;
   public static final long edmiE_OPERATION = 11860;
   public static final long edmiE_LOGGING_IS_ACTIVE = 11861;
   public static final long edmiE_LOGGING_IS_PASSIVE = 11862;
   public static final long edmiE_NOT_LOGGING_FILE = 11863;
   public static final long edmiE_LOCAL_CONTEXT = 11864;
   public static final long edmiE_ARG2_ARG3_COMBINATION = 11865;
   public static final long edmiE_ARG3_ARG4_COMBINATION = 11866;
   public static final long edmiE_HEADER_MODEL_EXISTS = 11867;
   public static final long edmiE_FILE_EXTENSION = 11868;
   public static final long edmiE_SERVER_TMP_DIR = 11869;
   public static final long edmiE_NO_SUCH_PROT_DATA = 11870;
   public static final long edmiE_PROT_DATA_ALREADY_DEFINED = 11871;
   public static final long edmiE_FALSE_CREATE_CONDITION = 11872;
   public static final long edmiE_FALSE_MY_CREATE_CONDITION = 11873;
   public static final long edmiE_FALSE_WRITE_CONDITION = 11874;
   public static final long edmiE_FALSE_MY_WRITE_CONDITION = 11875;
   public static final long edmiE_FALSE_ATTR_CONDITION = 11876;
   public static final long edmiE_FALSE_MY_ATTR_CONDITION = 11877;
   public static final long edmiE_ATTR_OPERATION = 11878;
   public static final long edmiE_EXCLUDED_ATTRIBUTE = 11879;
   public static final long edmiE_TOO_LONG_CONDITION = 11880;
   public static final long edmiE_FALSE_DELETE_CONDITION = 11881;
   public static final long edmiE_FALSE_MY_DELETE_CONDITION = 11882;
   public static final long edmiE_FALSE_READ_CONDITION = 11883;
   public static final long edmiE_FALSE_MY_READ_CONDITION = 11884;
   public static final long edmiE_FALSE_SELECT_CONDITION = 11885;
   public static final long edmiE_FALSE_MY_AGGR_OPERATION_CONDITION = 11886;
   public static final long edmiE_INCOMPATIBLE_AGGR_TYPES = 11887;
   public static final long edmiE_IN_MODEL_COMPARISON = 11888;
   public static final long edmiE_HDF5_ERROR = 11889;
   public static final long edmiE_NOT_COMPARISON_MODIFIED_SCHEMA = 11890;
   public static final long edmiE_IS_COMPARISON_MODIFIED_SCHEMA = 11891;
   public static final long edmiE_VOLATILE_TABLE_FROM_QUERY = 11892;
   public static final long edmiE_FATAL_ERROR_WHEN_DUMPING = 11893;
   public static final long edmiE_PARENT_AGGR = 11894;
   public static final long edmiE_PROTECTED_AGGR = 11895;
   public static final long edmiE_UTF8_ENCODING = 11896;
   public static final long edmiE_UTF8_FILE_NAMES_IN_OPERATION = 11897;
   public static final long edmiE_UTF8_FILE_NAMES_IN_SERVER_CALLS = 11898;
   public static final long edmiE_XML_SYNTAX = 11899;
   public static final long edmiE_NO_EXP_SCHEMA_NAME = 11900;
   public static final long edmiE_EXISTING_HEADER_MODEL  = 11901;
   public static final long edmiE_MODEL_SCHEMA_CONFLICTS  = 11902;
   public static final long edmiE_FILE_BLOCK_SIZE_CONFLICT = 11903;
   
   public static final long edmiE_DISCONNECT_FROM_SERVER = 11904;
   public static final long edmiE_DISCONNECTING_ERROR = 11905;
   public static final long edmiE_INST_IN_WRONG_MODEL = 11906;
   public static final long edmiE_TOO_MANY_EDMVM_TEMP_FILES = 11907;
   public static final long edmiE_NO_EDMVM_TEMP_FILE = 11908;
   public static final long edmiE_TRNX_SECURITY = 11909;
   public static final long edmiE_TOO_MANY_SWAP_FILE_VSERSIONS = 11910;
   public static final long edmiE_DUPLICATED_SWAP_FILE_VERSION = 11911;
   public static final long edmiE_OPEN_OSFHANDLE = 11912;
   public static final long edmiE_NO_OPEN_WRITE_TRANSACTION = 11913;
   public static final long edmiE_SSO_DOMAIN_NAME = 11914;
   public static final long edmiE_SSO_GUID = 11915;
   public static final long edmiE_NO_SSO = 11916;
   public static final long edmiE_ONLY_SSO_LOGON = 11917;
   public static final long edmiE_IS_SERVER_USED_DB = 11918;
   public static final long edmiE_WAIT_FOR_PACK_MODEL_SEMAPHORE = 11919;
   public static final long edmiE_TO_UPDATE_DATATYPE = 11920;
   public static final long edmiE_WRITE_STEP_FILTER = 11921;
   
   public static final long edmiE_ILLEGAL_FILE_ROOT_SYMBOL_SYNTAX = 11922;
   public static final long edmiE_TOO_FEW_FILE_ROOTS_GIVEN = 11923;
   public static final long edmiE_ENCODED_MAPPED_FILE_NAME = 11924;
   public static final long edmiE_DOT_NET_PLUGIN_ERROR = 11925;
   public static final long edmiE_TOO_LARGE_PERSISTENT_ATTR_HASHT_WIDTH = 11926;
   public static final long edmiE_FUNC_NOT_SUPPORTED = 11927;
   public static final long edmiE_ALLOC_DB_MEMORY = 11928;
   public static final long edmiE_STR_BY_KEY_TABLE_FULL = 11929;
   public static final long edmiE_NO_STR_BY_KEY_TABLE = 11930;
   public static final long edmiE_STR_BY_KEY_TABLE_ENTRY_EXISTS = 11931;
   public static final long edmiE_NO_STR_BY_KEY_TABLE_ENTRY = 11932;
   public static final long edmiE_INST_AND_CONTAINER_IN_DIFFERENT_MODELS = 11933;
   public static final long edmiE_ERR_MESS_LANGUAGE_NUMBER = 11934;
   public static final long edmiE_ERR_MESS_LANGUAGE_IS_DEFINED = 11935;
   public static final long edmiE_ERR_IN_MESS_LANGUAGE_FILE = 11936;
   public static final long edmiE_DUPLICATES_IN_LANGUAGE_FILE = 11937;
   public static final long edmiE_ILL_ERR_MESS_LANGUAGE_NUMBER = 11938;
   
  public static final long edmiE_MUST_CHANGE_PASSWORD = 11939;  
  public static final long edmiE_OPER_FOR_QUERY_RESULT_TABLE_INSTANCE = 11940;  
  public static final long edmiE_INST_TYPE_IN_TYPE_PATH = 11941;  
  
   public static final long edmiE_CALLER_VALUE_TYPE = 11942;  
   public static final long edmiE_FOR_PERSISTENT_AGGRS_ONLY = 11943;  
   public static final long edmiE_EDMI_FILE_OPEN_MODE = 11944;  
   public static final long edmiE_UNICODE_STRING_SYNTAX = 11945;  
   public static final long edmiE_HEX_NUMBER_SYNTAX = 11946;
  
   public static final long edmiE_CHAR_VAL_IN_STR_ENCODING = 11947;
   public static final long edmiE_UN_SUPP_STR_ENCODING_FOR_ENC_STR_LITERAL = 11948;
   public static final long edmiE_TOO_MANY_MODELS_IN_TRANSACTION = 11949;
   public static final long edmiE_NOT_UTF8_MODEL_ENCODING = 11950;
   public static final long edmiE_INVALID_KEYSTONE_SERVER_URL = 11951;   
 
   public static final long edmiE_NOT_AGGR_ITERATOR = 11952;   
   public static final long edmiE_NOT_TABLE_INSTANCE_ITERATOR = 11953;   
   public static final long edmiE_FOR_THIN_CLIENT = 11954;   
   public static final long edmiE_TOO_BIG_PARSUM_IN_REMOTE_FUNC = 11955;
   
   public static final long edmiE_NOT_STEP_FILE = 11956;   
   public static final long edmiE_STEP_WRITE_WARNINGS = 11957;   
   public static final long edmiE_TYPED_VALUE_EXPECTED = 11958;
   public static final long edmiE_NO_VALID_LICENCE = 11959;

   public static final long edmiE_COMMAND_LINE_OPTION = 11960;
   public static final long edmiE_SERVICE_PORT = 11961;
   public static final long edmiE_NO_DB_LOCATION = 11962;
   public static final long edmiE_NO_DB_NAME = 11963;
   public static final long edmiE_NO_PASSWORD = 11964;
   public static final long edmiE_BACKUP_OPTIONS = 11965;
  
   public static final long edmiE_BACKUP_DATE_TIME = 11966;   
   public static final long edmiE_READ_ONLY_VALUE = 11967;
   public static final long edmiE_RET_VALUE_FORMAT = 11968;
   public static final long edmiE_VOL_INST_IN_PERSISTENT = 11969;
   public static final long edmiE_NO_KEYSTONE_TENANT_NAME = 11970;

	public static final long edmiE_TOO_MANY_ARGS_IN_EDMI_CALL = 11971;
	
	public static final long edmiE_SERVER_FUNC_NAME = 11972;
	public static final long edmiE_SERV_FUNC_ALREADY_RESERVED_BY_YOU = 11973;
	public static final long edmiE_WAIT_FOR_SERVER_FUNC = 11974;
	public static final long edmiE_FULL_SERVER_FUNC_TABLE = 11975;
	public static final long edmiE_SERV_FUNC_NOT_RESERVED_BY_YOU = 11976;

	public static final long edmiE_NO_SUCH_SERVER_FUNC = 11977;
	public static final long edmiE_NOT_IN_EDMVM = 11978;
	public static final long edmiE_SCHEMA_FOR_INSTANCE = 11979;
	public static final long edmiE_CHILD_AGGR_IN_TABLE_INST = 11980;
	
	public static final long edmiE_NOT_READABLE_DB = 11981;
	public static final long edmiE_READ_X_ENCODING = 11982;
	public static final long edmiE_IN_FILE_READ = 11983;
	
	public static final long edmiE_NO_COMPLEX_ENTITIES_ALLOWED = 11984;
	

	public static final long edmiE_COLUMN_HASH_TABLE_EXISTS = 11985;
	public static final long edmiE_DATATYPE_FOR_COLUMN_HASH_TABLE = 11986;
	public static final long edmiE_TOO_LARGE_TABLE_INST_COLUMN_HASH_TABLE_WIDTH = 11987;
	public static final long edmiE_UNSET_TABLE_INST_COLUMN_VALUE = 11988;
	public static final long edmiE_DUPLICATED_TABLE_INST_HASHED_COLUMN_VALUE = 11989;
	public static final long edmiE_NO_SUCH_TABLE_INST_HASHED_COLUMN_VALUE = 11990;
	public static final long edmiE_NO_SUCH_TABLE_INST_COLUMN_HASH_TABLE = 11991;
	public static final long edmiE_NO_SUCH_COLUMN_VALUE = 11992;
	public static final long edmiE_TOO_LONG_STRING = 11993;
	public static final long edmiE_NULL_STRING_PARAMETER = 11994;

	public static final long edmiE_PASSWORD_CHARS = 11995;
	public static final long edmiE_CRYPT_ERROR = 11996;
	public static final long edmiE_STRING_SYNTAX = 11997;
	
	
	public static final long EDM_LAST_ERROR = 11997;

   
    public static final long XML_FIRST_XML_ERROR = 13000;
    public static final long XML_LAST_XML_ERROR = 13999;

	public static final long edmiE_XML_NO_ERROR = 13000;
	public static final long edmiE_XML_XPATH_NO_MATCH = 13001;
	public static final long edmiE_XML_NO_CONF_ID = 13002;
	public static final long edmiE_XML_DUPL_CONF_ID = 13003;
	public static final long edmiE_XML_NO_MEMORY = 13004;
	public static final long edmiE_XML_MS_BUF_OWERFLOW = 13005;
	public static final long edmiE_XML_SCRATCH_BUF_OWERFLOW = 13006;
	public static final long edmiE_XML_XPATH_EVAL_ERROR = 13007;

	public static final long edmiE_XML_DOCUMENT_ERROR = 13008;
	public static final long edmiE_XML_NO_CONFIGURATION = 13009;
	public static final long edmiE_XML_NO_MODEL_OR_INSTANCE = 13010;
	public static final long edmiE_XML_LIBXML_ERROR = 13011;
	public static final long edmiE_XML_NOT_CONFIG_XML = 13012;
	public static final long edmiE_XML_NO_SCHEMA = 13013;
	public static final long edmiE_XML_OBJECT_MEMORY_ERROR = 13014;
	public static final long edmiE_XML_CONF_ID_EXISTS = 13015;
	public static final long edmiE_XML_INTERNAL_XML_GENERATOR_ERROR = 13016;
	public static final long edmiE_XML_ILLEGAL_CONF_OPTION = 13017;

	public static final long edmiE_XML_ILLEGAL_CONF_SYNTAX = 13018;
	public static final long edmiE_XML_NOT_IMPLEMENTED_YET = 13019;
	public static final long edmiE_XML_NO_XML_DOCUMENT = 13020;
	public static final long edmiE_XML_NO_VALID_XML_DOCUMENT = 13021;
	public static final long edmiE_XML_INTERNAL_XML_PARSER_ERROR = 13022;
	public static final long edmiE_XML_PARSE_ERROR = 13023;
	public static final long edmiE_XML_CONF_DOES_NOT_EXIST = 13024;
	public static final long edmiE_XML_NO_INSTANCES = 13025;
	public static final long edmiE_XML_ILLEGAL_CONF_ELEMENT = 13026;
	public static final long edmiE_XML_NOT_APPLICABLE = 13027;

	public static final long edmiE_XML_NOT_SEQUENTIAL = 13028;
	public static final long edmiE_XML_CONF_NOT_FOUND = 13029;
	public static final long edmiE_XML_NO_XML_PARAMETER = 13030;
	public static final long edmiE_XML_NO_MORE_NODES = 13031;
	public static final long edmiE_XML_WRITER_ERROR = 13032;
	public static final long edmiE_XML_WRITE_ERROR = 13033;

	public static final long edmiE_XML_ENCODING_UNSUPPORTED = 13034;
	public static final long edmiE_XML_NO_UOS = 13035;
	public static final long edmiE_XML_REGEXP_COMPILE_ERROR = 13036;
	public static final long edmiE_XML_NO_CONFIGURATION_NAME = 13037;

	public static final long edmiE_XML_DATA_CONV_ERROR = 13038;

	public static final long XML_LAST_EDM_XML_ERROR = 13038;

    public static final long XML_FIRST_PARSER_ERROR = 13599;

	
	public static final long XML_FIRST_XPATH_ERROR = 13799;
	
}
	static class SdaiAggrTypeEnum {
		/********************** sdaiAggrTypeEnum ***************/
		public static final int sdaiLIST = 0;
		public static final int sdaiARRAY = 1;
		public static final int sdaiSET = 2;
		public static final int sdaiBAG = 3;
		public static final int edmGENAGGR = 4;
		public static final int edmNOAGGR = 5;
		
	}
	static class SdaiOnOffEnum {
		/********************** sdaiOnOffEnum ***************/
		public static final int sdaiOFF = 0;
		public static final int sdaiON = 1;
	}
	static class SdaiAccessModeEnum {
		/********************** sdaiAccessModeEnum ***************/
		public static final int sdaiRO = 0;
		public static final int sdaiRW = 1;
		public static final int edmSRO = 2;
		public static final int edmSRW = 3;
		public static final int edmERW = 4;
		public static final int edmLRW = 5;
		public static final int edmNOACCESS = 6;
		public static final int edmANYACCESS = 7;
		public static final int edmWRITE_OR_READ = 8;
	}
	static class SdaiCommitModeEnum {
		public static final int sdaiCOMMIT = 0;
		public static final int sdaiABORT = 1;
	}
	static class txpxSysDebugActionEnum {
		/********************** txpxSysDebugActionEnum ***************/
		public static final int XPXSYS_DEBUG_NOOP = 0;
		public static final int XPXSYS_DEBUG_OUTPUT_TEXT = 1;
		public static final int XPXSYS_DEBUG_PAUSE_APPSERVER = 2;
		public static final int XPXSYS_DEBUG_PAUSE_ALL_SERVERS = 3;
	}
	static class EdmiFileOpenModeEnum {
		public static final int FOPEN_RO = 0;
		public static final int FOPEN_RW = 1;

	}
	static class EdmiCallerValueTypeEnum {
		public static final int edmiINTEGER_TYPE = 0;
		public static final int edmiREAL_TYPE = 1;
		public static final int edmiSTRING_TYPE = 2;

	}
	static class SdaiPrimitiveTypeEnum {
		/********************** SdaiPrimitiveTypeEnum ***************/
		/* Primitive Types */
		public static final int sdaiINTEGER = 0;
		public static final int sdaiREAL = 1;
		public static final int sdaiBOOLEAN = 2;
		public static final int sdaiLOGICAL = 3;
		public static final int sdaiSTRING = 4;
		public static final int sdaiBINARY = 5;
		public static final int sdaiENUMERATION = 6;
		public static final int sdaiADB = 7;
		public static final int sdaiINSTANCE = 8;
		public static final int sdaiAGGR = 9;
		public static final int sdaiSELECT = 10;

		public static final int edmUNIQUE_INDEX = 11;
		public static final int edmSEQUENCE_NUMBER = 12;
		public static final int edmTIME_STAMP = 13;
		public static final int edmPACKED_DATE = 14;
		public static final int edmFILE = 15;
		public static final int edmBLOB = 16;
		public static final int edmSIMPLEID = 17;
		public static final int edmNUMBER = 18;

		/* Meta datatypes */
		public static final int edmNODATATYPE = 19;
		public static final int edmILLDATATYPE = 20;
		/*
		 * Indeterminate used by extractSimpleValue & assignSimpleValue
		 */
		public static final int sdaiINDETERMINATE = 21;

		public static final int edmBASE64BINARY = 22;
		public static final int edmAGGRID = 23;

		/* internal data types (edmGenericIteratorSetCurrentMember & xml) */
		public static final int edmAGGRINSTANCE = 24;
		public static final int edmINTINSTANCE = 25;
		public static final int edmSTRINSTANCE = 26;
		public static final int edmFILEBLOB = 27;
		public static final int edmSTRINGINT = 28;
		public static final int edmAGGRINTEGER = 29;
		public static final int edmiGENERIC = 30;
		public static final int edmAGGRINSTINT = 31;
		public static final int edmINTINSTSTRING = 33;

		public static final int edmSTRINGFILE = 36;

		public static final int edmUNICODESTR = 37;

		public static final int edmUTF8STR = 38;

	}
}
