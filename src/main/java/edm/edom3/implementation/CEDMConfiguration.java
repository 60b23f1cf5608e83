/*
 * Presents the server's internal configuration parameters as one row whose attribute names are the
 * parameter names listed in internParams. Reads and writes go straight to the server through the
 * internal-data calls. When getTCN returns a remote context, that context is used and receives its
 * default invocation id. Otherwise the local context is used with a null invocation id. flush
 * writes either the values it is given or the cached in-memory values back to the server, one
 * parameter at a time, through putAttrBN.
 */
package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMSelect;
import edm.edom3.context.CEDMLocalContext;
import edm.edom3.context.CEDMRemoteContext;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.tSdaiSelect;

public class CEDMConfiguration extends CEDMMemoryInstance {

    // Names of the internal server parameters exposed as attributes
    private String[] internParams = {"AUTOMATIC_RESTART_OF_ABNORMAL_TERMINATED_APPSERVERS",
            "CLIENTS_TO_SERVER_FILE_TRANSFER", "EDM_ALL_GROUPS_ACCESS_RIGHTS_CHECKING", "EDM_APPSERVER_EXECUTABLE_NAME",
            "EDM_APPSERVER_COMMAND_LINE_ARGUMENTS", "EDM_APPSERVER1_TMP_DIR", "EDM_APPSERVER2_TMP_DIR",
            "EDM_APPSERVER3_TMP_DIR", "EDM_APPSERVER4_TMP_DIR", "EDM_APPSERVER5_TMP_DIR", "EDM_APPSERVER6_TMP_DIR",
            "EDM_APPSERVER7_TMP_DIR", "EDM_APPSERVER8_TMP_DIR", "EDM_APPSERVER9_TMP_DIR", "EDM_APPSERVER10_TMP_DIR",
            "EDM_CLIENT_MEMORY_BLOCKS", "EDM_CLIENTS_OPEN_MODEL_PERMISSION", "EDM_DB_BLOCK_SIZE",
            "EDM_DEFAULT_DATA_REPOSITORY_PROTECTION", "EDM_DEFAULT_GROUP_ARCHIVED_MODELS_PROTECTION",
            "EDM_DEFAULT_GROUP_DATA_MODELS_PROTECTION", "EDM_DEFAULT_GROUP_DICTIONARY_MODELS_PROTECTION",
            "EDM_DEFAULT_GROUP_EXTRA_SCHEMATA_PROTECTION", "EDM_DEFAULT_GROUP_MODEL_REPOSITORIES_PROTECTION",
            "EDM_DEFAULT_STRING_ENCODING", "EDM_DEFAULT_USER_ARCHIVED_MODELS_PROTECTION",
            "EDM_DEFAULT_USER_DATA_MODELS_PROTECTION", "EDM_DEFAULT_USER_DICTIONARY_MODELS_PROTECTION",
            "EDM_DEFAULT_USER_EXTRA_SCHEMATA_PROTECTION", "EDM_DEFAULT_USER_MODEL_REPOSITORIES_PROTECTION",
            "EDM_EVM_MAX_MEM_USAGE", "EDM_EXTENDED_LOWERCASE_CHARACTERS", "EDM_EXTENDED_NAME_CHARACTERS",
            "EDM_EXTENSIVE_ACCESS_CHECKING", "EDM_HOME", "EDM_HOST", "EDM_IMPLICIT_INSTANCE_CREATION",
            "EDM_INSTANCE_CONTAINERS", "EDM_LOGON_METHOD", "EDM_MANDATORY_WRITE_TRANSACTIONS",
            "EDM_MAX_DIRTY_MEMORY_BLOCKS_IN_MODEL", "EDM_MAX_START_CLIENT_WAITING_TIME",
            "EDM_MAX_STEP_FILE_SIZE_FOR_IN_MEMORY_MAPPING", "EDM_MAX_SWAP_FILE_VERSIONS", "EDM_MEMORY_BLOCKS",
            "EDM_MEMORY_DEBUGGER", "EDM_MIN_MEMORY_BLOCKS", "EDM_OPEN_SDAI_USER", "EDM_REAL_TOLERANCE",
            "EDM_SERVER_CLIENTS_FILES_PATH", "EDM_SERVER_CLIENTS_FILES_PATH_UTF8_ENCODED", "EDM_SERVER_MEMORY_BLOCKS",
            "EDM_SERVER_REPORT_FILES_DIRECTORY", "EDM_SERVER_TMP_DIR", "EDM_SERVICE_PORT",
            "EDM_SHRINK_DATABASE_ON_CLOSE_DATABASE", "EDM_STEP_FILE_AUTHOR", "EDM_STEP_FILE_LINE_LENGTH",
            "EDM_TRANSACTION_SECURITY", "EDM_UNPACKED_MODELS", "EDM_USER_CREATION_METHOD",
            "EDM_USER_DEFINED_COMPLEX_ENTITIES", "EDM_XPX_INTEGER_HASH_WIDTH", "EDMI_APPSERVER_COMMUNICATION_RETRIES",
            "EDMI_CHANGING_APPSERVER_FREQUENCY", "EDMI_COMMUNICATION_TYPE", "EDMI_HTTP_TUNNEL_NAME",
            "EDMI_HTTP_TUNNEL_HOST", "EDMI_HTTP_TUNNEL_PORT", "EDMS_IFC_3D_VIEWER", "EDMS_TMP_DIR", "EDMS_FILE_ROOT",
            "IS_DEVELOPMENT_SERVER", "JAVA_HOME", "LOGGING_LOGGED_ON_USERS", "LOGGING_SERVER_MESSAGES", "PROXY_SERVER",
            "PROXY_SERVER_PORT", "SERVER_TO_CLIENTS_FILE_TRANSFER", "START_APPSERVER_VIRTUAL_MEMORY_LOGGING",
            "START_SERVER_VIRTUAL_MEMORY_LOGGING", "STOP_APPSERVER_VIRTUAL_MEMORY_LOGGING",
            "STOP_SERVER_VIRTUAL_MEMORY_LOGGING", "EDM_MAIN_ERROR_MESSAGE_LANGUAGE_NUMBER"};
    /**
     * Server whose login context seeds the superclass and is what getContext returns when this
     * object is local.
     */
    private CEDMServerBase m_server;

    public CEDMConfiguration(CEDMServerBase server, CEDMRemoteContext rContext) throws EdmiException {
        // Instance id 0L is passed because the configuration is addressed by parameter name, not
        // by an instance id.
        super(server.getLoginContext(), ObjectTypes.EDM_CONFIGURATION, 0L);
        m_server = server;
        // A null rContext leaves m_context as the superclass constructor left it.
        if (rContext != null) {
            m_context = rContext;
        }
    }

    @Override
    public void flush(String[] attrNames, EDMSelect[] values) throws EdmiException {
        // A null name list means every parameter in internParams.
        if (attrNames == null) {
            attrNames = getAllAttrNames();
        }
        // With no values given, the cached in-memory values for those names are read and written
        // back to the server.
        if (values == null) {
            values = memGetAttrsBN(attrNames);
        }
        // values is indexed by the same position as attrNames, so a shorter values array throws
        // ArrayIndexOutOfBoundsException and extra values are ignored.
        for (int i = 0; i < attrNames.length; i++) {
            putAttrBN(attrNames[i], values[i]);
        }
    }

    @Override
    public EDMContext getContext() throws EdmiException {
        // A local configuration always reports the server's current login context rather than the
        // stored m_context.
        if (isLocal()) {
            return m_server.getLoginContext();
        }
        return m_context;
    }

    @Override
    public String[] getAllAttrNames() throws EdmiException {
        // Returns the field array itself, so a caller that changes an element also changes the
        // names flush uses by default.
        return internParams;
    }

    @Override
    public void putAttrBN(String qualifiedName, EDMSelect sval) throws EdmiException {
        // Writes with empty user and password strings.
        putAttrBN(qualifiedName, "", "", sval);
    }

    public void putAttrBN(String qualifiedName, String user, String password, EDMSelect sval) throws EdmiException {
        // sval must be a CEDMSelect, or the cast throws ClassCastException.
        tSdaiSelect value = ((CEDMSelect) sval).value;
        long options = 0L;
        // A null remote context selects the local path.
        CEDMRemoteContext rc = getTCN();
        if (rc == null) {
            CEDMLocalContext lc = getLCN();
            lc.nlJJSetInternalDataBN(qualifiedName, user, password, options, value, null);
        } else {
            rc.nlJJSetInternalDataBN(qualifiedName, user, password, options, value, rc.getDefaultInvocationId());
        }
    }

    @Override
    public EDMSelect getAttrBN(String qualifiedName) throws EdmiException {
        long options = 0L;
        // Reads with no options set.
        return getAttrBN(qualifiedName, options);
    }

    public EDMSelect getAttrBN(String qualifiedName, long options) throws EdmiException {
        return getAttrBN(qualifiedName, "", "", options);
    }

    public EDMSelect getAttrBN(String qualifiedName, String user, String password, long options) throws EdmiException {
        // Only the low 32 bits survive the cast, so 1L<<32 becomes 0 and 0x1_0000_0002L becomes 2.
        int iOptions = (int) options;
        // The low-level call fills data.value in place, and that same select is returned.
        CEDMSelect data = newSelect();
        CEDMRemoteContext rc = getTCN();
        if (rc == null) {
            CEDMLocalContext lc = getLCN();
            lc.nlJJGetInternalDataBN(qualifiedName, user, password, iOptions, data.value, null);
        } else {
            rc.nlJJGetInternalDataBN(qualifiedName, user, password, iOptions, data.value, rc.getDefaultInvocationId());
        }
        return data;
    }
}
