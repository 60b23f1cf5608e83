/*
 * Tags a native simple-type id with the NUMBER_TYPE code and adds no behaviour of its own.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.NumberType;
import edm.jx3.iso10303.sdai.SdaiConstants;

public class CNumberType extends CSimpleType implements NumberType
{
	public CNumberType(long type_id)
	{
		super(type_id, SdaiConstants.NUMBER_TYPE);
	}
}
