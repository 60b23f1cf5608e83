/*
 * Public-field record for a query result: its type, row and column counts, a select value, column
 * descriptors, and two long arrays.
 */
package edm.edom3.lowlevel;

public class tSdaiQueryResult {
	public long resultType;
	public long rows, columns;
	public tSdaiSelect data;
	public QueryResultColumn columnDescr[];
	public long instanceIds[];
	public long noRefs[];
}
