/*
 * Holds one access-rights entry for an object: either a role entry with no user or group, or an
 * entry for one specific user or group (role 16 or 32), together with its rights bitmask. Each
 * entry keeps the access manager that built it. setAccessRights writes through that manager and
 * then stores the rights the manager reports back, not the value that was requested.
 */
package edm.edom3.implementation;

import edm.edom3.EDMAccess;
import edm.edom3.EDMAccessManager;
import edm.edom3.EDMContext;
import edm.edom3.EDMUserOrGroup;
import edm.edom3.exception.EdmiException;

/**
 * CEDMAccess.java<br><br>
 * 
 * - access rights entry implementation<br><br>
 */
public class CEDMAccess extends CEDMObject implements EDMAccess 
{
	protected EDMAccessManager
		m_accessManager;
	
	private long
		m_role = 0,
		m_accessRights = 0;
	
	private EDMUserOrGroup
		m_accessFor = null;
	
	
	/**
	 * implementation only
	 * 
	 * @param context
	 */
	public CEDMAccess(EDMContext context, EDMAccessManager accessManager, long role, EDMUserOrGroup accessFor, long rights)
		throws EdmiException
	{
		super(context);
		
		m_accessManager = accessManager;
		m_role = role;
		m_accessRights = rights;
		m_accessFor = accessFor;
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccess#isAccessFor()
	 */
	public boolean isAccessFor() 
	{
		// group (32) or user (16) specific access
		return (m_role == 32 || m_role == 16)?true:false;
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccess#getAccessManager()
	 */
	public EDMAccessManager getAccessManager() 
	{
		return m_accessManager;
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccess#getRole()
	 */
	public long getRole() 
	{
		return m_role;
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccess#getUserOrGroup()
	 */
	public EDMUserOrGroup getUserOrGroup() 
	{
		return m_accessFor;
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccess#getAccessRights()
	 */
	public long getAccessRights() 
	{
		return m_accessRights;
	}

	/* (non-Javadoc)
	 * @see edm.edom3.EDMAccess#setAccessRights(long)
	 */
	public void setAccessRights(long rights) 
		throws EdmiException
	{
		long newRights = 0;
		// Role 16 or 32 entries go through setAccessFor, and the rights are taken from the entry
		// it returns after reloading. Any other role sets its role bits in the protection word,
		// then reads them back.
		if( isAccessFor() )
			newRights = getAccessManager().setAccessFor(getUserOrGroup(), rights).getAccessRights();
		else
		{
            getAccessManager().setRoleAccessRights(getRole(), rights);
            newRights = getAccessManager().getRoleAccessRights(getRole());
		}
		m_accessRights = newRights;
	}

}
