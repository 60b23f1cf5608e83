/*
 * Represents either an EDM user or an EDM group in one object, with m_isUser deciding which server
 * calls each operation makes. Each operation uses the local connection when isLocal holds and the
 * remote one otherwise, and remote calls pass the default invocation id. getInstanceId resolves
 * the server id by name and caches it in m_instanceId, create sets it, and delete resets it to
 * zero. Attributes are read and written through inherited by-name accessors, and group membership
 * is read from the users aggregate.
 */
package edm.edom3.implementation;

import edm.edom3.EDMAggregate;
import edm.edom3.EDMContext;
import edm.edom3.EDMGroup;
import edm.edom3.EDMInstance;
import edm.edom3.EDMUser;
import edm.edom3.EDMUserOrGroup;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.longRef;

/** Contains either the user or the group implementation */
public class CEDMUserOrGroup extends CEDMMemoryInstance implements 
					EDMUser, EDMGroup
{
	public boolean isGroup(){ return !m_isUser; }
	public boolean isUser(){ return m_isUser; }
	public boolean m_isUser=true;

	/**
	 * Constructors
	 */
	public CEDMUserOrGroup(EDMContext context,boolean _isUser,long id) throws EdmiException{
		// Wraps an object whose server id is already known, and the name is read later from the
		// name attribute.
		super(context,ObjectTypes.USER_OR_GROUP,id);
		this.m_isUser = _isUser;
	}

	public CEDMUserOrGroup(EDMContext context,boolean _isUser,String name) throws EdmiException{
		// Id 0 means the object is not yet known on the server. getInstanceId can then resolve it
		// by name, or create can make it and store the new id.
		super(context,ObjectTypes.USER_OR_GROUP,0);
		this.m_isUser = _isUser;
		this.m_name = name;
	}

	private String m_name = null;

	public String getName() throws EdmiException{
		// Cached after the first read, so a name given to the constructor is never replaced by the
		// stored attribute.
		if(this.m_name == null) this.m_name = this.getAttrBN("name").stringVal();
		return this.m_name;
	}

	public void create() throws EdmiException{
		longRef idRef = new longRef();
		// Only the name is sent to the server. An instance built from an id gets past this check
		// only if getName was called first.
		if(this.m_name == null) throw new EdmiException(this,"create","name must be supplied");
		// Four server calls cover local or remote and group or user, and each fills idRef, whose
		// value becomes the cached id.
		if(this.isLocal()){
			if(this.isGroup()){
				this.getLCN().nlCreateGroup(this.m_name,idRef);
				this.m_instanceId = idRef.value;
			}else{
				this.getLCN().nlCreateUser(this.m_name,idRef);
				this.m_instanceId = idRef.value;
			}
		}else{//remote
			if(this.isGroup()){
				this.getRCN().nlRemoteCreateGroup(this.m_name,idRef,
											this.getRCN().getDefaultInvocationId());
				this.m_instanceId = idRef.value;
			}else{
				this.getRCN().nlRemoteCreateUser(this.m_name,idRef,
											this.getRCN().getDefaultInvocationId());
				this.m_instanceId = idRef.value;
			}
		}
	}

	/** check if a user/group with the get name exist */
	public boolean exists() throws EdmiException{
		long id = 0;
		// A lookup of an unknown name throws instead of returning 0. Only one error code per kind,
		// 11061 for users and 11064 for groups, counts as absent, and any other error is rethrown.
		try{ //if the user/group does not exist then an exteption is thrown
			id = this.getInstanceId();
		}catch(EdmiException ex){
			if(this.m_isUser){ //the user does not exist if error is 11061
				if(ex.getErrorCode() != 11061) throw ex;
			}else{
				if(ex.getErrorCode() != 11064) throw ex;
			}
		}
		// id stays 0 when the lookup failed with the absent code, or when the object has neither a
		// name nor an id.
		if(id != 0)
				return true;
		return false;
	}

	/**
	 * Returns the instance id of the user or group from the EDM dataserver.
	 * @returns long the instance id.
	 */
	public long getInstanceId() throws EdmiException{
		// Looks up only when no id is cached and a name exists. With neither, 0 is returned
		// without a server call.
		if(this.m_instanceId == 0 && this.m_name != null){
			longRef idRef = new longRef();
			if(this.m_isUser){
				if(this.isLocal())
					this.getLCN().nlGetUserBN(this.getName(),idRef);
				else
					this.getRCN().nlRemoteGetUser(this.getName(),idRef,
										this.getRCN().getDefaultInvocationId());
			}else{
				if(this.isLocal())
					this.getLCN().nlGetGroupBN(this.getName(),idRef);
				else
					this.getRCN().nlRemoteGetGroup(this.getName(),idRef,
									this.getRCN().getDefaultInvocationId());
			}
			// Stored even when the server gives 0, so a later call with a name asks the server
			// again.
			this.m_instanceId = idRef.value;
		}
		return this.m_instanceId;
	}

	/** 
	 *Returns the full name of the user.
	 */
	public String getFullName() throws EdmiException{
		return this.getAttrBN("user_name").stringVal();
	}

	public void setFullName(String value) throws EdmiException{
		CEDMSelect s = this.newSelect();
		s.setString(value);
		// The same select goes to the in-memory copy first and then to the server, which keeps the
		// two in step.
		this.memPutAttrBN("user_name",s);
		this.putProtectedAttrBN("user_name",s);
	}

	public String getDescription() throws EdmiException{
		return this.getAttrBN("description").stringVal();
	}

	public void setDescription(String value) throws EdmiException{
		CEDMSelect s = this.newSelect();
		s.setString(value);
		this.memPutAttrBN("description",s);
		this.putProtectedAttrBN("description",s);
	}

	public void setPassword(String password) throws EdmiException{
		// The password is changed by id, so an id that is not cached is first looked up by name.
		if(this.isLocal())
			this.getLCN().nlChangePassword(this.getInstanceId(),password);
		else
			this.getRCN().nlRemoteChangePassword(this.getInstanceId(),password,
									this.getRCN().getDefaultInvocationId());
	}

	public void addMember(EDMUser user) throws EdmiException{
		// Membership is changed by the names of this group and of the user, not by ids.
		if(this.isLocal())
			this.getLCN().nlUserToGroupBN(this.getName(),user.getName());
		else
			this.getRCN().nlRemoteUserToGroupBN(this.getName(),user.getName(),
									this.getRCN().getDefaultInvocationId());
	}

	public void removeMember(EDMUser user) throws EdmiException{
		if(this.isLocal())
			this.getLCN().nlUserFromGroupBN(this.getName(),user.getName());
		else
			this.getRCN().nlRemoteUserFromGroupBN(this.getName(),user.getName(),
								this.getRCN().getDefaultInvocationId());
	}

	// group methods

	/**
	 * Returns true if this is the superuser.
	 */
	public boolean isSuperuser() throws EdmiException{
		// if name equal 'superuser' then true
		if(this.isGroup()) return false;
		// Exact, case-sensitive match, and it may cause a server read of the name attribute.
		if("superuser".equals(this.getName()))
			return true;
		return false;
	}

	/** Delete this users/group from the database */
	public void delete() throws EdmiException{
		// A local delete goes by name, while a remote delete goes by id, which may need a lookup
		// first.
		if(this.isLocal()){
			if(this.isGroup())
				this.getLCN().nlDeleteGroupBN(this.getName());
			else
				this.getLCN().nlDeleteUserBN(this.getName());
		}else{//	remote
			if(this.isGroup())
				this.getRCN().nlRemoteDeleteGroup(this.getInstanceId(),
									this.getRCN().getDefaultInvocationId());
			else
				this.getRCN().nlRemoteDeleteUser(this.getInstanceId(),
									this.getRCN().getDefaultInvocationId());
		}
		// After this, getInstanceId looks the id up again by name.
		this.m_instanceId = 0;
	}

	/** check if this user/group has the same instanceid as the given one */
	public boolean equals(EDMUserOrGroup other) throws EdmiException{
		//check the ids
		if(this.getInstanceId() == other.getInstanceId())
			return true;
		return false;
	}

	/** check if the given user exists in this group */
	public boolean hasMember(EDMUser user) throws EdmiException{
		// Fetches the full member list on every call and scans it in order, so an empty group
		// gives false.
		EDMUser[] members = this.getAllMembers();
		for(int i=0;i<members.length;i++){
			if(user.equals(members[i]))
				return true;
		}
		return false;
	}

	/** return all the members of this group */
	public EDMUser[] getAllMembers() throws EdmiException{
		// Each element of the users aggregate is an instance, and its id is turned into an EDMUser
		// through the context's data factory. An empty aggregate gives an empty array.
		EDMAggregate List = this.getAttrBN("users").aggrVal();
		int size = List.getMemberCount();
		EDMUser[] user_or_group = new EDMUser[size];
		int len = List.getMemberCount();
		for(int i=0;i<len;i++){
			EDMInstance inst = List.getElement(i).instVal();
			user_or_group[i] = this.getContext().getDataFactory().getEDMUser(inst.getInstanceId());
		}
		return user_or_group;
	}
}
