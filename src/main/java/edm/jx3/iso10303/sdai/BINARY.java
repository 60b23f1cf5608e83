/*
 * Mutable wrapper holding a binary value as a String, which getValue and toString return
 * unchanged.
 */
package edm.jx3.iso10303.sdai;

public final class BINARY extends SdaiClass implements AssignablePrimitive
{
	private String value;
	public BINARY(String cval)
	{
		value = cval;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String cval)
	{
		value = cval;
	}

	public String toString()
	{
		return value;
	}
}
