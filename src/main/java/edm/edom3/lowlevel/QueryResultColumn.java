package edm.edom3.lowlevel;

/**
 * Base column description. Subclasses add a values array of the matching Java type.
 */
public class QueryResultColumn {
	
	/**
	 * The name
	 * @edm.type STRING
	 */
	public java.lang.String name;
	
	/**
	 * The datatype
	 * @edm.type LONG
	 */
	public long datatype;
	
	/**
	 * Nullable flags
	 * @edm.type LONG[]
	 */
	public long[] valueSet;
}
