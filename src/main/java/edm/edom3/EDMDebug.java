/*
 * Debug operations taking a delay in milliseconds, an error code, or a code plus text;
 * EDMLocalContext.getDebug returns this type.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMDebug extends EDMContextDependent
{
	void fakeEdmiDelay(long msecs) throws EdmiException;
	void fakeEdmiError(long errorCode) throws EdmiException;
	String fakeEdmiCustom(long code, String text) throws EdmiException;
}
