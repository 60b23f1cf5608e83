package edm.jx3.iso10303.sdai;

/**
 * Instances of one entity definition, which is available as an object or as a string.
 */
public interface EntityExtent extends SdaiInstance
{
	
	/**
	* Returns the entity definition of this extent.
	*
	* @exception SdaiException
	*/
	EntityDefinition getDefinition() throws SdaiException;

/**
* Returns the entity definition of this extent as a string.
*
* @exception SdaiException
*/

	String getStringDefinition() throws SdaiException;

	/**
	* Returns the instances of this extent.
	*
	* @exception SdaiException
	*/

	SetInstance getInstances ( ) throws SdaiException;

}
