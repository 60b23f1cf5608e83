package edm.jx3.iso10303.sdai;

/**
 * Aggregate of values or instances. The flags below are distinct single bits from 1 to 32768, so
 * several can be OR'ed into one long mask and tested with &; for example DATA_MODEL |
 * SET_AGGREGATE is 16 + 256 = 272. The same names and values appear in AggregateInstanceConstants,
 * EntityInstance and EntityInstanceConstants.
 */
public interface AggregateInstance extends Primitive
{
	
// Model kind flags
	public static final long META_META_MODEL = 1;
	/**
	 * The model kinds take the values 1 to 16, the low five bits, so (mask & 31) isolates them.
	 */
	public static final long DICTIONARY_MODEL = 2;
	public static final long SYSTEM_MODEL = 4;
	public static final long SESSION_MODEL = 8;
	public static final long DATA_MODEL = 16;

// Aggregate kind flags
	public static final long ARRAY_AGGREGATE = 32;
	/**
	 * The aggregate kinds take 32 to 256; (mask & 480) picks them out, since 32 + 64 + 128 + 256 =
	 * 480.
	 */
	public static final long BAG_AGGREGATE = 64;
	public static final long LIST_AGGREGATE = 128;
	public static final long SET_AGGREGATE = 256;
// Instance kind flags
	public static final long PERSISTENT_INSTANCE = 512;
	/**
	 * The instance kinds take 512, 1024 and 2048; (mask & 3584) selects them.
	 */
	public static final long SCRATCH_INSTANCE = 1024;
	public static final long VM_INSTANCE = 2048;

	/**
	 * These four go on doubling after VM_INSTANCE, so each stays a bit no other flag here uses.
	 */
	public static final long SUBTYPE_AGGREGATE = 4096;
	public static final long META_MODEL = 8192;
	public static final long XPX_META_MODEL = 16384;
	/**
	 * UNION_AGGREGATE is the highest bit here, 32768. The copy option flags in ApplicationInstance
	 * start at 262144, so both sets can share one long without overlap.
	 */
	public static final long UNION_AGGREGATE = 32768;

	/**
	* Returns mask representing domain type(s) and
	* attribute characteristics metainformation.
	*
	* @exception SdaiException
	*/

	long classify() throws SdaiException;

	/**
	* Finds indices (offset) of elements in
	* this aggregate value which match specified filter condition.
	*
	* @param f filter condition
	* @exception SdaiException
	*/

	long[] findElements(String f, long offset1, long offset2) throws SdaiException;

	/**
	* Finds the instances in this entity instance aggregate which match specified filter condition.
	*
	* @param f filter condition
	* @exception SdaiException
	*/

	ApplicationInstance[] findInstances(String f, long offset1, long offset2) throws SdaiException;

	/**
	* Tests whether aggregate is a subset of aggregate at parameter.
	*
	* @param value aggregate object for subset check
	* @exception SdaiException
	*/

	boolean isSubset(AggregateInstance value) throws SdaiException;

	/**
	* Tests whether aggregate is a superset of aggregate at parameter.
	*
	* @param value aggregate object for superset check
	* @exception SdaiException
	*/

	boolean isSuperset(AggregateInstance value) throws SdaiException;

	/**
	* Computes logical result from comparing the instances
	* of this aggregate with those of the given aggregate.
	*
	* @param value aggregate object for test
	* @exception SdaiException
	*/

	LOGICAL aggrInstanceCompare(AggregateInstance value) throws SdaiException;

	/**
	* Computes logical result from comparing the values
	* of this aggregate with those of the given aggregate.
	*
	* @param value aggregate object for test
	* @exception SdaiException
	*/

	LOGICAL aggrValueCompare(AggregateInstance value) throws SdaiException;

	/**
	* Returns a new aggregate containing this aggregate and
	* the given addition.
	*
	* @param addition object to add
	* @param position specified position of insertion
	* @exception SdaiException
	*/

	AggregateInstance union(SdaiObject addition, long position) throws SdaiException;

	/**
	* Returns a new aggregate containing this aggregate
	* without the given subtrahend.
	*
	* @param subtrahend object to remove
	* @param position specified position of deletion
	* @exception SdaiException
	*/

	AggregateInstance difference(SdaiObject subtrahend, long position) throws SdaiException;

	/**
	* Returns a new aggregate with the elements common
	* to this aggregate and the given aggregate.
	*
	* @param shadow aggregate for intersection
	* @param sorted ordering flag
	* @exception SdaiException
	*/

	AggregateInstance intersection(AggregateInstance shadow, boolean sorted) throws SdaiException;

	/**
	* Determines whether possible member of aggregate.
	*
	* @param guest possible member
	* @exception SdaiException
	*/

	boolean isMember(ApplicationInstance guest) throws SdaiException;

	/**
	* Determines whether possible member of aggregate.
	*
	* @param prime possible member
	* @exception SdaiException
	*/

	boolean isMember(REAL prime) throws SdaiException;

	/**
	* Determines whether possible member of aggregate.
	*
	* @param prime possible member
	* @exception SdaiException
	*/

	boolean isMember(INTEGER prime) throws SdaiException;

	/**
	* Determines whether possible member of aggregate.
	*
	* @param prime possible member
	* @exception SdaiException
	*/

	boolean isMember(LOGICAL prime) throws SdaiException;

	/**
	* Determines whether possible member of aggregate.
	*
	* @param prime possible member
	* @exception SdaiException
	*/

	boolean isMember(BOOLEAN prime) throws SdaiException;

	/**
	* Determines whether possible member of aggregate.
	*
	* @param prime possible member
	* @exception SdaiException
	*/

	boolean isMember(STRING prime) throws SdaiException;

	/**
	* Determines whether possible member of aggregate.
	*
	* @param prime possible member
	* @exception SdaiException
	*/

	boolean isMember(BINARY prime) throws SdaiException;

	/**
	* Determines whether possible member of aggregate.
	*
	* @param prime possible member
	* @exception SdaiException
	*/

	boolean isMember(NUMBER prime) throws SdaiException;

	/**
	* Determines whether possible member of aggregate.
	*
	* @param prime possible member
	* @exception SdaiException
	*/

	boolean isMember(ENUMERATION prime) throws SdaiException;

	/**
	* Returns the number of members of this aggregate.
	*
	* @exception SdaiException
	*/

	int getMemberCount() throws SdaiException;

	/**
	* Returns the upper index bound of this aggregate.
	*
	* @exception SdaiException
	*/

	INTEGER getUpper() throws SdaiException;

	/**
	* Returns the lower index bound of this aggregate.
	*
	* @exception SdaiException
	*/

	INTEGER getLower() throws SdaiException;

	/**
	* Returns the identity of this aggregate.
	*/

	long getInstanceId();

}
