package edm.edom3.lowlevel;

/**
 * String column. maxStringLength bounds each entry of values.
 */
public class StringResultColumn extends edm.edom3.lowlevel.QueryResultColumn {
	
	/**
	 * The values
	 * @edm.type STRING[]
	 */
	public java.lang.String[] values;
	
	/**
	 * Maximum length of the result string value
	 * @edm.type LONG
	 */
	public long maxStringLength;
}
