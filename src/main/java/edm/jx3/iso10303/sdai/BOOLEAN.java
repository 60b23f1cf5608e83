/*
 * Two-state LOGICAL: its setValue stores sdaiTRUE only for sdaiTRUE and sdaiFALSE for every other
 * input.
 */
package edm.jx3.iso10303.sdai;

public final class BOOLEAN extends LOGICAL implements AssignablePrimitive
{
	public BOOLEAN(String cval)
	{
		super(cval);
	}
	public BOOLEAN(short sval)
	{
		super(sval);
	}
	public BOOLEAN(boolean bval)
	{
		super(bval);
	}

	/**
	 * Only another BOOLEAN can match, so a plain LOGICAL holding the same value is not equal.
	 */
	public boolean equals(Object obj)
	{
		if (!(obj instanceof BOOLEAN))
			return false;
		if (((BOOLEAN)obj).getValue() == value)
			return true;
		else
			return false;
	}
	public short getValue()
	{
		return value;
	}
	/**
	 * Input of sdaiUNKNOWN (1) is stored as sdaiFALSE here.
	 */
	public void setValue(short sval)
	{
		if (sval==LOGICAL.sdaiTRUE)
			value = LOGICAL.sdaiTRUE;
		else
			value = LOGICAL.sdaiFALSE;
	}
}
