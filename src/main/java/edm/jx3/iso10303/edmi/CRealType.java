/*
 * Describes a REAL simple type and returns its precision either as an expression-based bound or as
 * a fixed integer bound.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.Bound;
import edm.jx3.iso10303.sdai.RealType;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;

public class CRealType extends CSimpleType implements RealType {

	public CRealType(long type_id) {
        super(type_id, SdaiConstants.REAL_TYPE);
	}

    public Bound getPrecision() throws SdaiException {
       try{
            CBound bound_obj = null;
            // PRECISION_EXP is tested first, so an expression precision wins over an integer
            // PRECISION. If neither attribute is set, the method returns null.
            if(testAttribute("PRECISION_EXP")){
                long expression_id = natGetAttrInstanceBN("PRECISION_EXP");
                bound_obj = new CPopulationDependentBound(expression_id);
            }              
            else if (testAttribute("PRECISION")){
                long ival = natGetAttrIntBN(instance_id,"PRECISION");
                bound_obj = new CIntegerBound(ival);
            }           
            return bound_obj;
            
        } catch (Exception ex) {
            // Any failure, including those from the native reads, is rethrown as SdaiException
            // carrying only the original message.
            throw new SdaiException(ex.getMessage(), "getPrecision", 
                                    "RealType");
        }
    }

}
