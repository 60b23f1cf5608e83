/*
 * Base for SDAI instances that passes the id and type to CEntityInstance.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.SdaiInstance;

public class CSdaiInstance extends CEntityInstance implements SdaiInstance {

	//Construction
	public CSdaiInstance(long sdai_instance_id, int type) {
		super(sdai_instance_id, type);
	}


}
