/*
 * Describes a list aggregation type, registered with the LIST_TYPE code. It reports the native
 * UNIQUE_FLAG attribute as a boolean.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.ListType;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;

public class CListType extends CVariableSizeAggregationType implements ListType
{
	public CListType(long type_id) throws SdaiException
	{
		super(type_id, SdaiConstants.LIST_TYPE);
	}

	public boolean isUnique() throws SdaiException
	{
		short short_is_unique = 0;

		// The flag is read only when testAttribute finds it, so a missing attribute yields false.
		// Only a stored value of 1 counts as true.
		if(testAttribute("UNIQUE_FLAG"))
		{
			short_is_unique = natGetAttrBoolBN(instance_id, "UNIQUE_FLAG");
			if(SdaiException.error != 0)
				throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "isUnique", "ListType");
		}
		if(short_is_unique == 1)
			return true;
		else
			return false;
	}
}
