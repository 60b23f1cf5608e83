package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMData;
import edm.edom3.EDMInstance;
import edm.edom3.EDMRow;
import edm.edom3.EDMSelect;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.longRef;

/**
 * Memory cache of attribute values (the assoc block), keyed by attribute name and matched
 * case-insensitively. Reads and writes go to this cache first, and the database is used only where
 * a method says so. Once initAttrs has locked the names, only the names it was given are legal.
 */
public class CEDMMemoryInstance extends CEDMInstance implements EDMRow
{
	private EDMData owner;
	private boolean nameLock;

	public CEDMMemoryInstance(EDMContext aCreatorContext, int aType, long aInstanceIdentification) throws EdmiException
	{
		super(aCreatorContext, aType, aInstanceIdentification);
		owner = null;
		nameLock = false;
	}

	protected void setOwner(EDMData aOwner)
	{
		owner = aOwner;
	}

	public EDMData getOwner()
	{
		return owner;
	}


// <<<<<<<<<< Assoc.Block
//
	protected void setInstanceId(long aInstanceIdentification)
	{
		m_instanceId = aInstanceIdentification;
	}
    
    /**
     * These are parallel lists: entry i of m_names is the name for entry i of m_values. Both stay
     * null until the first setAB or initAttrs.
     */
    private edm.edom3.util.DNVector m_names = null;
    private edm.edom3.util.DNVector m_values = null;

    /**
     * NULL return means attr is not present in assoc block.
     * Non-NULL means attr can be retreived from assoc block - it doesn't matter if 
     * attribute has value. That must be tested with testAB(String key)
     *  
     * @param key
     * @return assoc block record or NULL if it doesn't exist.
     */
    protected EDMSelect getAB(String key)
    {
        if (m_names == null)
        {
            return null;
        }
        
        for (int i = 0; i < m_names.size(); i++)
        {
        	String name = (String)(m_names.get(i));
            if (name.equalsIgnoreCase(key))
            {
                return (EDMSelect)m_values.get(i);
            }
        }
        return null;
    }
    /**
     * Ternary logic: -1 == doesn't exist.
     * 1 == exists && not NULL
     * 0 == exists && NULL
     * @param key
     * @return
     */
    protected int testAB(String key)
    {
        if (m_names == null)
        {
            return -1;
        }
        
        for (int i = 0; i < m_names.size(); i++) {
        	String name = (String)(m_names.get(i));
            if (name.equalsIgnoreCase(key))
            {
                if (((EDMSelect)m_values.get(i)).hasData())
                {
                    return 1;
                }
                else
                {
                    return 0;
                }
            }
        }
        return -1;
    }
    
    /**
     * Put value to AB with given name. Replacing old value. Add if not existing yet.
     * @param key
     * @param value
     */
    protected void setAB(String key, EDMSelect value)
    {
        if (m_names == null)
        {
            m_names = new edm.edom3.util.DNVector();
            m_values = new edm.edom3.util.DNVector();
        }
        
        for (int i = 0; i < m_names.size(); i++) {
        	String name = (String)(m_names.get(i));
            if (name.equalsIgnoreCase(key))
            {
                m_values.set(i, value);
                return;
            }
        }
        // Names are stored upper-cased, so every name in the block is upper case and "Name" and
        // "NAME" share one slot. An existing slot keeps its key and only has its value replaced.
        m_names.add(key.toUpperCase());
        m_values.add(value);
    }
        
	// initialise names and create an empty string value for every attribute, if not nameless
	protected void initAttrs(String[] aNames) throws EdmiException {
    // initialise
	if (aNames != null) {
    	EDMSelect[] values = new EDMSelect[aNames.length];
		for (int i=0;i<aNames.length;i++) {
			EDMSelect sel = new CEDMSelect(null);
			// assign string type
			sel.setString(null);
			values[i] = sel;
		}
        // this will put those attributes in AB. they still have no value.
    	memPutAttrsBN(aNames, values);
        // The lock is set only after the names are stored. setAB does not check the lock, so the
        // order does not block the fill, but from here on legalAttrName rejects any other name.
        nameLock = true;
	} else {
        // With no names, any previous entries are dropped and the instance accepts any attribute
        // name.
        m_names = new edm.edom3.util.DNVector();
        m_values = new edm.edom3.util.DNVector();
        nameLock = false;
	}
	}
         
   /**
    * Checks if attr is allowed or nameless.
    * Note: attribute name check is case insensitive.
    *
    * @param aName attr name
    * @return
    */
   protected boolean legalAttrName(String aName) {
       // nameless, accept everything
       if (! nameLock)
       {
           return true;
       }
	   // locked
	       
       if (getAB(aName) != null)
       {
           return true;
       }
       return false;
   }
   
   
	/**
 	 * Returns null for attributes not present in the assoc block.
	 * Presence of a value has to be obtained with hasData();
	 * @param aNames
	 * @return
	 */
	protected EDMSelect[] memGetAttrsBN(String[] aNames) throws EdmiException
	{
	    EDMSelect[] s = new EDMSelect[aNames.length];
	    
        for (int i=0; i<aNames.length; i++)
        {
            s[i] = getAB(aNames[i]);
        }
        
		return s;
	}
	
	/**
	 * Tests memory instance for presence of attr values, see {@link #testAB(String) testAB}.
	 * 
	 * @param aNames
	 * @return
	 */
	protected int[] memTestAttrsBN(String[] aNames) throws EdmiException {
	    int[] result = new int[aNames.length];
	    for (int i=0;i<aNames.length;i++) {
			result[i] = testAB(aNames[i]);
		}
        return result;
	}
   
	/**
	 * A null list means every cached name. The database values then overwrite the memory copies.
	 */
	public EDMSelect[] refresh(String[] attrNames) throws EdmiException {
		// refresh always, no matter status
		if (attrNames == null) attrNames = getAllAttrNames();
		
		// download
		EDMSelect[] aVals = super.dbGetAttrsBN(attrNames);
		memPutAttrsBN(attrNames, aVals);
		return aVals;
	}

    public EDMInstance create(EDMInstance owner, String entityName, String[] attrNames, EDMSelect[] values) throws EdmiException {
    	// xml_configuration
       if (getType() == ObjectTypes.XML_CONFIGURATION){
    	   createXmlConfiguration( owner,  entityName,  attrNames,  values);
       } else {
           super.create(owner, entityName, attrNames, values);
       }
       return (EDMInstance) this;
    }
	
    public void delete(long aOptions) throws EdmiException {
    	if(getType() == ObjectTypes.XML_CONFIGURATION){
            deleteXmlConfiguration();
            // prevent Assoc.Block check in delete
           m_instanceId = 0;
    	} else {
            delete();
    	}
    }

    public void flush(String[] attrNames, EDMSelect[] values) throws EdmiException {
        if (attrNames == null)
        {
            attrNames = getAllAttrNames();
        }
        
        // With no values given, the cached values are written out, and a name that is not cached
        // gives null. Given values are cached first and then written.
        if (values == null)
        {
            // no values, get from M
            values = memGetAttrsBN(attrNames);
        }
        else
        {
            // have values, set to M
            memPutAttrsBN(attrNames, values);
        }
        
    	// An XML configuration is not updated in place: it is deleted if it exists and then
    	// created again. Owner and entityName are null here, so the owner set earlier stays in
    	// effect.
    	if (getType() == ObjectTypes.XML_CONFIGURATION){
    		// will delete entity xml configuration and create new one
    		EDMInstance owner = null;
    		String entityName = null;
    		
    		if(exists())
   	 			deleteXmlConfiguration();
    	 	createXmlConfiguration( owner, entityName, attrNames, values);	    		
    	} else {
            super.dbPutAttrsBN(attrNames, values);
    	}
    }

	public EDMSelect[] getAttrsBN(String[] aNames) throws EdmiException
	{
    	if (aNames == null) throw new EdmiException(this, "getAttrsBN","attribute names argument required");
    	    	
		// scan results, refresh from database if any is not present
		EDMSelect[] aValues = memGetAttrsBN(aNames);
		// A single cache miss re-reads all the requested names from the database and replaces
		// every cached entry for them. A name the database does not return causes an exception
		// naming the first such attribute.
		for (int i=0; i<aValues.length; i++) {
			if (aValues[i] == null) {
				EDMSelect[] fresh = super.dbGetAttrsBN(aNames);
				// check for presence
				for (int j=0; j<fresh.length; j++) {
					if (fresh[j] == null) {
						throw new EdmiException(this, "getAttrsBN","attr " + aNames[j] + " not found");
					}
				}
				// all ok, return values
				memPutAttrsBN(aNames, fresh);
				return fresh;
			}
		}

		return aValues;
	}

	public boolean[] testAttrsBN(String[] aNames) throws EdmiException
	{
		if (aNames == null) throw new EdmiException(this, "testAttrsBN","attribute names argument required");
		
		boolean[] result = new boolean[aNames.length];
		int[] iiSet = memTestAttrsBN(aNames);
		for (int i=0; i<result.length; i++) {
			// The repository is asked only when the name is not cached at all. A cached entry is
			// answered from memory, whatever the database holds.
			if (iiSet[i] == -1) {
				// ask repository
				result[i] = super.dbTestAttrBN(aNames[i]);				
			} else {
				result[i] = (iiSet[i] != 0);
			}
		}
		return result;
	}
	
    public void memPutAttrBN(String attrName, EDMSelect value) throws EdmiException
	{
        setAB(attrName, value);
	}
	
    public void memPutAttrsBN(String[] attrNames, EDMSelect[] values) throws EdmiException
    {
        for (int i=0; i<attrNames.length; i++)
        {
            setAB(attrNames[i], values[i]);
        }
    }
    

    public String[] getAllAttrNames() throws EdmiException
    {
       if (m_names == null)
       {
           return new String[0];
       }
       
       // publish only keys from m_names
       String[] attrNames = new String[m_names.size()];
        for (int i=0;i<attrNames.length;i++) {
         	attrNames[i] = (String)m_names.get(i);
           }
       
       return attrNames;
    }

	// puts values to memory only
	public void putAttrsBN(String[] aAttrNames, edm.edom3.EDMSelect[] aAttrValues)
	throws EdmiException
	{
		memPutAttrsBN(aAttrNames, aAttrValues);
    }
	
	public EDMSelect getAttrBN(String name) throws EdmiException
	{
		if (! legalAttrName(name)) {
			throw new EdmiException(this, "getAttrBN","illegal attribute name:"+name);
		}
		
		return super.getAttrBN(name);
	}
	
	/**
	 * Get attr from memory cache only.
	 * 
	 * @param name
	 * @return
	 * @throws EdmiException
	 */
	public EDMSelect memGetAttrBN(String name) throws EdmiException
	{
        if (! legalAttrName(name))
		{
			throw new EdmiException(this, "memGetAttrBN","illegal attribute name:"+name);
		}
		
		String[] names = new String[1];
		names[0] = name;
		EDMSelect result = memGetAttrsBN(names)[0];
		// A legal name that is not cached yields a new empty select rather than null, so callers
		// can chain stringVal() or intVal().
		if (result == null)
		{
			result = getContext().getDataFactory().getSelect();
		}
		
		return result;
	}


    
    /**
     * The owner must already be set or be passed in, because its name is the model name. The
     * cached attributes xml_configuration, xml_namespace, xml_ns_alias, xml_schema and options
     * supply the arguments.
     */
    private void createXmlConfiguration(EDMInstance owner, String entityName, String[] attrNames, EDMSelect[] values) throws EdmiException{	    
		if (owner != null){
	        setOwner(owner);
	    }			
		if (attrNames != null && values !=null){
	        putAttrsBN(attrNames,values);
		}
		
		longRef idRef = new longRef(); 		
		edm.edom3.lowlevel.StringRef parserMessages = new edm.edom3.lowlevel.StringRef();
		
		getRCN().nlRemoteCreateXMLConfiguration(
				getOwner().getName(), 		// model name
				memGetAttrBN("xml_configuration").stringVal(), // name
				memGetAttrBN("xml_namespace").stringVal(),	// namespace
				memGetAttrBN("xml_ns_alias").stringVal(),	// ns_alias
				memGetAttrBN("xml_schema").stringVal(), // xml_schema
				memGetAttrBN("options").intVal(), 	// options
				parserMessages, 
				idRef, 						// ret[0]=ID
				getRCN().getDefaultInvocationId());
		
		// The id returned by the server becomes this instance's id and is also cached as
		// INSTANCEID.
		m_instanceId = idRef.value;
		
		// set instance also to this
		EDMInstance inst = getContext().getDataFactory().getInstance(idRef.value);

		EDMSelect sdaiId = getContext().getDataFactory().getSelect().setInstance(inst);
		memPutAttrBN("INSTANCEID", sdaiId);
    }
    private void deleteXmlConfiguration() throws EdmiException{	    
		getRCN().nlRemoteDeleteXMLConfiguration(
				getOwner().getName(), 					// model name
				memGetAttrBN("xml_configuration").stringVal(), 	// name
				getRCN().getDefaultInvocationId());
        // prevent Assoc.Block check in delete
        m_instanceId = 0;
    }
    

}
