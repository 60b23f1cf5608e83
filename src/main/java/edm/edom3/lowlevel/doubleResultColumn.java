package edm.edom3.lowlevel;

/**
 * Column whose values are held as double, one entry per row.
 */
public class doubleResultColumn extends edm.edom3.lowlevel.QueryResultColumn {
	
	/**
	 * The values
	 * @edm.type DOUBLE[]
	 */
	public double[] values;
}
