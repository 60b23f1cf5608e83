/*
 * Turns a large set of native functions into Java methods that report failure by throwing an
 * exception. Every public nl method has the same shape: it reads the context ids inherited from
 * CNaCommon, passes them with its own arguments to a private synchronized native method, widens
 * the int status to long, and calls doNatException for any nonzero value. Where a native parameter
 * is named contextId the wrapper passes nlContextId, so those natives get nlContextId twice;
 * others get nlContextId alone or nlContextId plus the inherited serverContextId. The wrappers
 * return nothing, so results reach callers only through the reference objects and arrays they pass
 * in. Because the natives are synchronized on this instance, calls on one object run one at a
 * time, while separate instances do not block each other.
 */
package edm.edom3.lowlevel;

import edm.edom3.context.CNaCommon;
import edm.edom3.exception.EdmiException;
import edm.edom3.exception.EdmiNativeException;

/** This class corresponds to the class in the Java bindings
 *  where all the native functions are declared.
 *
 */
 public class CNaJava extends CNaCommon{

    /**
     * Protected, so instances come from subclasses or from this package. The constructor sets no
     * state of its own; the nlContextId and serverContextId fields that every wrapper reads are
     * inherited from CNaCommon.
     */
    protected CNaJava( long contextId )
            throws EdmiException
    {
        // Hands contextId to CNaCommon unchanged; any EdmiException raised there leaves this
        // constructor as declared, and no object is produced.
        super( contextId );
    }

    /** Generates the native exception to be thrown from Java code 
     * 
     * @param rstat return status from a native function call 
     */
    private void doNatException ( long rstat, String cString )
            throws EdmiException
    {
        // The raw native status becomes the exception's payload; for example a native returning 7
        // produces an EdmiNativeException built from 7L, which a caller can hand to
        // nlE3GetErrorDescription as errcode.
        EdmiNativeException exc = new EdmiNativeException( rstat );
        // getClass() returns the runtime class, so when a subclass instance fails the location
        // names the subclass; for a plain CNaJava failing in natDeleteDatabase the text is
        // edm.edom3.lowlevel.CNaJava.natDeleteDatabase.
        exc.setLocation( this.getClass().getName() + "." + cString );
        // Throws on every path, so a wrapper never returns normally after a nonzero status and the
        // caller's reference arguments hold whatever the native had written, if anything.
        throw exc;
    }


    // private native nl- and initial serverInterface functions

    private synchronized native int natDeleteDatabase( long nlContextId, String location, String databaseName, String password )
            throws EdmiException;
    /**
     * Sends location, databaseName and password with nlContextId only; the inherited
     * serverContextId is not read, unlike nlRemoteDeleteDatabase, which adds it together with an
     * edmiInvocationId reference.
     */
    public void nlDeleteDatabase( String location, String databaseName, String password )
            throws EdmiException
    {
        // The native returns int and the assignment widens it to long without changing its value,
        // so a status of -1 stays -1L and is still caught by the test below.
        long rstat = natDeleteDatabase( nlContextId, location, databaseName, password );
        // Zero is the only success value; any other status, positive or negative, leads to an
        // exception, and there is no distinction here between kinds of failure.
        if ( rstat != 0L ) {
            // The label is the native method's name, not the wrapper's, so exception locations
            // name natDeleteDatabase rather than nlDeleteDatabase.
            doNatException( rstat, "natDeleteDatabase" );
        }

    }

    /**
     * Private, so only the wrapper below reaches it; being synchronized, it holds this object's
     * lock for the whole native call, and a second thread calling any native here on the same
     * instance waits until it returns.
     */
    private synchronized native int natJRemoteAddProtectedElement( long nlContextId, long serverContextId, long aggrId, longRef edmiInvocationId, tSdaiSelect buffer )
            throws EdmiException;
    /**
     * Keeps the native's argument order, with edmiInvocationId ahead of buffer, which is the
     * reverse of most wrappers here; callers passing by position must follow this order.
     */
    public void nlJRemoteAddProtectedElement( long aggrId, longRef edmiInvocationId, tSdaiSelect buffer )
            throws EdmiException
    {
        // All arguments, including the serverContextId field, are evaluated before the
        // synchronized native takes this object's lock, so the field value used is the one read at
        // that moment.
        long rstat = natJRemoteAddProtectedElement( nlContextId, serverContextId, aggrId, edmiInvocationId, buffer );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJRemoteAddProtectedElement" );
        }

    }

    private synchronized native int natRemoteCreateRepository( long nlContextId, long serverContextId, String repositoryName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Pairs nlContextId with the inherited serverContextId; the repository is given by name, and
     * the only value that can come back is whatever the native puts into edmiInvocationId.
     */
    public void nlRemoteCreateRepository( String repositoryName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteCreateRepository( nlContextId, serverContextId, repositoryName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteCreateRepository" );
        }

    }

    private synchronized native int natRemoteCreateModelVersion( long nlContextId, long serverContextId, String repositoryName, String modelName, String modelVersionName, longRef newModelVersionId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Two references come back, newModelVersionId and edmiInvocationId, after the three name
     * strings; when the status is nonzero the exception is raised before the caller reads either,
     * and the wrapper does not reset them.
     */
    public void nlRemoteCreateModelVersion( String repositoryName, String modelName, String modelVersionName, longRef newModelVersionId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteCreateModelVersion( nlContextId, serverContextId, repositoryName, modelName, modelVersionName, newModelVersionId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteCreateModelVersion" );
        }

    }

    private synchronized native int natCloseExpressionsLog( long nlContextId )
            throws EdmiException;
    /**
     * One of four expressions-log wrappers, with define, start and stop, that pass only
     * nlContextId plus their own arguments; this class keeps no log state, so nothing here
     * enforces an order among them.
     */
    public void nlCloseExpressionsLog( )
            throws EdmiException
    {
        long rstat = natCloseExpressionsLog( nlContextId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natCloseExpressionsLog" );
        }

    }

    private synchronized native int natRemoteTestAttrsBN( long nlContextId, long serverContextId, long instanceId, long version, long attributes, String[] attributeNames, longArrayRef valueSet, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * attributes is a plain count passed beside the attributeNames array, and nothing here
     * compares it with attributeNames.length; both reach the native as given, and results come
     * back through the longArrayRef valueSet.
     */
    public void nlRemoteTestAttrsBN( long instanceId, long version, long attributes, String[] attributeNames, longArrayRef valueSet, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteTestAttrsBN( nlContextId, serverContextId, instanceId, version, attributes, attributeNames, valueSet, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteTestAttrsBN" );
        }

    }

    private synchronized native int natRemoteDeleteAccessRights( long nlContextId, long serverContextId, long currInst, long userORgroupId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * currInst and userORgroupId are passed by value; serverContextId is read from the inherited
     * field at each call, so whatever that field holds at call time is the server context used.
     */
    public void nlRemoteDeleteAccessRights( long currInst, long userORgroupId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteDeleteAccessRights( nlContextId, serverContextId, currInst, userORgroupId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteDeleteAccessRights" );
        }

    }

    private synchronized native int natJRemoteSelectInstanceReferences_iarrFilter( long nlContextId, long contextId, long currInst, long version, String condition, long options, String attributes, longRef include_exclude_filter, String orderBy, longRef index, longRef numberOfHits, tSdaiQueryResult queryResult, String xmlConfigurationName, StringRef resultString, String resultFileName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Passes nlContextId to both the nlContextId and contextId parameters, and serverContextId is
     * not read. It differs from the _stringFilter variant only in include_exclude_filter being a
     * longRef instead of a String; index and numberOfHits are single longRef arguments, not
     * separate in and out values.
     */
    public void nlJRemoteSelectInstanceReferences_iarrFilter( long currInst, long version, String condition, long options, String attributes, longRef include_exclude_filter, String orderBy, longRef index, longRef numberOfHits, tSdaiQueryResult queryResult, String xmlConfigurationName, StringRef resultString, String resultFileName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJRemoteSelectInstanceReferences_iarrFilter( nlContextId, nlContextId, currInst, version, condition, options, attributes, include_exclude_filter, orderBy, index, numberOfHits, queryResult, xmlConfigurationName, resultString, resultFileName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJRemoteSelectInstanceReferences_iarrFilter" );
        }

    }

    private synchronized native int natCommitAllTransactions( long nlContextId )
            throws EdmiException;
    /**
     * Only nlContextId reaches the native, exactly as in nlCommitTransaction, so any difference in
     * which transactions are affected is decided on the native side.
     */
    public void nlCommitAllTransactions( )
            throws EdmiException
    {
        long rstat = natCommitAllTransactions( nlContextId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natCommitAllTransactions" );
        }

    }

    private synchronized native int natJJGetInternalDataBN( long nlContextId, long contextId, String qualifiedString, String userName, String password, long options, tSdaiSelect data, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * nlContextId fills both context parameters. userName and password travel with
     * qualifiedString, and since the method returns void, a fetched value can only land in data or
     * edmiInvocationId.
     */
    public void nlJJGetInternalDataBN( String qualifiedString, String userName, String password, long options, tSdaiSelect data, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJJGetInternalDataBN( nlContextId, nlContextId, qualifiedString, userName, password, options, data, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJJGetInternalDataBN" );
        }

    }

    private synchronized native int natE3MemoryDebug( long nlContextId, long function, String filename, long options, longRef retVal )
            throws EdmiException;
    @Override
    public void nlE3MemoryDebug( long function, String filename, long options, longRef retVal )
            throws EdmiException
    {
        long rstat = natE3MemoryDebug( nlContextId, function, filename, options, retVal );
        if ( rstat != 0L ) {
            doNatException( rstat, "natE3MemoryDebug" );
        }

    }

    private synchronized native int natJCreateModelBN( long nlContextId, long repository, String modelName, String schemaName, long options, longRef pModelId )
            throws EdmiException;
    /**
     * repository is an id, while modelName and schemaName are strings; the new model's id comes
     * back only through pModelId, and no server context is involved.
     */
    public void nlJCreateModelBN( long repository, String modelName, String schemaName, long options, longRef pModelId )
            throws EdmiException
    {
        long rstat = natJCreateModelBN( nlContextId, repository, modelName, schemaName, options, pModelId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJCreateModelBN" );
        }

    }

    private synchronized native int natJGetServerInfo( long nlContextId, String address, longRef isFatClient, longRef isAlive, longRef isDbOpen, longRef numberOfConnections )
            throws EdmiException;
    /**
     * Takes an address string with only nlContextId; four separate longRef results come back,
     * isFatClient, isAlive, isDbOpen and numberOfConnections, each in its own reference object.
     */
    public void nlJGetServerInfo( String address, longRef isFatClient, longRef isAlive, longRef isDbOpen, longRef numberOfConnections )
            throws EdmiException
    {
        long rstat = natJGetServerInfo( nlContextId, address, isFatClient, isAlive, isDbOpen, numberOfConnections );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJGetServerInfo" );
        }

    }

    private synchronized native int natRemoteCloseDatabase( long nlContextId, long serverContextId, String password, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Takes only a password, no location or database name, together with the inherited
     * serverContextId; nlCloseDatabase is the form that sends the password with nlContextId alone.
     */
    public void nlRemoteCloseDatabase( String password, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteCloseDatabase( nlContextId, serverContextId, password, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteCloseDatabase" );
        }

    }

    private synchronized native int natGetUserBN( long nlContextId, String userName, longRef userId )
            throws EdmiException;
    /**
     * Uses nlContextId only, with userId as the single result reference; nlRemoteGetUser has the
     * same name-to-id shape but adds serverContextId and edmiInvocationId.
     */
    public void nlGetUserBN( String userName, longRef userId )
            throws EdmiException
    {
        long rstat = natGetUserBN( nlContextId, userName, userId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natGetUserBN" );
        }

    }

    private synchronized native int natRemoteDefineSchema( long nlContextId, long serverContextId, long schemaType, String schemaFileName, String diagnosticFile, String schemasToStore, long options, longRef nWarnings, longRef nErrors, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Only the returned status decides whether this throws; the counts written to nWarnings and
     * nErrors are never inspected here, so a zero status with nonzero counts returns normally and
     * the caller must check them.
     */
    public void nlRemoteDefineSchema( long schemaType, String schemaFileName, String diagnosticFile, String schemasToStore, long options, longRef nWarnings, longRef nErrors, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteDefineSchema( nlContextId, serverContextId, schemaType, schemaFileName, diagnosticFile, schemasToStore, options, nWarnings, nErrors, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteDefineSchema" );
        }

    }

    private synchronized native int natRemoteWriteXMLDocument( long nlContextId, long serverContextId, String remoteRepositoryName, String remoteModelName, String remoteHeaderModelRepositoryName, String remoteHeaderModelName, long instanceBuffer[], long startIndex, long maxNumberOfInstances, longRef actualNumberOfInstances, tSdaiSelect pSel, long xmlConfigurationId, String xmlFileName, StringRef xmlString, String xmlDiagnosticFile, StringRef xmlDiagnosticString, String encodingEdm, String encodingOut, long options, longRef nbWarnings, longRef nbErrors, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * The native declares long instanceBuffer[] and the wrapper long[]; in Java both are the same
     * array type. startIndex and maxNumberOfInstances go by value, actualNumberOfInstances by
     * reference, and no bounds check against instanceBuffer.length happens here.
     */
    public void nlRemoteWriteXMLDocument( String remoteRepositoryName, String remoteModelName, String remoteHeaderModelRepositoryName, String remoteHeaderModelName, long[] instanceBuffer, long startIndex, long maxNumberOfInstances, longRef actualNumberOfInstances, tSdaiSelect pSel, long xmlConfigurationId, String xmlFileName, StringRef xmlString, String xmlDiagnosticFile, StringRef xmlDiagnosticString, String encodingEdm, String encodingOut, long options, longRef nbWarnings, longRef nbErrors, longRef edmiInvocationId )
            throws EdmiException
    {
        // Twenty-two arguments pass straight through in the native's order; xmlString and
        // xmlDiagnosticString are StringRef outputs, while xmlFileName and xmlDiagnosticFile are
        // plain input strings.
        long rstat = natRemoteWriteXMLDocument( nlContextId, serverContextId, remoteRepositoryName, remoteModelName, remoteHeaderModelRepositoryName, remoteHeaderModelName, instanceBuffer, startIndex, maxNumberOfInstances, actualNumberOfInstances, pSel, xmlConfigurationId, xmlFileName, xmlString, xmlDiagnosticFile, xmlDiagnosticString, encodingEdm, encodingOut, options, nbWarnings, nbErrors, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteWriteXMLDocument" );
        }

    }

    private synchronized native int natE3ThreadUnlock( long nlContextId, long contextId )
            throws EdmiException;
    /**
     * Overrides an inherited method and takes no arguments, yet the native still receives two ids,
     * both nlContextId.
     */
    @Override
    public void nlE3ThreadUnlock( )
            throws EdmiException
    {
        long rstat = natE3ThreadUnlock( nlContextId, nlContextId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natE3ThreadUnlock" );
        }

    }

    private synchronized native int natJJCreateNestedAggr( long nlContextId, long contextId, long parentAggr, long aggrFunction, long index, tSdaiSelect pSel, longRef aggrId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * parentAggr, aggrFunction and index go by value and pSel as a tSdaiSelect; the new
     * aggregate's id comes back in aggrId, which sits before edmiInvocationId.
     */
    public void nlJJCreateNestedAggr( long parentAggr, long aggrFunction, long index, tSdaiSelect pSel, longRef aggrId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJJCreateNestedAggr( nlContextId, nlContextId, parentAggr, aggrFunction, index, pSel, aggrId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJJCreateNestedAggr" );
        }

    }

    private synchronized native int natChangeMyUser( long nlContextId, long sessionUserKey )
            throws EdmiException;
    /**
     * Takes sessionUserKey by value; its type matches the longRef that nlChangeMyUserBN fills,
     * which takes a user name, group and password instead.
     */
    public void nlChangeMyUser( long sessionUserKey )
            throws EdmiException
    {
        long rstat = natChangeMyUser( nlContextId, sessionUserKey );
        if ( rstat != 0L ) {
            doNatException( rstat, "natChangeMyUser" );
        }

    }

    private synchronized native int natRemoteMakeExpressXlongForm( long nlContextId, long serverContextId, long schemaType, String expressXprojectFile, String diagnosticFile, long options, String expressXlongFormFile, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * expressXprojectFile, diagnosticFile and expressXlongFormFile are input strings; the wrapper
     * does not resolve or check any path, and edmiInvocationId is the only reference argument.
     */
    public void nlRemoteMakeExpressXlongForm( long schemaType, String expressXprojectFile, String diagnosticFile, long options, String expressXlongFormFile, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteMakeExpressXlongForm( nlContextId, serverContextId, schemaType, expressXprojectFile, diagnosticFile, options, expressXlongFormFile, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteMakeExpressXlongForm" );
        }

    }

    private synchronized native int natRemotePutAttrsEx( long nlContextId, long serverContextId, long instance, long attributes, long[] attributeIds, tSdaiSelect[] attributeValues, long options, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Addresses attributes by numeric id in long[] attributeIds, with values in a tSdaiSelect[]
     * array; nlRemotePutAttrsBNEx is the by-name form. The attributes count is not compared with
     * either array's length here.
     */
    public void nlRemotePutAttrsEx( long instance, long attributes, long[] attributeIds, tSdaiSelect[] attributeValues, long options, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemotePutAttrsEx( nlContextId, serverContextId, instance, attributes, attributeIds, attributeValues, options, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemotePutAttrsEx" );
        }

    }

    private synchronized native int natRemoteCreateGroup( long nlContextId, long serverContextId, String groupName, longRef groupId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * groupId and edmiInvocationId are both reference results; a nonzero status throws without
     * clearing them.
     */
    public void nlRemoteCreateGroup( String groupName, longRef groupId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteCreateGroup( nlContextId, serverContextId, groupName, groupId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteCreateGroup" );
        }

    }

    private synchronized native int natRemoteCopyModel( long nlContextId, long serverContextId, long modelId, long targetModelRepositoryId, String remoteTargetModelName, longRef newModelId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * The source model and target repository are ids while the target model name is a string; the
     * copy's id comes back in newModelId. nlRemoteCopyModelBN takes all four as names instead.
     */
    public void nlRemoteCopyModel( long modelId, long targetModelRepositoryId, String remoteTargetModelName, longRef newModelId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteCopyModel( nlContextId, serverContextId, modelId, targetModelRepositoryId, remoteTargetModelName, newModelId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteCopyModel" );
        }

    }

    private synchronized native int natRemoteGetOpenMode( long nlContextId, long serverContextId, long currInst, intRef openMode, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * openMode is an intRef, not a longRef, matching the plain int openMode that
     * nlRemoteChangeOpenMode and nlChangeOpenMode take.
     */
    public void nlRemoteGetOpenMode( long currInst, intRef openMode, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetOpenMode( nlContextId, serverContextId, currInst, openMode, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetOpenMode" );
        }

    }

    private synchronized native int natGetSchema( long nlContextId, String schemaName, longRef schemaId )
            throws EdmiException;
    /**
     * Sends schemaName with nlContextId only; schemaId is the single output, and no server context
     * is read.
     */
    public void nlGetSchema( String schemaName, longRef schemaId )
            throws EdmiException
    {
        long rstat = natGetSchema( nlContextId, schemaName, schemaId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natGetSchema" );
        }

    }

    private synchronized native int natJCloseSdaiSession( long nlContextId, long session )
            throws EdmiException;
    /**
     * Takes the session id by value, the same long that nlJOpenSdaiSession writes into its
     * longRef; this class keeps no record of open sessions, so the caller owns that id.
     */
    public void nlJCloseSdaiSession( long session )
            throws EdmiException
    {
        long rstat = natJCloseSdaiSession( nlContextId, session );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJCloseSdaiSession" );
        }

    }

    private synchronized native int natDeleteAllServerContexts( long nlContextId )
            throws EdmiException;
    /**
     * Sends only nlContextId; the inherited serverContextId field is neither passed nor changed
     * here, so it still holds its previous value after this returns.
     */
    public void nlDeleteAllServerContexts( )
            throws EdmiException
    {
        long rstat = natDeleteAllServerContexts( nlContextId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDeleteAllServerContexts" );
        }

    }

    private synchronized native int natTestConnect( long nlContextId, String edmUserName, String edmUserGroup, String password )
            throws EdmiException;
    /**
     * Takes the same three strings as nlChangeMyUserBN but has no reference arguments, so the only
     * outcome a caller sees is a normal return or an exception.
     */
    public void nlTestConnect( String edmUserName, String edmUserGroup, String password )
            throws EdmiException
    {
        long rstat = natTestConnect( nlContextId, edmUserName, edmUserGroup, password );
        if ( rstat != 0L ) {
            doNatException( rstat, "natTestConnect" );
        }

    }

    private synchronized native int natExecuteQueryBNEx( long nlContextId, long modelId, String querySchemaName, String queryName, long numberOfParameters, tSdaiSelect[] parameters, long options, tSdaiQueryResult queryResult, String xmlConfigurationName, StringRef resultString, String resultFileFileName, String edmEncoding, String xmlEncoding, tSdaiSelect extensionsArgs )
            throws EdmiException;
    /**
     * numberOfParameters travels beside the parameters array and is not compared with
     * parameters.length. queryResult and resultString are the reference outputs, while
     * resultFileFileName, edmEncoding and xmlEncoding are plain input strings.
     */
    public void nlExecuteQueryBNEx( long modelId, String querySchemaName, String queryName, long numberOfParameters, tSdaiSelect[] parameters, long options, tSdaiQueryResult queryResult, String xmlConfigurationName, StringRef resultString, String resultFileFileName, String edmEncoding, String xmlEncoding, tSdaiSelect extensionsArgs )
            throws EdmiException
    {
        long rstat = natExecuteQueryBNEx( nlContextId, modelId, querySchemaName, queryName, numberOfParameters, parameters, options, queryResult, xmlConfigurationName, resultString, resultFileFileName, edmEncoding, xmlEncoding, extensionsArgs );
        if ( rstat != 0L ) {
            doNatException( rstat, "natExecuteQueryBNEx" );
        }

    }

    private synchronized native int natRemoteGetSchemaSource( long nlContextId, long serverContextId, long schemaType, String schemaName, String extraSchemaName, long options, String schemaFileName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * schemaFileName is an input string, not a reference, so nothing about that file comes back to
     * the caller; edmiInvocationId is the only reference argument.
     */
    public void nlRemoteGetSchemaSource( long schemaType, String schemaName, String extraSchemaName, long options, String schemaFileName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetSchemaSource( nlContextId, serverContextId, schemaType, schemaName, extraSchemaName, options, schemaFileName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetSchemaSource" );
        }

    }

    private synchronized native int natJCreateInstanceBN( long nlContextId, long model, String entityName, long nAttrs, String[] attributeName, tSdaiSelect[] buffer, long options, longRef pInst )
            throws EdmiException;
    /**
     * nAttrs, attributeName and buffer describe the initial values as a count plus two arrays; a
     * count that does not match the arrays reaches the native unchanged. The new instance's id
     * returns in pInst.
     */
    public void nlJCreateInstanceBN( long model, String entityName, long nAttrs, String[] attributeName, tSdaiSelect[] buffer, long options, longRef pInst )
            throws EdmiException
    {
        long rstat = natJCreateInstanceBN( nlContextId, model, entityName, nAttrs, attributeName, buffer, options, pInst );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJCreateInstanceBN" );
        }

    }

    private synchronized native int natRemoteGetAttrsEx( long nlContextId, long serverContextId, long instance, long version, long nAttrs, long[] attributeIds, tSdaiSelect[] value, long options, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * value is a caller-supplied tSdaiSelect array; since the method returns void, fetched values
     * can only come back through its elements. version goes by value beside instance.
     */
    public void nlRemoteGetAttrsEx( long instance, long version, long nAttrs, long[] attributeIds, tSdaiSelect[] value, long options, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetAttrsEx( nlContextId, serverContextId, instance, version, nAttrs, attributeIds, value, options, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetAttrsEx" );
        }

    }

    private synchronized native int natGetDate( long nlContextId, longRef packedDate, tEdmiDate date, StringRef stringDate, long stringFormat )
            throws EdmiException;
    /**
     * Three result objects are passed together: packedDate as a longRef, date as a tEdmiDate and
     * stringDate as a StringRef; stringFormat is the only input besides nlContextId.
     */
    public void nlGetDate( longRef packedDate, tEdmiDate date, StringRef stringDate, long stringFormat )
            throws EdmiException
    {
        long rstat = natGetDate( nlContextId, packedDate, date, stringDate, stringFormat );
        if ( rstat != 0L ) {
            doNatException( rstat, "natGetDate" );
        }

    }

    private synchronized native int natJJWhoIsOn( long nlContextId, long contextId, long options, longRef numberOfConnections, tSdaiJWhoIsOnArrayRef whoIsOn, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * whoIsOn is a tSdaiJWhoIsOnArrayRef, an array reference the native can replace, returned
     * alongside numberOfConnections; both context parameters get nlContextId.
     */
    public void nlJJWhoIsOn( long options, longRef numberOfConnections, tSdaiJWhoIsOnArrayRef whoIsOn, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJJWhoIsOn( nlContextId, nlContextId, options, numberOfConnections, whoIsOn, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJJWhoIsOn" );
        }

    }

    private synchronized native int natRemoteGetMethodSignatureBN( long nlContextId, long serverContextId, String methodType, String methodName, String schemaName, longRef methodId, StringRef methodClass, longRef arguments, intRef returnValueDatatype, longRef returnValueDomainId, StringArrayRef argumentNames, intArrayRef argumentDatatypes, longArrayRef argumentDomainIds, StringRef description, StringRef textualSignature, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Three strings identify the method and eleven reference arguments carry results back;
     * argumentDatatypes is an intArrayRef while argumentDomainIds is a longArrayRef, and
     * argumentNames is a StringArrayRef.
     */
    public void nlRemoteGetMethodSignatureBN( String methodType, String methodName, String schemaName, longRef methodId, StringRef methodClass, longRef arguments, intRef returnValueDatatype, longRef returnValueDomainId, StringArrayRef argumentNames, intArrayRef argumentDatatypes, longArrayRef argumentDomainIds, StringRef description, StringRef textualSignature, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetMethodSignatureBN( nlContextId, serverContextId, methodType, methodName, schemaName, methodId, methodClass, arguments, returnValueDatatype, returnValueDomainId, argumentNames, argumentDatatypes, argumentDomainIds, description, textualSignature, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetMethodSignatureBN" );
        }

    }

    private synchronized native int natJIsKindOfBN( long nlContextId, long instance, String entityName, longRef isKindOf )
            throws EdmiException;
    /**
     * The answer comes back in the longRef isKindOf rather than as a return value;
     * nlJIsInstanceOfBN has the same shape with isInstanceOf.
     */
    public void nlJIsKindOfBN( long instance, String entityName, longRef isKindOf )
            throws EdmiException
    {
        long rstat = natJIsKindOfBN( nlContextId, instance, entityName, isKindOf );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJIsKindOfBN" );
        }

    }

    private synchronized native int natRemoteGetMemberCount( long nlContextId, long serverContextId, long aggrId, long version, longRef members, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Takes a version beside aggrId; nlJGetMemberCount is the nlContextId-only form, which has
     * neither version nor edmiInvocationId.
     */
    public void nlRemoteGetMemberCount( long aggrId, long version, longRef members, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetMemberCount( nlContextId, serverContextId, aggrId, version, members, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetMemberCount" );
        }

    }

    private synchronized native int natJDeleteInstance( long nlContextId, long instance )
            throws EdmiException;
    /**
     * Passes only the instance id by value; nlDeleteInstanceAndReferences and
     * nlDeleteInstanceReferences take an instance id in the same position with the same
     * nlContextId-only shape.
     */
    public void nlJDeleteInstance( long instance )
            throws EdmiException
    {
        long rstat = natJDeleteInstance( nlContextId, instance );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJDeleteInstance" );
        }

    }

    private synchronized native int natCommitTransaction( long nlContextId )
            throws EdmiException;
    /**
     * Has the same shape as nlStartTransaction and nlAbortTransaction; this class holds no
     * transaction state, so any ordering rule among them is checked, if at all, on the native
     * side.
     */
    public void nlCommitTransaction( )
            throws EdmiException
    {
        long rstat = natCommitTransaction( nlContextId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natCommitTransaction" );
        }

    }

    private synchronized native int natOpenDatabase( long nlContextId, String location, String databaseName, String password )
            throws EdmiException;
    /**
     * Takes the same three strings as nlCreateDatabase and nlDeleteDatabase; the password string
     * is handed over unchanged and is not kept in any field here.
     */
    public void nlOpenDatabase( String location, String databaseName, String password )
            throws EdmiException
    {
        long rstat = natOpenDatabase( nlContextId, location, databaseName, password );
        if ( rstat != 0L ) {
            doNatException( rstat, "natOpenDatabase" );
        }

    }

    private synchronized native int natPackDate( long nlContextId, tEdmiDate date, longRef packedDate )
            throws EdmiException;
    /**
     * date is the input tEdmiDate and packedDate the longRef output; nlJUnpackDate takes a packed
     * value by value and fills a tEdmiDate and a StringRef.
     */
    public void nlPackDate( tEdmiDate date, longRef packedDate )
            throws EdmiException
    {
        long rstat = natPackDate( nlContextId, date, packedDate );
        if ( rstat != 0L ) {
            doNatException( rstat, "natPackDate" );
        }

    }

    private synchronized native int natJRemoteWriteStepFile3Ex( long nlContextId, long contextId, String remoteModelRepositoryName, String remoteModelName, String remoteHeaderModelRepositoryName, String remoteHeaderModelName, String stepFile, String diaFileName, String shortNamesFile, long options, long realPrecision, long stringEncodingCode, String schemaNameOnStepFile, String filterBuffer, longRef nbWarnings, longRef nbErrors, longRef sdaiError, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Sends nlContextId twice rather than serverContextId. Compared with nlRemoteWriteStepFile it
     * adds stringEncodingCode, schemaNameOnStepFile and filterBuffer, keeping nbWarnings, nbErrors
     * and sdaiError as references.
     */
    public void nlJRemoteWriteStepFile3Ex( String remoteModelRepositoryName, String remoteModelName, String remoteHeaderModelRepositoryName, String remoteHeaderModelName, String stepFile, String diaFileName, String shortNamesFile, long options, long realPrecision, long stringEncodingCode, String schemaNameOnStepFile, String filterBuffer, longRef nbWarnings, longRef nbErrors, longRef sdaiError, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJRemoteWriteStepFile3Ex( nlContextId, nlContextId, remoteModelRepositoryName, remoteModelName, remoteHeaderModelRepositoryName, remoteHeaderModelName, stepFile, diaFileName, shortNamesFile, options, realPrecision, stringEncodingCode, schemaNameOnStepFile, filterBuffer, nbWarnings, nbErrors, sdaiError, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJRemoteWriteStepFile3Ex" );
        }

    }

    private synchronized native int natRemoteGetInternalDataBN( long nlContextId, long serverContextId, String qualifiedString, String userName, String password, long options, tSdaiSelect data, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Takes the same arguments as nlJJGetInternalDataBN, but the second id is the inherited
     * serverContextId instead of a repeated nlContextId.
     */
    public void nlRemoteGetInternalDataBN( String qualifiedString, String userName, String password, long options, tSdaiSelect data, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetInternalDataBN( nlContextId, serverContextId, qualifiedString, userName, password, options, data, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetInternalDataBN" );
        }

    }

    private synchronized native int natRemoteUserToGroupBN( long nlContextId, long serverContextId, String groupName, String userName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * groupName comes before userName here, as in nlUserToGroupBN; since both are String, a
     * swapped call still compiles, so argument order matters at the call site.
     */
    public void nlRemoteUserToGroupBN( String groupName, String userName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteUserToGroupBN( nlContextId, serverContextId, groupName, userName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteUserToGroupBN" );
        }

    }

    private synchronized native int natJJPutProtectedAttrBN( long nlContextId, long contextId, long instanceId, String attributeName, tSdaiSelect buffer, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * attributeName selects the attribute by string and buffer carries the value as a tSdaiSelect;
     * instanceId goes by value and both context parameters get nlContextId.
     */
    public void nlJJPutProtectedAttrBN( long instanceId, String attributeName, tSdaiSelect buffer, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJJPutProtectedAttrBN( nlContextId, nlContextId, instanceId, attributeName, buffer, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJJPutProtectedAttrBN" );
        }

    }

    private synchronized native int natE3GetErrorDescription( long nlContextId, long contextId, long errcode, tSdaiErrorDescription description )
            throws EdmiException;
    /**
     * errcode is a long, the same width as the status values doNatException wraps, and the result
     * lands in the caller's tSdaiErrorDescription object.
     */
    public void nlE3GetErrorDescription( long errcode, tSdaiErrorDescription description )
            throws EdmiException
    {
        long rstat = natE3GetErrorDescription( nlContextId, nlContextId, errcode, description );
        if ( rstat != 0L ) {
            doNatException( rstat, "natE3GetErrorDescription" );
        }

    }

    private synchronized native int natJJDeleteAggrValue( long nlContextId, long contextId, long aggrId, long index, tSdaiSelect value, long options, longRef deletedElements, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Both an index and a tSdaiSelect value are passed, and deletedElements comes back by
     * reference; options is a plain long handed on unchanged.
     */
    public void nlJJDeleteAggrValue( long aggrId, long index, tSdaiSelect value, long options, longRef deletedElements, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJJDeleteAggrValue( nlContextId, nlContextId, aggrId, index, value, options, deletedElements, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJJDeleteAggrValue" );
        }

    }

    private synchronized native int natDeleteRepositoryBN( long nlContextId, String repositoryName )
            throws EdmiException;
    /**
     * Only the repository name is passed; the numeric id that nlGetRepository or
     * nlCreateRepository write to their references is not used by this form.
     */
    public void nlDeleteRepositoryBN( String repositoryName )
            throws EdmiException
    {
        long rstat = natDeleteRepositoryBN( nlContextId, repositoryName );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDeleteRepositoryBN" );
        }

    }

    private synchronized native int natRemoteDeleteGroup( long nlContextId, long serverContextId, long groupId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Takes a numeric groupId, the same kind of value that nlRemoteCreateGroup and
     * nlRemoteGetGroup write into their groupId reference.
     */
    public void nlRemoteDeleteGroup( long groupId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteDeleteGroup( nlContextId, serverContextId, groupId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteDeleteGroup" );
        }

    }

    private synchronized native int natRemoteDeleteInstanceReferences( long nlContextId, long serverContextId, long instanceId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * instanceId goes by value and edmiInvocationId is the only reference;
     * nlDeleteInstanceReferences is the nlContextId-only form.
     */
    public void nlRemoteDeleteInstanceReferences( long instanceId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteDeleteInstanceReferences( nlContextId, serverContextId, instanceId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteDeleteInstanceReferences" );
        }

    }

    private synchronized native int natRemoteDeleteXMLConfiguration( long nlContextId, long serverContextId, String schemaName, String xmlConfigurationName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * The configuration is identified by schemaName plus xmlConfigurationName, the same pair that
     * nlRemoteGetXMLConfigurationId turns into an id.
     */
    public void nlRemoteDeleteXMLConfiguration( String schemaName, String xmlConfigurationName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteDeleteXMLConfiguration( nlContextId, serverContextId, schemaName, xmlConfigurationName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteDeleteXMLConfiguration" );
        }

    }

    private synchronized native int natRemoteValidateInstanceType( long nlContextId, long serverContextId, String remoteRepositoryName, String remoteModelName, String entityName, String diagnosticFile, long nFileMappings, tSdaiFileMapping[] fileMapping, long options, String remoteRuleSchemaName, tSdaiLogDescription logDescription, long numberOfParameters, tSdaiSelect[] parameters, tSdaiSelect userReturnedValue, longRef warnings, longRef errors, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * nFileMappings and numberOfParameters each sit beside their array and are not compared with
     * array lengths here. warnings and errors come back by reference and never by themselves cause
     * an exception, since only the status is tested.
     */
    public void nlRemoteValidateInstanceType( String remoteRepositoryName, String remoteModelName, String entityName, String diagnosticFile, long nFileMappings, tSdaiFileMapping[] fileMapping, long options, String remoteRuleSchemaName, tSdaiLogDescription logDescription, long numberOfParameters, tSdaiSelect[] parameters, tSdaiSelect userReturnedValue, longRef warnings, longRef errors, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteValidateInstanceType( nlContextId, serverContextId, remoteRepositoryName, remoteModelName, entityName, diagnosticFile, nFileMappings, fileMapping, options, remoteRuleSchemaName, logDescription, numberOfParameters, parameters, userReturnedValue, warnings, errors, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteValidateInstanceType" );
        }

    }

    private synchronized native int natDefineServerContextEx( long nlContextId, String serverContextName, long options, String userName, String groupName, String password, String communicationType, String edmServerPortNumber, String edmServerHostName, String edmiTunnelName, String edmiTunnelPortNumber, String edmiTunnelHostName, String proxyServerPortNumber, String proxyServerName, longRef serverContextId )
            throws EdmiException;
    /**
     * The serverContextId parameter is a longRef that hides the inherited field of the same name;
     * the new id goes only into the caller's reference, and this wrapper does not copy it into the
     * field. Port numbers are passed as strings.
     */
    public void nlDefineServerContextEx( String serverContextName, long options, String userName, String groupName, String password, String communicationType, String edmServerPortNumber, String edmServerHostName, String edmiTunnelName, String edmiTunnelPortNumber, String edmiTunnelHostName, String proxyServerPortNumber, String proxyServerName, longRef serverContextId )
            throws EdmiException
    {
        // Inside this method the name serverContextId refers to the parameter, so the native
        // receives the caller's longRef, not the inherited long field.
        long rstat = natDefineServerContextEx( nlContextId, serverContextName, options, userName, groupName, password, communicationType, edmServerPortNumber, edmServerHostName, edmiTunnelName, edmiTunnelPortNumber, edmiTunnelHostName, proxyServerPortNumber, proxyServerName, serverContextId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDefineServerContextEx" );
        }

    }

    private synchronized native int natStartExpressionsLog( long nlContextId )
            throws EdmiException;
    /**
     * Sends only nlContextId, with no settings of its own; any log settings are passed separately
     * through nlDefineExpressionsLog.
     */
    public void nlStartExpressionsLog( )
            throws EdmiException
    {
        long rstat = natStartExpressionsLog( nlContextId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natStartExpressionsLog" );
        }

    }

    private synchronized native int natRemoteListXMLConfigurations( long nlContextId, long serverContextId, String schemaName, longArrayRef xmlConfigurationIds, StringArrayRef xmlConfigurationNames, longRef numberOfConfigsReturned, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Two array references, xmlConfigurationIds and xmlConfigurationNames, come back along with
     * the separate count numberOfConfigsReturned; the wrapper reads none of them.
     */
    public void nlRemoteListXMLConfigurations( String schemaName, longArrayRef xmlConfigurationIds, StringArrayRef xmlConfigurationNames, longRef numberOfConfigsReturned, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteListXMLConfigurations( nlContextId, serverContextId, schemaName, xmlConfigurationIds, xmlConfigurationNames, numberOfConfigsReturned, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteListXMLConfigurations" );
        }

    }

    private synchronized native int natCreateUser( long nlContextId, String userName, longRef userId )
            throws EdmiException;
    /**
     * The new user's id comes back in userId; that long is the kind of value nlChangePassword
     * takes as its userId.
     */
    public void nlCreateUser( String userName, longRef userId )
            throws EdmiException
    {
        long rstat = natCreateUser( nlContextId, userName, userId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natCreateUser" );
        }

    }

    private synchronized native int natRemoteMakeLongForm( long nlContextId, long serverContextId, String inputFiles, String diagnosticFile, String longFormSchemata, long options, String longFormFile, longRef warnings, longRef errors, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * inputFiles, diagnosticFile, longFormSchemata and longFormFile are plain strings; warnings
     * and errors are references that this wrapper never checks.
     */
    public void nlRemoteMakeLongForm( String inputFiles, String diagnosticFile, String longFormSchemata, long options, String longFormFile, longRef warnings, longRef errors, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteMakeLongForm( nlContextId, serverContextId, inputFiles, diagnosticFile, longFormSchemata, options, longFormFile, warnings, errors, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteMakeLongForm" );
        }

    }

    private synchronized native int natJIsInstanceOfBN( long nlContextId, long instance, String entityName, longRef isInstanceOf )
            throws EdmiException;
    /**
     * The answer comes back in isInstanceOf by reference; only nlContextId is used, while
     * nlRemoteIsInstanceOfBN adds serverContextId and edmiInvocationId.
     */
    public void nlJIsInstanceOfBN( long instance, String entityName, longRef isInstanceOf )
            throws EdmiException
    {
        long rstat = natJIsInstanceOfBN( nlContextId, instance, entityName, isInstanceOf );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJIsInstanceOfBN" );
        }

    }

    private synchronized native int natDefineServerContext( long nlContextId, String serverContextName, String userName, String groupName, String password, String communicationType, String edmServerPortNumber, String edmServerHostName, String edmiTunnelName, String edmiTunnelPortNumber, String edmiTunnelHostName, String proxyServerPortNumber, String proxyServerName, longRef serverContextId )
            throws EdmiException;
    /**
     * Takes the same arguments as nlDefineServerContextEx without options; again serverContextId
     * names a longRef parameter that hides the inherited field, so the field is neither read nor
     * written here.
     */
    public void nlDefineServerContext( String serverContextName, String userName, String groupName, String password, String communicationType, String edmServerPortNumber, String edmServerHostName, String edmiTunnelName, String edmiTunnelPortNumber, String edmiTunnelHostName, String proxyServerPortNumber, String proxyServerName, longRef serverContextId )
            throws EdmiException
    {
        long rstat = natDefineServerContext( nlContextId, serverContextName, userName, groupName, password, communicationType, edmServerPortNumber, edmServerHostName, edmiTunnelName, edmiTunnelPortNumber, edmiTunnelHostName, proxyServerPortNumber, proxyServerName, serverContextId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDefineServerContext" );
        }

    }

    private synchronized native int natRemoteReadStepFile( long nlContextId, long serverContextId, String remoteModelRepositoryName, String remoteModelName, String remoteHeaderModelRepositoryName, String remoteHeaderModelName, String stepFile, String logFile, String remoteSchemaName, String shortNamesFile, long options, longRef nbWarnings, longRef nbErrors, longRef sdaiError, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * The step file, log file and short-names file are input strings; nbWarnings, nbErrors and
     * sdaiError come back by reference and are not looked at before the status test.
     */
    public void nlRemoteReadStepFile( String remoteModelRepositoryName, String remoteModelName, String remoteHeaderModelRepositoryName, String remoteHeaderModelName, String stepFile, String logFile, String remoteSchemaName, String shortNamesFile, long options, longRef nbWarnings, longRef nbErrors, longRef sdaiError, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteReadStepFile( nlContextId, serverContextId, remoteModelRepositoryName, remoteModelName, remoteHeaderModelRepositoryName, remoteHeaderModelName, stepFile, logFile, remoteSchemaName, shortNamesFile, options, nbWarnings, nbErrors, sdaiError, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteReadStepFile" );
        }

    }

    private synchronized native int natRemoteDefineAccessRights( long nlContextId, long serverContextId, long currInst, long userORgroupId, long accessRights, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * accessRights is a long passed by value; nlRemoteDeleteAccessRights takes the same currInst
     * and userORgroupId without it.
     */
    public void nlRemoteDefineAccessRights( long currInst, long userORgroupId, long accessRights, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteDefineAccessRights( nlContextId, serverContextId, currInst, userORgroupId, accessRights, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteDefineAccessRights" );
        }

    }

    private synchronized native int natGetModelStringEncodingName( long nlContextId, long modelId, StringRef stringEncodingName )
            throws EdmiException;
    /**
     * modelId goes by value and the encoding name returns in a StringRef; the remote form adds
     * serverContextId and edmiInvocationId.
     */
    public void nlGetModelStringEncodingName( long modelId, StringRef stringEncodingName )
            throws EdmiException
    {
        long rstat = natGetModelStringEncodingName( nlContextId, modelId, stringEncodingName );
        if ( rstat != 0L ) {
            doNatException( rstat, "natGetModelStringEncodingName" );
        }

    }

    private synchronized native int natGetModelOpenMode( long nlContextId, long model, intRef mode )
            throws EdmiException;
    /**
     * mode is an intRef, the same result type as nlGetRepositoryOpenMode, which takes a repository
     * id instead of a model id.
     */
    public void nlGetModelOpenMode( long model, intRef mode )
            throws EdmiException
    {
        long rstat = natGetModelOpenMode( nlContextId, model, mode );
        if ( rstat != 0L ) {
            doNatException( rstat, "natGetModelOpenMode" );
        }

    }

    private synchronized native int natJJReadAggrElements( long nlContextId, long contextId, long aggrId, long version, long firstIndex, long maxElements, longRef actualElementsRead, tSdaiSelect[] value, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * firstIndex and maxElements go by value and actualElementsRead comes back by reference; value
     * is the caller's tSdaiSelect array, and its length is not checked against maxElements here.
     */
    public void nlJJReadAggrElements( long aggrId, long version, long firstIndex, long maxElements, longRef actualElementsRead, tSdaiSelect[] value, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJJReadAggrElements( nlContextId, nlContextId, aggrId, version, firstIndex, maxElements, actualElementsRead, value, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJJReadAggrElements" );
        }

    }

    private synchronized native int natJGetInstanceType( long nlContextId, long instance, longRef instanceTypeId )
            throws EdmiException;
    /**
     * The type id comes back in instanceTypeId; unlike nlRemoteGetInstanceType, no type name
     * string is returned.
     */
    public void nlJGetInstanceType( long instance, longRef instanceTypeId )
            throws EdmiException
    {
        long rstat = natJGetInstanceType( nlContextId, instance, instanceTypeId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJGetInstanceType" );
        }

    }

    private synchronized native int natRemoteSetInternalDataBN( long nlContextId, long serverContextId, String qualifiedString, String userName, String password, long options, tSdaiSelect data, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Takes the same arguments as nlRemoteGetInternalDataBN, but here data is an input to be
     * stored; both use the inherited serverContextId as the second id.
     */
    public void nlRemoteSetInternalDataBN( String qualifiedString, String userName, String password, long options, tSdaiSelect data, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteSetInternalDataBN( nlContextId, serverContextId, qualifiedString, userName, password, options, data, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteSetInternalDataBN" );
        }

    }

    private synchronized native int natDeleteUserBN( long nlContextId, String userName )
            throws EdmiException;
    /**
     * Takes only a user name; nlRemoteDeleteUser is the form that takes a numeric userId.
     */
    public void nlDeleteUserBN( String userName )
            throws EdmiException
    {
        long rstat = natDeleteUserBN( nlContextId, userName );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDeleteUserBN" );
        }

    }

    private synchronized native int natRemoteIsKindOfBN( long nlContextId, long serverContextId, long instanceId, String entityName, longRef isKindOf, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * instanceId goes by value, isKindOf and edmiInvocationId by reference; the inherited
     * serverContextId is the second id.
     */
    public void nlRemoteIsKindOfBN( long instanceId, String entityName, longRef isKindOf, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteIsKindOfBN( nlContextId, serverContextId, instanceId, entityName, isKindOf, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteIsKindOfBN" );
        }

    }

    private synchronized native int natE3AssignServerContext( long nlContextId, long contextId, long serverContextId, long sessionUserKey )
            throws EdmiException;
    /**
     * The serverContextId parameter hides the inherited field, so the native receives the caller's
     * value rather than the field; this wrapper does not store that value anywhere.
     */
    public void nlE3AssignServerContext( long serverContextId, long sessionUserKey )
            throws EdmiException
    {
        // nlContextId fills both context parameters, followed by the caller's serverContextId and
        // sessionUserKey, in that order.
        long rstat = natE3AssignServerContext( nlContextId, nlContextId, serverContextId, sessionUserKey );
        if ( rstat != 0L ) {
            doNatException( rstat, "natE3AssignServerContext" );
        }

    }

    private synchronized native int natDeleteInstanceAndReferences( long nlContextId, long currInst )
            throws EdmiException;
    /**
     * Takes currInst by value with nlContextId only; nlDeleteInstanceReferences has the identical
     * argument list.
     */
    public void nlDeleteInstanceAndReferences( long currInst )
            throws EdmiException
    {
        long rstat = natDeleteInstanceAndReferences( nlContextId, currInst );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDeleteInstanceAndReferences" );
        }

    }

    private synchronized native int natRemoteDeleteRepositoryBN( long nlContextId, long serverContextId, String repositoryName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Identifies the repository by name and reads the inherited serverContextId; edmiInvocationId
     * is the only reference argument.
     */
    public void nlRemoteDeleteRepositoryBN( String repositoryName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteDeleteRepositoryBN( nlContextId, serverContextId, repositoryName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteDeleteRepositoryBN" );
        }

    }

    private synchronized native int natJJSetInternalDataBN( long nlContextId, long contextId, String qualifiedString, String userName, String password, long options, tSdaiSelect inData, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * inData is the value to set, passed as a tSdaiSelect; both context parameters get
     * nlContextId.
     */
    public void nlJJSetInternalDataBN( String qualifiedString, String userName, String password, long options, tSdaiSelect inData, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJJSetInternalDataBN( nlContextId, nlContextId, qualifiedString, userName, password, options, inData, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJJSetInternalDataBN" );
        }

    }

    private synchronized native int natChangeMyUserBN( long nlContextId, String edmUserName, String edmUserGroup, String password, StringRef unavailableMessage, longRef sessionUserKey )
            throws EdmiException;
    /**
     * unavailableMessage comes back as a StringRef and sessionUserKey as a longRef; that key's
     * type matches the long that nlChangeMyUser takes by value.
     */
    public void nlChangeMyUserBN( String edmUserName, String edmUserGroup, String password, StringRef unavailableMessage, longRef sessionUserKey )
            throws EdmiException
    {
        long rstat = natChangeMyUserBN( nlContextId, edmUserName, edmUserGroup, password, unavailableMessage, sessionUserKey );
        if ( rstat != 0L ) {
            doNatException( rstat, "natChangeMyUserBN" );
        }

    }

    private synchronized native int natRemoteDeleteSchema( long nlContextId, long serverContextId, long schemaType, String schemaName, String extraSchemaName, long options, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * schemaType, schemaName, extraSchemaName and options go by value; edmiInvocationId is the
     * only reference argument.
     */
    public void nlRemoteDeleteSchema( long schemaType, String schemaName, String extraSchemaName, long options, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteDeleteSchema( nlContextId, serverContextId, schemaType, schemaName, extraSchemaName, options, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteDeleteSchema" );
        }

    }

    private synchronized native int natRemoteCreateModel( long nlContextId, long serverContextId, String repositoryName, String modelName, String remoteSchemaName, long options, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Unlike nlJCreateModelBN, no model id reference comes back here, only edmiInvocationId; a
     * caller needing the id must look it up separately, for example with nlRemoteGetModelBN.
     */
    public void nlRemoteCreateModel( String repositoryName, String modelName, String remoteSchemaName, long options, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteCreateModel( nlContextId, serverContextId, repositoryName, modelName, remoteSchemaName, options, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteCreateModel" );
        }

    }

    private synchronized native int natE3ReserveContext( long nlContextId, long contextId, long reserve, long timeoutMS )
            throws EdmiException;
    /**
     * timeoutMS is passed to the native as a long, and there is no waiting on the Java side; since
     * the native is synchronized, other calls on this instance stay blocked for as long as this
     * one runs.
     */
    public void nlE3ReserveContext( long reserve, long timeoutMS )
            throws EdmiException
    {
        long rstat = natE3ReserveContext( nlContextId, nlContextId, reserve, timeoutMS );
        if ( rstat != 0L ) {
            doNatException( rstat, "natE3ReserveContext" );
        }

    }

    private synchronized native int natE3DeleteNlContext( long nlContextId, long nlContextRef )
            throws EdmiException;
    /**
     * Overrides an inherited method. nlContextRef is passed beside the object's own nlContextId,
     * and the inherited field is not changed by this wrapper.
     */
    @Override
    public void nlE3DeleteNlContext( long nlContextRef )
            throws EdmiException
    {
        long rstat = natE3DeleteNlContext( nlContextId, nlContextRef );
        if ( rstat != 0L ) {
            doNatException( rstat, "natE3DeleteNlContext" );
        }

    }

    private synchronized native int natDeleteQuerySchema( long nlContextId, String schemaName, String querySchemaName )
            throws EdmiException;
    /**
     * Both schema names go by value with nlContextId only; nlDeleteRuleSchema has the same
     * two-name shape.
     */
    public void nlDeleteQuerySchema( String schemaName, String querySchemaName )
            throws EdmiException
    {
        long rstat = natDeleteQuerySchema( nlContextId, schemaName, querySchemaName );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDeleteQuerySchema" );
        }

    }

    private synchronized native int natRemoteDeleteModelVersion( long nlContextId, long serverContextId, String repositoryName, String modelName, String modelVersionName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Takes the same three names as nlRemoteCreateModelVersion but has no id reference, only
     * edmiInvocationId.
     */
    public void nlRemoteDeleteModelVersion( String repositoryName, String modelName, String modelVersionName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteDeleteModelVersion( nlContextId, serverContextId, repositoryName, modelName, modelVersionName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteDeleteModelVersion" );
        }

    }

    private synchronized native int natRemoteCreateDatabase( long nlContextId, long serverContextId, String location, String databaseName, String password )
            throws EdmiException;
    /**
     * Has no edmiInvocationId reference, like nlRemoteOpenDatabase, so the only result is a normal
     * return or an exception.
     */
    public void nlRemoteCreateDatabase( String location, String databaseName, String password )
            throws EdmiException
    {
        long rstat = natRemoteCreateDatabase( nlContextId, serverContextId, location, databaseName, password );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteCreateDatabase" );
        }

    }

    private synchronized native int natGetGroupBN( long nlContextId, String groupName, longRef groupId )
            throws EdmiException;
    /**
     * Sends groupName with nlContextId only; groupId is the single result reference.
     */
    public void nlGetGroupBN( String groupName, longRef groupId )
            throws EdmiException
    {
        long rstat = natGetGroupBN( nlContextId, groupName, groupId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natGetGroupBN" );
        }

    }

    private synchronized native int natGetAllServerContexts( long nlContextId, longArrayRef serverContextIds, longRef numberOfServerContexts )
            throws EdmiException;
    /**
     * The ids come back in a longArrayRef with a separate count; the inherited serverContextId
     * field is not updated from either.
     */
    public void nlGetAllServerContexts( longArrayRef serverContextIds, longRef numberOfServerContexts )
            throws EdmiException
    {
        long rstat = natGetAllServerContexts( nlContextId, serverContextIds, numberOfServerContexts );
        if ( rstat != 0L ) {
            doNatException( rstat, "natGetAllServerContexts" );
        }

    }

    private synchronized native int natRemoteGetEntityExtentBN( long nlContextId, long serverContextId, String remoteRepositoryName, String remoteModelName, String entityName, long options, longRef aggrId, longRef instances, longRef subtypeInstances, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Three longRef outputs, aggrId, instances and subtypeInstances, come back along with
     * edmiInvocationId; the repository, model and entity are given by name.
     */
    public void nlRemoteGetEntityExtentBN( String remoteRepositoryName, String remoteModelName, String entityName, long options, longRef aggrId, longRef instances, longRef subtypeInstances, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetEntityExtentBN( nlContextId, serverContextId, remoteRepositoryName, remoteModelName, entityName, options, aggrId, instances, subtypeInstances, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetEntityExtentBN" );
        }

    }

    private synchronized native int natRemoteChangePassword( long nlContextId, long serverContextId, long userId, String password, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * userId goes by value with the new password string; nlChangePassword is the nlContextId-only
     * form.
     */
    public void nlRemoteChangePassword( long userId, String password, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteChangePassword( nlContextId, serverContextId, userId, password, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteChangePassword" );
        }

    }

    private synchronized native int natRemoteProtectInstance( long nlContextId, long serverContextId, long currInst, long protection, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * protection is a long passed by value beside currInst; edmiInvocationId is the only
     * reference.
     */
    public void nlRemoteProtectInstance( long currInst, long protection, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteProtectInstance( nlContextId, serverContextId, currInst, protection, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteProtectInstance" );
        }

    }

    private synchronized native int natGetRepository( long nlContextId, String repositoryName, longRef repositoryId )
            throws EdmiException;
    /**
     * repositoryName goes in with nlContextId only and repositoryId comes out;
     * nlRemoteGetRepository adds serverContextId and edmiInvocationId.
     */
    public void nlGetRepository( String repositoryName, longRef repositoryId )
            throws EdmiException
    {
        long rstat = natGetRepository( nlContextId, repositoryName, repositoryId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natGetRepository" );
        }

    }

    private synchronized native int natJGetInstanceModel( long nlContextId, long instance, longRef model )
            throws EdmiException;
    /**
     * The model id returns in the longRef model; nlRemoteGetInstanceModel also returns a
     * repository id.
     */
    public void nlJGetInstanceModel( long instance, longRef model )
            throws EdmiException
    {
        long rstat = natJGetInstanceModel( nlContextId, instance, model );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJGetInstanceModel" );
        }

    }

    private synchronized native int natJRemoteSelectInstanceReferences_stringFilter( long nlContextId, long contextId, long currInst, long version, String condition, long options, String attributes, String include_exclude_filter, String orderBy, longRef index, longRef numberOfHits, tSdaiQueryResult queryResult, String xmlConfigurationName, StringRef resultString, String resultFileName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Takes the same arguments as the _iarrFilter variant except that include_exclude_filter is a
     * String; it also sends nlContextId twice and does not read serverContextId.
     */
    public void nlJRemoteSelectInstanceReferences_stringFilter( long currInst, long version, String condition, long options, String attributes, String include_exclude_filter, String orderBy, longRef index, longRef numberOfHits, tSdaiQueryResult queryResult, String xmlConfigurationName, StringRef resultString, String resultFileName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJRemoteSelectInstanceReferences_stringFilter( nlContextId, nlContextId, currInst, version, condition, options, attributes, include_exclude_filter, orderBy, index, numberOfHits, queryResult, xmlConfigurationName, resultString, resultFileName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJRemoteSelectInstanceReferences_stringFilter" );
        }

    }

    private synchronized native int natRemoteStepFileToHTML( long nlContextId, long serverContextId, String stepFile, String htmlFile, long options, long htmlFileSize, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * htmlFileSize is passed by value, so it is an input here and nothing about the file's size
     * comes back to the caller.
     */
    public void nlRemoteStepFileToHTML( String stepFile, String htmlFile, long options, long htmlFileSize, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteStepFileToHTML( nlContextId, serverContextId, stepFile, htmlFile, options, htmlFileSize, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteStepFileToHTML" );
        }

    }

    private synchronized native int natRemoteListModels( long nlContextId, long serverContextId, String repositoryFilter, String nameFilter, String ownerFilter, String groupOwnerFilter, String schemaFilter, long options, StringArrayRef foundNames, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Five filter strings and options go in, and the found names come back in a StringArrayRef; no
     * separate count is returned.
     */
    public void nlRemoteListModels( String repositoryFilter, String nameFilter, String ownerFilter, String groupOwnerFilter, String schemaFilter, long options, StringArrayRef foundNames, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteListModels( nlContextId, serverContextId, repositoryFilter, nameFilter, ownerFilter, groupOwnerFilter, schemaFilter, options, foundNames, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteListModels" );
        }

    }

    private synchronized native int natRemoteCheckoutEx( long nlContextId, long serverContextId, tSdaiSourceOrTarget remoteSource, tSdaiSourceOrTarget localTarget, tSdaiCheckinOrCheckout pCheckout, long options, tSdaiLogDescription logDescription, tSdaiExecutionResult remoteExecutionResult, long numberOfParameters, tSdaiSelect[] parameters, tSdaiSelect extensionsArgs, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * remoteSource and localTarget are the source and target objects; nlRemoteCheckinEx takes
     * localSource and remoteTarget in the same positions. numberOfParameters is not compared with
     * parameters.length.
     */
    public void nlRemoteCheckoutEx( tSdaiSourceOrTarget remoteSource, tSdaiSourceOrTarget localTarget, tSdaiCheckinOrCheckout pCheckout, long options, tSdaiLogDescription logDescription, tSdaiExecutionResult remoteExecutionResult, long numberOfParameters, tSdaiSelect[] parameters, tSdaiSelect extensionsArgs, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteCheckoutEx( nlContextId, serverContextId, remoteSource, localTarget, pCheckout, options, logDescription, remoteExecutionResult, numberOfParameters, parameters, extensionsArgs, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteCheckoutEx" );
        }

    }

    private synchronized native int natRemoteExecuteQueryEx( long nlContextId, long serverContextId, tSdaiSourceOrTarget source, String remoteQuerySchemaName, String remoteQueryName, tSdaiSourceOrTarget target, long nFileMappings, tSdaiFileMapping[] fileMappings, long numberOfParameters, tSdaiSelect[] parameters, long options, String columnNames, String orderBy, tSdaiLogDescription logDescription, tSdaiExecutionResult executionResult, tSdaiSelect extensionsArgs, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * nFileMappings and numberOfParameters sit beside their arrays without a length check here;
     * executionResult and extensionsArgs are objects the native can fill.
     */
    public void nlRemoteExecuteQueryEx( tSdaiSourceOrTarget source, String remoteQuerySchemaName, String remoteQueryName, tSdaiSourceOrTarget target, long nFileMappings, tSdaiFileMapping[] fileMappings, long numberOfParameters, tSdaiSelect[] parameters, long options, String columnNames, String orderBy, tSdaiLogDescription logDescription, tSdaiExecutionResult executionResult, tSdaiSelect extensionsArgs, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteExecuteQueryEx( nlContextId, serverContextId, source, remoteQuerySchemaName, remoteQueryName, target, nFileMappings, fileMappings, numberOfParameters, parameters, options, columnNames, orderBy, logDescription, executionResult, extensionsArgs, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteExecuteQueryEx" );
        }

    }

    private synchronized native int natDeleteServerContext( long nlContextId, long serverContextId )
            throws EdmiException;
    /**
     * Takes no arguments and passes the inherited serverContextId field, so it acts on whatever id
     * that field holds at call time; the field is not cleared afterward by this code.
     */
    public void nlDeleteServerContext( )
            throws EdmiException
    {
        long rstat = natDeleteServerContext( nlContextId, serverContextId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDeleteServerContext" );
        }

    }

    private synchronized native int natRemoteImportModel( long nlContextId, long serverContextId, String remoteRepositoryName, String remoteModelName, String localRepositoryName, String localModelName, String diagnosticFile, String remoteSchemaName, long options, longRef nWarnings, longRef nErrors, longRef sdaiError, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Remote and local repository and model names go by value; nWarnings, nErrors and sdaiError
     * come back by reference, and only the status decides whether this throws.
     */
    public void nlRemoteImportModel( String remoteRepositoryName, String remoteModelName, String localRepositoryName, String localModelName, String diagnosticFile, String remoteSchemaName, long options, longRef nWarnings, longRef nErrors, longRef sdaiError, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteImportModel( nlContextId, serverContextId, remoteRepositoryName, remoteModelName, localRepositoryName, localModelName, diagnosticFile, remoteSchemaName, options, nWarnings, nErrors, sdaiError, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteImportModel" );
        }

    }

    private synchronized native int natE3CreateNlContext( long nlContextId, longRef nlContextRef )
            throws EdmiException;
    /**
     * Overrides an inherited method. The created id goes into the caller's nlContextRef and is not
     * copied into this object's nlContextId.
     */
    @Override
    public void nlE3CreateNlContext( longRef nlContextRef )
            throws EdmiException
    {
        long rstat = natE3CreateNlContext( nlContextId, nlContextRef );
        if ( rstat != 0L ) {
            doNatException( rstat, "natE3CreateNlContext" );
        }

    }

    private synchronized native int natJJGetInstanceReferences( long nlContextId, long contextId, long currInst, long version, long firstIndex, long maxElements, longRef actualElementsRead, longArrayRef elementData, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * firstIndex and maxElements go by value, actualElementsRead and elementData by reference;
     * both context parameters get nlContextId.
     */
    public void nlJJGetInstanceReferences( long currInst, long version, long firstIndex, long maxElements, longRef actualElementsRead, longArrayRef elementData, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJJGetInstanceReferences( nlContextId, nlContextId, currInst, version, firstIndex, maxElements, actualElementsRead, elementData, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJJGetInstanceReferences" );
        }

    }

    private synchronized native int natRemoteListRepositories( long nlContextId, long serverContextId, String nameFilter, String ownerFilter, String groupOwnerFilter, long options, StringArrayRef foundNames, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Three filters and options go in and names come back in a StringArrayRef, as in
     * nlRemoteListModels but without the repository and schema filters.
     */
    public void nlRemoteListRepositories( String nameFilter, String ownerFilter, String groupOwnerFilter, long options, StringArrayRef foundNames, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteListRepositories( nlContextId, serverContextId, nameFilter, ownerFilter, groupOwnerFilter, options, foundNames, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteListRepositories" );
        }

    }

    private synchronized native int natDefineServerContextSsoUserId( long nlContextId, long serverContextId, String ssoUserId )
            throws EdmiException;
    /**
     * Reads the inherited serverContextId field, so it applies ssoUserId to whatever server
     * context that field names when the call is made.
     */
    public void nlDefineServerContextSsoUserId( String ssoUserId )
            throws EdmiException
    {
        long rstat = natDefineServerContextSsoUserId( nlContextId, serverContextId, ssoUserId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDefineServerContextSsoUserId" );
        }

    }

    private synchronized native int natStartModelsWriteTransaction( long nlContextId, long[] modelIds )
            throws EdmiException;
    /**
     * Takes long[] modelIds with no separate count, so the native receives the array's own length;
     * a null array is passed through as is.
     */
    public void nlStartModelsWriteTransaction( long[] modelIds )
            throws EdmiException
    {
        long rstat = natStartModelsWriteTransaction( nlContextId, modelIds );
        if ( rstat != 0L ) {
            doNatException( rstat, "natStartModelsWriteTransaction" );
        }

    }

    private synchronized native int natRemotePutAttrsBNEx( long nlContextId, long serverContextId, long instance, long attributes, String[] attributeNames, tSdaiSelect[] attributeValues, long options, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * The by-name form of nlRemotePutAttrsEx, using String[] attributeNames; the attributes count
     * is not compared with either array's length here.
     */
    public void nlRemotePutAttrsBNEx( long instance, long attributes, String[] attributeNames, tSdaiSelect[] attributeValues, long options, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemotePutAttrsBNEx( nlContextId, serverContextId, instance, attributes, attributeNames, attributeValues, options, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemotePutAttrsBNEx" );
        }

    }

    private synchronized native int natJRemoteExecuteWebServiceEx( long nlContextId, long contextId, String serverAddress, String url, tSdaiInputStream inputSoapMsg, tSdaiSelect request, long options, tSdaiLogDescription logDescription, tSdaiOutputStream outputSoapMsg, tSdaiSelect response, longRef stringOrFileFlag, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Sends nlContextId twice; request and response are tSdaiSelect objects, whereas
     * nlRemoteExecuteWebServiceEx uses an input string and a StringRef output.
     */
    public void nlJRemoteExecuteWebServiceEx( String serverAddress, String url, tSdaiInputStream inputSoapMsg, tSdaiSelect request, long options, tSdaiLogDescription logDescription, tSdaiOutputStream outputSoapMsg, tSdaiSelect response, longRef stringOrFileFlag, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJRemoteExecuteWebServiceEx( nlContextId, nlContextId, serverAddress, url, inputSoapMsg, request, options, logDescription, outputSoapMsg, response, stringOrFileFlag, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJRemoteExecuteWebServiceEx" );
        }

    }

    private synchronized native int natJGetMemberCount( long nlContextId, long aggr, longRef count )
            throws EdmiException;
    /**
     * The count comes back in a longRef; no version or server context is involved.
     */
    public void nlJGetMemberCount( long aggr, longRef count )
            throws EdmiException
    {
        long rstat = natJGetMemberCount( nlContextId, aggr, count );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJGetMemberCount" );
        }

    }

    private synchronized native int natRemoteGetWSDL( long nlContextId, long serverContextId, String repositoryName, String modelName, String methodType, String schemaName, String methodSchemaName, String serverAddress, long options, tSdaiOutputStream wsdlDocument, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * The document comes back through the tSdaiOutputStream wsdlDocument; nlRemoteGetWSDLEx adds a
     * StringRef for a string or file name.
     */
    public void nlRemoteGetWSDL( String repositoryName, String modelName, String methodType, String schemaName, String methodSchemaName, String serverAddress, long options, tSdaiOutputStream wsdlDocument, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetWSDL( nlContextId, serverContextId, repositoryName, modelName, methodType, schemaName, methodSchemaName, serverAddress, options, wsdlDocument, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetWSDL" );
        }

    }

    private synchronized native int natCreateDatabase( long nlContextId, String location, String databaseName, String password )
            throws EdmiException;
    /**
     * Takes the same three strings as nlOpenDatabase and nlDeleteDatabase, with nlContextId only.
     */
    public void nlCreateDatabase( String location, String databaseName, String password )
            throws EdmiException
    {
        long rstat = natCreateDatabase( nlContextId, location, databaseName, password );
        if ( rstat != 0L ) {
            doNatException( rstat, "natCreateDatabase" );
        }

    }

    private synchronized native int natJJWriteAggrElements( long nlContextId, long contextId, long aggrId, long aggrFunction, long elementIndex, long elements, tSdaiSelect[] selectValues, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * aggrFunction, elementIndex and the elements count go by value; the elements count is not
     * checked against selectValues.length here.
     */
    public void nlJJWriteAggrElements( long aggrId, long aggrFunction, long elementIndex, long elements, tSdaiSelect[] selectValues, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJJWriteAggrElements( nlContextId, nlContextId, aggrId, aggrFunction, elementIndex, elements, selectValues, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJJWriteAggrElements" );
        }

    }

    private synchronized native int natRemoteCreateInstanceAndPutAttrsBNEx( long nlContextId, long serverContextId, String remoteRepositoryName, String remoteModelName, String entityName, long attributes, String[] attributeNames, tSdaiSelect[] attributeValues, long options, longRef newInstanceId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Creates and fills in one native call; newInstanceId returns by reference, and the attributes
     * count travels beside two arrays without a length check.
     */
    public void nlRemoteCreateInstanceAndPutAttrsBNEx( String remoteRepositoryName, String remoteModelName, String entityName, long attributes, String[] attributeNames, tSdaiSelect[] attributeValues, long options, longRef newInstanceId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteCreateInstanceAndPutAttrsBNEx( nlContextId, serverContextId, remoteRepositoryName, remoteModelName, entityName, attributes, attributeNames, attributeValues, options, newInstanceId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteCreateInstanceAndPutAttrsBNEx" );
        }

    }

    private synchronized native int natChangePassword( long nlContextId, long userId, String password )
            throws EdmiException;
    /**
     * userId goes by value with the new password; no server context or invocation id is involved.
     */
    public void nlChangePassword( long userId, String password )
            throws EdmiException
    {
        long rstat = natChangePassword( nlContextId, userId, password );
        if ( rstat != 0L ) {
            doNatException( rstat, "natChangePassword" );
        }

    }

    private synchronized native int natRemoteExportModel( long nlContextId, long serverContextId, String remoteRepositoryName, String remoteModelName, String localRepositoryName, String localModelName, String diagnosticFile, String schemaName, long options, longRef nWarnings, longRef nErrors, longRef sdaiError )
            throws EdmiException;
    /**
     * Has no edmiInvocationId reference; nWarnings, nErrors and sdaiError are the only references,
     * and they are not inspected before the status test.
     */
    public void nlRemoteExportModel( String remoteRepositoryName, String remoteModelName, String localRepositoryName, String localModelName, String diagnosticFile, String schemaName, long options, longRef nWarnings, longRef nErrors, longRef sdaiError )
            throws EdmiException
    {
        long rstat = natRemoteExportModel( nlContextId, serverContextId, remoteRepositoryName, remoteModelName, localRepositoryName, localModelName, diagnosticFile, schemaName, options, nWarnings, nErrors, sdaiError );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteExportModel" );
        }

    }

    private synchronized native int natJOpenSdaiSession( long nlContextId, longRef session )
            throws EdmiException;
    /**
     * The session id comes back in the caller's longRef; this class does not keep it, so the
     * caller must pass it to nlJCloseSdaiSession later.
     */
    public void nlJOpenSdaiSession( longRef session )
            throws EdmiException
    {
        long rstat = natJOpenSdaiSession( nlContextId, session );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJOpenSdaiSession" );
        }

    }

    private synchronized native int natRemoteGetXMLConfiguration( long nlContextId, long serverContextId, String schemaName, String xmlConfigurationName, longRef xmlConfigurationId, StringRef xmlConfigurationString, StringRef nameSpace, StringRef nameSpaceAlias, StringRef xmlSchemaURL, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Five references come back: the id, the configuration string, the namespace, its alias and
     * the schema URL, plus edmiInvocationId.
     */
    public void nlRemoteGetXMLConfiguration( String schemaName, String xmlConfigurationName, longRef xmlConfigurationId, StringRef xmlConfigurationString, StringRef nameSpace, StringRef nameSpaceAlias, StringRef xmlSchemaURL, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetXMLConfiguration( nlContextId, serverContextId, schemaName, xmlConfigurationName, xmlConfigurationId, xmlConfigurationString, nameSpace, nameSpaceAlias, xmlSchemaURL, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetXMLConfiguration" );
        }

    }

    private synchronized native int natRemoteOpenDatabase( long nlContextId, long serverContextId, String location, String databaseName, String password )
            throws EdmiException;
    /**
     * Takes the same three strings as nlOpenDatabase plus the inherited serverContextId; there is
     * no edmiInvocationId reference.
     */
    public void nlRemoteOpenDatabase( String location, String databaseName, String password )
            throws EdmiException
    {
        long rstat = natRemoteOpenDatabase( nlContextId, serverContextId, location, databaseName, password );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteOpenDatabase" );
        }

    }

    private synchronized native int natRemoteDeleteUser( long nlContextId, long serverContextId, long userId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * userId goes by value; nlDeleteUserBN is the nlContextId-only form that takes a user name
     * instead.
     */
    public void nlRemoteDeleteUser( long userId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteDeleteUser( nlContextId, serverContextId, userId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteDeleteUser" );
        }

    }

    private synchronized native int natStartTransaction( long nlContextId )
            throws EdmiException;
    /**
     * Sends only nlContextId; this class records no transaction state, so nested or unmatched
     * calls are judged only by the native status.
     */
    public void nlStartTransaction( )
            throws EdmiException
    {
        long rstat = natStartTransaction( nlContextId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natStartTransaction" );
        }

    }

    private synchronized native int natRemoteDefineComplexEntity( long nlContextId, long serverContextId, long modelId, String complexName, longRef entityId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Adds serverContextId and edmiInvocationId to the shape of nlDefineComplexEntity; entityId is
     * the result reference in both.
     */
    public void nlRemoteDefineComplexEntity( long modelId, String complexName, longRef entityId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteDefineComplexEntity( nlContextId, serverContextId, modelId, complexName, entityId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteDefineComplexEntity" );
        }

    }

    private synchronized native int natRemoteGetAttrDefinition( long nlContextId, long serverContextId, long entityId, String attributeName, longRef attributeId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * entityId and attributeName go in and attributeId comes out; nlJGetAttrDefinition is the form
     * without server context.
     */
    public void nlRemoteGetAttrDefinition( long entityId, String attributeName, longRef attributeId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetAttrDefinition( nlContextId, serverContextId, entityId, attributeName, attributeId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetAttrDefinition" );
        }

    }

    private synchronized native int natStringToDate( long nlContextId, String stringDate, longRef packedDate, tEdmiDate date )
            throws EdmiException;
    /**
     * stringDate is the only input; packedDate and date are both filled from it, so the caller
     * receives two forms of the same date.
     */
    public void nlStringToDate( String stringDate, longRef packedDate, tEdmiDate date )
            throws EdmiException
    {
        long rstat = natStringToDate( nlContextId, stringDate, packedDate, date );
        if ( rstat != 0L ) {
            doNatException( rstat, "natStringToDate" );
        }

    }

    private synchronized native int natRemoteGetInstanceContainers( long nlContextId, long serverContextId, long currInst, long options, longRef containerId, longRef numberOfContainers, longArrayRef containerIds, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * containerId is a single longRef while containerIds is an array reference with its own count,
     * numberOfContainers; all three come back together.
     */
    public void nlRemoteGetInstanceContainers( long currInst, long options, longRef containerId, longRef numberOfContainers, longArrayRef containerIds, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetInstanceContainers( nlContextId, serverContextId, currInst, options, containerId, numberOfContainers, containerIds, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetInstanceContainers" );
        }

    }

    private synchronized native int natGetSchemaMap( long nlContextId, String schemaMapName, longRef schemaMapId )
            throws EdmiException;
    /**
     * schemaMapName goes in and schemaMapId comes out, with nlContextId only.
     */
    public void nlGetSchemaMap( String schemaMapName, longRef schemaMapId )
            throws EdmiException
    {
        long rstat = natGetSchemaMap( nlContextId, schemaMapName, schemaMapId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natGetSchemaMap" );
        }

    }

    private synchronized native int natRemoteExecuteWebServiceEx( long nlContextId, long serverContextId, String serverAddress, String url, tSdaiInputStream inputSoapMsg, String inputStringOrFileName, long options, tSdaiLogDescription logDescription, tSdaiOutputStream outputSoapMsg, StringRef outputStringOrFileName, longRef stringOrFileFlag, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * inputStringOrFileName is a plain string, outputStringOrFileName a StringRef, and
     * stringOrFileFlag comes back by reference alongside them.
     */
    public void nlRemoteExecuteWebServiceEx( String serverAddress, String url, tSdaiInputStream inputSoapMsg, String inputStringOrFileName, long options, tSdaiLogDescription logDescription, tSdaiOutputStream outputSoapMsg, StringRef outputStringOrFileName, longRef stringOrFileFlag, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteExecuteWebServiceEx( nlContextId, serverContextId, serverAddress, url, inputSoapMsg, inputStringOrFileName, options, logDescription, outputSoapMsg, outputStringOrFileName, stringOrFileFlag, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteExecuteWebServiceEx" );
        }

    }

    private synchronized native int natRemoteValidateWhereRule( long nlContextId, long serverContextId, long currInst, long version, String remoteWhereRuleName, long nFileMappings, tSdaiFileMapping[] fileMapping, long options, String remoteRuleSchemaName, tSdaiLogDescription logDescription, long numberOfParameters, tSdaiSelect[] parameters, tSdaiSelect userReturnedValue, longRef result, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * result comes back by reference and is separate from the status; a zero status returns
     * normally whatever result holds.
     */
    public void nlRemoteValidateWhereRule( long currInst, long version, String remoteWhereRuleName, long nFileMappings, tSdaiFileMapping[] fileMapping, long options, String remoteRuleSchemaName, tSdaiLogDescription logDescription, long numberOfParameters, tSdaiSelect[] parameters, tSdaiSelect userReturnedValue, longRef result, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteValidateWhereRule( nlContextId, serverContextId, currInst, version, remoteWhereRuleName, nFileMappings, fileMapping, options, remoteRuleSchemaName, logDescription, numberOfParameters, parameters, userReturnedValue, result, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteValidateWhereRule" );
        }

    }

    private synchronized native int natValidateModelBN( long nlContextId, long repositoryId, String modelName, String diagnosticFile, long options, String ruleSchemaName, String userOutputFile, longRef validationErrorId )
            throws EdmiException;
    /**
     * repositoryId goes by value and modelName by name; validationErrorId comes back by reference
     * and is not checked here.
     */
    public void nlValidateModelBN( long repositoryId, String modelName, String diagnosticFile, long options, String ruleSchemaName, String userOutputFile, longRef validationErrorId )
            throws EdmiException
    {
        long rstat = natValidateModelBN( nlContextId, repositoryId, modelName, diagnosticFile, options, ruleSchemaName, userOutputFile, validationErrorId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natValidateModelBN" );
        }

    }

    private synchronized native int natJGetModelBN( long nlContextId, String repositoryName, String modelName, longRef pModelId )
            throws EdmiException;
    /**
     * Both names go in and pModelId comes out; nlRemoteGetModelBN is the serverContextId form.
     */
    public void nlJGetModelBN( String repositoryName, String modelName, longRef pModelId )
            throws EdmiException
    {
        long rstat = natJGetModelBN( nlContextId, repositoryName, modelName, pModelId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJGetModelBN" );
        }

    }

    private synchronized native int natDeleteInstanceReferences( long nlContextId, long currInst )
            throws EdmiException;
    /**
     * Takes currInst by value with nlContextId only; its argument list is the same as that of
     * nlDeleteInstanceAndReferences.
     */
    public void nlDeleteInstanceReferences( long currInst )
            throws EdmiException
    {
        long rstat = natDeleteInstanceReferences( nlContextId, currInst );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDeleteInstanceReferences" );
        }

    }

    private synchronized native int natGetServerContextProperties( long nlContextId, long serverContextId, StringRef serverContextName, StringRef userName, StringRef groupName, StringRef password, StringRef communicationType, StringRef edmServerPortNumber, StringRef edmServerHostName, StringRef edmiHttpTunnelName, StringRef edmiHttpTunnelPortNumber, StringRef edmiHttpTunnelHostName, StringRef proxyServerPortNumber, StringRef proxyServerName )
            throws EdmiException;
    /**
     * Reads the inherited serverContextId and returns twelve StringRef values, including password,
     * so the caller receives that string in plain text in its reference object.
     */
    public void nlGetServerContextProperties( StringRef serverContextName, StringRef userName, StringRef groupName, StringRef password, StringRef communicationType, StringRef edmServerPortNumber, StringRef edmServerHostName, StringRef edmiHttpTunnelName, StringRef edmiHttpTunnelPortNumber, StringRef edmiHttpTunnelHostName, StringRef proxyServerPortNumber, StringRef proxyServerName )
            throws EdmiException
    {
        long rstat = natGetServerContextProperties( nlContextId, serverContextId, serverContextName, userName, groupName, password, communicationType, edmServerPortNumber, edmServerHostName, edmiHttpTunnelName, edmiHttpTunnelPortNumber, edmiHttpTunnelHostName, proxyServerPortNumber, proxyServerName );
        if ( rstat != 0L ) {
            doNatException( rstat, "natGetServerContextProperties" );
        }

    }

    private synchronized native int natJGetAttrDefinition( long nlContextId, long entityId, String attributeName, longRef attributeId )
            throws EdmiException;
    /**
     * Uses nlContextId only; attributeId is the single result reference.
     */
    public void nlJGetAttrDefinition( long entityId, String attributeName, longRef attributeId )
            throws EdmiException
    {
        long rstat = natJGetAttrDefinition( nlContextId, entityId, attributeName, attributeId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJGetAttrDefinition" );
        }

    }

    private synchronized native int natRemoteGetXMLConfigurationId( long nlContextId, long serverContextId, String schemaName, String xmlConfigurationName, longRef xmlConfigurationId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * The schema and configuration names go in and the numeric id comes out;
     * nlRemoteWriteXMLDocument takes such an id as xmlConfigurationId.
     */
    public void nlRemoteGetXMLConfigurationId( String schemaName, String xmlConfigurationName, longRef xmlConfigurationId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetXMLConfigurationId( nlContextId, serverContextId, schemaName, xmlConfigurationName, xmlConfigurationId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetXMLConfigurationId" );
        }

    }

    private synchronized native int natRemoteReadXMLFile( long nlContextId, long serverContextId, String remoteModelRepositoryName, String remoteModelName, String remoteHeaderModelRepositoryName, String remoteHeaderModelName, String xmlFileName, String diagnosticFileName, String remoteSchemaName, long options, longRef nbWarnings, longRef nbErrors, longRef sdaiError, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * xmlFileName and diagnosticFileName are input strings; nbWarnings, nbErrors and sdaiError are
     * references that the status test ignores.
     */
    public void nlRemoteReadXMLFile( String remoteModelRepositoryName, String remoteModelName, String remoteHeaderModelRepositoryName, String remoteHeaderModelName, String xmlFileName, String diagnosticFileName, String remoteSchemaName, long options, longRef nbWarnings, longRef nbErrors, longRef sdaiError, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteReadXMLFile( nlContextId, serverContextId, remoteModelRepositoryName, remoteModelName, remoteHeaderModelRepositoryName, remoteHeaderModelName, xmlFileName, diagnosticFileName, remoteSchemaName, options, nbWarnings, nbErrors, sdaiError, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteReadXMLFile" );
        }

    }

    private synchronized native int natGetDatabaseVersion( long nlContextId, String location, String databaseName, longRef databaseVersion, longRef databaseBlockSize, longRef maxModelsInDB )
            throws EdmiException;
    /**
     * Three longRef outputs, databaseVersion, databaseBlockSize and maxModelsInDB, come back for
     * the given location and name.
     */
    public void nlGetDatabaseVersion( String location, String databaseName, longRef databaseVersion, longRef databaseBlockSize, longRef maxModelsInDB )
            throws EdmiException
    {
        long rstat = natGetDatabaseVersion( nlContextId, location, databaseName, databaseVersion, databaseBlockSize, maxModelsInDB );
        if ( rstat != 0L ) {
            doNatException( rstat, "natGetDatabaseVersion" );
        }

    }

    private synchronized native int natRemoteGetUser( long nlContextId, long serverContextId, String userName, longRef userId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * userName goes in and userId comes out; the inherited serverContextId is the second id.
     */
    public void nlRemoteGetUser( String userName, longRef userId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetUser( nlContextId, serverContextId, userName, userId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetUser" );
        }

    }

    private synchronized native int natVersion( long nlContextId, longRef edmdVersionId, longRef edmiVersionId, StringRef edmdVersionText, StringRef edmiVersionText )
            throws EdmiException;
    /**
     * Two numeric ids and two text versions come back, each in its own reference, with nlContextId
     * only.
     */
    public void nlVersion( longRef edmdVersionId, longRef edmiVersionId, StringRef edmdVersionText, StringRef edmiVersionText )
            throws EdmiException
    {
        long rstat = natVersion( nlContextId, edmdVersionId, edmiVersionId, edmdVersionText, edmiVersionText );
        if ( rstat != 0L ) {
            doNatException( rstat, "natVersion" );
        }

    }

    private synchronized native int natRemoteGetInstance( long nlContextId, long serverContextId, long instanceId, long version, long options, tSdaiQueryResult queryResult, String xmlConfigurationName, StringRef resultString, String resultFileName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Results can come back in queryResult or resultString; resultFileName and
     * xmlConfigurationName are plain input strings.
     */
    public void nlRemoteGetInstance( long instanceId, long version, long options, tSdaiQueryResult queryResult, String xmlConfigurationName, StringRef resultString, String resultFileName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetInstance( nlContextId, serverContextId, instanceId, version, options, queryResult, xmlConfigurationName, resultString, resultFileName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetInstance" );
        }

    }

    private synchronized native int natAbortAllTransactions( long nlContextId )
            throws EdmiException;
    /**
     * Sends only nlContextId; compare nlAbortTransaction, which has the identical shape.
     */
    public void nlAbortAllTransactions( )
            throws EdmiException
    {
        long rstat = natAbortAllTransactions( nlContextId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natAbortAllTransactions" );
        }

    }

    private synchronized native int natStopExpressionsLog( long nlContextId )
            throws EdmiException;
    /**
     * Takes no arguments of its own; the other expressions-log wrappers share this single-id shape
     * except nlDefineExpressionsLog.
     */
    public void nlStopExpressionsLog( )
            throws EdmiException
    {
        long rstat = natStopExpressionsLog( nlContextId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natStopExpressionsLog" );
        }

    }

    private synchronized native int natJGetAndUseLicenseKey( long nlContextId, String productNumber )
            throws EdmiException;
    /**
     * productNumber is passed as a string with nlContextId only; nothing comes back except the
     * status.
     */
    public void nlJGetAndUseLicenseKey( String productNumber )
            throws EdmiException
    {
        long rstat = natJGetAndUseLicenseKey( nlContextId, productNumber );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJGetAndUseLicenseKey" );
        }

    }

    private synchronized native int natRemoteConvertModelsEx( long nlContextId, long serverContextId, long numberOfSources, tSdaiSourceOrTarget[] sources, String remoteSchemaMapName, long numberOfTargets, tSdaiSourceOrTarget[] targets, long nFileMappings, tSdaiFileMapping[] fileMappings, long numberOfParameters, tSdaiSelect[] parameters, long options, tSdaiLogDescription logDescription, tSdaiExecutionResult executionResult, tSdaiSelect extensionsArgs, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * numberOfSources, numberOfTargets, nFileMappings and numberOfParameters each sit beside their
     * array, and none is compared with the array's length here.
     */
    public void nlRemoteConvertModelsEx( long numberOfSources, tSdaiSourceOrTarget[] sources, String remoteSchemaMapName, long numberOfTargets, tSdaiSourceOrTarget[] targets, long nFileMappings, tSdaiFileMapping[] fileMappings, long numberOfParameters, tSdaiSelect[] parameters, long options, tSdaiLogDescription logDescription, tSdaiExecutionResult executionResult, tSdaiSelect extensionsArgs, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteConvertModelsEx( nlContextId, serverContextId, numberOfSources, sources, remoteSchemaMapName, numberOfTargets, targets, nFileMappings, fileMappings, numberOfParameters, parameters, options, logDescription, executionResult, extensionsArgs, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteConvertModelsEx" );
        }

    }

    private synchronized native int natRemoteDeleteDatabase( long nlContextId, long serverContextId, String location, String databaseName, String password, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Unlike nlRemoteCreateDatabase, this one also returns edmiInvocationId by reference.
     */
    public void nlRemoteDeleteDatabase( String location, String databaseName, String password, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteDeleteDatabase( nlContextId, serverContextId, location, databaseName, password, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteDeleteDatabase" );
        }

    }

    private synchronized native int natDefineCommunicationEX( long nlContextId, String communicationType, String edmServerPortNumber, String edmServerHostName, String edmiHttpTunnelName, String edmiHttpTunnelPortNumber, String edmiHttpTunnelHostName, String proxyServerPortNumber, String proxyServerName )
            throws EdmiException;
    /**
     * Every communication setting is a string, ports included, and none is validated here; no
     * server context id comes back from this form.
     */
    public void nlDefineCommunicationEX( String communicationType, String edmServerPortNumber, String edmServerHostName, String edmiHttpTunnelName, String edmiHttpTunnelPortNumber, String edmiHttpTunnelHostName, String proxyServerPortNumber, String proxyServerName )
            throws EdmiException
    {
        long rstat = natDefineCommunicationEX( nlContextId, communicationType, edmServerPortNumber, edmServerHostName, edmiHttpTunnelName, edmiHttpTunnelPortNumber, edmiHttpTunnelHostName, proxyServerPortNumber, proxyServerName );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDefineCommunicationEX" );
        }

    }

    private synchronized native int natRemoteGetDefinedTypeBN( long nlContextId, long serverContextId, String schemaName, String typeName, longRef typeId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * The type is found by schema name plus type name; nlRemoteGetDefinedType takes a modelId in
     * place of the schema name.
     */
    public void nlRemoteGetDefinedTypeBN( String schemaName, String typeName, longRef typeId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetDefinedTypeBN( nlContextId, serverContextId, schemaName, typeName, typeId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetDefinedTypeBN" );
        }

    }

    private synchronized native int natRemoteValidateModel( long nlContextId, long serverContextId, String remoteRepositoryName, String remoteModelName, String diagnosticFile, long nFileMappings, tSdaiFileMapping[] fileMapping, long options, String remoteRuleSchemaName, tSdaiLogDescription logDescription, long numberOfParameters, tSdaiSelect[] parameters, tSdaiSelect userReturnedValue, longRef warnings, longRef errors, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * warnings and errors come back by reference and never decide whether this throws; only the
     * status does.
     */
    public void nlRemoteValidateModel( String remoteRepositoryName, String remoteModelName, String diagnosticFile, long nFileMappings, tSdaiFileMapping[] fileMapping, long options, String remoteRuleSchemaName, tSdaiLogDescription logDescription, long numberOfParameters, tSdaiSelect[] parameters, tSdaiSelect userReturnedValue, longRef warnings, longRef errors, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteValidateModel( nlContextId, serverContextId, remoteRepositoryName, remoteModelName, diagnosticFile, nFileMappings, fileMapping, options, remoteRuleSchemaName, logDescription, numberOfParameters, parameters, userReturnedValue, warnings, errors, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteValidateModel" );
        }

    }

    private synchronized native int natUserToGroupBN( long nlContextId, String groupName, String userName )
            throws EdmiException;
    /**
     * groupName comes first, then userName, both as String, so the compiler cannot catch a swapped
     * call.
     */
    public void nlUserToGroupBN( String groupName, String userName )
            throws EdmiException
    {
        long rstat = natUserToGroupBN( nlContextId, groupName, userName );
        if ( rstat != 0L ) {
            doNatException( rstat, "natUserToGroupBN" );
        }

    }

    private synchronized native int natJJDeleteModelContentsBN( long nlContextId, long contextId, String repositoryName, String modelName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Both names go by value, nlContextId fills both context parameters, and edmiInvocationId is
     * the only reference.
     */
    public void nlJJDeleteModelContentsBN( String repositoryName, String modelName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJJDeleteModelContentsBN( nlContextId, nlContextId, repositoryName, modelName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJJDeleteModelContentsBN" );
        }

    }

    private synchronized native int natRemoteStopServer( long nlContextId, long serverContextId, String password, long clientId, long options, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * password, clientId and options go by value with the inherited serverContextId;
     * edmiInvocationId is the only reference.
     */
    public void nlRemoteStopServer( String password, long clientId, long options, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteStopServer( nlContextId, serverContextId, password, clientId, options, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteStopServer" );
        }

    }

    private synchronized native int natGetRepositoryOpenMode( long nlContextId, long repository, intRef mode )
            throws EdmiException;
    /**
     * repository is an id and mode an intRef, matching nlGetModelOpenMode.
     */
    public void nlGetRepositoryOpenMode( long repository, intRef mode )
            throws EdmiException
    {
        long rstat = natGetRepositoryOpenMode( nlContextId, repository, mode );
        if ( rstat != 0L ) {
            doNatException( rstat, "natGetRepositoryOpenMode" );
        }

    }

    private synchronized native int natRemoteCreateUser( long nlContextId, long serverContextId, String userName, longRef userId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * userName goes in and userId comes out, as in nlCreateUser, with serverContextId and
     * edmiInvocationId added.
     */
    public void nlRemoteCreateUser( String userName, longRef userId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteCreateUser( nlContextId, serverContextId, userName, userId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteCreateUser" );
        }

    }

    private synchronized native int natRemoteVersion( long nlContextId, long serverContextId, long clientId, longRef serverVersion, longRef localEdmiVersion, StringRef serverVersionText, StringRef localEdmiVersionText, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Reads the inherited serverContextId, whereas nlJRemoteVersion with the same other arguments
     * sends nlContextId twice.
     */
    public void nlRemoteVersion( long clientId, longRef serverVersion, longRef localEdmiVersion, StringRef serverVersionText, StringRef localEdmiVersionText, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteVersion( nlContextId, serverContextId, clientId, serverVersion, localEdmiVersion, serverVersionText, localEdmiVersionText, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteVersion" );
        }

    }

    private synchronized native int natCreateGroup( long nlContextId, String groupName, longRef groupId )
            throws EdmiException;
    /**
     * groupName goes in and groupId comes out, with nlContextId only.
     */
    public void nlCreateGroup( String groupName, longRef groupId )
            throws EdmiException
    {
        long rstat = natCreateGroup( nlContextId, groupName, groupId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natCreateGroup" );
        }

    }

    private synchronized native int natRemoteGetInstanceType( long nlContextId, long serverContextId, long instance, longRef entityId, StringRef instTypeName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Both an entity id and a type name come back, in entityId and instTypeName.
     */
    public void nlRemoteGetInstanceType( long instance, longRef entityId, StringRef instTypeName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetInstanceType( nlContextId, serverContextId, instance, entityId, instTypeName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetInstanceType" );
        }

    }

    private synchronized native int natRemoteCheckinEx( long nlContextId, long serverContextId, tSdaiSourceOrTarget localSource, tSdaiSourceOrTarget remoteTarget, tSdaiCheckinOrCheckout pCheckin, long options, tSdaiLogDescription logDescription, tSdaiExecutionResult remoteExecutionResult, long numberOfParameters, tSdaiSelect[] parameters, tSdaiSelect extensionsArgs, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * localSource and remoteTarget take the places that nlRemoteCheckoutEx gives to remoteSource
     * and localTarget; numberOfParameters is not compared with parameters.length.
     */
    public void nlRemoteCheckinEx( tSdaiSourceOrTarget localSource, tSdaiSourceOrTarget remoteTarget, tSdaiCheckinOrCheckout pCheckin, long options, tSdaiLogDescription logDescription, tSdaiExecutionResult remoteExecutionResult, long numberOfParameters, tSdaiSelect[] parameters, tSdaiSelect extensionsArgs, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteCheckinEx( nlContextId, serverContextId, localSource, remoteTarget, pCheckin, options, logDescription, remoteExecutionResult, numberOfParameters, parameters, extensionsArgs, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteCheckinEx" );
        }

    }

    private synchronized native int natRemoteCheckInstanceAccess( long nlContextId, long serverContextId, long currInst, long version, long requiredAccessCode, long userId, long groupId, long options, longRef result, longRef lastCheckedInstance, longRef accessRole, longRef protection, longRef actualAccessRights, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Six references come back: result, lastCheckedInstance, accessRole, protection,
     * actualAccessRights and edmiInvocationId; result is separate from the status, which alone
     * decides whether this throws.
     */
    public void nlRemoteCheckInstanceAccess( long currInst, long version, long requiredAccessCode, long userId, long groupId, long options, longRef result, longRef lastCheckedInstance, longRef accessRole, longRef protection, longRef actualAccessRights, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteCheckInstanceAccess( nlContextId, serverContextId, currInst, version, requiredAccessCode, userId, groupId, options, result, lastCheckedInstance, accessRole, protection, actualAccessRights, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteCheckInstanceAccess" );
        }

    }

    private synchronized native int natDeleteModelBN( long nlContextId, long repository, String modelName )
            throws EdmiException;
    /**
     * repository is an id and modelName a string, with nlContextId only.
     */
    public void nlDeleteModelBN( long repository, String modelName )
            throws EdmiException
    {
        long rstat = natDeleteModelBN( nlContextId, repository, modelName );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDeleteModelBN" );
        }

    }

    private synchronized native int natRemoteUserFromGroupBN( long nlContextId, long serverContextId, String groupName, String userName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * groupName comes before userName, mirroring nlRemoteUserToGroupBN.
     */
    public void nlRemoteUserFromGroupBN( String groupName, String userName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteUserFromGroupBN( nlContextId, serverContextId, groupName, userName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteUserFromGroupBN" );
        }

    }

    private synchronized native int natRemoteDeleteModel( long nlContextId, long serverContextId, String repositoryName, String modelName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Both names go by value; edmiInvocationId is the only reference.
     */
    public void nlRemoteDeleteModel( String repositoryName, String modelName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteDeleteModel( nlContextId, serverContextId, repositoryName, modelName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteDeleteModel" );
        }

    }

    private synchronized native int natChangeOpenMode( long nlContextId, long currInst, int openMode )
            throws EdmiException;
    /**
     * openMode is a plain int, matching the intRef read by nlGetModelOpenMode.
     */
    public void nlChangeOpenMode( long currInst, int openMode )
            throws EdmiException
    {
        long rstat = natChangeOpenMode( nlContextId, currInst, openMode );
        if ( rstat != 0L ) {
            doNatException( rstat, "natChangeOpenMode" );
        }

    }

    private synchronized native int natRemoteRenameModelBN( long nlContextId, long serverContextId, String repositoryName, String modelName, String newModelName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * The model is given by repository and model name; nlRemoteRenameModel takes a model id
     * instead.
     */
    public void nlRemoteRenameModelBN( String repositoryName, String modelName, String newModelName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteRenameModelBN( nlContextId, serverContextId, repositoryName, modelName, newModelName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteRenameModelBN" );
        }

    }

    private synchronized native int natAbortTransaction( long nlContextId )
            throws EdmiException;
    /**
     * Sends only nlContextId; no transaction state is kept on the Java side.
     */
    public void nlAbortTransaction( )
            throws EdmiException
    {
        long rstat = natAbortTransaction( nlContextId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natAbortTransaction" );
        }

    }

    private synchronized native int natJRemoteBug( long nlContextId, long serverContextId, String inpput, StringRef output, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * inpput is passed as is with the inherited serverContextId; output comes back as a StringRef.
     */
    public void nlJRemoteBug( String inpput, StringRef output, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJRemoteBug( nlContextId, serverContextId, inpput, output, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJRemoteBug" );
        }

    }

    private synchronized native int natRemoteCreateXMLConfiguration( long nlContextId, long serverContextId, String schemaName, String xmlConfigurationString, String nameSpace, String nameSpaceAlias, String xmlSchemaURL, long options, StringRef parserMessages, longRef xmlConfigurationId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * parserMessages returns as a StringRef and xmlConfigurationId as a longRef; the status, not
     * parserMessages, decides whether this throws.
     */
    public void nlRemoteCreateXMLConfiguration( String schemaName, String xmlConfigurationString, String nameSpace, String nameSpaceAlias, String xmlSchemaURL, long options, StringRef parserMessages, longRef xmlConfigurationId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteCreateXMLConfiguration( nlContextId, serverContextId, schemaName, xmlConfigurationString, nameSpace, nameSpaceAlias, xmlSchemaURL, options, parserMessages, xmlConfigurationId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteCreateXMLConfiguration" );
        }

    }

    private synchronized native int natJJGetInternalDataNames( long nlContextId, long contextId, long index, StringArrayRef nameTable )
            throws EdmiException;
    /**
     * index goes by value and nameTable is a StringArrayRef the native can fill; both context
     * parameters get nlContextId.
     */
    public void nlJJGetInternalDataNames( long index, StringArrayRef nameTable )
            throws EdmiException
    {
        long rstat = natJJGetInternalDataNames( nlContextId, nlContextId, index, nameTable );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJJGetInternalDataNames" );
        }

    }

    private synchronized native int natJRemoteVersion( long nlContextId, long contextId, long clientId, longRef serverVersion, longRef localEdmiVersion, StringRef serverVersionText, StringRef localEdmiVersionText, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Sends nlContextId twice; nlRemoteVersion is the form that sends serverContextId in the
     * second place.
     */
    public void nlJRemoteVersion( long clientId, longRef serverVersion, longRef localEdmiVersion, StringRef serverVersionText, StringRef localEdmiVersionText, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJRemoteVersion( nlContextId, nlContextId, clientId, serverVersion, localEdmiVersion, serverVersionText, localEdmiVersionText, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJRemoteVersion" );
        }

    }

    private synchronized native int natRemoteGetDefinedType( long nlContextId, long serverContextId, long modelId, String typeName, longRef typeId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * modelId goes by value and typeId comes back; see nlRemoteGetDefinedTypeBN for the form keyed
     * by schema name.
     */
    public void nlRemoteGetDefinedType( long modelId, String typeName, longRef typeId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetDefinedType( nlContextId, serverContextId, modelId, typeName, typeId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetDefinedType" );
        }

    }

    private synchronized native int natRemoteGetStepIdOfInstance( long nlContextId, long serverContextId, long currInst, longRef stepId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * currInst goes by value and stepId comes back by reference with edmiInvocationId.
     */
    public void nlRemoteGetStepIdOfInstance( long currInst, longRef stepId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetStepIdOfInstance( nlContextId, serverContextId, currInst, stepId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetStepIdOfInstance" );
        }

    }

    private synchronized native int natRemoteCopyModelBN( long nlContextId, long serverContextId, String remoteSourceRepositoryName, String remoteSourceModelName, String remoteTargetRepositoryName, String remoteTargetModelName, longRef newModelId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * All four locations are names; the new model's id comes back in newModelId, as in
     * nlRemoteCopyModel.
     */
    public void nlRemoteCopyModelBN( String remoteSourceRepositoryName, String remoteSourceModelName, String remoteTargetRepositoryName, String remoteTargetModelName, longRef newModelId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteCopyModelBN( nlContextId, serverContextId, remoteSourceRepositoryName, remoteSourceModelName, remoteTargetRepositoryName, remoteTargetModelName, newModelId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteCopyModelBN" );
        }

    }

    private synchronized native int natJJCreateAggrAttr( long nlContextId, long contextId, long instanceId, String attrName, tSdaiSelect aggrType, longRef aggrId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * aggrType is a tSdaiSelect input and the new aggregate's id returns in aggrId; both context
     * parameters get nlContextId.
     */
    public void nlJJCreateAggrAttr( long instanceId, String attrName, tSdaiSelect aggrType, longRef aggrId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJJCreateAggrAttr( nlContextId, nlContextId, instanceId, attrName, aggrType, aggrId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJJCreateAggrAttr" );
        }

    }

    private synchronized native int natCreateRepository( long nlContextId, String repositoryName, longRef repositoryId )
            throws EdmiException;
    /**
     * repositoryName goes in and repositoryId comes out, with nlContextId only.
     */
    public void nlCreateRepository( String repositoryName, longRef repositoryId )
            throws EdmiException
    {
        long rstat = natCreateRepository( nlContextId, repositoryName, repositoryId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natCreateRepository" );
        }

    }

    private synchronized native int natRemoteGetWSDLEx( long nlContextId, long serverContextId, String repositoryName, String modelName, String methodType, String schemaName, String methodSchemaName, String serverAddress, long options, tSdaiOutputStream wsdlDocument, StringRef wsdlDocumentStringOrFileName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Takes the same arguments as nlRemoteGetWSDL plus wsdlDocumentStringOrFileName, a StringRef
     * that comes back beside the stream.
     */
    public void nlRemoteGetWSDLEx( String repositoryName, String modelName, String methodType, String schemaName, String methodSchemaName, String serverAddress, long options, tSdaiOutputStream wsdlDocument, StringRef wsdlDocumentStringOrFileName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetWSDLEx( nlContextId, serverContextId, repositoryName, modelName, methodType, schemaName, methodSchemaName, serverAddress, options, wsdlDocument, wsdlDocumentStringOrFileName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetWSDLEx" );
        }

    }

    private synchronized native int natRemoteGetModelBN( long nlContextId, long serverContextId, String repositoryName, String modelName, longRef modelId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Both names go in and modelId comes out; the inherited serverContextId is the second id.
     */
    public void nlRemoteGetModelBN( String repositoryName, String modelName, longRef modelId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetModelBN( nlContextId, serverContextId, repositoryName, modelName, modelId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetModelBN" );
        }

    }

    private synchronized native int natRemoteDeleteInstance( long nlContextId, long serverContextId, long instance, long options, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * instance and options go by value; edmiInvocationId is the only reference.
     */
    public void nlRemoteDeleteInstance( long instance, long options, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteDeleteInstance( nlContextId, serverContextId, instance, options, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteDeleteInstance" );
        }

    }

    private synchronized native int natRemoteRollbackModel( long nlContextId, long serverContextId, String repositoryName, String modelName, String modelVersionName, long options, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * The model version is named by repository, model and version strings; options is a plain
     * long.
     */
    public void nlRemoteRollbackModel( String repositoryName, String modelName, String modelVersionName, long options, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteRollbackModel( nlContextId, serverContextId, repositoryName, modelName, modelVersionName, options, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteRollbackModel" );
        }

    }

    private synchronized native int natRemoteValidateInstance( long nlContextId, long serverContextId, long currInst, long version, String diagnosticFile, long nFileMappings, tSdaiFileMapping[] fileMapping, long options, String remoteRuleSchemaName, tSdaiLogDescription logDescription, long numberOfParameters, tSdaiSelect[] parameters, tSdaiSelect userReturnedValue, longRef warnings, longRef errors, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * warnings and errors come back by reference and do not affect whether this throws;
     * numberOfParameters is not compared with parameters.length.
     */
    public void nlRemoteValidateInstance( long currInst, long version, String diagnosticFile, long nFileMappings, tSdaiFileMapping[] fileMapping, long options, String remoteRuleSchemaName, tSdaiLogDescription logDescription, long numberOfParameters, tSdaiSelect[] parameters, tSdaiSelect userReturnedValue, longRef warnings, longRef errors, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteValidateInstance( nlContextId, serverContextId, currInst, version, diagnosticFile, nFileMappings, fileMapping, options, remoteRuleSchemaName, logDescription, numberOfParameters, parameters, userReturnedValue, warnings, errors, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteValidateInstance" );
        }

    }

    private synchronized native int natRemoteValidateGlobalRule( long nlContextId, long serverContextId, String remoteRepositoryName, String remoteModelName, String remoteGlobalRuleName, long nFileMappings, tSdaiFileMapping[] fileMapping, long options, String remoteRuleSchemaName, tSdaiLogDescription logDescription, long numberOfParameters, tSdaiSelect[] parameters, tSdaiSelect userReturnedValue, longRef result, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * result is returned by reference and is separate from the status; nFileMappings travels
     * beside fileMapping without a length check.
     */
    public void nlRemoteValidateGlobalRule( String remoteRepositoryName, String remoteModelName, String remoteGlobalRuleName, long nFileMappings, tSdaiFileMapping[] fileMapping, long options, String remoteRuleSchemaName, tSdaiLogDescription logDescription, long numberOfParameters, tSdaiSelect[] parameters, tSdaiSelect userReturnedValue, longRef result, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteValidateGlobalRule( nlContextId, serverContextId, remoteRepositoryName, remoteModelName, remoteGlobalRuleName, nFileMappings, fileMapping, options, remoteRuleSchemaName, logDescription, numberOfParameters, parameters, userReturnedValue, result, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteValidateGlobalRule" );
        }

    }

    private synchronized native int natDefineExpressionsLog( long nlContextId, String declarationsToLog, String sourceAreaToLog, String logFile, long maxLogFileSize, String userOutputFile, long options )
            throws EdmiException;
    /**
     * Every log setting is passed here; the start, stop and close wrappers take no settings of
     * their own.
     */
    public void nlDefineExpressionsLog( String declarationsToLog, String sourceAreaToLog, String logFile, long maxLogFileSize, String userOutputFile, long options )
            throws EdmiException
    {
        long rstat = natDefineExpressionsLog( nlContextId, declarationsToLog, sourceAreaToLog, logFile, maxLogFileSize, userOutputFile, options );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDefineExpressionsLog" );
        }

    }

    private synchronized native int natRemoteGetRepository( long nlContextId, long serverContextId, String repositoryName, longRef repositoryId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * repositoryName goes in and repositoryId comes out; nlGetRepository is the nlContextId-only
     * form.
     */
    public void nlRemoteGetRepository( String repositoryName, longRef repositoryId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetRepository( nlContextId, serverContextId, repositoryName, repositoryId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetRepository" );
        }

    }

    private synchronized native int natRemoteReadXMLDocument( long nlContextId, long serverContextId, String remoteRepositoryName, String remoteModelName, String xmlFileName, String xmlString, String xmlDiagNosticFile, StringRef xmlDiagnosticString, String encodingEdm, long options, StringRef encodingXmlDocument, longRef nbWarnings, longRef nbErrors, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * xmlFileName and xmlString are both input strings; encodingXmlDocument and
     * xmlDiagnosticString come back as StringRef values.
     */
    public void nlRemoteReadXMLDocument( String remoteRepositoryName, String remoteModelName, String xmlFileName, String xmlString, String xmlDiagNosticFile, StringRef xmlDiagnosticString, String encodingEdm, long options, StringRef encodingXmlDocument, longRef nbWarnings, longRef nbErrors, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteReadXMLDocument( nlContextId, serverContextId, remoteRepositoryName, remoteModelName, xmlFileName, xmlString, xmlDiagNosticFile, xmlDiagnosticString, encodingEdm, options, encodingXmlDocument, nbWarnings, nbErrors, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteReadXMLDocument" );
        }

    }

    private synchronized native int natRemoteRenameModel( long nlContextId, long serverContextId, long model, String newModelName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * The model is given by id; nlRemoteRenameModelBN names it by repository and model strings
     * instead.
     */
    public void nlRemoteRenameModel( long model, String newModelName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteRenameModel( nlContextId, serverContextId, model, newModelName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteRenameModel" );
        }

    }

    private synchronized native int natDeleteSchemaMap( long nlContextId, String schemaMapName )
            throws EdmiException;
    /**
     * Takes only the schema map name, with nlContextId only; nlGetSchemaMap gives the matching id.
     */
    public void nlDeleteSchemaMap( String schemaMapName )
            throws EdmiException
    {
        long rstat = natDeleteSchemaMap( nlContextId, schemaMapName );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDeleteSchemaMap" );
        }

    }

    private synchronized native int natUserFromGroupBN( long nlContextId, String groupName, String userName )
            throws EdmiException;
    /**
     * groupName comes before userName, the same order as nlUserToGroupBN.
     */
    public void nlUserFromGroupBN( String groupName, String userName )
            throws EdmiException
    {
        long rstat = natUserFromGroupBN( nlContextId, groupName, userName );
        if ( rstat != 0L ) {
            doNatException( rstat, "natUserFromGroupBN" );
        }

    }

    private synchronized native int natJTestAttrBN( long nlContextId, long instance, String attributeName, longRef hasValue )
            throws EdmiException;
    /**
     * hasValue comes back by reference for a single attribute; nlRemoteTestAttrsBN covers several
     * attributes through valueSet.
     */
    public void nlJTestAttrBN( long instance, String attributeName, longRef hasValue )
            throws EdmiException
    {
        long rstat = natJTestAttrBN( nlContextId, instance, attributeName, hasValue );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJTestAttrBN" );
        }

    }

    private synchronized native int natDeleteGroupBN( long nlContextId, String groupName )
            throws EdmiException;
    /**
     * Takes only the group name; nlRemoteDeleteGroup takes a numeric groupId instead.
     */
    public void nlDeleteGroupBN( String groupName )
            throws EdmiException
    {
        long rstat = natDeleteGroupBN( nlContextId, groupName );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDeleteGroupBN" );
        }

    }

    private synchronized native int natRemoteGetInstanceModel( long nlContextId, long serverContextId, long currInst, longRef repositoryId, longRef modelId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Returns both repositoryId and modelId, while nlJGetInstanceModel returns only the model.
     */
    public void nlRemoteGetInstanceModel( long currInst, longRef repositoryId, longRef modelId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetInstanceModel( nlContextId, serverContextId, currInst, repositoryId, modelId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetInstanceModel" );
        }

    }

    private synchronized native int natRemoteChangeOpenMode( long nlContextId, long serverContextId, long currInst, int openMode, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * openMode is a plain int; nlRemoteGetOpenMode returns the matching value through an intRef.
     */
    public void nlRemoteChangeOpenMode( long currInst, int openMode, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteChangeOpenMode( nlContextId, serverContextId, currInst, openMode, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteChangeOpenMode" );
        }

    }

    private synchronized native int natWriteEdmiTrace( long nlContextId, String traceInfo )
            throws EdmiException;
    /**
     * traceInfo goes to the native unchanged; nothing comes back except the status.
     */
    public void nlWriteEdmiTrace( String traceInfo )
            throws EdmiException
    {
        long rstat = natWriteEdmiTrace( nlContextId, traceInfo );
        if ( rstat != 0L ) {
            doNatException( rstat, "natWriteEdmiTrace" );
        }

    }

    private synchronized native int natRemoteGetAttrsBNEx( long nlContextId, long serverContextId, long instance, long version, long nAttrs, String[] attributeName, tSdaiSelect[] value, long options, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * nAttrs is not compared with the lengths of attributeName or value; fetched values can only
     * come back through value's elements.
     */
    public void nlRemoteGetAttrsBNEx( long instance, long version, long nAttrs, String[] attributeName, tSdaiSelect[] value, long options, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetAttrsBNEx( nlContextId, serverContextId, instance, version, nAttrs, attributeName, value, options, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetAttrsBNEx" );
        }

    }

    private synchronized native int natCloseDatabase( long nlContextId, String password )
            throws EdmiException;
    /**
     * Sends the password with nlContextId only; nlRemoteCloseDatabase is the serverContextId form.
     */
    public void nlCloseDatabase( String password )
            throws EdmiException
    {
        long rstat = natCloseDatabase( nlContextId, password );
        if ( rstat != 0L ) {
            doNatException( rstat, "natCloseDatabase" );
        }

    }

    private synchronized native int natJRemoteSelectAggrElements( long nlContextId, long contextId, long aggrId, long version, String condition, long options, String attributes, String include_exclude_filter, String orderBy, long indexIn, longRef indexOut, long numberOfHitsIn, longRef numberOfHitsOut, tSdaiQueryResult queryResult, String xmlConfigurationName, StringRef resultString, String resultFileName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * indexIn and numberOfHitsIn go by value while indexOut and numberOfHitsOut come back by
     * reference, so paging state stays with the caller; both context parameters get nlContextId.
     */
    public void nlJRemoteSelectAggrElements( long aggrId, long version, String condition, long options, String attributes, String include_exclude_filter, String orderBy, long indexIn, longRef indexOut, long numberOfHitsIn, longRef numberOfHitsOut, tSdaiQueryResult queryResult, String xmlConfigurationName, StringRef resultString, String resultFileName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJRemoteSelectAggrElements( nlContextId, nlContextId, aggrId, version, condition, options, attributes, include_exclude_filter, orderBy, indexIn, indexOut, numberOfHitsIn, numberOfHitsOut, queryResult, xmlConfigurationName, resultString, resultFileName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJRemoteSelectAggrElements" );
        }

    }

    private synchronized native int natRemoteWriteStepFile( long nlContextId, long serverContextId, String remoteModelRepositoryName, String remoteModelName, String remoteHeaderModelRepositoryName, String remoteHeaderModelName, String stepFile, String diaFileName, String shortNamesFile, long options, long realPrecision, longRef nbWarnings, longRef nbErrors, longRef sdaiError, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * realPrecision goes by value; nbWarnings, nbErrors and sdaiError come back by reference and
     * are not examined before the status test.
     */
    public void nlRemoteWriteStepFile( String remoteModelRepositoryName, String remoteModelName, String remoteHeaderModelRepositoryName, String remoteHeaderModelName, String stepFile, String diaFileName, String shortNamesFile, long options, long realPrecision, longRef nbWarnings, longRef nbErrors, longRef sdaiError, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteWriteStepFile( nlContextId, serverContextId, remoteModelRepositoryName, remoteModelName, remoteHeaderModelRepositoryName, remoteHeaderModelName, stepFile, diaFileName, shortNamesFile, options, realPrecision, nbWarnings, nbErrors, sdaiError, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteWriteStepFile" );
        }

    }

    private synchronized native int natDeleteRuleSchema( long nlContextId, String schemaName, String ruleSchemaName )
            throws EdmiException;
    /**
     * Both schema names go by value with nlContextId only.
     */
    public void nlDeleteRuleSchema( String schemaName, String ruleSchemaName )
            throws EdmiException
    {
        long rstat = natDeleteRuleSchema( nlContextId, schemaName, ruleSchemaName );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDeleteRuleSchema" );
        }

    }

    private synchronized native int natRemoteGetModelStringEncodingName( long nlContextId, long serverContextId, long modelId, StringRef stringEncodingName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Reads the inherited serverContextId; the encoding name returns in a StringRef, as in
     * nlGetModelStringEncodingName.
     */
    public void nlRemoteGetModelStringEncodingName( long modelId, StringRef stringEncodingName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetModelStringEncodingName( nlContextId, serverContextId, modelId, stringEncodingName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetModelStringEncodingName" );
        }

    }

    private synchronized native int natDefineComplexEntity( long nlContextId, long modelId, String complexName, longRef entityId )
            throws EdmiException;
    /**
     * modelId and complexName go in and entityId comes out, with nlContextId only.
     */
    public void nlDefineComplexEntity( long modelId, String complexName, longRef entityId )
            throws EdmiException
    {
        long rstat = natDefineComplexEntity( nlContextId, modelId, complexName, entityId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDefineComplexEntity" );
        }

    }

    private synchronized native int natJRemoteDeleteProtectedElement( long nlContextId, long serverContextId, long aggrId, longRef edmiInvocationId, tSdaiSelect buffer )
            throws EdmiException;
    /**
     * Keeps the native's order, with edmiInvocationId before buffer, as in
     * nlJRemoteAddProtectedElement, and reads the inherited serverContextId.
     */
    public void nlJRemoteDeleteProtectedElement( long aggrId, longRef edmiInvocationId, tSdaiSelect buffer )
            throws EdmiException
    {
        long rstat = natJRemoteDeleteProtectedElement( nlContextId, serverContextId, aggrId, edmiInvocationId, buffer );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJRemoteDeleteProtectedElement" );
        }

    }

    private synchronized native int natJUnpackDate( long nlContextId, long packedDate, tEdmiDate date, StringRef stringDate, long stringFormat )
            throws EdmiException;
    /**
     * packedDate is an input by value; date and stringDate are filled, and stringFormat is passed
     * by value, as in nlGetDate.
     */
    public void nlJUnpackDate( long packedDate, tEdmiDate date, StringRef stringDate, long stringFormat )
            throws EdmiException
    {
        long rstat = natJUnpackDate( nlContextId, packedDate, date, stringDate, stringFormat );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJUnpackDate" );
        }

    }

    private synchronized native int natRemoteChangeInstanceOwner( long nlContextId, long serverContextId, long currInst, long userORgroupId, long options, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * currInst, userORgroupId and options go by value; edmiInvocationId is the only reference.
     */
    public void nlRemoteChangeInstanceOwner( long currInst, long userORgroupId, long options, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteChangeInstanceOwner( nlContextId, serverContextId, currInst, userORgroupId, options, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteChangeInstanceOwner" );
        }

    }

    private synchronized native int natJGetAttrsBN( long nlContextId, long instance, long nAttrs, String[] attributeName, tSdaiSelect[] value )
            throws EdmiException;
    /**
     * nAttrs is not compared with the array lengths; values come back only through the elements of
     * value.
     */
    public void nlJGetAttrsBN( long instance, long nAttrs, String[] attributeName, tSdaiSelect[] value )
            throws EdmiException
    {
        long rstat = natJGetAttrsBN( nlContextId, instance, nAttrs, attributeName, value );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJGetAttrsBN" );
        }

    }

    private synchronized native int natRemoteListMethodSignatures( long nlContextId, long serverContextId, String typeFilter, String nameFilter, String schemaFilter, String extraSchemaFilter, String methodClassFilter, String ownerFilter, String groupOwnerFilter, long options, StringArrayRef foundNames, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Seven filter strings and options go in; names come back in a StringArrayRef.
     */
    public void nlRemoteListMethodSignatures( String typeFilter, String nameFilter, String schemaFilter, String extraSchemaFilter, String methodClassFilter, String ownerFilter, String groupOwnerFilter, long options, StringArrayRef foundNames, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteListMethodSignatures( nlContextId, serverContextId, typeFilter, nameFilter, schemaFilter, extraSchemaFilter, methodClassFilter, ownerFilter, groupOwnerFilter, options, foundNames, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteListMethodSignatures" );
        }

    }

    private synchronized native int natTrace( long nlContextId, long traceFunction, long traceCondition, long maxTraceFileSize, String traceFile )
            throws EdmiException;
    /**
     * traceFunction, traceCondition and maxTraceFileSize are longs passed by value with the
     * traceFile name.
     */
    public void nlTrace( long traceFunction, long traceCondition, long maxTraceFileSize, String traceFile )
            throws EdmiException
    {
        long rstat = natTrace( nlContextId, traceFunction, traceCondition, maxTraceFileSize, traceFile );
        if ( rstat != 0L ) {
            doNatException( rstat, "natTrace" );
        }

    }

    private synchronized native int natDisconnect( long nlContextId )
            throws EdmiException;
    /**
     * Sends only nlContextId; the inherited fields are left as they were by this wrapper.
     */
    public void nlDisconnect( )
            throws EdmiException
    {
        long rstat = natDisconnect( nlContextId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDisconnect" );
        }

    }

    private synchronized native int natRemoteGetGroup( long nlContextId, long serverContextId, String groupName, longRef groupId, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * groupName goes in and groupId comes out with edmiInvocationId.
     */
    public void nlRemoteGetGroup( String groupName, longRef groupId, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetGroup( nlContextId, serverContextId, groupName, groupId, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetGroup" );
        }

    }

    private synchronized native int natJRemoteSelectAggrInstances( long nlContextId, long contextId, long aggrId, long version, longRef instanceBuffer, String condition, long options, String attributes, String include_exclude_filter, String orderBy, long indexIn, longRef indexOut, long numberOfHitsIn, longRef numberOfHitsOut, tSdaiQueryResult queryResult, String xmlConfigurationName, StringRef resultString, String resultFileName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * instanceBuffer is a single longRef, not an array, while the paging values use separate In
     * values and Out references; both context parameters get nlContextId.
     */
    public void nlJRemoteSelectAggrInstances( long aggrId, long version, longRef instanceBuffer, String condition, long options, String attributes, String include_exclude_filter, String orderBy, long indexIn, longRef indexOut, long numberOfHitsIn, longRef numberOfHitsOut, tSdaiQueryResult queryResult, String xmlConfigurationName, StringRef resultString, String resultFileName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJRemoteSelectAggrInstances( nlContextId, nlContextId, aggrId, version, instanceBuffer, condition, options, attributes, include_exclude_filter, orderBy, indexIn, indexOut, numberOfHitsIn, numberOfHitsOut, queryResult, xmlConfigurationName, resultString, resultFileName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJRemoteSelectAggrInstances" );
        }

    }

    private synchronized native int natJRemoteSelectInstances( long nlContextId, long contextId, String remoteRepositoryName, String remoteModelName, String entityName, String condition, long options, String attributes, String include_exclude_filter, String orderBy, long indexIn, longRef indexOut, long numberOfHitsIn, longRef numberOfHitsOut, tSdaiQueryResult queryResult, String xmlConfigurationName, StringRef resultString, String resultFileName, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * The same paging pattern as nlJRemoteSelectAggrElements, but the target is named by
     * repository, model and entity strings.
     */
    public void nlJRemoteSelectInstances( String remoteRepositoryName, String remoteModelName, String entityName, String condition, long options, String attributes, String include_exclude_filter, String orderBy, long indexIn, longRef indexOut, long numberOfHitsIn, longRef numberOfHitsOut, tSdaiQueryResult queryResult, String xmlConfigurationName, StringRef resultString, String resultFileName, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natJRemoteSelectInstances( nlContextId, nlContextId, remoteRepositoryName, remoteModelName, entityName, condition, options, attributes, include_exclude_filter, orderBy, indexIn, indexOut, numberOfHitsIn, numberOfHitsOut, queryResult, xmlConfigurationName, resultString, resultFileName, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJRemoteSelectInstances" );
        }

    }

    private synchronized native int natDeleteSchema( long nlContextId, String schemaName )
            throws EdmiException;
    /**
     * Takes only the schema name, with nlContextId only.
     */
    public void nlDeleteSchema( String schemaName )
            throws EdmiException
    {
        long rstat = natDeleteSchema( nlContextId, schemaName );
        if ( rstat != 0L ) {
            doNatException( rstat, "natDeleteSchema" );
        }

    }

    private synchronized native int natRemoteGetDatabaseVersion( long nlContextId, long serverContextId, String location, String databaseName, longRef databaseVersion, longRef databaseBlockSize, longRef maxModelsInDB, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Returns the same three values as nlGetDatabaseVersion, plus edmiInvocationId, through the
     * inherited serverContextId.
     */
    public void nlRemoteGetDatabaseVersion( String location, String databaseName, longRef databaseVersion, longRef databaseBlockSize, longRef maxModelsInDB, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteGetDatabaseVersion( nlContextId, serverContextId, location, databaseName, databaseVersion, databaseBlockSize, maxModelsInDB, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteGetDatabaseVersion" );
        }

    }

    private synchronized native int natRemoteListWebServices( long nlContextId, long serverContextId, String repositoryFilter, String modelNameFilter, String webServerURL, long options, StringArrayRef foundURLs, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * Two filters, a web server URL and options go in; URLs come back in a StringArrayRef.
     */
    public void nlRemoteListWebServices( String repositoryFilter, String modelNameFilter, String webServerURL, long options, StringArrayRef foundURLs, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteListWebServices( nlContextId, serverContextId, repositoryFilter, modelNameFilter, webServerURL, options, foundURLs, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteListWebServices" );
        }

    }

    private synchronized native int natJPutAttrsBN( long nlContextId, long instance, long nAttrs, String[] attributeName, tSdaiSelect[] buffer )
            throws EdmiException;
    /**
     * nAttrs is not compared with the lengths of attributeName or buffer; nlContextId is the only
     * context.
     */
    public void nlJPutAttrsBN( long instance, long nAttrs, String[] attributeName, tSdaiSelect[] buffer )
            throws EdmiException
    {
        long rstat = natJPutAttrsBN( nlContextId, instance, nAttrs, attributeName, buffer );
        if ( rstat != 0L ) {
            doNatException( rstat, "natJPutAttrsBN" );
        }

    }

    private synchronized native int natRemoteIsInstanceOfBN( long nlContextId, long serverContextId, long instanceId, String entityName, longRef isInstanceOf, longRef edmiInvocationId )
            throws EdmiException;
    /**
     * isInstanceOf comes back by reference with edmiInvocationId; nlJIsInstanceOfBN is the
     * nlContextId-only form.
     */
    public void nlRemoteIsInstanceOfBN( long instanceId, String entityName, longRef isInstanceOf, longRef edmiInvocationId )
            throws EdmiException
    {
        long rstat = natRemoteIsInstanceOfBN( nlContextId, serverContextId, instanceId, entityName, isInstanceOf, edmiInvocationId );
        if ( rstat != 0L ) {
            doNatException( rstat, "natRemoteIsInstanceOfBN" );
        }

    }

}
