/*
 * Dictionary instance for a named type whose name is fetched from the native NAME attribute on
 * first use and then cached.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.NamedType;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;

public class CNamedType extends CDictionaryInstance implements NamedType
{
	private String name;

	public CNamedType(long type_id)
	{
		super(type_id, SdaiConstants.NAMED_TYPE);
	}

	/**
	 * Lets subclasses supply their own type code in place of NAMED_TYPE.
	 */
	public CNamedType(long type_id, int type)
	{
		super(type_id, type);
	}

	public synchronized String getName() throws SdaiException
	{
		// This lazy cache runs under the object lock. The name is stored before the error check,
		// and any later call that finds it non-null skips the native query.
		if(name == null)
		{
			name = natGetAttrStringBN("NAME");
			if((SdaiException.error = getErrorCode()) != 0)
				throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error), "getName", "NamedType");
		}
		return name;
	}
}
