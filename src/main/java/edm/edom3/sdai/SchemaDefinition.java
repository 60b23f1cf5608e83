/*
 * Holds a schema definition's instance id, fixed by the protected constructor and returned by
 * getInstanceId.
 */
package edm.edom3.sdai;

import edm.jx3.iso10303.sdai.SdaiException;

public class SchemaDefinition {
	
	protected long id = 0;
	
	protected SchemaDefinition(long id) throws SdaiException {
		this.id = id;
	}
	
	protected String getName() throws SdaiException {
		return null;
	}
	

	protected long getInstanceId() throws SdaiException {
		return id;
	}
	
}
