package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.LogicalType;

public class CLogicalType extends CSimpleType implements LogicalType
{
	public CLogicalType(long type_id)
	{
		super(type_id, 11);
	}
}
