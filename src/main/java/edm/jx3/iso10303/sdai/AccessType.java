package edm.jx3.iso10303.sdai;

/**
 * Implementations report their access mode as a short code through getAccessType.
 */
public interface AccessType
{
	
/**
* Defines a session datatype representing access mode to resources
*/

	short getAccessType ( );

	String toString ( );

}
