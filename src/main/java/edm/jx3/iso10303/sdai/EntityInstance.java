package edm.jx3.iso10303.sdai;

/**
 * Base of every entity instance. It repeats the model, aggregate and instance kind bits of
 * AggregateInstance with the same values, so a mask can be tested against either interface's
 * constants. getInstanceId gives identity, and isSame compares instances without throwing.
 */
public interface EntityInstance extends AssignablePrimitive
{
	
// Model kind flags
	public static final long META_META_MODEL = 1;
	public static final long DICTIONARY_MODEL = 2;
	public static final long SYSTEM_MODEL = 4;
	public static final long SESSION_MODEL = 8;
	public static final long DATA_MODEL = 16;

// Aggregate kind flags
	public static final long ARRAY_AGGREGATE = 32;
	public static final long BAG_AGGREGATE = 64;
	public static final long LIST_AGGREGATE = 128;
	public static final long SET_AGGREGATE = 256;
// Instance kind flags
	public static final long PERSISTENT_INSTANCE = 512;
	public static final long SCRATCH_INSTANCE = 1024;
	public static final long VM_INSTANCE = 2048;

	/**
	 * SUBTYPE_AGGREGATE through UNION_AGGREGATE keep doubling from 4096 to 32768, so every flag
	 * here stays one distinct bit.
	 */
	public static final long SUBTYPE_AGGREGATE = 4096;
	public static final long META_MODEL = 8192;
	public static final long XPX_META_MODEL = 16384;
	public static final long UNION_AGGREGATE = 32768;

	/**
	* Returns the entity definition of this instance.
	*
	* @exception SdaiException
	*/

	EntityDefinition getInstanceType () throws SdaiException;

	/**
	* Returns the domain type of this instance.
	*
	* @exception SdaiException
	*/

	int getDomainType () throws SdaiException;

/**
* Tests whether instance orginates from the instance of specified mapped type.
*
* @param mapping Domain type that is compared with the instance type
* @exception SdaiException
*/

	boolean isInstanceOf ( EntityDefinition mapping ) throws SdaiException;

/**
* Tests whether instance orginates from the instance of specified mapped type.
*
* @param mapping Domain type that is compared with the instance type
* @exception SdaiException
*/

	boolean isInstanceOf ( String mapping ) throws SdaiException;

/**
* Tests whether instance orginates from entity within the complex entity corresponding to the specified type.
*
* @param mapping Domain type that is compared with the instance type
* @exception SdaiException
*/

	boolean isKindOf ( EntityDefinition mapping ) throws SdaiException;

/**
* Tests whether instance orginates from entity within the complex entity corresponding to the specified type.
*
* @param mapping Domain type that is compared with the instance type
* @exception SdaiException
*/

	boolean isKindOf ( String mapping ) throws SdaiException;

	/**
	* Determines whether this instance is the same as the given instance.
	*
	* @param event instance for comparison
	*/

	boolean isSame(EntityInstance event);

	/**
	* Returns mask representing domain type(s) and
	* attribute characteristics metainformation.
	*
	* @exception SdaiException
	*/

	long classify() throws SdaiException;

	/**
	* Returns the identity of this entity instance.
	*/

	public long getInstanceId();

}
