/*
 * Wraps an explicit attribute id with its domain type and answers whether the attribute is
 * optional from its stored OPTIONAL_FLAG.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.ExplicitAttribute;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;

public class CExplicitAttribute extends CAttribute implements ExplicitAttribute {

  public CExplicitAttribute (long attribute_id, int domain_type) 
    throws SdaiException {
    super (attribute_id, domain_type, SdaiConstants.EXPLICIT_ATTRIBUTE);
  }

  public boolean isOptional()
    throws SdaiException {

    short optional_flag = 
      natGetAttrBoolBN (instance_id, "OPTIONAL_FLAG");

    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error, 
			      getErrorText(SdaiException.error), 
			      "isOptional", 
			      "ExplicitAttribute");

    // The flag comes back as a short; only 1 returns true, while 0 or any other value returns
    // false.
    if (optional_flag == 1)
      return true;

    return false;
  }
}
