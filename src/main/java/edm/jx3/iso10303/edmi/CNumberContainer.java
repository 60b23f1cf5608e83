package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.INTEGER;
import edm.jx3.iso10303.sdai.NUMBER;
import edm.jx3.iso10303.sdai.REAL;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiObject;

/**
 * Holds a numeric value that is turned into an INTEGER or a REAL depending on its underlying type.
 */
public class CNumberContainer extends SdaiObject
{
	/**
	 * 9 gives an INTEGER from ival and 14 a REAL from rval. These are the same codes used for
	 * INTEGER and REAL in CListInstance.
	 */
	int underlying_type = 0;
	double rval = 0D;
	long ival = 0L;

	NUMBER createNumber() throws SdaiException
	{
		switch(underlying_type)
		{
			case 9:
				return new INTEGER(ival);
			case 14:
				return new REAL(rval);
			default:
				// The default type code 0, or any other unset code, ends up here.
				throw new SdaiException(SdaiException.SY_ERR, getErrorText(SdaiException.SY_ERR), "createNumber", "CNumberContainer");
		}
	}
}
