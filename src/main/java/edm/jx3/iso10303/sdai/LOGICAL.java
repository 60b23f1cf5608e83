/*
 * Stores a three-valued logical as one of three short codes, folding any string, short or boolean
 * input into true, false or unknown, and converting it back to a boolean or lower-case text.
 */
package edm.jx3.iso10303.sdai;

public class LOGICAL extends SdaiClass implements AssignablePrimitive
{
	public static final short sdaiTRUE = 2;
	public static final short sdaiFALSE = 0;
	public static final short sdaiUNKNOWN = 1;

	short value;

	/**
	 * The match ignores case, so "TRUE" gives true, while any other text, including the empty
	 * string, gives unknown.
	 */
	public LOGICAL(String sval)
	{
		if (sval.equalsIgnoreCase("true"))
			value = LOGICAL.sdaiTRUE;
		else if (sval.equalsIgnoreCase("false"))
			value = LOGICAL.sdaiFALSE;
		else
			value = LOGICAL.sdaiUNKNOWN;
	}

	public LOGICAL(short sval)
	{
		if (sval==LOGICAL.sdaiTRUE)
			setValue(LOGICAL.sdaiTRUE);
		else if (sval==LOGICAL.sdaiFALSE)
			setValue(LOGICAL.sdaiFALSE);
		else
			setValue(LOGICAL.sdaiUNKNOWN);
	}

	public LOGICAL(boolean bval)
	{
		if (bval)
			setValue(LOGICAL.sdaiTRUE);
		else
			setValue(LOGICAL.sdaiFALSE);
	}

	public boolean equals(Object obj)
	{
		if (!(obj instanceof LOGICAL))
			return false;
		if (((LOGICAL)obj).value == value)
			return true;
		else
			return false;
	}

	public short getValue()
	{
		return value;
	}
	/**
	 * Any code other than 2 or 0 (for example 7) is stored as unknown (1).
	 */
	public void setValue(short sval)
	{
		if (sval==LOGICAL.sdaiTRUE)
			value = LOGICAL.sdaiTRUE;
		else if (sval==LOGICAL.sdaiFALSE)
			value = LOGICAL.sdaiFALSE;
		else
			value = LOGICAL.sdaiUNKNOWN;
	}
	/**
	 * Unknown yields false, the same as false does.
	 */
	public boolean toBoolean()
	{
		if (value == LOGICAL.sdaiTRUE)
			return true;
		else
			return false;
	}

	public String toString()
	{
		if (value == LOGICAL.sdaiFALSE)
			return "false";
		else if  (value == LOGICAL.sdaiTRUE)
			return "true";
		else
			return "unknown";
	}
}
