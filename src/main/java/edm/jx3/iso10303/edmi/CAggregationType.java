/*
 * Dictionary wrapper for an aggregation type. The constructor reads the id of its ELEMENT_TYPE
 * attribute and that element's instance type once, and getElementType later turns these into a
 * typed dictionary object. The bounds are read on demand from this instance's integer attributes
 * UPPER and LOWER.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.AggregationType;
import edm.jx3.iso10303.sdai.DictionaryInstance;
import edm.jx3.iso10303.sdai.INTEGER;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiTypeInfo;

public class CAggregationType extends CDictionaryInstance implements AggregationType {
    private long element_type;
    private long instance_type;

    private long elementType() {
        return element_type;      
    }

    private long instanceType() {
        return instance_type;      
    }

    /**
     * Any failure while reading the element type, after the superclass constructor has run, is
     * rethrown as an SdaiException tagged Constructor that carries only the original message.
     */
    public CAggregationType (long current_type, int type) throws SdaiException { 
    	super(current_type, type); 
    	try {
	    	element_type = natGetAttrInstanceBN("ELEMENT_TYPE");
    		instance_type = natGetInstanceType(element_type);
		} catch (Exception ex) {
	        throw new SdaiException (ex.getMessage(), "Constructor", "AggregationType");
		}
	}
    public INTEGER getUpper () throws SdaiException {
		try {
      		return new INTEGER(natGetAttrIntBN(getInstanceId(), "UPPER"));
		} catch  (Exception ex) {
	        throw new SdaiException (ex.getMessage(), "getUpper", "AggregationType");
		}
    }

    public INTEGER getLower () throws SdaiException {
		try {
		    return new INTEGER(natGetAttrIntBN(getInstanceId(), "LOWER"));
		} catch  (Exception ex) {
	        throw new SdaiException (ex.getMessage(), "getLower", "AggregationType");
		}
    }

    /**
     * The basic type code of the element's instance type picks the wrapper class. For example,
     * code 9 wraps the element id in a new CIntegerType and code 16 in a new CSetType, while codes
     * with no case, such as 1 or 12, throw. Each call builds a new object rather than returning a
     * cached one.
     */
    public DictionaryInstance getElementType () throws SdaiException {
        switch (SdaiTypeInfo.getBasicType (instanceType()) ) {
            case 2:
                return new CArrayType (elementType());
            case 3:
                return new CBagType (elementType());
            case 4:
                return new CBinaryType (elementType());
            case 5:
                return new CBooleanType (elementType());
            case 6:
                return new CDefinedType (elementType());
            case 7:
                return new CEntityDefinition (elementType());
            case 8:
                return new CEnumerationType (elementType());
            case 9:
                return new CIntegerType (elementType());
            case 10:
                return new CListType (elementType());
            case 11:
                return new CLogicalType (elementType());
            case 13:
                return new CNumberType (elementType());
            case 14:
                return new CRealType (elementType());
            case 15:
                return new CSelectType (elementType());
            case 16:
                return new CSetType (elementType());
            case 17:
                return new CStringType (elementType());
            default:
                throw new SdaiException("Unsupported instance type!", "getElementType", "AggregationType");
            }
    }
}
