package edm.edom3.implementation;

import edm.edom3.EDMAccess;
import edm.edom3.EDMAccessManager;
import edm.edom3.EDMAggregate;
import edm.edom3.EDMGroup;
import edm.edom3.EDMInstance;
import edm.edom3.EDMSelect;
import edm.edom3.EDMUser;
import edm.edom3.EDMUserOrGroup;
import edm.edom3.context.CEDMRemoteContext;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.longRef;
import edm.edom3.util.EDMUtilities;

/**
 * CEDMAccessManager<br><br>
 * 
 * - access manager implementation<br><br>
 */
public class CEDMAccessManager extends CEDMObject implements EDMAccessManager 
{
	protected EDMInstance 
		m_sysInst;
	
	protected CEDMInstance
		m_datInst;
	
	/**
	 * The base class has every flag at 0, so its mask() is 0. Each subclass maps the five rights
	 * onto its role's bits in the protection word: public uses bits 0-4, group bits 5-9, owner
	 * bits 10-14. Each group or owner value is the public value shifted by 5 or 10, e.g. group
	 * WRITE 0x40 = 2 << 5.
	 */
	public class AccessMask
	{
		public long
            NONE = 0,  // no access
            READ = 0,  // READ access
            WRITE = 0,  // WRITE access
            CREATE = 0, // CREATE access
            EXECUTE = 0,// EXECUTE access
            DELETE = 0; // DELETE access
		
		public long mask()
		{
			return (READ | WRITE | CREATE | EXECUTE | DELETE);
		}
	}
	
	public class PublicMask extends AccessMask
	{
	    PublicMask()
	    {
	        super();
	        
	        NONE = 0;  // no access
            READ = 1;  // READ access
            WRITE = 2;  // WRITE access
            CREATE = 4; // CREATE access
            EXECUTE = 8;// EXECUTE access
            DELETE = 0x10;// DELETE access
	    }
	}
	
	public class GroupMask extends AccessMask
	{
	    GroupMask()
	    {
	        super();
	        
	        NONE = 0;  // no access
            READ = 0x20;  // READ access
            WRITE = 0x40;  // WRITE access
            CREATE = 0x80; // CREATE access
            EXECUTE = 0x100;// EXECUTE access
            DELETE = 0x200;// DELETE access
	    }
	}
	
	public class OwnerMask extends AccessMask
	{
	    OwnerMask()
	    {
	        super();
	        
	        NONE = 0;   // no access
            READ = 0x400;  // READ access
            WRITE = 0x800;  // WRITE access
            CREATE = 0x1000; // CREATE access
            EXECUTE = 0x2000;// EXECUTE access
            DELETE = 0x4000;// DELETE access
	    }
	}
	
	
	
	/**
	 * @param instance
	 */
	public CEDMAccessManager(EDMInstance instance) 
		throws EdmiException 
	{
		super(instance.getContext());
		
		// Owner, group, ADMINISTRATORS, protection and access_rights_for are all read from this
		// system shadow. Protection and access-right changes, however, are sent with the data
		// instance id held in m_datInst.
		m_sysInst = getContext().getDataFactory().getSystemShadow(instance);
        m_datInst = (CEDMInstance)instance;
		
	}
	
	/**
	 * returns the remote context:
	 * the TCN of the local connection when local, the RCN otherwise
	 * 
	 * @return
	 */
	public CEDMRemoteContext getCN()
		throws EdmiException
	{
		// Every remote call in this class goes through this context, so local and remote
		// connections take the same code path.
		return isLocal()? 
		        getLCN().getTCN(): 
		            getRCN();	
	}

    /* (non-Javadoc)
     * @see edm.edom3.EDMAccessManager#getInstance()
     */
    public EDMInstance getInstance() 
    {
        return m_datInst;
    }

    /* (non-Javadoc)
	 * @see edm.edom3.EDMAccessManager#getObjectOwner()
	 */
	public EDMUser getObjectOwner() 
		throws EdmiException
	{
		
		EDMInstance aiOwner = m_sysInst.getAttrBN("owner").instVal();
			
		return getContext().getDataFactory().getEDMUser(
				aiOwner.getInstanceId());
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccessManager#getGroupOwner()
	 */
	public EDMGroup getGroupOwner() 
		throws EdmiException
	{
		// returns EdmiGroup
		EDMInstance aiOwner = m_sysInst.getAttrBN("group").instVal();
		
		return getContext().getDataFactory().getEDMGroup(
				aiOwner.getInstanceId());
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccessManager#setObjectOwner(edm.edom3.EDMUser)
	 */
	public void setObjectOwner(EDMUser owner) 
		throws EdmiException
	{
		long options = 0;
		
		long newOwnerId = owner.getInstanceId();
		
		// change owner of the system instance
		CEDMRemoteContext rc = getCN();
		
		// The owner change targets the system instance id, not the data instance id; options are
		// always 0.
		rc.nlRemoteChangeInstanceOwner(
		        m_sysInst.getInstanceId(), 
		        newOwnerId, 
		        options,
		        rc.getDefaultInvocationId());
		
		return;
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccessManager#setGroupOwner(edm.edom3.EDMGroup)
	 */
	public void setGroupOwner(EDMGroup owner) 
		throws EdmiException
	{
		// - see {@link #setObjectOwner(EDMUser)}
		
		long options = 0;
		
		long newOwnerId = owner.getInstanceId();
		
		// change owner of the system instance
		CEDMRemoteContext rc = getCN();
		// This uses the same remote call as setObjectOwner, passing the group's instance id as the
		// new owner.
		rc.nlRemoteChangeInstanceOwner(
		        m_sysInst.getInstanceId(), 
		        newOwnerId, 
		        options,
		        rc.getDefaultInvocationId());
		
		return;
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccessManager#addAdministrator(edm.edom3.EDMUserOrGroup)
	 */
	public void addAdministrator(EDMUserOrGroup admin) 
		throws EdmiException
	{
		
		// Administrators are changed through the protected element calls on the ADMINISTRATORS
		// aggregate, not by writing to the aggregate directly.
		long aggrId = m_sysInst.getAttrBN("ADMINISTRATORS").aggrVal().getInstanceId();
		
		CEDMRemoteContext rc = getCN();
		
		// make instance select
		CEDMSelect select  =newSelect();
		select.setInstance(admin.getInstanceId());
		
		// call protected insert
		rc.nlJRemoteAddProtectedElement(
				aggrId, 
				rc.getDefaultInvocationId(), 
				select.value);
		
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccessManager#removeAdministrator(edm.edom3.EDMUserOrGroup)
	 */
	public void removeAdministrator(EDMUserOrGroup admin) 
		throws EdmiException
	{
		long aggrId = m_sysInst.getAttrBN("ADMINISTRATORS").aggrVal().getInstanceId();
		
		CEDMRemoteContext rc = getCN();
		
		// make instance select
		CEDMSelect select  =newSelect();
		select.setInstance(admin.getInstanceId());
				
		// call protected delete
		rc.nlJRemoteDeleteProtectedElement(
				aggrId, 
				rc.getDefaultInvocationId(), 
				select.value);
	}

    /**
     * get role access rights<br>
     * roles: 1 - owner, 4 - group, 64 - public<br>
     * rights: 1 - read, 2 - write, 4 - create, 8 - execute, 0x10 - delete<br>
     * 
     * @param accessRole
     * @return
     * @throws EdmiException
     */
    public long getRoleAccessRights(long accessRole)
        throws EdmiException
    {
        // Converts the role's bits in the protection word into the public layout. Example:
        // protection 0x61 with role 4 has group READ 0x20 and WRITE 0x40 set, so it returns 3;
        // with role 64 it returns 1.
        long access = 0;
        long protection = getProtection();

        AccessMask mask = null;

        // Only roles 1, 4 and 64 are accepted; the user and group codes 16 and 32 throw here as
        // well.
        if (accessRole == 1)
        {
            mask = new OwnerMask();
        }
        else if (accessRole == 4)
        {
            mask = new GroupMask();
        }
        else if (accessRole == 64)
        {
            mask = new PublicMask();
        }
        else 
            throw new EdmiException("Illegal access role "+ accessRole);

        if (0 != (protection & mask.READ))
        {
            access |= 1;
        }
        if (0 != (protection & mask.WRITE))
        {
            access |= 2;
        }
        if (0 != (protection & mask.EXECUTE))
        {
            access |= 8;
        }
        if (0 != (protection & mask.CREATE))
        {
            access |= 4;
        }
        if (0 != (protection & mask.DELETE))
        {
            access |= 0x10;
        }
        return access;
    }
    
    /**
     * set role access rights<br>
     * roles: 1 - owner, 4 - group, 64 - public<br>
     * rights: 1 - read, 2 - write, 4 - create, 8 - execute, 0x10 - delete<br>
     * 
     * @param accessRole
     * @param access
     * @throws EdmiException
     */
    public void setRoleAccessRights(long accessRole, long access) 
        throws EdmiException
    {

        AccessMask mask = null;
 
        if (accessRole == 1)
        {
            mask = new OwnerMask();
        }
        else if (accessRole == 4)
        {
            mask = new GroupMask();
        }
        else if (accessRole == 64)
        {
            mask = new PublicMask();
        }
        else 
            throw new EdmiException("Illegal access role "+ accessRole);        
        
        // set appropriate value
        long protection = getProtection();
        
        // Clears only this role's five bits, leaving the other roles' bits and any bits above
        // 0x7FFF unchanged. Example: 0x7FFF with role 4 and access 1 becomes 0x7C1F, then 0x7C3F.
        protection &= ~mask.mask();
        
        // Access bits outside 0x1F are ignored.
        if (0 != (access & 1))
        {
            protection |= mask.READ;
        }
        if (0 != (access & 2))
        {
            protection |= mask.WRITE;
        }  
        if (0 != (access & 8))
        {
            protection |= mask.EXECUTE;
        }
        if (0 != (access & 4))
        {
            protection |= mask.CREATE;
        }
        if (0 != (access & 0x10))
        {
            protection |= mask.DELETE;
        }
        //
        // remote call on data instance, not on system instance
        CEDMRemoteContext rc = getCN();
        rc.nlRemoteProtectInstance(m_datInst.getInstanceId(), protection, rc.getDefaultInvocationId());

    }

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccessManager#getRoleAccess(long)
	 */
	public EDMAccess getRoleAccess(long role) 
		throws EdmiException
	{
		long rights = getRoleAccessRights(role);
		return createRoleAccess(role, rights);
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccessManager#getAccessFor(edm.edom3.EDMUserOrGroup)
	 */
	public EDMAccess getAccessFor(EDMUserOrGroup userOrGroup) 
		throws EdmiException
	{
		EDMAccess result = null;
		// Uses the cached list and matches by instance id, taking the first hit; returns null when
		// the user or group has no entry.
		EDMAccess[] list = getAccessLists(false);
		for( int i=0; i<list.length; i++ )
			if( list[i].getUserOrGroup().getInstanceId() == userOrGroup.getInstanceId()  )
			{
				result = list[i];
				break; // first match
			} // i
		
		return result;
	}
	
	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccessManager#getAllAccessFor()
	 */
	public EDMAccess[] getAllAccessFor() 
		throws EdmiException
	{
		// returns all user or group specific access entries
		return getAccessLists(false);
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccessManager#setAccessFor(edm.edom3.EDMUserOrGroup, long)
	 */
	public EDMAccess setAccessFor(EDMUserOrGroup userOrGroup, long rights) 
		throws EdmiException 
	{
		CEDMRemoteContext rc = getCN();
		
		rc.nlRemoteDefineAccessRights(
				m_datInst.getInstanceId(),  // note: data instance not system one!!
				userOrGroup.getInstanceId(), // id_user_or_group 
				rights, // access_rights
				rc.getDefaultInvocationId());
		
		// invalidate and reload
		getAccessLists(true);
		
		// The list was reloaded just before this, so the returned entry reflects the server; it is
		// null if the reloaded list has no entry for this user or group.
		return getAccessFor(userOrGroup);
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccessManager#removeAccessFor(edm.edom3.EDMUserOrGroup)
	 */
	public void removeAccessFor(EDMUserOrGroup userOrGroup) 
		throws EdmiException 
	{
		CEDMRemoteContext rc = getCN();
		rc.nlRemoteDeleteAccessRights(
				m_datInst.getInstanceId(), 
				userOrGroup.getInstanceId(), 
				rc.getDefaultInvocationId());
		
		// invalidate cached data 
		getAccessLists(true);
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccessManager#getEffectiveAccess(edm.edom3.EDMUserOrGroup)
	 */
	public EDMAccess getEffectiveAccess(EDMUserOrGroup userOrGroup) 
		throws EdmiException 
	{
		EDMAccess result = null;
		
        // user (16) and group (32) roles give an access entry for userOrGroup,
        // any other role gives a role access
        int [] path = getAccessPath(userOrGroup);
        
        // path[0] holds the effective rights and path[1] the role the server matched; roles 16 and
        // 32 become entries bound to userOrGroup.
        if (path[1] == 16)
            result = createAccessFor(userOrGroup, path[0]);
        else if (path[1] == 32)
            result = createAccessFor(userOrGroup, path[0]);
        else
            result = createRoleAccess(path[1], path[0]);
		
		return result;
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccessManager#getMyAccess()
	 */
	public EDMAccess getMyAccess() 
		throws EdmiException 
	{
		EDMUser me = getContext().getUser();
		
		return getEffectiveAccess(me);
	}
	

	private CEDMAccess createAccessFor(EDMUserOrGroup userOrGroup, long rights)
		throws EdmiException
	{

        // user role (16) or group role (32)
		long role = 16;
		// Any non-group, including a user, gets the user role 16.
		if (userOrGroup.isGroup())
		    role = 32;

		return new CEDMAccess(getContext(), this, role, userOrGroup, rights);
	}

	private CEDMAccess createRoleAccess(long role, long rights)
		throws EdmiException 
	{
		return new CEDMAccess(getContext(), this, role, null, rights);
	}
	
	
	// protected access control structures@{
	private EDMAccess []accessList = null;
	// }
	private EDMAccess [] getAccessLists(boolean bForce)
		throws EdmiException
	{
		
        // The list is built once and reused until a forced reload. setAccessFor and
        // removeAccessFor force a reload; setRoleAccessRights does not, because role rights are
        // kept outside this list.
        if (accessList == null || bForce)
        {
    		EDMSelect accessAttr = m_sysInst.getAttrBN("access_rights_for");
    		// Reset to an empty array first, so an unset access_rights_for attribute gives an
    		// empty list, never null.
    		accessList = new EDMAccess[0];
    		if (accessAttr.hasData())
    		{
    			EDMAggregate list = accessAttr.aggrVal();
    			int size = list.getMemberCount();
    			accessList = new EDMAccess[size];
    			EDMSelect records[] = list.getElements(0, size);
    			for (int i=0; i<size; i++)
    			{
    				EDMInstance inst = records[i].instVal();
    				long forId = inst.getAttrBN("user_or_group").idVal();
    				long rights = inst.getAttrBN("access_rights").intVal();
    				accessList[i] = createAccessFor(
                            getContext().getDataFactory().getEDMUserOrGroup(
                                    forId), rights);
    			}
    		}
        }
		return accessList;
	}

	private long getProtection()
		throws EdmiException
	{
		return m_sysInst.getAttrBN("protection").intVal();
	}
	
	private int []getAccessPath(EDMUserOrGroup userOrGroup)
		throws EdmiException
	{
		// Exactly one of idUser and idGroup is set; the other stays 0. requiredCode 0 asks the
		// server for the rights without demanding any.
		int requiredCode = 0; // no particular access required
		long idUser = 0; 
		long idGroup = 0; 
		long options = 0; 
		longRef sresult = new longRef();
		longRef accessRole = new longRef(); 
		longRef lastCheckedInstance = new longRef();
		longRef protection = new longRef();
		longRef actualAccessRigths = new longRef();
		
		if (userOrGroup.isUser())
			idUser = userOrGroup.getInstanceId();
		else
			idGroup = userOrGroup.getInstanceId();
		CEDMRemoteContext rc = getCN();
		rc.nlRemoteCheckInstanceAccess(
		        m_datInst.getInstanceId(),
		        m_datInst.getVersion(), 
		        requiredCode, 
		        idUser, 
		        idGroup, 
		        options, 
		        sresult, 
		        lastCheckedInstance, 
		        accessRole, 
		        protection, 
		        actualAccessRigths, 
		        rc.getDefaultInvocationId());
		// Returns {rights, role}; both long outputs are narrowed to int through
		// safetlyCastLongToInt.
		int []result = new int[2];
		result[0]= EDMUtilities.safetlyCastLongToInt(actualAccessRigths.value);
		result[1]= EDMUtilities.safetlyCastLongToInt(accessRole.value);
		
		return result;
	}
}
