package edm.edom3.lowlevel;

/**
 * Column whose values are held as long, matching the declared LONG[] type.
 */
public class intResultColumn extends edm.edom3.lowlevel.QueryResultColumn {
	
	/**
	 * The values
	 * @edm.type LONG[]
	 */
	public long[] values;
}
