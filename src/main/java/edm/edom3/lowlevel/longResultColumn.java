package edm.edom3.lowlevel;

/**
 * Column whose values are held as long, one entry per row.
 */
public class longResultColumn extends edm.edom3.lowlevel.QueryResultColumn {
	
	/**
	 * The values
	 * @edm.type LONG[]
	 */
	public long[] values;
}
