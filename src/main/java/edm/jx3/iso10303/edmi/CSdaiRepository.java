/*
 * Wraps a native repository handle whose open state is read and changed through a numeric native
 * open mode. Models are created by schema handle or by schema name. Existing models are found by
 * walking the MODELS set of the contents instance. openModel, getModel and getAllModels each go
 * from getContents to getModels to an iterator. getSession does not use this object's state; it
 * builds a session from the server's active user context.
 */
package edm.jx3.iso10303.edmi;

import edm.edom3.EDMLocalContext;
import edm.edom3.exception.EdmiException;
import edm.edom3.implementation.SLServer;
import edm.jx3.iso10303.sdai.SchemaDefinition;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiIterator;
import edm.jx3.iso10303.sdai.SdaiModel;
import edm.jx3.iso10303.sdai.SdaiRepository;
import edm.jx3.iso10303.sdai.SdaiRepositoryContents;
import edm.jx3.iso10303.sdai.SdaiSession;
import edm.jx3.iso10303.sdai.SetInstance;

public class CSdaiRepository extends CSdaiInstance implements SdaiRepository {
public CSdaiRepository(long current_repository){
	super(current_repository, SdaiConstants.SDAI_REPOSITORY);
}
/**
 * Modes 0 and 1 both count as open, and any other value counts as closed. canWrite below accepts
 * only mode 1.
 */
public boolean isOpen() throws SdaiException{
	short mode = getOpenMode();
	if (mode == 1)
		return true;
	else if (mode == 0)
		return true;
	else return false;
}
public boolean canWrite() throws SdaiException{
	short mode = getOpenMode();
	if (mode == 1)
		return true;
	else return false;
}
/**
 * Uses the same native mode change as open and setOpenMode, passing mode 6.
 */
public void close() throws SdaiException {
	natChangeOpenMode(getInstanceId(), (short) 6, false);
}
/**
 * The schema must be a CSchemaDefinition because its native instance id is read directly. Any
 * failure, including a failed cast, is rethrown as an SdaiException carrying the original message.
 */
public SdaiModel createModel(String model_name, SchemaDefinition schema) throws SdaiException {
	long model_id = 0;
	try{
		model_id = natCreateModel(getInstanceId(), model_name, ((CSchemaDefinition)schema).instance_id);
		return new CSdaiModel(model_id);}
	catch (Exception ex){ throw new SdaiException(ex.getMessage(),"createModel", "SdaiRepository");}
}
public SdaiModel createModel(String model_name, String schema_name) throws SdaiException{
	long model_id = 0;
	try{
		model_id = natCreateModelBN(getInstanceId(), model_name, schema_name);
		return new CSdaiModel(model_id);}
	catch (Exception ex){ throw new SdaiException(ex.getMessage(),"createModel", "SdaiRepository");}
}
/**
 * Name matching is exact and case-sensitive. The first match is opened on this repository with the
 * requested mode and returned. If no model matches, error code 12 is thrown after the iterator is
 * deleted.
 */
public SdaiModel openModel(String model_name, short mode) throws SdaiException {
	SdaiRepositoryContents repository_contents = getContents();
	SetInstance set_of_models = repository_contents.getModels();
	SdaiIterator iterator_over_models = set_of_models.createIterator();
	SdaiModel model;
	while(iterator_over_models.next()){
		model = (SdaiModel)iterator_over_models.getCurrentMember();
		if(model_name.equals(model.getName())){
			model.open(this, mode);
			iterator_over_models.deleteIterator();
			return model;
		} 
	}
	iterator_over_models.deleteIterator();
	throw new SdaiException(12, getErrorText(12),"openModel","SdaiRepository");
}
public void open(short mode) throws SdaiException {
	natChangeOpenMode(getInstanceId(), mode, false);
}

public void openRepository() throws SdaiException{
	// try read-write first, fall back to read-only
	try {
		open((short) 1);
	} catch (Exception ex) {
		// If opening with mode 0 also fails, that exception reaches the caller.
		open((short) 0);
	}
}
public SdaiRepositoryContents getContents() throws SdaiException{
	try{
		long contents_id = natGetAttrInstanceBN("CONTENTS");
		return new CSdaiRepositoryContents(this, contents_id);}
	catch (Exception ex){ throw new SdaiException(ex.getMessage(),"getContents", "SdaiRepository");}
}
/**
 * Returns null, not an exception, when no model has the name. The first match in set order wins.
 */
public synchronized SdaiModel getModel(String model_name) throws SdaiException {
		SdaiModel [] models = getAllModels();
		for(int i=0; i<models.length; i++)
		if(models[i].getName().equals(model_name))return models[i];
		return null;
}
/**
 * The array is sized from the member count before iterating. With no models, an empty array is
 * returned rather than null.
 */
public synchronized SdaiModel[] getAllModels() throws SdaiException {
		SdaiModel [] models = null;
		SetInstance ModAggr = getContents().getModels();
		int nModels = ModAggr.getMemberCount();
		if(nModels > 0){
			models = new SdaiModel[nModels];
			SdaiIterator ModIter = ModAggr.createIterator();
			int i0 = 0;
			while(ModIter.next())
				models[i0++] = (SdaiModel)ModIter.getCurrentMember();
			ModIter.deleteIterator();
		}
		else
		models = new SdaiModel[0];
		return models;
}
public synchronized String getName() throws SdaiException {
	String name = natGetAttrStringBN("NAME");
	SdaiException.error = getErrorCode();
	if (SdaiException.error != 0) throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),"getName", "SdaiRepository");
	return name;
}
/**
 * Only EdmiException is converted to SdaiException here.
 */
public SdaiSession getSession() throws SdaiException{
	try {
		EDMLocalContext context = (EDMLocalContext)SLServer.getUserSessionManager().getActiveContext();
		return new CSdaiSession(context, SLServer.getEDMServer(null).getSdaiSessionId());
	} catch (EdmiException ex) {
		throw new SdaiException(ex.toString());
	}
}
public short getOpenMode() throws SdaiException{
	return natGetOpenMode(getInstanceId());
}
public void setOpenMode(short mode) throws SdaiException{
	natChangeOpenMode(getInstanceId(), mode, false);
}
private synchronized native long natCreateModel(long repository_id, String model_name, long schema_id);
private synchronized native long natCreateModelBN(long repository_id, String model_name, String schema_name);
private synchronized native long natOpenModelBN(long repository_id, String model_name, short mode);
}
