/*
 * Wraps an Sdai model by the instance id given to its protected constructor;
 * SdaiBridge.getSdaiModel builds one from an EDMModel's id.
 */
package edm.edom3.sdai;

import edm.jx3.iso10303.sdai.SdaiException;

public class SdaiModel {
	
	protected long id = 0;
	
	protected SdaiModel(long id) throws SdaiException {
		this.id = id;
	}
	
	protected String getName() throws SdaiException {
		return null;
	}
	

	protected long getInstanceId() throws SdaiException {
		return 0;
	}
	
	
	protected SdaiRepository getRepository() throws SdaiException {
		return null;
	}
	
}
