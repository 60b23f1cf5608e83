/*
 * Query result column variant carrying its cells as tSdaiSelect values.
 */
package edm.edom3.lowlevel;

public class tSdaiSelectResultColumn extends QueryResultColumn {
	public tSdaiSelect[] values;
}
