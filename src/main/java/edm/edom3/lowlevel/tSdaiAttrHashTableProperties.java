package edm.edom3.lowlevel;

/**
 * Sizing limits for an attribute hash table: entries per block, sub-entries per key, and block
 * count.
 */
public class tSdaiAttrHashTableProperties {
	
	/**
	 * Maximum number of entries in a block
	 * @edm.type LONG
	 */
	public long entries;
	
	/**
	 * Maximum sub entries on a string key
	 * @edm.type LONG
	 */
	public long subEntries;
	
	/**
	 * Number of blocks
	 * @edm.type LONG
	 */
	public long blocks;
}
