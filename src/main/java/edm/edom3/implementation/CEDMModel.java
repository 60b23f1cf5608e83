/*
 * Represents a model in a repository and drives native calls that create it, delete it or clear
 * its contents, change its open mode, query its encoding and fetch entity extents. A model is
 * built either from repository and model names or from an instance id. The missing half is
 * resolved lazily: name, repository and schema come from the NAME, REP and UNDERLYING_SCHEMA
 * attributes, and the ids come from listing the repository's models. The open-mode methods and the
 * encoding query choose the local or remote connection through isLocal(). The remaining calls
 * always go through RCN or TCN.
 */
package edm.edom3.implementation;

import edm.edom3.EDMAggregate;
import edm.edom3.EDMContext;
import edm.edom3.EDMExpressSchema;
import edm.edom3.EDMInstance;
import edm.edom3.EDMModel;
import edm.edom3.EDMRepository;
import edm.edom3.EDMSchema;
import edm.edom3.EDMSelect;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.StringRef;
import edm.edom3.lowlevel.intRef;
import edm.edom3.lowlevel.longRef;

public class CEDMModel extends CEDMMemoryInstance implements EDMModel
{
	/**
	 * Header model associated with this model.
	 */
	private EDMModel headerModel = null;
	
	protected EDMRepository repository = null;
	protected String name = null;
	protected EDMExpressSchema schema = null;
	protected long m_edmModelId = 0;
	
	
	/**
	 * The instance id starts at 0, so getInstanceId later resolves it from the repository and
	 * model name.
	 */
	public CEDMModel(EDMContext aCreatorContext, String rep, String mod)
	throws EdmiException
	{
		// 12: model type, no instance id yet
		super(aCreatorContext, ObjectTypes.MODEL, 0L);
		repository = getContext().getDataFactory().getRepository(rep);
		name = mod;
	}
	/**
	 * name and repository stay null here. getName and getRepository fill them from attributes on
	 * first use.
	 */
	public CEDMModel(EDMContext aCreatorContext, long id) throws EdmiException
	{
		super(aCreatorContext, ObjectTypes.MODEL, id);
	}

    protected String m_edmEncoding = null;
    protected String m_edmEncodingOverride = null;

    public String getEDMEncoding()
    {
        // An explicit override always wins. Otherwise the encoding is queried again on every call
        // and cached in m_edmEncoding, giving "" on failure.
        if (m_edmEncodingOverride != null)
        {
            return m_edmEncodingOverride;
        }
        
        // in case of not set, error is caught within
        m_edmEncoding = getModelEncoding();
        
        return m_edmEncoding;
    }

    public void setEDMEncoding(String aEncoding)
    {
        m_edmEncodingOverride = aEncoding;
    }
	
	public void create(EDMSchema aSchema, long aOptions)
    throws EdmiException
    {
	    getRCN().nlRemoteCreateModel(getRepository().getName(), getName(), 
			    aSchema.getName(), aOptions, getRCN().getDefaultInvocationId());
        // The encoding is read back right after creation, so m_edmEncoding reflects the new model.
        m_edmEncoding = getModelEncoding();
    }

	public void create(EDMSchema aSchema, String encoding, int aOptions)
    throws EdmiException
    {
	    create(aSchema, aOptions);
    }

	/**
	 * Does not throw exception. In case of error returns empty string.
	 * @return
	 */
	private String getModelEncoding()
	{
	    StringRef encodingString = new StringRef();
	    longRef pModelId = new longRef();
	    
	    try
	    {
	        // Both branches take two steps: look up the model id by names, then ask for its
	        // encoding. A failure in either step yields "".
	        if (isLocal())
	        {
	            getLCN().nlJGetModelBN(getRepository().getName(), getName(), pModelId);
	            getLCN().nlGetModelStringEncodingName(pModelId.value, encodingString);
	        }
	        else
	        {
	            getRCN().nlRemoteGetModelBN(getRepository().getName(), getName(), pModelId, getRCN().getDefaultInvocationId());
	            getRCN().nlRemoteGetModelStringEncodingName(pModelId.value, encodingString, getRCN().getDefaultInvocationId());
	        }
	    }
	    catch (EdmiException e)
	    {
	        return "";
	    }
	    return encodingString.value;
	}
	public void delete() throws EdmiException
	{
	    // Besides the inherited reason, a zero id also makes a later getInstanceId repeat the
	    // lookup by name, so exists() can report false.
	    getRCN().nlRemoteDeleteModel(getRepository().getName(), getName(), getRCN().getDefaultInvocationId());
		// prevent Assoc.Block check in delete
		m_instanceId = 0;
	}
	public void deleteContents() throws EdmiException
	{
	    getRCN().nlJJDeleteModelContentsBN(getRepository().getName(), getName(), getRCN().getDefaultInvocationId());
	}
	public long getInstanceId() throws EdmiException
	{
		// this looks up id only if not already done
		if (m_instanceId == 0L) {
			// if name not given, then an exception needs to be thrown
			if (name == null || name.length() == 0) {
				throw new EdmiException(getClass().getName()
						+ ".getInstanceId():Cannot retreve instance ID for nameless model!");
			}
			
			// Retreive all models in getRepository(), then compare each model instance name with this name
			EDMModel[] allModels = getContext().getDataFactory().listModels(getRepository().getName());
			// Names match case-insensitively and the first match wins. If none matches,
			// m_instanceId stays 0, exists() returns false and the next call searches again.
			for (int i=0; i<allModels.length; i++) {
				if (allModels[i].getName().equalsIgnoreCase(name)) {
					// done
					CEDMModel src = ((CEDMModel)allModels[i]);
					// The model id and encoding are copied as well, so getEDMModelId can return
					// without a second lookup.
					m_instanceId = src.m_instanceId;
					m_edmModelId = src.m_edmModelId;
					m_edmEncoding = src.m_edmEncoding;
					break;
				}
			}
			
			// now if m_instanceId is set then we have result.
		}
		return m_instanceId;
	}
	public long getEDMModelId() throws EdmiException
	{
		// A zero id triggers name resolution. It is still 0 if the model is not found.
		if (m_edmModelId == 0) {
			getInstanceId();
		}
		return m_edmModelId;
	}
	public boolean exists() throws EdmiException {
		if (getInstanceId() == 0L) {
			return false;
		}
		return true;
	}

	public long getDefinedTypeId(String name) throws EdmiException
    {
	    longRef result = new longRef();
	    // getInstanceId may run the full repository lookup before the query.
	    getTCN().nlRemoteGetDefinedType(getInstanceId(), name, result, getTCN().getDefaultInvocationId());
		return result.value;
    }
    
    public String getName() throws EdmiException
	{
    	if (name == null) {
      		// getAttrBN applies the inherited legal-name check first, so NAME must be allowed on
      		// this instance.
      		name = getAttrBN("NAME").stringVal();
  		}
    	return name;
	}

	public EDMRepository getRepository() throws EdmiException
	{
    	if (repository == null) {
      		// REP holds the repository's id, which is turned into a repository object and cached.
      		long id = getAttrBN("REP").idVal();
    		repository = getContext().getDataFactory().getRepository(id);
  		}
    	return repository;
	}
	public int getOpenMode() throws EdmiException
    {
		intRef mode = new intRef();
		if (isLocal()) {
			getLCN().nlGetModelOpenMode(getInstanceId(),mode);
		} else {
      	  	getRCN().nlRemoteGetOpenMode(getInstanceId(), mode, getRCN().getDefaultInvocationId());
		}
			
		return mode.value;
    }
	public void setOpenMode(int aMode) throws EdmiException
    {
		if (isLocal()) {
			getLCN().nlChangeOpenMode(getInstanceId(), aMode);
		} else {
      	  	getRCN().nlRemoteChangeOpenMode(getInstanceId(), aMode, getRCN().getDefaultInvocationId());
		}
    }
	public EDMExpressSchema getUnderlyingSchema() throws EdmiException
	{
		if (schema == null)
		{
      		// The schema is found in two hops: the model's UNDERLYING_SCHEMA instance gives a
      		// NAME, and that name is looked up. The result is cached.
      		EDMInstance schemaInstance = getAttrBN("UNDERLYING_SCHEMA").instVal();
      		String name = schemaInstance.getAttrBN("NAME").stringVal();
    		schema = getContext().getDataFactory().getExpressSchema(name);
		}
		return schema;
	}
	public EDMModel getHeaderModel() throws EdmiException {
		return headerModel;
	}
	
	public void putProtectedAttrBN(String attrName, EDMSelect value) throws EdmiException
    {
		// This call runs only for its side effect of filling m_edmModelId before it is used below.
		getInstanceId();
		getTCN().nlJJPutProtectedAttrBN(m_edmModelId, attrName, ((CEDMSelect)value).value,getTCN().getDefaultInvocationId());
    }
	public void setHeaderModel(EDMModel headerModel) throws EdmiException {
		this.headerModel = headerModel;
	}
	
	/**
	 * Same as std.createInstance.
	 */
	public EDMInstance createInstance(String entityName) throws EdmiException
	{
	    // Equivalent to the three-argument form with no initial attributes.
	    return createInstance(entityName, null, null);
	}
	
	/**
	 * Same as std.createInstance
	 */
	public EDMInstance createInstance(String entityName, String[] attrNames, EDMSelect[] values) throws EdmiException
	{
		// this.type expected to be 0
		return getContext().getDataFactory().getInstance(0).create(this, entityName, attrNames, values);
	}
	public EDMAggregate getEntityExtent(String entityName) throws EdmiException
    {
        longRef aggrId = new longRef();
        longRef instances = new longRef();
        longRef subtypeInstances = new longRef();
        longRef mappedInstances = new longRef();
        // Of the out-parameters, only the aggregate id is used to build the result.
        getRCN().nlRemoteGetEntityExtentBN(
                getRepository().getName(), getName(), entityName, 0, aggrId, instances,
                subtypeInstances, null);
        return getContext().getDataFactory().getAggregate(aggrId.value);
    }
	
	public void openModel( int openMode) throws EdmiException
    {
        // Opening a model only sets its open mode, so the mode values of setOpenMode apply.
        setOpenMode(openMode);
    }

	public void closeModel() throws EdmiException {
		// 6: closed mode
		setOpenMode(6);
	}

}
