package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMContextDependent;
import edm.edom3.EDMData;
import edm.edom3.EDMLocalStream;
import edm.edom3.EDMModel;
import edm.edom3.context.CEDMLocalContext;
import edm.edom3.context.CEDMRemoteContext;
import edm.edom3.exception.EDMNotImplementedException;
import edm.edom3.exception.EdmiException;

/**
 * Common functionality for all core objects. It can be used whenever type of a 
 * core object is unknown, for example when casting.
 */
public abstract class CEDMObject implements EDMContextDependent, EDMData {

    /** Implemented by Local and Remote Managers */
    protected EDMContext m_context;

    /** Identifier of the underlying instance; 0 means the object does not exist. */
    protected long m_instanceId = 0;

    /** Property for versioning. */
    protected long m_version = 0;

    /**
     * Enumeration of all possible EDM object types.
     */
    public interface ObjectTypes {
        /**
         * The codes are compared only by value, so any new type needs a code that no other
         * constant already uses. Codes do not follow declaration order: QUERY_SCHEMA is 3 and
         * RULE_SCHEMA is 4.
         */
        int UNKNOWN                     =  0;
        int EXPRESS_SCHEMA              =  1;
        int SCHEMA_MAP                  =  2;
        int RULE_SCHEMA                 =  4;
        int QUERY_SCHEMA                =  3;
        int REPOSITORY                  = 11;
        int MODEL                       = 12;
        int INSTANCE                    = 13;
        int QUERY_RESULT                = 14;
        int SELECT                      = 15;
        int FORMAL_PARAMETER            = 16;
        int XML_CONFIGURATION           = 17;
        int USER_OR_GROUP               = 18;
        int EDM_CONFIGURATION           = 19;
        int AGGREGATE                   = 20;
        int MEMORY_AGGREGATE            = 21;
        int QUERY_FUNCTION              = 22;
        int EDM_TABLE                   = 23;
        int FILE_MAPPING                = 24;
        int DEFINED_TYPE                = 25;

        /**
         * Local file and stream objects use codes from 101 up, apart from the core object codes.
         */
        int LOCAL_FILE                  = 101;
        int LOCAL_INPUT_STREAM          = 102;
        int LOCAL_OUTPUT_STREAM         = 103;

        /**
         * Property objects use codes from 201 up.
         */
        int PROPERTIES                  = 201;
    }

    /** Holds the type of this EDM object. */
    protected int m_edmType;

    /**
     * Returns the internal representation of an EDM object uniquely 
     * identifying it within it's context.
     *
     * @return the underlying unique identifier of the EDM object.
     * @throws EdmiException if an EDM problem occurs.
     */
    @Override
    public long getInstanceId() throws EdmiException { return m_instanceId; }

    /**
     * Returns the version of this EDM object.
     * @return the version of this EDM object.
     * @throws EdmiException if an EDM problem occurs.
     */
    public long getVersion() throws EdmiException { return m_version; }

    /**
     * Returns the type of this EDM object, one of the values defined in
     * {@link ObjectTypes}.
     *
     * @return the type of this EDM object.
     */
    public final int getType() { return m_edmType; }

    /**
     * Returns <code>true</code> if the underlying object is a File of an open
     * output stream or input stream. This is equivalent to checking if the type
     * of the object is equal to LOCAL_FILE.
     * @return <code>true</code> if the object is a File or either type of
     * open streams.
     */
    public final boolean isFile() {
        // Only LOCAL_FILE counts here. LOCAL_INPUT_STREAM and LOCAL_OUTPUT_STREAM give false.
        if (m_edmType == ObjectTypes.LOCAL_FILE) return true;
        else return false;
    }

    /**
     * Returns <code>true</code> if the underlying object is an input stream or
     * a file. This is equivalent to checking if the type of the object is
     * equal to LOCAL_FILE or LOCAL_INPUT_STREAM.
     * @return <code>true</code> if the object is an input stream or a file.
     */
    public final boolean isInputStream() {
        // A LOCAL_FILE counts as both an input stream and an output stream, so this and
        // isOutputStream can both be true for one object.
        if ((m_edmType == ObjectTypes.LOCAL_INPUT_STREAM)
                ||  (m_edmType == ObjectTypes.LOCAL_FILE)) return true;
        else return false;
    }

    /**
     * Returns <code>true</code> if the underlying object is an output stream or
     * a file. This is equivalent to checking if the type of the object is
     * equal to LOCAL_FILE or LOCAL_OUTPUT_STREAM.
     * @return <code>true</code> if the object is an output stream or a file.
     */
    public final boolean isOutputStream() {
        // LOCAL_FILE is accepted here as well as in isInputStream.
        if ((m_edmType == ObjectTypes.LOCAL_OUTPUT_STREAM)
                ||  (m_edmType == ObjectTypes.LOCAL_FILE)) return true;
        else return false;
    }

    /**
     * Returns <code>true</code> if the underlying object is an instance. This
     * is equivalent to checking if the type of the object is equal to INSTANCE.
     * @return <code>true</code> if the object is an instance.
     */
    public final boolean isInstance() {
        if (m_edmType == ObjectTypes.INSTANCE) return true;
        else return false;
    }

    /**
     * Returns <code>true</code> if the underlying object is an aggregate. This
     * is equivalent to checking if the type of the object is equal to
     * AGGREGATE.
     * @return <code>true</code> if the object is an aggregrate.
     */
    public final boolean isAggregate() {
        if (m_edmType == ObjectTypes.AGGREGATE) return true;
        else return false;
    }

    /**
     * Returns <code>true</code> if the underlying object is a model. This is
     * equivalent to checking if the type of the object is equal to MODEL.
     * @return <code>true</code> if the object is a model.
     */
    public final boolean isModel() {
        if (m_edmType == ObjectTypes.MODEL) return true;
        else return false;
    }

    /**
     * Returns <code>true</code> if the underlying object is a repository. This
     * is equivalent to checking if the type of the object is equal to
     * REPOSITORY.
     * @return <code>true</code> if the object is a repository.
     */
    public final boolean isRepository() {
        if (m_edmType == ObjectTypes.REPOSITORY) return true;
        else return false;
    }

    /**
     * Returns <code>true</code> if the underlying object is a select element.
     * This is equivalent to checking if the type of the object is equal to
     * SELECT.
     * @return <code>true</code> if the object is a select element.
     */
    public final boolean isSelect() {
        if (m_edmType == ObjectTypes.SELECT) return true;
        else return false;
    }

    /**
     * Returns <code>true</code> if the underlying object is a schema. This
     * is equivalent to checking if the type of the object is equal to
     * EXPRESS_SCHEMA.
     * @return <code>true</code> if the object is a schema.
     */
    public final boolean isExpressSchema() {
        if (m_edmType == ObjectTypes.EXPRESS_SCHEMA) return true;
        else return false;
    }

    /**
     * Returns <code>true</code> if the underlying object is a schema map. This
     * is equivalent to checking if the type of the object is equal to
     * SCHEMA_MAP.
     * @return <code>true</code> if the object is a schema map.
     */
    public final boolean isSchemaMap() {
        if (m_edmType == ObjectTypes.SCHEMA_MAP) return true;
        else return false;
    }

    /**
     * Returns <code>true</code> if the underlying object is a query result.
     * This is equivalent to checking if the type of the object is equal to
     * QUERY_RESULT.
     * @return <code>true</code> if the object is a query result.
     */
    public final boolean isQueryResult() {
        if (m_edmType == ObjectTypes.QUERY_RESULT) return true;
        else return false;
    }

    /**
     * Returns <code>true</code> if the underlying object is a query schema.
     * This is equivalent to checking if the type of the object is equal to
     * QUERY_SCHEMA.
     * @return <code>true</code> if the object is query schema.
     */
    public final boolean isQuerySchema() {
        if (m_edmType == ObjectTypes.QUERY_SCHEMA) return true;
        else return false;
    }

    /**
     * Returns <code>true</code> if the underlying object is a rule schema.
     * This is equivalent to checking if the type of the object is equal to
     * RULE_SCHEMA.
     * @return <code>true</code> if the object is a rule schema.
     */
    public final boolean isRuleSchema() {
        if (m_edmType == ObjectTypes.RULE_SCHEMA) return true;
        else return false;
    }

    /**
     * Returns <code>true</code> if the underlying object is a file mapping.
     * This is equivalent to checking if the type of the object is equal to
     * FILE_MAPPING.
     * @return <code>true</code> if the object is a file mapping.
     */
    public final boolean isFileMapping() {
        if (m_edmType == ObjectTypes.FILE_MAPPING) return true;
        else return false;
    }

    /**
     * Used by derived classes to set a context dependent object. This
     * object is used by various methods to gain knowledge about current EDM
     * context and is usually passed to the underlying data access layer.
     * The object type is set to UNKNOWN.
     *
     * @param context an EDM context.
     * @throws EdmiException if an EDM error occurs.
     */
    public CEDMObject(EDMContext context) throws EdmiException {
        // The context is stored as given. Whether the object is local or remote is decided later
        // by instanceof on this field, so the concrete class of the context matters.
        m_context = context;
        // The type stays UNKNOWN unless a subclass assigns m_edmType itself. All the is* checks
        // then return false.
        m_edmType = ObjectTypes.UNKNOWN;
    }

    /**
     * Used by derived classes to set a context dependent object. This
     * object is used by various methods to gain knowledge about current EDM
     * context and is usually passed to the underlying data access layer.
     *
     * @param context an EDM context.
     * @param type the type of this EDM object.
     * @throws EdmiException when an EDM problem occurs.
     */
    public CEDMObject(EDMContext context, int type) throws EdmiException {
        m_context = context;
        // The type is not checked against ObjectTypes. Any int is stored and is simply matched by
        // none of the is* methods.
        m_edmType = type;
    }

    /**
     * Returns the EDM context associated to this EDM object.
     *
     * @return the EDM context of this EDM object. This should be an instance
     * of <code>CEDMLocalContext</code> or of <code>CEDMRemoteContext</code>.
     * @throws EdmiException if an EDM problem occurs.
     */
    @Override
    public EDMContext getContext() throws EdmiException { return m_context; }

    /**
     * Makes a new select element obtained from the data factory of this
     * object's context.
     *
     * @return a new select element.
     * @throws EdmiException when an EDM problem occurs.
     */
    protected CEDMSelect newSelect() throws EdmiException {
        // The data factory's select must be a CEDMSelect, or the cast fails.
        return (CEDMSelect)getContext().getDataFactory().getSelect();
    }

    /**
     * Returns the local context associated to this EDM object.
     *
     * @return the local context associated to this EDM object.
     * @throws EdmiException if the context is not local.
     */
    public final CEDMLocalContext getLCN() throws EdmiException {
        // The check runs before the cast, so a remote context ends in an EdmiException rather than
        // a ClassCastException.
        if (!this.isLocal())
            throw new EdmiException(this, "getLCN()", "this context is not local!!!");
        return (CEDMLocalContext)m_context;
    }

    /**
     * Returns the remote context associated to this EDM object. For a local
     * context this is the remote context of the local context.
     *
     * @return the remote context associated to this EDM object.
     * @throws EdmiException if an EDM problem occurs.
     */
    public final CEDMRemoteContext getRCN() throws EdmiException {
        // A local context delegates to its own remote context. Any other context is cast directly
        // and must be a CEDMRemoteContext.
        if (this.isLocal()) return this.getLCN().getRCN();
        else return (CEDMRemoteContext)m_context;
    }

    /**
     * Returns the transmission context associated to this EDM object.
     *
     * @return the transmission context associated to this EDM object.
     * @throws EdmiException if an EDM problem occurs.
     */
    public final CEDMRemoteContext getTCN() throws EdmiException {
        // For a non-local object the transmission context and the remote context are the same
        // object, m_context.
        if (this.isLocal()) return this.getLCN().getTCN();
        else return (CEDMRemoteContext)m_context;
    }

    /**
     * Returns a helper class for getting results from system queries.
     * @return a helper class for getting results from system queries.
     * @throws EdmiException if an EDM problem occurs.
     */
    protected CEDMSystemQueries getSystemQueries() throws EdmiException {
        // The context's data factory must be a CEDMDataFactory for the cast to succeed.
        return ((CEDMDataFactory)this.getContext().getDataFactory()).getSystemQueries();
    }

    // ________________ Functions supporting the protected methods ______________
    /**
     * Returns this object seen as a local file.
     * @return this object seen as a local file.
     */
    protected CEDMLocalFile asFile() { return (CEDMLocalFile)this;    }

    /**
     * Returns this object seen as a file mapping.
     * @return this object seen as a local file mapping.
     */
    protected CEDMFileMapping asFileMapping() { return (CEDMFileMapping)this;    }

    /**
     * Returns this object seen as a local stream.
     * @return this object seen as a local stream.
     */
    protected EDMLocalStream asStream() { return (EDMLocalStream)this;    }

    /**
     * Returns this object seen as a model.
     * @return this object seen as a model.
     */
    protected EDMModel asModel() { return (EDMModel)this; }

    /**
     * Returns this object seen as an aggregate.
     * @return this object seen as an aggregate.
     */
    protected CEDMAggregate asAggregate() { return (CEDMAggregate)this; }

    /**
     * Returns this object seen as an instance from a schema local to this
     * EDM context.
     * @return this object seen as a local instance.
     */
    protected CEDMInstance asLocalInstance() { return (CEDMInstance)this; }

    /**
     * Returns this object seen as an instance from a schema remote to this
     * EDM context.
     * @return this object seen as a remote instance.
     */
    protected CEDMMemoryInstance asRemoteInstance() { return (CEDMMemoryInstance)this; }

    /**
     * Returns this object seen as a query result.
     * @return this object seen as a query result.
     */
    protected CEDMQueryResult asQueryResult() { return (CEDMQueryResult)this; }

    // _____________ EDMData implementation _____________
        
    /**
     * Checks for the existence of this EDM object. This method checks whether or
     * not the underlying instance identifier is different from 0.
     * Derived classes may override this method, as an EDM object may
     * correspond to a file or other persistency.
     *
     * @return <code>true</code> if the object exists.
     * @throws EdmiException never
     */
    @Override
    public boolean exists() throws EdmiException {
        // 0 is the only value meaning absent. Any other id, negative ones included, counts as
        // existing.
        if (m_instanceId != 0) return true;
        else return false;
    }   // end of exists implementation

    /**
     * Returns the name of an object. This method should be overridden by
     * derived classes.
     *
     * @return the name of the object or <code>null</code> for an unnamed object.
     * @throws EdmiException when the name cannot be returned from the current
     * EDM context.
     */
    @Override
    public String getName() throws EdmiException {
        // Subclasses without a name keep this null. Callers that build text from names must allow
        // for it.
        return null;
    }

    /**
     * Returns true if this object resides on the local site.
     *
     * @return <code>true</code> when the context is a
     * <code>CEDMLocalContext</code>.
     * @throws EdmiException never
     */
    @Override
    public boolean isLocal() throws EdmiException {
        // With a null context, or one of another class, this and isRemote both return false.
        return m_context instanceof CEDMLocalContext;
    }

    /**
     * Returns true if this object resides on the remote site.
     * @return <code>true</code> when the context is a
     * <code>CEDMRemoteContext</code>.
     * @throws EdmiException never
     */
    @Override
    public boolean isRemote() throws EdmiException {
        // This is not the negation of isLocal. Both are false when the context is neither kind.
        return m_context instanceof CEDMRemoteContext;
    }

    /**
     * Returns the owner of this EDM object. By default this method returns
     * <code>null</code>, but derived classes may implement ownership.
     *
     * @return the owner of this EDM object, or <code>null</code> if this object
     * does not have an owner.
     * @throws EdmiException if a problem with the underlying persistency occurs.
     */
    @Override
    public EDMData getOwner() throws EdmiException {return null;}

    /**
     * Unimplemented method.
     *
     * @param message text appended to the class name in the exception message.
     * @throws EdmiException always.
     */
    protected void notImplemented(String message) throws EdmiException {
        // Class.toString adds a "class " prefix. For example, "open()" on CEDMQuery becomes "class
        // edm.edom3.implementation.CEDMQuery:open()".
        message = this.getClass().toString()+":"+message;
        throw new EDMNotImplementedException(message);
    }

}   // end of CEDMObject class
