/*
 * Tags a native simple-type id with the LOGICAL_TYPE code and adds no behaviour of its own.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.LogicalType;
import edm.jx3.iso10303.sdai.SdaiConstants;

public class CLogicalType extends CSimpleType implements LogicalType
{
	public CLogicalType(long type_id)
	{
		super(type_id, SdaiConstants.LOGICAL_TYPE);
	}
}
