/*
 * Reads the MODELS aggregate of a repository's contents instance and returns it as a set of
 * SDAI_MODEL members. A nonzero native error code after the read is thrown as an SdaiException.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiRepository;
import edm.jx3.iso10303.sdai.SdaiRepositoryContents;
import edm.jx3.iso10303.sdai.SetInstance;

public class CSdaiRepositoryContents extends CSdaiInstance implements SdaiRepositoryContents {
	SdaiRepository of_repository = null;

public CSdaiRepositoryContents(SdaiRepository of_current_repository, long current_repository_contents){
	super(current_repository_contents,SdaiConstants.SDAI_REPOSITORY_CONTENTS);
	of_repository = of_current_repository;
}
public SetInstance getModels() throws SdaiException{
	long set_id = natGetAttrAggrBN(getInstanceId(),"MODELS"); 
	SdaiException.error = getErrorCode();
	if (SdaiException.error != 0) throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),"getModels", "SdaiRepositoryContents");
	// Unlike sets built from a type name alone, this one also gives the descriptor the contents
	// instance id.
	return new CSetInstance(set_id, new CAggrDictionaryData(instance_id,"SDAI_MODEL"));
}
}
