/*
 * Mutable wrapper for an enumeration value held as a string. The constructor copies its argument,
 * so null throws NullPointerException, while setValue stores the reference as given.
 */
package edm.jx3.iso10303.sdai;

public class ENUMERATION extends SdaiClass implements AssignablePrimitive
{
	private String value;

	public ENUMERATION(String cval)
	{
		value = new String(cval);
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
