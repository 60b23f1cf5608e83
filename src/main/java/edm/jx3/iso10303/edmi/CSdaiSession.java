/*
 * Represents a session backed by the server's local user context, and closing the session logs
 * that context out. Session-level aggregates (active models, active servers, known servers) are
 * read by attribute name from the native session instance and wrapped as sets. Repositories are
 * created and deleted through native calls. A repository is opened by name by scanning
 * KNOWN_SERVERS and calling openRepository on the match, which tries mode 1 before mode 0.
 */
package edm.jx3.iso10303.edmi;

import edm.edom3.EDMLocalContext;
import edm.edom3.exception.EdmiException;
import edm.edom3.implementation.SLServer;
import edm.jx3.iso10303.sdai.Implementation;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiIterator;
import edm.jx3.iso10303.sdai.SdaiRepository;
import edm.jx3.iso10303.sdai.SdaiSession;
import edm.jx3.iso10303.sdai.SetInstance;

public class CSdaiSession extends CSessionInstance implements SdaiSession {
/**
 * Returns null instead of throwing when the server lookup fails.
 */
private SLServer getCEDMServer(){
	SLServer cedm_server;
	try {
		 cedm_server = SLServer.getEDMServer(null);
	} catch (Exception ex) {
		return null;
	}
	return cedm_server;
}
private EDMLocalContext m_context = null;
public CSdaiSession(EDMLocalContext context, long session_id) throws SdaiException{
	super(session_id);
	m_context = context;
}
/**
 * If logout fails, the context reference is cleared before the error is rethrown.
 */
public void close() throws SdaiException{
	try{
		m_context.logout();
	}  catch (EdmiException ex) {m_context = null; throw new SdaiException(ex.getMessage());}
}
public SetInstance getActiveModels() throws SdaiException{
	long set_id = natGetAttrAggrBN(instance_id,"ACTIVE_MODELS"); 
	SdaiException.error = getErrorCode();
	if (SdaiException.error != 0) throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),"getActiveModels", "SdaiSession");
	return new CSetInstance(set_id, new CAggrDictionaryData(instance_id,"SDAI_MODEL"));
	}
public SetInstance getActiveServers() throws SdaiException{
	long set_id = natGetAttrAggrBN(instance_id, "ACTIVE_SERVERS"); 
	SdaiException.error = getErrorCode();
	if (SdaiException.error != 0) throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),"getActiveServers", "SdaiSession");
	return new CSetInstance(set_id, new CAggrDictionaryData(instance_id,"SDAI_REPOSITORY"));
	}
public SdaiRepository createRepository(String name) throws SdaiException{
	try {
		return new CSdaiRepository(natCreateRepository(name));
		}
	catch(Exception ex) {throw new SdaiException(ex.getMessage(),"createRepository", "SdaiSession");}
	}
/**
 * Only the repository's native instance id is passed to the delete call.
 */
public void deleteRepository(SdaiRepository repository) throws SdaiException{
	try {
		natDeleteRepository(repository.getInstanceId());
		}
	catch(Exception ex) {throw new SdaiException(ex.getMessage(),"deleteRepository", "SdaiSession");}
}
public SetInstance getKnownServers() throws SdaiException{
	long set_id = natGetAttrAggrBN(instance_id, "KNOWN_SERVERS"); 
	SdaiException.error = getErrorCode();
	if (SdaiException.error != 0) throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),"getKnownServers", "SdaiSession");
	return new CSetInstance(set_id, new CAggrDictionaryData(instance_id, "SDAI_REPOSITORY"));	
}
/**
 * Reads the implementation as a single instance-valued attribute of the session.
 */
public Implementation getSdaiImplementation() throws SdaiException{
	try{
		long implementation_id = natGetAttrInstanceBN("SDAI_IMPLEMENTATION");

		return new CImplementation(implementation_id);}
	catch (Exception ex){ throw new SdaiException(ex.getMessage(),"getSdaiImplementation", "VariableSizeAggregationType");}
}

/**
 * The name match is exact and case-sensitive, and the scan stops at the first match. An
 * SdaiException from the scan or from opening passes through unchanged, and other exceptions are
 * wrapped. When no repository matches, code 0 with a not-found message is thrown after the
 * iterator is released.
 */
public SdaiRepository openRepository(String repository_name) throws SdaiException{
	SdaiRepository repository = null;
	try {
		
		SetInstance set_of_repositories = getKnownServers();
		SdaiIterator iterator_over_repositories = set_of_repositories.createIterator();

		while(iterator_over_repositories.next()){
			SdaiRepository current = (SdaiRepository)iterator_over_repositories.getCurrentMember();
			if(repository_name.equals(current.getName())){
				current.openRepository();
				repository = current;
				iterator_over_repositories.deleteIterator();
				break;
			}
		}
		iterator_over_repositories.deleteIterator();
	} catch(SdaiException ex)
	{throw(ex);}
	catch(Exception ex) 
		{throw new SdaiException(ex.getMessage(), "openRepository", "SdaiSession");}
	if(repository == null)
		throw new SdaiException(0, "repository " + repository_name+ " not found", "openRepository", "SdaiSession");
	return repository;
}
private synchronized native long natCreateRepository(String repository_name) throws Exception;
private synchronized native void natDeleteRepository(long repository_id) throws Exception;
private synchronized native long natOpenRepositoryBN(String repository_name);
}
