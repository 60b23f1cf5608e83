package edm.edom3.lowlevel;

/**
 * Description of one attribute hash table. It holds its id, its key attribute and entity, its size
 * and entry counts, the entities it covers, its creation time and its options.
 */
public class tSdaiAttrHashTable {
	
	/**
	 * Unique identifying number
	 * @edm.type LONG
	 */
	public long attrHashTableId;
	
	/**
	 * Attribute name
	 * @edm.type STRING
	 */
	public java.lang.String attributeName;
	
	/**
	 * Entity name
	 * @edm.type STRING
	 */
	public java.lang.String entityName;
	
	/**
	 * Hash table width
	 * @edm.type LONG
	 */
	public long hashTableWidth;
	
	/**
	 * Number of entries
	 * @edm.type LONG
	 */
	public long entities;
	
	/**
	 * Total length of the strings
	 * @edm.type LONG
	 */
	public long stringLength;
	
	/**
	 * An array of entity names for which hash table is created
	 * @edm.type STRING[]
	 */
	public java.lang.String[] entityNames;
	
	/**
	 * Creation time
	 * @edm.type LONG
	 */
	public long creationTime;
	
	/**
	 * Hash table option
	 * @edm.type LONG
	 */
	public long options;
}
