/*
 * Wraps a dictionary select type by its native id and reads its SELECTIONS aggregate as a set of
 * NAMED_TYPE members. An SdaiException is thrown when the native read leaves a nonzero error code.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SelectType;
import edm.jx3.iso10303.sdai.SetInstance;

public class CSelectType extends CDictionaryInstance implements SelectType {
	String name;
public CSelectType(long type_id){
	super(type_id, SdaiConstants.SELECT);
}
public SetInstance getSelections() throws SdaiException {
	long set_id = natGetAttrAggrBN(instance_id, "SELECTIONS"); 
	SdaiException.error = getErrorCode();
	if (SdaiException.error != 0) throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),"getSelections", "SelectType");
	return new CSetInstance(set_id, new CAggrDictionaryData("NAMED_TYPE"));
}
}
