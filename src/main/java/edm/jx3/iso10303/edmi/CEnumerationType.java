/*
 * Wraps an enumeration type id and returns its ELEMENTS aggregate as a list whose elements are
 * tagged STRING_INSTANCE.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.EnumerationType;
import edm.jx3.iso10303.sdai.ListInstance;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;

public class CEnumerationType 
  extends CDictionaryInstance implements EnumerationType {

  public CEnumerationType(long type_id) {
    super (type_id, SdaiConstants.ENUMERATION_TYPE);
  }

  public ListInstance getElements ()
    throws SdaiException {

    long list_id = 
      natGetAttrAggrBN (instance_id, "ELEMENTS");

    // The list id is used only when the error code after the native read is zero; otherwise the
    // code and its text are thrown.
    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException 
	(SdaiException.error, getErrorText (SdaiException.error), "getElements", "EnumerationType");

    return new CListInstance (list_id, new CAggrDictionaryData ("STRING_INSTANCE"));
  }

}
