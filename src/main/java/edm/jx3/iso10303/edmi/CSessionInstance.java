/*
 * Gives a session-level instance a native id with the UNDEFINED_TYPE type code, adding nothing
 * else.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SessionInstance;

public class CSessionInstance extends CSdaiInstance implements SessionInstance {
	public CSessionInstance(long instance_id) {
		super(instance_id, SdaiConstants.UNDEFINED_TYPE);
	}
}
