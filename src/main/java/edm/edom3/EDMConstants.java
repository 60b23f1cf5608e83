package edm.edom3;

/**
 * Each nested class is its own option group, and numbers are reused across groups. 0x00000040 is
 * DELETING_EXISTING_MODEL in several groups, USE_DEFAULT_OPTIONS in CreateModelOptions and
 * NO_EXPRESSION_CHECKED in ExpressCompilerOptions, so a call should get values only from the group
 * it expects. Within a flag group, values combine with bitwise OR.
 */
public interface EDMConstants {
  /**
   * Every access code is a distinct power of two, so several fit in one long and are tested with
   * (mask & ACCESS_WRITE) != 0. ACCESS_NONE is 0 and adds nothing when ORed in. Example: read plus
   * write is 1 | 2 = 3.
   */
  public static class AccessCodes {
    public final static long ACCESS_NONE = 0;
    public final static long ACCESS_READ = 1;
    public final static long ACCESS_WRITE = 2;
    public final static long ACCESS_CREATE = 4; // for cancontain, canbecontained, canmove, canset.
    public final static long ACCESS_EXECUTE = 8;
    public final static long ACCESS_DELETE = 16;

    // Valid roles.
    public final static long ROLE_UNKNOWN = 0;
    /**
     * Roles form a second mask of the same kind, and ROLE_UNKNOWN being 0 means no role bit is
     * set. Example: owner user plus admin group is 1 | 8 = 9.
     */
    public final static long ROLE_OWNER_USER = 1;
    public final static long ROLE_ADMIN_USER = 2;
    public final static long ROLE_OWNER_GROUP = 4;
    public final static long ROLE_ADMIN_GROUP = 8;
    public final static long ROLE_ACCESS_FOR_USER = 16;
    public final static long ROLE_ACCESS_FOR_GROUP = 32;
    public final static long ROLE_PUBLIC_ACCESS = 64;
  }

  public static class AggregateTypes {
    public final static int sdaiLIST = 0;
    public final static int sdaiARRAY = 1;
    public final static int sdaiSET = 2;
    public final static int sdaiBAG = 3;
    public final static int edmGENAGGR = 4;
    public final static int edmNOAGGR = 5;
  }

  /**
   * Both reserve flags use bit 0x10000000, so only the operation they are passed to tells check-in
   * apart from check-out.
   */
  public static class CheckinCheckoutOptions {
    public final static long CREATE_NEW_MODEL_VERSION = 0x0040000;
    public final static long DELETING_EXISTING_MODEL = 0x0000040;
    public final static long CHECKIN_AND_UNRESERVE = 0x10000000; // same value as CHECKOUT_AND_RESERVE
    public final static long DOWNLOADING_SCHEMA_IF_REQUIRED = 0x20000;
    public final static long CHECKOUT_AND_RESERVE = 0x10000000; // same value as CHECKIN_AND_UNRESERVE (for checkout)
    public final static long STOP_ON_WARNING = 0x40000000;
  }

  public static class CompilerOptions {
    /**
     * STORING_SOURCE has the same value as ExpressCompilerOptions.STORING_SOURCE, so either name
     * gives the same mask bit.
     */
    public final static long STORING_SOURCE = 0x2000000;
    public final static long CONTINUE_STORING_ON_ERROR = 0x20000000;
    public final static long DELETING_EXISTING_SCHEMAS = 0x4000000;
    public final static long NO_DICTIONARY_MODEL = 0x10000000;

    /**
     * PARSE_ONLY is 0x08000000, the same bit as StepInputOptions.PARSE_ONLY.
     */
    public static final long PARSE_ONLY = 0x08000000;
    public static final long ERRORS_ONLY = 0x0000200;
    public static final long HTML_ERROR_LISTING = 0x0001000;
    public static final long SDAI_WARNINGS = 0x00010000;

  }

  /**
   * DEFAULT_COMPRESSION is an int, but it is reused as the long ZIPPED_FILE in StepInputOptions,
   * StepOutputOptions and QueryOptions. Because it is positive, widening keeps it at 0x20000000.
   * Changing it here changes all three.
   */
  public static class CompressionTypes {
    public static final int NO_COMPRESSION = 0;
    public static final int DEFAULT_COMPRESSION = 0x20000000;
  }

  /**
   * The M_ flags take the low five bits (1 to 16), USE_DEFAULT_OPTIONS takes 64, and the encoding
   * flags start at 0x00010000, so an encoding can be ORed with model flags without overlap.
   * Example: a packed model with UTF-8 is 0x10 | 0x10000 = 0x10010.
   */
  public static class CreateModelOptions {
    public final static long M_USER_CONTROLLED_INVERSE = 0x00000001;
    public final static long M_INSTANCE_REFERENCES = 0x00000002;
    public final static long M_DELETE_INSTANCE_REFS_ON_DELETE = 0x00000004;
    public final static long M_INSTANCE_REFS_MUST_BE_DELETED = 0x00000008;
    public final static long M_PACKED_MODEL = 0x00000010;

    /**
     * Use default options to create a new model. This means e.g. to create an un-packed model without
     * instance references; to store inverse attributes in the model file and not to generate a
     * user-controlled inverse attribute array which would be bi-directionally connected to
     * inverse attributes.
     */
    public final static long USE_DEFAULT_OPTIONS = 0x00000040;

    // OPTIONS FOR STRING ENCODING SETTING.
    public final static long CHAR_ENCODING_UTF_8 = 0x00010000;
    public final static long CHAR_ENCODING_ISO_8859_1 = 0x00100000;
    public final static long CHAR_ENCODING_ISO_8859_2 = 0x00200000;
  }

  public static class ExpressCompilerOptions {
    public static final long DIAGNOSTICS_FOR_ROOTS_ONLY = 0x00400000;
    public static final long DIAGNOSTICS_FOR_INTERFACED_ONLY = 0x00008000;
    public static final long EDM_EXPRESS_EXTENSION = 0x00000004;
    public static final long FULL_COMPLEX_HANDLING = 0x00040000;
    public static final long IGNORE_EMPTY_SELECT = 0x00100000;
    public static final long LOG_SCHEMA_INTERFACE = 0x00200000;
    public static final long NO_COMPLEX_ENTITIES = 0x40000000;
    public static final long NO_EXPRESSION_CHECKED = 0x00000040;
    public static final long NO_EXPRESSION_STORED = 0x00000080;
    public static final long STANDARD_COMPLEX_HANDLING = 0x00800000;
    public static final long STORING_SOURCE = 0x2000000;
    public static final long TC2 = 0x00000100;
    public static final long EXPRESS_EDITION_2 = 0x00000400;
  }

  /**
   * XPX COMPILER OPTIONS.
   */
  public static class ExpressXCompilerOptions {
    /**
     * MAP_INHERITANCE_REPORT is the bit just above MAP_INHERITANCE (0x8000 against 0x4000).
     * Setting the report bit does not set MAP_INHERITANCE.
     */
    public static final long MAP_INHERITANCE = 0x00004000;
    public static final long MAP_INHERITANCE_REPORT = 0x00008000;
    public static final long INSERT_PROJECT_FILE = 0x00200000;
    public static final long INSERT_SHORT_FORM_FILE_NAMES_LIST = 0x00100000;
    public static final long INSERT_FILE_BEGINNING_ENDING_MARK = 0x00020000;
    public static final long INSERT_LONG_FORM_LINE_NUMBERS = 0x00040000;
    public static final long INSERT_SHORT_FORM_LINE_NUMBERS = 0x00080000;
    public static final long MAKE_SHORT_FORM_FILE_NAMES_LIST = 0x00400000;
  }

  /**
   * Two numbering schemes share this class. DEFAULT, STEP and XML are single high bits that fit
   * into option masks, while TEXT to OLD_XML are ordinals 3 to 9. The ordinals are not flags: TEXT
   * is 3, which equals 1 | 2, so compare them with == rather than with bit tests.
   */
  public static class FileFormats {
    public final static int DEFAULT = 0;
    public final static int STEP = 0x01000000;
    /**
     * IFC is the same number as STEP, so a format code alone cannot tell an IFC request from a
     * STEP one.
     */
    public final static int IFC = STEP;
    public final static int XML = 0x08000000;

    public static final int TEXT = 3;
    public static final int HTML = 4;
    public static final int EXPRESS = 5;
    public static final int XPX = 6;
    public static final int QEX = 7;
    public static final int REX = 8;
    public static final int OLD_XML = 9;


    /**
     * HtmlOptions and StepFileOptions are inner, not static, classes. They hold only compile-time
     * constants, so the values are read as FileFormats.HtmlOptions.StepFileOptions.X without any
     * instance.
     */
    public class HtmlOptions {
      public class StepFileOptions {
        public final static int BOLD_EXPRESS_ENTITY_NAMES = 0x00010000;
        public final static int BOLD_STEP_ENTITY_NAMES = 0x00040000;
        public final static int BOLD_STEP_ENTITY_REFERENCES = 0x00020000;
        public final static int INSTANCE_REFERENCES = 0x00080000;
        /**
         * The L suffix matters here. Written as an int, 0x80000000 is -2147483648 and widens to
         * the long 0xFFFFFFFF80000000, which sets every upper bit. With L it is 2147483648, bit 31
         * alone.
         */
        public final static long HTML_FRAMES = 0x80000000L;
        public final static int SPLIT_HTML_FILE = 0x00008000;
      }
    }
  }

  public static class InstanceOptions {
    /**
     * DELETE_INSTANCE_AND_REFERENCES is the OR of the two options above it: 1 | 2 = 3.
     */
    public final static int DELETE_INSTANCE = 1;
    public final static int DELETE_INSTANCE_REFERENCES = 2;
    public final static int DELETE_INSTANCE_AND_REFERENCES = 3;
  }

  /**
   * These are property keys matched by their exact text. EXTENSIVE_ACCESS_CHECKING follows a
   * different pattern from the edom3.* keys, so the string value, not the field name, is what must
   * match.
   */
  public static class InternalProperties {
    public final static String EXTENSIVE_ACCESS_CHECKING = "EDM_EXTENSIVE_ACCESS_CHECKING";
    public final static String TRANSACTION_RESERVE_REQUIRED = "edom3.transaction.reserve.required";
    public final static String TRANSACTION_RESERVE_AUTOMATIC = "edom3.transaction.reserve.automatic";
    public final static String CONTEXT_DEFAULT_TIMEOUT = "edom3.context.default.timeout";
    public final static String THREADLOCK_DEFAULT_TIMEOUT = "edom3.threadlock.default.timeout";
    public final static String DEFAULT_EDM_STRING_ENCODING = "edom3.default.edm.string.encoding";
  }

  public static class LibraryNames {
    public final static String SDAI_LIBRARY_CLIENT = "edom3_java_client";                                         // the name of the client library
    public final static String SDAI_LIBRARY_SINGLE_USER = "edom3_java";                                           // the name of the singleuser library
    public final static String SDAI_LIBRARY_MULTI_THREAD = "edom3_java_multi";                                    // the name of the multiuser library
  }

  /**
   * Each value is a single bit, and the trailing decimals are the same numbers in base ten.
   * Example: LOG_TO_FILE | LOG_ERRORS = 0x06000000 = 100663296.
   */
  public static class LogOptions {
    public final static long NO_FILE_FLUSHING = 0x00000002;          // 2
    public final static long LOG_RULE_RESULT = 0x00000200;          // 512
    public final static long LOG_RULE_SCHEMA_ONLY = 0x00000800;          // 2048
    public final static long LOG_QUERY_SCHEMA_ONLY = 0x00001000;          // 4096
    public final static long LOG_TIME_USED = 0x00000400;          // 1024
    public final static long START_LOG = 0x00004000;          // 16384
    public final static long USER_OUTPUT_TO_FILE = 0x00008000;          // 32768
    public final static long USER_OUTPUT_TO_STDOUT = 0x00010000;          // 65536
    public final static long LOG_WARNINGS = 0x00020000;          // 131072
    public final static long LOG_AGGREGATE_CONTENTS = 0x00040000;          // 262144
    public final static long LOG_TO_STDOUT = 0x00080000;          // 524288
    public final static long LOG_ASSIGNMENTS = 0x00200000;          // 2097152
    public final static long LOG_EXPRESSIONS = 0x00400000;          // 4194304
    public final static long LOG_INSTANCE_CREATION = 0x00800000;          // 8388608
    public final static long LOG_TO_FILE = 0x02000000;          // 33554432
    public final static long LOG_ERRORS = 0x04000000;          // 67108864
    public final static long LOG_ITERATIONS = 0x08000000;          // 134217728
    public final static long LOG_FUNCTIONS = 0x10000000;          // 268435456
    public final static long LOG_PREDEF_FUNCTIONS = 0x01000000;          // 16777216
    public final static long LOG_CONDITIONS = 0x40000000;          // 1073741824
    /**
     * The L suffix keeps FULL_LOG at bit 31 alone, 2147483648, instead of the sign-extended int
     * value that would set all upper bits of the mask.
     */
    public final static long FULL_LOG = 0x80000000L;          // 2147483648
  }

  /**
   * These are neither flags nor 0/1 booleans: TRUE is 2 and UNKNOWN is 1, so a test such as value
   * != 0 counts UNKNOWN as true. Numerically, FALSE < UNKNOWN < TRUE.
   */
  public static class LogicalValues {
    public final static long sdaiFALSE = 0;
    public final static long sdaiTRUE = 2;
    public final static long sdaiUNKNOWN = 1;
  }

  /**
   * The LOG_*, FULL_LOG and USER_OUTPUT_* flags that also appear in LogOptions have the same
   * values bit for bit. DELETING_EXISTING_MODEL matches StepInputOptions and XmlInputOptions.
   */
  public static class MergerOptions {
    public final static long DELETING_EXISTING_MODEL = 0x00000040;          // 64 DELETE: Delete existing model.
    /**
     * The L suffix keeps this at bit 31 alone; without it the int would sign-extend into the upper
     * 32 bits.
     */
    public final static long FULL_LOG = 0x80000000L;          // 2147483648 LOG: FULL Log
    public final static long LOG_AGGREGATE_CONTENTS = 0x00040000; // 262144 LOG: Show contents of all aggregates
    public final static long LOG_ASSIGNMENTS = 0x00200000;          // 2097152 LOG: Assignments
    public final static long LOG_CONDITIONS = 0x40000000;          // 1073741824 LOG: Conditional statements
    public final static long LOG_ERRORS = 0x04000000;          // 67108864 LOG: Output All Errors
    public final static long LOG_EXPRESSIONS = 0x00400000;          // 4194304 LOG: Show Expression Results
    public final static long LOG_FUNCTIONS = 0x10000000;          // 268435456 LOG: Functions
    public final static long LOG_INSTANCE_CREATION = 0x00800000;          // 8388608 LOG: Instance Creation
    public final static long LOG_ITERATIONS = 0x08000000;          // 134217728 LOG: Iterations
    public final static long LOG_MAPPING_SCHEMA_ONLY = 0x00000200;          // 0x00000200 LOG: for needs than logging is intended only for MAPPING schema. If no logging to file selected there will be no logging actually
    public final static long LOG_PREDEF_FUNCTIONS = 0x01000000;          // 16777216 LOG: Predefined Functions
    public final static long LOG_TO_FILE = 0x02000000;          // 33554432 LOG: To File
    public final static long LOG_TO_STDOUT = 0x00080000;          // 524288 LOG: To server STDOUT
    public final static long LOG_WARNINGS = 0x00020000;          // 131072 LOG: Output All Warnings

    /**
     * These two output flags have the same values as the matching flags in QueryOptions.
     */
    public final static long PARAMETERS_IN_XML_STRING = 0x00000100;          // 0x00000100 OUTPUT: receive output parameters in the XML format String. The output parameters will be collected into the single document within root <parameters> tags
    public final static long PARAMETERS_IN_XML_FILE = 0x00001000;          // 0x00001000 OUTPUT: receive output parameters in XML format into provided file. In this case fileName parameter must be provided. The output parameters will be collected into the single document within root <parameters> tags

    public final static long USE_EXISTING_TARGET_MODEL = 0x00000080;          // 128 use the existing target model to receive the instances created during export.
    public final static long USER_OUTPUT_TO_FILE = 0x00008000;          // 32768 LOG: file user output (file name should be provided). Note: these options can be combined with LOG_TO_ options.
    public final static long USER_OUTPUT_TO_STDOUT = 0x00010000;          // 65536 LOG: server stdout output.
    public final static long REMOTE_MODEL = 0x00010000;  //the models of default and transient databases will be set remote


  } // end of MergerOptions

  /**
   * Open modes are codes, not flags. NO_ACCESS is 6, which shares bit 4 with EXCLUSIVE_READ_WRITE,
   * so a test (mode & 4) != 0 matches both; compare with ==. READ_ONLY is 0, the same as an unset
   * int.
   */
  public static class OpenModes {
    public final static int READ_ONLY = 0;
    public final static int READ_WRITE = 1;
    public final static int EXCLUSIVE_READ_WRITE = 4;
    public final static int NO_ACCESS = 6;
  }

  /**
   * Codes 0 to 21 run consecutively, and edom3BYTEARRAY sits apart at 101. A table indexed by code
   * up to sdaiINDETERMINATE has no slot for it.
   */
  public static class PrimitiveTypes {
    public final static int sdaiINTEGER = 0;
    public final static int sdaiREAL = 1;
    public final static int sdaiBOOLEAN = 2;
    public final static int sdaiLOGICAL = 3;
    public final static int sdaiSTRING = 4;
    public final static int sdaiBINARY = 5;
    public final static int sdaiENUMERATION = 6;

    public final static int sdaiADB = 7;
    public final static int sdaiINSTANCE = 8;
    public final static int sdaiAGGR = 9;

    public final static int sdaiSELECT = 10;

    public final static int edmUNIQUE_INDEX = 11;

    public final static int edmSEQUENCE_NUMBER = 12;  //NOT SUPPORTED BY E2
    public final static int edmTIME_STAMP = 13;  //NOT SUPPORTED BY E2
    public final static int edmPACKED_DATE = 14;  //NOT SUPPORTED BY E2
    public final static int edmFILE = 15;  //NOT SUPPORTED BY E2
    public final static int edmBLOB = 16;  //NOT SUPPORTED BY E2
    public final static int edmSIMPLEID = 17;
    public final static int edmNUMBER = 18;

    // Internal data types (used for ADB and Expressions).
    public final static int edmNODATATYPE = 19;
    public final static int edmILLDATATYPE = 20;
    public final static int sdaiINDETERMINATE = 21;

    // Pseudo Primitive Type.This type is used to read/write (no query) an attribute in the database in one step.
    public final static int edom3BYTEARRAY = 101;

  }

  /**
   * Keys are matched by their string values, and some of these differ from the field names.
   * httpTunnelPortNumber is "httpTunnelPort", httpTunnelHostName is "httpTunnelHost" and
   * proxyServerPortNumber is "proxyServerPort".
   */
  public static class ServerProperties {
    /**
     * host name of the server.
     */
    public static final String host = "host";
    /**
     * the value of the EDM server port attribute is of integer type.
     */
    public static final String port = "port";

    public static final String communicationType = "communicationType";

    public static final String httpTunnelName = "httpTunnelName";
    public static final String httpTunnelPortNumber = "httpTunnelPort";
    public static final String httpTunnelHostName = "httpTunnelHost";
    public static final String proxyServerPortNumber = "proxyServerPort";
    public static final String proxyServerName = "proxyServerName";
  }

  /**
   * These kinds are numbered 1 to 4 here but 5 to 8 in FileFormats, so the two sets are not
   * interchangeable. For example, SchemaTypes.XPX is 2, while FileFormats.XPX is 6.
   */
  public static class SchemaTypes {
    public static final int EXP = 1;
    public static final int XPX = 2;
    public static final int QEX = 3;
    public static final int REX = 4;
  }

  /**
   * This class contains STEP input options.
   */
  public static class StepInputOptions {
    public static final long KEEP_STEP_IDENTIFIERS = 0x00040000; // 262144 STEP: Maintain instance ids
    public static final long DELETING_EXISTING_MODEL = 0x00000040; // 64 DELETE: Delete existing model.
    public static final long ADD_TO_EXISTING_MODEL = 0x00200000; // 2097152 ADD: Adds to Existing model
    public static final long LOG_TO_FILE = 0x02000000;          // 33554432 LOG: To File
    public static final long LOG_ERRORS = 0x04000000;          // 67108864 LOG: Output All Errors
    public static final long PARSE_ONLY = 0x08000000;          // 134217728 STEPX: Parse Only
    public static final long DIS_VERSION = 0x00020000;          // don't print 'at beginning of model' during import and export
    public static final long LOG_ERRORS_AND_WARNINGS_ONLY = 0x40000000;          // 1073741824 LOG: show all errors & warnings
    public static final long HEADER_MODEL_ONLY = 0x04000000;          // populate only 'old part model'(will be visible only instances of  file_description,file_name,file_schema,edmi_exchange_options entities)
    public static final long UTF8_ENCODED_FILE_NAMES = 0x00000001; // 1 STEPX: UTF-8 ENCODED FILE NAMES
    public static final long UTF_8_STRING_ENCODING = 0x00000002; // 2 STEPX: Forces UTF8 string encoding.
    public static final long ISO_8859_1_STRING_ENCODING = 0x00000004; // 4 STEPX: Forces ISO-8859-1 string encoding.
    public static final long ONE_FILE_STEP_FILE_PACKAGE = 0x00000010; // 16 STEPX: All model files that are in one directory are combined into one Zip file with model files' names
    public static final long STEP_FILE_PACKAGE = 0x00000080; // 128 STEPX: model zip file is always opened and all files in it are combined into one model.
    public static final long NO_STRING_ENCODING = 0x00000200; // 512 STEPX: no encoding for strings.
    public static final long DELETE_INSTANCES_WITH_REFS = 0x00000400; // 1024 DELETE: if instances referenced by U-attributes must be deleted. Fails if set together with option NO_INSTANCE_REFERENCES or DELETE_INSTANCE_REFS_ON_DELETE
    public static final long DELETE_INSTANCE_REFS_ON_DELETE = 0x00000800; // 2048 DELETE: if instance references are deleted.
    public static final long NO_INSTANCE_REFERENCES = 0x00001000; // 4096 MODEL: if no control for existence of instance references.

    public static final long UNPACKED_MODEL = 0x00002000; // 8192 PACK: if model is unpacked
    public static final long USER_CONTROLLED_INVERSE = 0x00004000; // 16384 EDMI: if user will control inverse attributes.
    public static final long ONLY_USER_DEFINED_ENTITIES = 0x00010000; // 65536 READ: only user defined entities will be imported
    public static final long OPEN_MODEL_FOR_LOCAL_READ_WRITE = 0x00400000; // 4194304 OPEN modes: open model local read/write before executing the operation.
    public static final long EXCLUDE_USER_DEFINED_ENTITIES = 0x00800000; // 8388608 READ: all user defined entities except ones deleted will be imported.
    /**
     * Defined through FileFormats.STEP, so this is 0x01000000 and follows any change to that
     * constant. StepOutputOptions.CONFORMANCE_CLASS_1 writes the same number as a literal and
     * would not follow.
     */
    public static final long CONFORMANCE_CLASS_1 = FileFormats.STEP; // 16777216 STEP: conformance class 1 will be imported
    public static final long CONFORMANCE_CLASS_2 = 0x10000000; // 268435456 STEP: conformance class 2 will be imported
    public static final long ZIPPED_FILE = CompressionTypes.DEFAULT_COMPRESSION; // 0x20000000 STEPX: model file or model package is zipped.
  }

  /**
   * Many names here have the same values as in StepInputOptions: UTF8_ENCODED_FILE_NAMES, the two
   * package flags, NO_STRING_ENCODING, both conformance classes, the two user-defined-entity
   * flags, HEADER_MODEL_ONLY and ZIPPED_FILE. A mask built from those names means the same on
   * import and export.
   */
  public static class StepOutputOptions {
    public final static long CONFORMANCE_CLASS_1 = 0x01000000;          // 16777216 STEP: conformance class 1 will be exported
    public final static long CONFORMANCE_CLASS_2 = 0x10000000;          // 268435456 STEP: conformance class 2 will be exported
    public final static long NO_STRING_ENCODING = 0x00000200;          // 512 STEPX: no encoding for strings.
    public final static long SWRITE_SHORT_NAMES = 0x00008000;          // 32768 STEPX: entity data types shortnames are exported
    public final static long NO_HEADER_CHANGE = 0x00004000;          // 16384 STEPX: no auto-generated timestamp, FILE_NAME fields.
    public final static long EDM_IDENTIFIERS = 0x00200000;          // 2097152 STEPX: IDs in the internal EDM format are exported
    public final static long NO_COMMENT_SECTION = 0x00000400;          // 1024 STEPX: comment section will be ignored.
    public final static long UTF8_ENCODED_FILE_NAMES = 0x00000001;          // 1 STEPX: UTF-8 ENCODED FILE NAMES created.
    public final static long ONE_FILE_STEP_FILE_PACKAGE = 0x00000010;          // 16 STEP: All model files that are in one directory are combined into one Zip file with model files' names
    public final static long NUMBER_OF_SUBTYPE_INSTANCES_STATISTICS = 0x00000040;          // 64 STEPX: statistics about the number of sub-type instances are exported.
    public final static long STEP_FILE_PACKAGE = 0x00000080;          // 128 STEP: model zip file is created and all files in it are combined into one model.
    public final static long NO_LINE_BREAKS = 0x00002000;          // 8192 STEPX: There will be no line breaks in this format.
    public final static long ONLY_USER_DEFINED_ENTITIES = 0x00010000;          // 65536 IFC: only user defined entities will be exported
    public final static long KEPT_STEP_IDENTIFIERS = 0x00080000;          // 524288 STEP: PER STEP Standard, EDM ID's are used as stepid's.
    public final static long USE_MODEL_STRING_ENCODING = 0x00400000;          // 4194304 STEP: PER STEP Standard, the model string encoding is used.
    public final static long EXCLUDE_USER_DEFINED_ENTITIES = 0x00800000;          // 8388608 IFC: all user defined entities except ones deleted will be exported.
    public final static long NUMBER_OF_INSTANCES_STATISTICS = 0x02000000;          // 33554432 STEPX: statistics about the number of instances are exported.
    public final static long HEADER_MODEL_ONLY = 0x04000000;          // used to retrieve old part model from file(will be visible only instances of  file_description,file_name,file_schema,edmi_exchange_options entities)
    public final static long ZIPPED_FILE = CompressionTypes.DEFAULT_COMPRESSION;          // 0x20000000 STEP: model file will be zipped.
    // Following are reserved for internal use only.
    public final static long ENTITY_INSTANCE_ID_FILTER = 0x00000020;          // 32 STEP: filter by entity instance IDs; FOR INTERNAL USE ONLY.
    public final static long ENTITY_NAME_FILTER = 0x40000000;          // 1073741824 STEP: filter by entity name; FOR INTERNAL USE ONLY.
    public final static long INCLUDE_ENTITY_FILTER = 0x00000100;          // 256 STEP: filter by included entity names; FOR INTERNAL USE ONLY.
    /**
     * The L suffix keeps this at bit 31 alone, 2147483648, rather than a negative int that widens
     * with all upper bits set.
     */
    public final static long EXCLUDE_ENTITIES_FILTER = 0x80000000L;          // 2147483648 STEP: filter by excluded entity names; FOR INTERNAL USE ONLY
    public final static long ONLY_ENTITIES_IN_SPECIFIED_SCHEMA = 0x00100000;          // 1048576: STEP: filter by entities from specified schema; FOR INTERNAL USE ONLY
    public final static long CHAR_ENCODING_UTF_8 = 0x00010000;          // 65536: Forces UTF8 string encoding
    public final static long CHAR_ENCODING_UTF_16 = 0x00020000;          // 131072: Forces UTF16 string encoding
    public final static long CHAR_ENCODING_ISO_8859_1 = 0x00100000;          // 1048576: Forces ISO-8859-1 string encoding
    public final static long CHAR_ENCODING_ISO_8859_2 = 0x00200000;          // 2097152: Forces ISO-8859-2 string encoding
    public final static long CHAR_ENCODING_ISO_8859_3 = 0x00400000;          // 4194304: Forces ISO-8859-3 string encoding
    public final static long CHAR_ENCODING_ISO_8859_4 = 0x00800000;          // 8388608: Forces ISO-8859-4 string encoding
    public final static long CHAR_ENCODING_ISO_8859_5 = 0x01000000;          // 16777216: Forces ISO-8859-5 string encoding
    public final static long CHAR_ENCODING_ISO_8859_6 = 0x02000000;          // 33554432: Forces ISO-8859-6 string encoding
    public final static long CHAR_ENCODING_ISO_8859_7 = 0x04000000;          // 67108864: Forces ISO-8859-7 string encoding
    public final static long CHAR_ENCODING_ISO_8859_8 = 0x08000000;          // 134217728: Forces ISO-8859-8 string encoding
    public final static long CHAR_ENCODING_ISO_8859_9 = 0x10000000;          // 268435456: Forces ISO-8859-9 string encoding
  }

  public static class TraceOptions {
    public final static long TRACE_CALLS = 0x00020000;          // 131072 EDMI calls.
    public final static long TRACE_ARGS = 0x00040000;          // 262144 arguments of EDMI calls.
    public final static long TRACE_RETURNS = 0x00100000;          // 1048576 returns of EDMI calls.
    public final static long TRACE_ERRORS = 0x04000000;          // 67108864 errors of EDMI calls.
    /**
     * The L suffix keeps TRACE_INTERNAL_CALLS at bit 31 alone when it is ORed into a long mask.
     */
    public final static long TRACE_INTERNAL_CALLS = 0x80000000L;          // 2147483648 calls inside of EDMI calls.
    public final static long TRACE_RINGFILE = 0x00000008;          // 8 use in combination with TRACE-bits.

  }

  /**
   * FULL_VALIDATION is a bit of its own, not the OR of the rule bits. To select specific rules, OR
   * those bits: GLOBAL_RULES | LOCAL_RULES = 0x00880000 = 8912896.
   */
  public static class ValidatorOptions {
    public final static long AGGREGATE_DATA_TYPE = 0x10000000;          // 268435456 attribute data type.
    public final static long OUTPUT_STEPID = 0x00004000;          // 16384 output STEP ID in error messages.
    public final static long NO_PRINT_OUTPUT = 0x00020000;          // 131072 suppress error messages.
    public final static long INVERSE_RULES = 0x00040000;          // 262144 inverse: Rules
    public final static long REQUIRED_ATTRIBUTES = 0x00100000;          // 1048576 required attributes.
    public final static long UNIQUENESS_RULES = 0x00400000;          // 4194304 uniqueness rules.
    public final static long AGGREGATE_SIZE = 0x01000000;          // 16777216 max/min size of aggregates and bags.
    public final static long ARRAY_REQUIRED_ELEMENTS = 0x02000000;          // 33554432 required array elements.
    public final static long AGGREGATE_UNIQUENESS = 0x04000000;          // 67108864 aggregate uniqueness.
    public final static long FULL_VALIDATION = 0x08000000;          // 134217728 all rules (with some exceptions for performance reasons).
    public final static long DETAILED_OUTPUT = 0x20000000;          // 536870912 more information about validation errors.
    public final static long FULL_OUTPUT = 0x40000000;          // 1073741824 more information about entity instance failure in VIEWER_L1 format.
    /**
     * The L suffix keeps STOP_ON_FIRST_ERROR at bit 31 alone; as an int it would sign-extend and
     * set every upper bit.
     */
    public final static long STOP_ON_FIRST_ERROR = 0x80000000L;          // 2147483648 stop validation of an entity instance on first error.
    public final static long GLOBAL_RULES = 0x00080000;          // 524288 global rules.
    public final static long LOCAL_RULES = 0x00800000;          // 8388608 local rules.
    public final static long SUBTYPES = 0x00008000;          // 32768 instances of subtypes (where, required_attributes, unique_rules).
  }

  public static class WebServiceConfig {
    // Server configuration properties.
    /**
     * Controls whether logging to console or not.
     */
    public static final String LOG_TO_CONSOLE = "log.to.console";

    /**
     * Controls whether logging to file or not.
     */
    public static final String LOG_TO_FILE = "log.to.file";

    /**
     * If this property is set and logging to file is enabled
     * then periodical folder renaming is enabled too.
     */
    public static final String LOG_COUNTER_LIMIT = "log.counter.limit";

    public static final String LOG_ERR_COUNTER_LIMIT = "log.err.counter.limit";

    public static final String LOG_ROTATION_LIMIT = "log.rotation.limit";

    /**
     * This property is used for production environment in order to avoid
     * government of web service access by property "writeAccess".
     */
    public static final String ALWAYS_WRITE_ACCESS = "always.write.access";

    /**
     * This property is used for public-review environment in order to avoid
     * government of web service access by property "writeAccess".
     */
    public static final String NEVER_WRITE_ACCESS = "never.write.access";

    /**
     * Enforces conditional readonly access to the web services
     */
    public static final String CONDITIONAL_WRITE_ACCESS = "conditional.write.access";

    /**
     * Controls whether EDM functions may be included in calling queries
     */
    public static final String INCLUDE_EDM_FUNCTIONS = "include.edm.functions";

    /**
     * setup default query url
     */
    public static final String DEFAULT_QUERY_URL = "default.query.url";

    /**
     * setup default query path
     */
    public static final String DEFAULT_QUERY_PATH = "default.query.path";

    /**
     * setup group for automatic login to the edm database
     */
    public static final String DEFAULT_LOGIN_GROUP = "default.login.group";

    /**
     * if it's true the server allows to check literal encoding in EDM queries
     */
    public static final String ENFORCE_LITERAL_ENCODING = "enforce.literal.encoding";
  }

  /**
   * The first four routing flags have the same values as in QueryOptions. INPUT_IN_STRING matches
   * PARAMETERS_IN_XML_STRING (0x100), INPUT_IN_FILE matches PARAMETERS_IN_XML_FILE (0x1000), and
   * RESULT_IN_STRING and RESULT_IN_FILE match by name.
   */
  public static class WebServiceOptions {
    /**
     * If intended location of input parameters is XML string.
     */
    public final static long INPUT_IN_STRING = 0x00000100;

    /**
     * If intended destination of output parameters is XML string.
     */
    public final static long RESULT_IN_STRING = 0x00000200;

    /**
     * If intended location of input parameters is file.
     */
    public final static long INPUT_IN_FILE = 0x00001000;

    /**
     * If intended that all strings are prefixed correspondly with and ISO-8859, Unicode or whatever encoding id.
     */
    public final static long LITERAL_ENCODING = 0x00200000;

    /**
     * If intended destination of output parameters is file.
     */
    public final static long RESULT_IN_FILE = 0x00100000;

    /**
     * If in WEB SERVICE SOAP listing descriptions of arguments and their names should be also displayed.
     */
    public final static long LIST_WEB_SERVICES_LONG_FORM = 0x00400000;
  }

  /**
   * Xml encoding options for Xml Parser.
   */
  public static class XmlEncodingOptions {
    /* UTF-8 encoding. */
    public final static String ENCODING_UTF_8 = "UTF-8";
    /**
     * UTF_8 and UTF_16 refer to the same strings as ENCODING_UTF_8 and ENCODING_UTF_16, so either
     * name yields an identical value.
     */
    public final static String UTF_8 = ENCODING_UTF_8;
    /* UTF-16 encoding. */
    public final static String ENCODING_UTF_16 = "UTF-16";
    public final static String UTF_16 = ENCODING_UTF_16;
    /* ISO Latin character sets. */
    public final static String ISO_LATIN_1 = "ISO-LATIN-1";
    public final static String ISO_LATIN_2 = "ISO-LATIN-2";
    /* ISO 10646 UCS 2, 16-bit character set. */
    public final static String ISO_10646_UCS_2 = "ISO-10646-UCS-2";
    /* ISO 10646 UCS 4, 32-bit character set. */
    public final static String ISO_10646_UCS_4 = "ISO-10646-UCS-4";
    public final static String ISO_8859_1 = "ISO-8859-1";
    public final static String ISO_8859_2 = "ISO-8859-2";
    public final static String ISO_8859_3 = "ISO-8859-3";
    public final static String ISO_8859_4 = "ISO-8859-4";
    public final static String ISO_8859_5 = "ISO-8859-5";
    public final static String ISO_8859_6 = "ISO-8859-6";
    public final static String ISO_8859_7 = "ISO-8859-7";
    public final static String ISO_8859_8 = "ISO-8859-8";
    public final static String ISO_8859_9 = "ISO-8859-9";
    public final static String ISO_2022_JP = "ISO-2022-jp";
    public final static String SHIFT_JIS = "SHIFT_JIS";
    public final static String EUC_JP = "EUC-JP";
  }

  public static class XmlExecutionOptions {
    public final static long SHOW_STATISTICS = 0x00000100;          // 256 outputs statistics.
    public final static long XML_PARSE_TRACE = 0x00000200;          // 512 outputs messages from XML parser.
    public final static long USE_DOM_BUFFER = 0x00000400;          // 1024 uses a DOM buffer.
  }

  public static class XmlInputOptions {
    public final static long CONTINUE_STORING_ON_ERROR = 0x20000000;          // continue the storing even if errors have occurred.
    public final static long DELETING_EXISTING_MODEL = 0x00000040;          // delete the model that the Xml file(s) refer to before storing.
  }

  /**
   * INCLUDE_CONFIGURATION (64) and INCLUDE_SCHEMA (128) match QueryOptions. SWRITE_EDM_IDS is the
   * same bit as QueryOptions.EDM_IDENTIFIERS and StepOutputOptions.EDM_IDENTIFIERS.
   */
  public static class XmlOutputOptions {
    public final static long SWRITE_EDM_IDS = 0x00200000;          // 2097152 outputs IDs in format of EDM.
    public final static long ISO10303_28_FORMAT = 0x0000008;          // 8 outputs in format of ISO10303-28.
    public final static long IFCXML_FORMAT = 0x0000010;          //  outputs in format of IFCXML
    public final static long INCLUDE_HEADER = 0x0000020;          // Includes extra data in the header
    public final static long INCLUDE_CONFIGURATION = 0x0000040;          // 64 outputs configuration.
    public final static long INCLUDE_SCHEMA = 0x0000080;          // 128 adds data about schema to the Xml.
  }

  /**
   * The stored names differ from some field names: id is "instanceid", content is
   * "xml_configuration" and options_long is "options".
   */
  public static class XmlConfigurationProperties {
    public final static String id = "instanceid";
    public final static String name = "name";
    public final static String content = "xml_configuration";
    public final static String xmlNamespace = "xml_namespace";
    public final static String xmlNamespaceAlias = "xml_ns_alias";
    public final static String xmlSchemaURL = "xml_schema";
    public final static String options_long = "options";
  }

  public static class QueryOptions {
    public final static long RESULT_AS_VALUE = 0x00008000;          // outputs the value (only one) of the last sub-expression. It expects that result from the last sub-expression can be cast to basic type. Works similarly to "return_as_value" parameter.
    public final static long RESULT_AS_ARRAY = 0x00010000;          // outputs the array of query value sets (one value set is a set of values of one selected entity data type). This option requires that the query contains "return", otherwise it will be ignored (the data structure of the result of operation with aggregate data type is currently undefined). This option must not be combined with RESULT_IN_ option.
    public final static long RESULT_AS_MATRIX = 0x00400000;          // even without "return" will output matrix of values (sets of values of selected entities). Note that columns that contain value arrays (which order is not defined) will be automatically ordered. For such columns all redundant values (duplicates) will be removed, but rows won't be sorted.
    public final static long PARAMETERS_IN_XML_STRING = 0x00000100;          // receive output parameters in the XML format <parameters> string. The output parameters will be collected into the single document within root <parameters> tags.
    public final static long PARAMETERS_IN_XML_FILE = 0x00001000;          // receive output parameters in XML format into provided file. In this case fileName parameter must be provided. The output parameters will be collected into the single document within root <parameters> tags.
    public final static long PASS_AGGREGATES_BY_REFERENCE = 0x00000004;          // pass aggregate data types parameters by reference
    public final static long ALL_ATTRIBUTES = 0x00000010;          // 16 return statement gives either all direct attributes of entities and functions with data type of entity if there is specified a function name before parameter surrounded by parenthesis.
    public final static long INCLUDE_CONFIGURATION = 0x00000040;          // 64 output configuration.
    public final static long INCLUDE_SCHEMA = 0x00000080;          // 128 add data about schema to the Xml.
    public final static long RESULT_IN_STRING = 0x00000200;          // intend destination of output parameters to be XML string.
    public final static long EXTRACT_SHALLOW = 0x00000800;          // for attributes of select data type returns only the value of the last select of data type entity.
    public final static long RESULT_IN_FILE = 0x00100000;          // intend destination of output parameters to be a file.
    public final static long EDM_IDENTIFIERS = 0x00200000;          // outputs IDs in format of EDM.
    public final static long XML_FORMAT = 0x10000000;          // 268435456 output result in XML format.
    public final static long ZIPPED_FILE = CompressionTypes.DEFAULT_COMPRESSION; //0x20000000 outputs the model into ZIP file.

    /**
     * Remote is an inner class holding only constants, read as QueryOptions.Remote.X. None of its
     * bits overlap the QueryOptions bits above, so both can be ORed into one long mask.
     */
    public class Remote {
      public final static long OPEN_MODEL_FOR_WRITE_ACCESS = 0x00000400;          // 1024 open model for write access (this is useful if given query is modifying, however, this also reduces locking). Though it has public availability it is not intended for wide external usage.
      /**
       * This is the same value as SelectOptions.INCLUDE_INSTANCE_IDS, 0x00020000.
       */
      public final static long INCLUDE_INSTANCE_IDS = 0x00020000;          // 131072 relates to remote models: if queried entity instances ids should be included into results (as separate column).
      /**
       * This is 1L << 35 = 34359738368, beyond 32 bits. Casting the mask to int turns this bit
       * into 0, so it survives only in a long.
       */
      public final static long PARAMETERS_IN_SOAP_MESSAGE = 0x800000000L;


      public final static long INCLUDE_HEADER = 0x00080000;          // 524288 header entities should be included/excluded (depending of combination of bits) into result. Since header entities cannot be created by remote client, no any other options for header part are presented for remote model.


    }
  }

  /**
   * ONLY_INSTANCE_IDS is used together with INCLUDE_INSTANCE_IDS, giving 0x10000 | 0x20000 =
   * 0x30000 = 196608. SUBTYPES has the same value as ValidatorOptions.SUBTYPES.
   */
  public static class SelectOptions {
    public final static long ASCENDING = 0x00002000;          // 8192 outputs in ascending order.
    public final static long DESCENDING = 0x00004000;          // 16384 outputs in descending order.
    public final static long SUBTYPES = 0x00008000;          // 32768 results can belong to strict subtypes of the given entities.
    public final static long ONLY_INSTANCE_IDS = 0x00010000;          // 65536 output only instance ids from the found instances. Note that using of this option implies to use also INCLUDE_INSTANCE_IDS options (bit) value.
    public final static long INCLUDE_INSTANCE_IDS = 0x00020000;          // 131072  include not only the instances but also instance ids. This option automatically combines with ONLY_INSTANCE_IDS option.
  }
}
