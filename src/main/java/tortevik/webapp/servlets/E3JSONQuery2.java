package tortevik.webapp.servlets;

import edm.edom3.EDMContext;
import edm.edom3.EDMFileMapping;
import edm.edom3.EDMFormalParameter;
import edm.edom3.EDMLogDescription;
import edm.edom3.EDMModel;
import edm.edom3.EDMQuery;
import edm.edom3.EDMQueryResult;
import edm.edom3.EDMRow;
import edm.edom3.EDMSelect;
import edm.edom3.exception.EdmiException;
import edm.edom3.implementation.CEDMWorker;

import tortevik.webapp.exception.E3GeneralException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Query worker that takes its target from a CQueryPath, passes JSON arguments in as typed
 * parameters and file mappings, and returns result rows as a JSONArray of lower-cased keys.
 */
public class E3JSONQuery2
        extends CEDMWorker {

    public static String ARG_PREFIX_INPUT_FILE = "_file_input_";
    public static String ARG_PREFIX_OUTPUT_FILE = "_file_output_";

    @Override
    public void execute() throws EdmiException {
        // nothing should be done here
    }

    public boolean hasInputFileArgument()
    {
        return mHasInputFileArgument;
    }
    public boolean hasOutputFileArgument()
    {
        return mHasOutputFileArgument;
    }


    private boolean mHasInputFileArgument = false;
    private boolean mHasOutputFileArgument = false;


    @Override
    public EDMLogDescription getLogDescription() {
        return mQuery.getLogDescription();
    }

    public String getQuerySchemaName() {
        return mQuery.getQuerySchemaName();
    }

    public String getQueryFunctionName() {
        return mQuery.getQueryFunctionName();
    }

    public E3JSONQuery2(EDMContext ctx) throws EdmiException {
        super(ctx);
    }

    private EDMQuery mQuery;
    private EDMModel mModel;
    private EDMQueryResult mQresult;

    private CQueryPath mQueryPath;

    public CQueryPath getQueryPath() {
        return mQueryPath;
    }

    /**
     * Must be called before any method that uses the query, because mQuery, mModel and mQresult
     * are only assigned here. The model and result object are fetched first because the query is
     * built from both.
     */
    public void setQueryPath(CQueryPath queryPath)
            throws EdmiException {
        mQueryPath = queryPath;
        mModel = getContext().getDataFactory().getModel(getQueryPath().getRepositoryName(),
                getQueryPath().getModelName());
        mQresult = getContext().getDataFactory().getQueryResult();
        mQuery = getContext().getWorkerFactory().getQuery(mModel, mQresult);
        mQuery.setQuerySchemaName(getQueryPath().getQuerySchemaName());
        mQuery.setQueryFunctionName(getQueryPath().getQueryFunctionName());
        // OR keeps the options the query already has and adds the path's options.
        mQuery.setOptions(mQuery.getOptions() | getQueryPath().getQueryOptions());
    }

    //
    // getFormalParametersAsJSON
    //  This method does the following
    //      - Initialize the flag for input/output file arguments
    //      - Retrieve the formal parameter list of the query (function)
    //
    //      - POSSIBLE RESULTS:
    //          - input and output file may or may not exist
    //          - if parameters of the special name (with _file_input_ or _file_output_ prefix) exists,
    //              the corresponding flag is set to true
    //          - all formal parameters are added to the JSON array result,
    //              - name is shown in lower case
    //              - arg object contains "type" of all formal parameters
    //
    public JSONArray getFormalParametersAsJSON()
            throws EdmiException, E3GeneralException {

        // Reset on every call so the flags describe only the formal parameters of the current
        // query.
        mHasInputFileArgument = false;
        mHasOutputFileArgument = false;

        JSONArray result = new JSONArray();
        EDMFormalParameter[] signature = mQuery.getFormalParameters();
        // A null signature gives a bound of -1, so the loop runs zero times and the result is an
        // empty array.
        for (int index = 0; index < (signature != null ? signature.length : -1); index++) {
            JSONObject arg = new JSONObject();
            String pname = signature[index].getName().toLowerCase();
            arg.put("name", pname);
            try {
                if (pname.startsWith(ARG_PREFIX_INPUT_FILE)) {
                    // handling input file is different from handling "normal" input parameter...
                    mHasInputFileArgument = true;
                    arg.put("type", "input-file");
                } else if (pname.startsWith(ARG_PREFIX_OUTPUT_FILE)) {
                    mHasOutputFileArgument = true;
                    arg.put("type", "output-file");
                } else {
                    // The type attribute must parse as a number. Only 0, 1 and 4 are mapped, and
                    // any other value ends the whole call with an exception.
                    int dtype = (int) Long.parseLong(signature[index].getTypeAttr());
                    switch (dtype) {
                        case 0: {
                            arg.put("type", "int");
                        }
                        break;
                        case 1: {
                            arg.put("type", "real");
                        }
                        break;
                        case 4: {
                            arg.put("type", "string");
                        }
                        break;
                        default:
                            throw new E3GeneralException(E3BasicUtils.ERROR_CODE_PARAMS, null,
                                    "Param " + pname + " type is unhandeled:" + signature[index].getTypeAttr());
                    }
                }
                // add the row to result...
                result.put(arg);
            } catch (JSONException jex) {
                throw new E3GeneralException(E3BasicUtils.ERROR_CODE_PARAMS, jex,
                        "JSON Param " + pname + " retrieval failed");
            }

        }
        return result;
    }


    /**
     * Changes queryArgs in place and returns the same object. Every formal parameter name (lower
     * case) gets a key, and values are rewritten as strings. A missing key becomes "", which later
     * fails the int or real conversion in convertAndLoadQueryParameters.
     */
    public JSONObject prepareJSONArgs2(JSONObject queryArgs)
            throws EdmiException, E3GeneralException {
        JSONArray formalArgs = getFormalParametersAsJSON();
        for (int i = 0; i < formalArgs.length(); i++) {
            JSONObject arg = (JSONObject) formalArgs.get(i);
            String pname = arg.getString("name");
            queryArgs.put(pname, queryArgs.optString(pname));
        }
        return queryArgs;
    }


    //
    // executeJSONQuery2
    // This method does the following
    //  - converts JSON query arguments into EDMSelect[] parameters
    //  - sets the parameters into query instance, along with file mapping arguments
    //  - execute the query
    //  - retrieves the result as JSONArray table
    //
    protected JSONArray executeJSONQuery2(JSONObject queryArgs)
            throws EdmiException, E3GeneralException
    {
        // load the query parameters
        convertAndLoadQueryParameters(queryArgs);

        // set the result type
        mQuery.setResultType(4194304L);
        // execute the query
        mQuery.execute();

        // pull the result...

        return cleanupAndCheckForError(convertResultToJSONArray());
    }


    // convertAndLoadQueryParameters()
    // This method does the following:
    //  - retrieves the formal parameters of the query instance
    //  - for every formal parameter:
    //      - finds the matching key in queryArgs (case insensitive)
    //      - creates an EDMSelect whose type matches the SDAI data type of the
    //          formal parameter, with the value read from queryArgs
    //      - (if conversion failed, exception is thrown from JSON parsing routine)
    //  - set all the EDMSelect parameters into the query instance
    //  - for all queryArgs keys with the input or output file prefix
    //      - the value is used as the file name of an input or output file mapping
    //  - set all the file mappings into the query instance
    private void convertAndLoadQueryParameters(JSONObject queryArgs)
            throws EdmiException, E3GeneralException {
        EDMContext ctx = getContext();
        EDMFormalParameter[] signature = mQuery.getFormalParameters();

        // Maps the upper-cased key to the caller's key so formal parameters match regardless of
        // case. If two keys differ only in case, whichever keySet yields last wins, and that order
        // is not defined.
        HashMap<String, String> argMap = new HashMap<>();
        for (String key : queryArgs.keySet()) {
            argMap.put(key.toUpperCase(), key);
        }

        ArrayList<EDMSelect> arguments = new ArrayList<>();
        for (int i = 0; i < (signature != null ? signature.length : -1); i++) {
            String fpnameUC = signature[i].getName().toUpperCase();
            String pname = argMap.get(fpnameUC);
            // Every formal parameter, including ones with a file prefix, needs a key in queryArgs,
            // and its type must be 0, 1 or 4.
            if (pname == null)
                throw new E3GeneralException(E3BasicUtils.ERROR_CODE_PARAMS, null,
                        "Missing argument " + fpnameUC);
            try {
                int dtype = (int) Long.parseLong(signature[i].getTypeAttr());

                switch (dtype) {
                    case 0: {
                        // org.json getInt and getDouble also accept numeric strings, so values
                        // written as strings by prepareJSONArgs2 still convert.
                        arguments.add(ctx.getDataFactory().getSelect().setInteger(queryArgs.getInt(pname)));
                    }
                    break;
                    case 1: {
                        arguments.add(ctx.getDataFactory().getSelect().setReal(queryArgs.getDouble(pname)));
                    }
                    break;
                    case 4: {
                        arguments.add(ctx.getDataFactory().getSelect().setString(queryArgs.getString(pname)));
                    }
                    break;
                    default:
                        throw new E3GeneralException(E3BasicUtils.ERROR_CODE_PARAMS, null,
                                "Param " + fpnameUC + " type is unhandeled:" + signature[i].getTypeAttr());
                }
            } catch (JSONException jex) {
                throw new E3GeneralException(E3BasicUtils.ERROR_CODE_PARAMS, jex,
                        "JSON Param " + pname + " retrieval failed");
            }

        }
        // Parameters are only set when at least one exists, so a query without formal parameters
        // is left as it was.
        if (arguments.size() > 0) {
            EDMSelect[] args = new EDMSelect[0];
            args = arguments.toArray(args);
            mQuery.setParameters(args);
        }

        Collection<EDMFileMapping> mappings = new ArrayList<>();
        Set<String> keys = queryArgs.keySet();
        for (String key : keys) {
            // Unlike parameter matching, the prefix test is case-sensitive. Keys must start with
            // the lower-case prefix, as the names written by prepareJSONArgs2 do.
            if (key.startsWith(ARG_PREFIX_INPUT_FILE)) {
                String filename = queryArgs.getString(key);
                // The same string serves as both the File path and the mapping name.
                EDMFileMapping map = ctx.getDataFactory().getInputFileMapping(new File(filename), filename);
                mappings.add(map);
            } else if (key.startsWith(ARG_PREFIX_OUTPUT_FILE)) {
                String filename =  queryArgs.getString(key);
                EDMFileMapping map = ctx.getDataFactory().getOutputFileMapping(new File(filename), filename);
                mappings.add(map);
            }
        }
        if (mappings.size() > 0) {
            EDMFileMapping[] maps = new EDMFileMapping[0];
            maps = mappings.toArray(maps);
            mQuery.setFileMappings(maps);
        }

    }

    private JSONArray convertResultToJSONArray() throws EdmiException {
        JSONArray jresult = new JSONArray();

        int nRows = mQresult.noOfRows();
        for (int rowIndex = 0; rowIndex < nRows; rowIndex++) {
            EDMRow myRow = mQresult.getRow(rowIndex);

            String[] names = myRow.getAllAttrNames();
            JSONObject jrow = new JSONObject();
            for (String attrName : names) {
                EDMSelect s = myRow.getAttrBN(attrName);
                String key = attrName.toLowerCase();
                // Type 0 becomes a JSON int, type 1 a JSON double, and anything else its string
                // form. Attribute names that differ only in case overwrite each other after
                // lower-casing.
                switch ((int) s.getSdaiType()) {
                    case 0: {
                        jrow.put(key, s.intVal());
                    }
                    break;
                    case 1: {
                        jrow.put(key, s.realVal());
                    }
                    break;
                    default: {
                        jrow.put(attrName.toLowerCase(), myRow.getAttrBN(attrName).toString()); // default to String
                    }
                    break;
                }
            }
            jresult.put(jrow);
        }
        return jresult;
    }



    /*
    cleanupAndCheckForError
    This method does the following:
    - iterate through all rows
        - check for any keyword which starts with "_" (underscore)
        - if the keyword is "_error_codez" and its value parses to a non-zero number,
          an exception carrying "_error_text" is chained; it is thrown after all rows are processed
        - every keyword starting with "_" is removed

    */
    private JSONArray cleanupAndCheckForError(JSONArray jresult)
            throws E3GeneralException
    {
        E3GeneralException exception = null;

        // Rows are stripped and errors collected across all rows before anything is thrown. If
        // rows with codes 105 and then 7 both fail, the thrown exception carries 7 and has the 105
        // exception as its cause.
        for (int i = 0;i < jresult.length();i++) {
            JSONObject row = jresult.getJSONObject(i);
            // Keys are collected and removed after the keySet loop so the set is not modified
            // while it is being iterated.
            ArrayList<String> toDelete = new ArrayList<>();

            for (String key : row.keySet()) {
                if (key.startsWith("_")) {
                    // underscore encountered... error code is present...
                    /*
                    {"_error_codez":"105","_error_text":"ENTITY_ATTRIBUTE_NOT_PRESENT"}
                    */
                    // retrieve the error code
                    if (key.equals("_error_codez")) {
                        String errcodeZ = row.getString("_error_codez");
                        long errcode = 0;
                        try {
                            // A code that does not parse counts as 0, meaning no error, and its
                            // keys are still removed.
                            errcode = Long.parseLong(errcodeZ);
                        } catch (Exception e) {
                            errcode = 0;
                        }
                        if (errcode != 0) {
                            String errtext = row.getString("_error_text");
                            if (exception == null)
                                exception = new E3GeneralException((int)errcode, null, errtext);
                            else
                                exception = new E3GeneralException((int)errcode, exception, errtext);
                        }
                    }
                    toDelete.add(key);
                }
            }
            // now delete all keys with "_" prefix...
            for (String key : toDelete) {
                row.remove(key);
            }
        }
        if (exception != null)
            throw exception;
        return jresult;
    }

}
