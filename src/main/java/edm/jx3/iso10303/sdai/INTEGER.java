/*
 * Whole number stored in the value field inherited from REAL. getValue and getIntegerValue both
 * cast that field to long, so 7 reads back as 7.0 from getValue and as "7" from toString.
 */
package edm.jx3.iso10303.sdai;

public final class INTEGER extends REAL implements AssignablePrimitive
{
	public INTEGER(long ival)
	{
		super(ival);
	}

	public double getValue()
	{
		return (long) value;
	}
	
	public long getIntegerValue()
	{
		return (long) value;
	}
	
	public void setValue(long ival)
	{
		value = ival;
	}

	public String toString()
	{
		return (new Long((long)value)).toString();
	}
}
