/*
 * Base contract for server-side data: instance id, name, owning object, existence check, and local
 * versus remote placement.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMData extends EDMContextDependent
{

	boolean exists() throws EdmiException;
	long getInstanceId() throws EdmiException;
	String getName() throws EdmiException;
	EDMData getOwner() throws EdmiException;
	boolean isLocal() throws EdmiException;
	boolean isRemote() throws EdmiException;

} // EDMData
