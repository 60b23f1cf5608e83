package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMExpressSchema;
import edm.edom3.EDMFormalParameter;
import edm.edom3.EDMQuery;
import edm.edom3.EDMRow;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.StringArrayRef;
import edm.edom3.lowlevel.StringRef;
import edm.edom3.lowlevel.intArrayRef;
import edm.edom3.lowlevel.intRef;
import edm.edom3.lowlevel.longArrayRef;
import edm.edom3.lowlevel.longRef;
import edm.edom3.util.EDMUtilities;

/**
 * Class for SDAI queries. A query function is identified by the schema it
 * belongs to, the name of its query schema and its own name, and is executed
 * against a model source.
 * <p>
 * CEDMQuery defines the following set of settable properties: 
 * <ul>
 * <li> {@link #setForSchema forSchema} is the schema to which the query belongs
 * to.</li>
 * <li> {@link #setQuerySchemaName querySchemaName} is the name of the query
 * schema within the schema which defines the query method.</li>
 * <li> {@link #setQueryFunctionName queryFunctionName} is the name of the query
 * function to be called.</li>
 * </ul>
 * The formal parameters of the query function are read-only.
 * </p>
 */
public class CEDMQuery extends CEDMWorker implements EDMQuery {

    /** Cached instance id of the query function in the dictionary model. */
    private long queryId;
    
    /**
     * Constructor for local and remote implementation.
     *
     * @param context  for new query used in constructor.
     * @throws EdmiException if an EDM problem occurs.
     */
    public CEDMQuery(EDMContext context) throws EdmiException {
        super(context);
    }

    // ___________________ forSchema ___________________

    private EDMExpressSchema m_forSchema = null;

    /**
     * Getter for the property <em>forSchema</em>. If a non-<code>NULL</code>
     * source exists the <em>forSchema</em> is extracted from the source, which
     * must be a model.
     * <p>
     * If the source is <code>null</code>, i.e. queries without source then
     * attribute <em>forSchema</em> must be previously set with
     * {@link #setForSchema}. Otherwise an exception is thrown.
     * </p>
     *
     * @return the value of the <em>forSchema</em>. 
     * @throws EdmiException when the property <em>forSchema</em>
     *   <ul>
     *   <li>does not exist</li>
     *   <li>cannot be extracted from the source. </li>
     *   </ul> 
     */
    @Override
    public EDMExpressSchema getForSchema() throws EdmiException {
        // Without a source, the previously set schema is returned unchanged. With a source, the
        // model's schema replaces m_forSchema on every call, overriding setForSchema.
        if (m_source == null) { //queries without source
            if (m_forSchema != null) {
                ;
            } else {
                throw new EdmiException(this, "getForSchema()", "cannot find forSchema without a data source");
            }
        } else {
            // Only a model source can supply a schema. Any other source type is rejected with its
            // type code in the message.
            if (m_source.isModel()) {
                m_forSchema = m_source.asModel().getUnderlyingSchema();
            } else {
                throw new EdmiException(this, "getForSchema()", "illegal source type: " + m_source.getType());
            }
        }
        return m_forSchema;
    }   // end of getForSchema method

    /**
     * Setter for the property <em>forSchema</em>.
     *
     * @param schema the value to which the property <em>forSchema</em> to be set.
     * @throws EdmiException if an EDM problem occurs.
     */
    @Override
    public void setForSchema(EDMExpressSchema schema) throws EdmiException {
        m_forSchema = schema;
    } // end of setForSchema method

    // ___________________ querySchemaName ___________________

    private String querySchemaName = null;

    /**
     * Getter for the property <em>querySchemaName</em>.
     * @return the query schema name, or <code>null</code> if not set.
     */
    @Override
    public String getQuerySchemaName() {
        return querySchemaName;
    }
    
    
    /**
     * Setter for the property <em>querySchemaName</em>.
     * @param name the query schema name used to generate the query result
     */
    @Override
    public void setQuerySchemaName(String name){
        querySchemaName = name;
    }


    // ___________________ queryFunctionName ___________________

    private String queryFunctionName = null;

    /**
     * Getter for the property <em>queryFunctionName</em>.
     * 
     * @return the query function name, or <code>null</code> if not set.
     */
    @Override
    public String getQueryFunctionName() {
        return queryFunctionName;
    }  // end of getQueryFunctionName method

    /**
     * Setter for the property <em>queryFunctionName</em>.
     * 
     * @param name for the 
     *       <code>queryFunctionName</code> property to be set.
     */
    @Override
    public void setQueryFunctionName(String name) {
        queryFunctionName = name;
    } // end of setQueryFunctionName method
    
    /**
     * Checks for the existence of this query, i.e. that
     * <code>getInstanceId()</code> does not return 0.
     * 
     * @return <code>true</code> if the query function was found
     * @throws EdmiException if the lookup fails
     */
    public boolean exists() throws EdmiException {
        if (getInstanceId() != 0) {
            return true;
        } else {
            return false;
        }
    }   // end of exists implementation 
       
    /**
     * Returns the instance Id of this query function in the dictionary model
     * of the <em>forSchema</em>. The id is looked up once and cached.
     * <p>
     * If the query function is not found the instance ID is returned as 0.
     * </p>
     * @return the instance id of this query function
     */
    public long getInstanceId() throws EdmiException {
        
        EDMRow[] functionRows = null;
        
        String schemaName = "";
        // A queryId of 0 means either not looked up yet or not found. A miss is therefore retried
        // on every call. The setters never clear queryId, so once found, later changes to the
        // schema or names do not change the id.
        if (queryId == 0) {
            // Look up the query function in the schema's dictionary model.
            schemaName = getForSchema().getName();
            // The dictionary repository name comes from the schema name. For example, schema
            // "MYSCHEMA" gives "MYSCHEMA_DICTIONARY_DATA".
            String repName = schemaName + "_DICTIONARY_DATA";
            // Both names must be set before lookup, because toUpperCase is called on them. For
            // example, function "f" in query schema "qs" gives: name LIKE 'F' AND
            // query_schema.name LIKE 'QS'.
            String condition = "name LIKE '" +
            quoteLiteral(getQueryFunctionName().toUpperCase()) + "'" + " AND " +
                    "query_schema.name LIKE '" + quoteLiteral(getQuerySchemaName().toUpperCase()) + "'";
            functionRows = getSystemQueries().getDictionaryRows(repName, "query_schema_function", 
                    condition, "FORMAL_PARAMETERS");
            // If several rows match, the first one is used and the rest are ignored.
            if (functionRows.length > 0) 
                queryId = functionRows[0].getInstanceId();
        }
        return queryId;
    }   // end of getInstanceId method

    /**
     * Doubles single quotes so that the text stays inside a quoted string
     * literal of a query condition.
     */
    private static String quoteLiteral(String text) {
        // Each quote is doubled so it stays inside the literal. For example, O'K becomes O''K.
        return text.replace("'", "''");
    }


    /**
     * Prepares the query before execution and checks that the source is a
     * model.
     * 
     * @throws EdmiException if the query cannot be prepared properly.
     */
    private void prepare() throws EdmiException {
        // Preparation runs before the source check, and both happen before any remote call in
        // execute.
        prepareQuery();
        if (!m_source.isModel()) {
            throw new EdmiException("Illegal source type");
        }
    }   // end of prepare method

    /**
     * Sets the query result to the <em>queryResult</em> attribute. Usually is
     * invoked automatically by {@link #execute}.
     * 
     * @throws EdmiException if an EDM problem occurs.
     */
    private void setResult() throws EdmiException {
        // The result is assigned to the field directly instead of through
        // CEDMQueryResult.setResult. The earlier value is not freed there and the result's query
        // reference is not updated. Targets that are not query results are left as the remote call
        // filled them.
        if (m_target.isQueryResult()) {
            CEDMQueryResult queryResult = m_target.asQueryResult();
            queryResult.value = natTarget.queryResult;
        }
    }   // end of setResult method

    /**
     * Executes this query function on the source. For a local context the
     * query is executed through the transmission context, otherwise through
     * the remote context.
     * <p>The target must already be set by the invoker of
     * <code>EDMQuery.execute()</code>.</p>
     * @throws EdmiException if an EDM problem occurs.
     */ 
    @Override
    public void execute() throws EdmiException {
        prepare();
        // Both branches pass identical arguments, only through different contexts. Any change to
        // the argument list must be made in both. Each count is taken from the same array it
        // describes, so counts and arrays stay consistent.
        if (getContext().isLocal()) {
            getLCN().getTCN().nlRemoteExecuteQueryEx(
                    natSource,
                    this.getQuerySchemaName(),
                    this.getQueryFunctionName(),
                    natTarget,
                    remoteArgs.getSdaiFileMappings().length,
                    remoteArgs.getSdaiFileMappings(),
                    remoteArgs.arguments.length,
                    remoteArgs.arguments,
                    (int) (this.getOptions()),
                    this.getAttributes(),
                    this.getOrderBy(),
                    this.getNatLogDescription(),
                    m_result.getNatResult(),
                    remoteArgs.extensionArgs,
                    remoteArgs.edmInvocationId);
        } else {
            this.getRCN().nlRemoteExecuteQueryEx(
                    natSource,
                    this.getQuerySchemaName(),
                    this.getQueryFunctionName(),
                    natTarget,
                    remoteArgs.getSdaiFileMappings().length,
                    remoteArgs.getSdaiFileMappings(),
                    remoteArgs.arguments.length,
                    remoteArgs.arguments,
                    (int) (this.getOptions()),
                    this.getAttributes(),
                    this.getOrderBy(),
                    this.getNatLogDescription(),
                    m_result.getNatResult(),
                    remoteArgs.extensionArgs,
                    remoteArgs.edmInvocationId);
        }
        // The result is copied only after the remote call has filled natTarget.
        this.setResult();
    }   // end of execute method

    /**
     * Get the formal parameters for the current query function.
     *
     * @return the formal parameters of the current query, or <code>null</code>
     * if it has none.
     * @throws EdmiException when an EDM problem occurs.
     */
    @Override
    public EDMFormalParameter[] getFormalParameters() throws EdmiException {

        EDMFormalParameter[] result = null; // Formal Parametrs result
        // This is the qualified query schema name, for example "MYSCHEMA.QS" for schema MYSCHEMA
        // and query schema QS.
        String schemaDotQuerySchema =
                this.getForSchema().getName() + "." + this.getQuerySchemaName();
        String methodType = "QEX";
       
        // Declare the necessary remote management structures for the
        // plain result like 'Method Signature'
        longRef methodId = new longRef();
        StringRef methodClass = new StringRef();
        longRef arguments = new longRef();
        intRef returnDatatype = new intRef();
        longRef returnDomainId = new longRef();
        StringArrayRef argumentNames = new StringArrayRef();
        intArrayRef argumentDatatypes = new intArrayRef();
        longArrayRef argumentDomainIds = new longArrayRef();
        StringRef description = new StringRef();
        StringRef textualSignature =new StringRef();
        // All reference arguments are out-parameters filled by the call. Only the argument count,
        // names and datatypes are used below.
        this.getRCN().nlRemoteGetMethodSignatureBN(
                methodType,
                this.getQueryFunctionName(),
                schemaDotQuerySchema,
                methodId,
                methodClass,
                arguments,
                returnDatatype,
                returnDomainId,
                argumentNames,
                argumentDatatypes,
                argumentDomainIds,
                description,
                textualSignature,
                remoteArgs.edmInvocationId);
        // Construct the Formal parameters object
        if (arguments.value > 0) {
            // The name and datatype arrays must hold at least as many entries as the returned
            // argument count.
            result = new EDMFormalParameter[EDMUtilities.safetlyCastLongToInt(arguments.value)];
            for (int i = 0; i < result.length; i++) {
                result[i] = this.getContext().getDataFactory().getFormalParameter(
                        argumentNames.value[i], argumentDatatypes.value[i]);
            }
            return result;
        } else {
            // A function without arguments yields null, not an empty array, so callers must check
            // for null.
            return result;  // no arguments: result is null
        }    
    }   // end of getFormalParameters method

}   // end of CEDMQuery class
