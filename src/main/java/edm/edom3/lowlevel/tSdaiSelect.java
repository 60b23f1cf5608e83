/*
 * Public-field record for a select value: a type code, a list of type ids with its count, and one
 * value slot per kind.
 */
package edm.edom3.lowlevel;

public class tSdaiSelect {

	public long[] typeList;
	public int type;
	public long nTypes;

	// value union
	public long value_longVal;
	public long value_intVal;
	public double value_doubleVal;
	public String value_StringVal;
	public byte[] value_ByteArrayVal;

}
