/*
 * Local stream paired with its remote filename, as built by the file-mapping methods of
 * EDMDataFactory.
 */
package edm.edom3;

public interface EDMFileMapping extends EDMLocalStream
{
	String getRemoteFilename();
}
