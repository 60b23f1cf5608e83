package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMModel;
import edm.edom3.EDMRepository;
import edm.edom3.EDMSelect;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.intRef;
import edm.edom3.lowlevel.longRef;

/**
 * Repository handle known by name or by instance id; whichever is missing is filled in lazily on
 * first use, and an id of 0 means not yet resolved or not present.
 */
public class CEDMRepository extends CEDMMemoryInstance implements EDMRepository {


    protected String name;

    public
	CEDMRepository(EDMContext c, String rep) throws EdmiException
    {
        // The id stays 0 here, so the first getInstanceId() call looks the repository up by name.
        super(c, ObjectTypes.REPOSITORY, 0);
        name = rep;
    }


    public
	CEDMRepository(EDMContext c, long id) throws EdmiException
    {
        // The name stays null here and is read from the stored "name" attribute on the first
        // getName() call.
        super(c, ObjectTypes.REPOSITORY, id);
    }




    @Override
    public
	void create() throws EdmiException
    {
        if ( isLocal() )
        {
            longRef idRef = new longRef();
            getLCN().nlCreateRepository( getName(), idRef );
            //must set the instance id
            m_instanceId = idRef.value;
        }
        else
        {            
            // The remote call hands back no id, so m_instanceId stays 0 and a later
            // getInstanceId() resolves it by name.
            getRCN().nlRemoteCreateRepository( getName(), getRCN().getDefaultInvocationId() );
        }
    }




    @Override
    public
	void delete() throws EdmiException
    {
        if ( isLocal() )
        {
            getLCN().nlDeleteRepositoryBN( getName() );
        }
        else
        {   
            getRCN().nlRemoteDeleteRepositoryBN( getName(), getRCN().getDefaultInvocationId() );
        }
        // Resetting the id makes exists() and every other id user search by name again instead of
        // reusing the deleted repository's id.
        m_instanceId = 0;
    }

    @Override
    public
	EDMModel getModel(String name) throws EdmiException
    {
        return getContext().getDataFactory().getModel(getName(), name);
    }

    /**
     * Get the name of this repository, reading it from the stored instance if not yet known.
     *
     * @return the repository name
     * @throws EdmiException
     */
    @Override
    public
	String getName() throws EdmiException
    {
        // With neither a name nor an id known, this returns null.
        if (name == null)
        {
            long id = getInstanceId();
            if (id != 0)
            {
                name = getAttrBN("name").stringVal();
            }

        }
        return name;
    }

    @Override
    public
	boolean exists() throws EdmiException
    {
        long id = getInstanceId();
        if (id != 0)
            return true;
        else
            return false;
    }

    /**
     * Get the instance id of this object.
     *
     * @return the instance id or 0 if the object is not found.
     * @throws EdmiException if a low-level error occurs.
     */
    @Override
    public
	long getInstanceId() throws EdmiException
    {
        // A miss leaves the id at 0, so every call repeats the full listing until the repository
        // shows up.
        if (m_instanceId == 0)
        {
            // look the repository up by name among all repositories
            EDMRepository[] repositories = getContext().getDataFactory().listRepositories();
            for (int i = 0; i < repositories.length; i++)
            {
                // Matching ignores case and the first match wins; a null name matches nothing.
                if (repositories[i].getName().equalsIgnoreCase(name))
                {
                    m_instanceId = repositories[i].getInstanceId();
                    break;
                }
            }

        }
        return m_instanceId;
    }

    @Override
    public
	EDMModel[] listModels() throws EdmiException
    {
        return getContext().getDataFactory().listModels(getName());
    }

    
    /**
     * Get the current open mode of the repository.
     *
     * @return the open mode
     * @throws EdmiException if a low-level error occurs.
     */
    @Override
    public
	int getOpenMode() throws EdmiException
    {
        intRef mode = new intRef();
        if (isLocal())
        {
            getLCN().nlGetRepositoryOpenMode(getInstanceId(), mode);
        }
        else
        {
            getRCN().nlRemoteGetOpenMode(getInstanceId(), mode, getRCN().getDefaultInvocationId());
        }
        return mode.value;

    }

    /**
     * Change the open mode of the repository.
     *
     * @param newMode the new open mode
     * @throws EdmiException if a low-level error occurs.
     */
    @Override
    public
	void setOpenMode(int newMode) throws EdmiException
    {
        if (isLocal())
        {
            getLCN().nlChangeOpenMode(getInstanceId(), newMode);
        }
        else
        {
            getRCN().nlRemoteChangeOpenMode(getInstanceId(), newMode, getRCN().getDefaultInvocationId());
        }
    }


    @Override
    public
	void openRepository(int mode) throws EdmiException
    {
        setOpenMode(mode);
    }

    @Override
    public
	void closeRepository() throws EdmiException
    {
        setOpenMode(6);
    }

}
