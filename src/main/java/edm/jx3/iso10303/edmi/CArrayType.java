/*
 * Dictionary view of an array type that adds bound and flag queries to the aggregation type base.
 * Each bound comes from an instance-valued attribute if that is set, otherwise from a plain
 * integer attribute. The sparse and unique flags are read as native booleans, and only the value 1
 * means true.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.ArrayType;
import edm.jx3.iso10303.sdai.Bound;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;

public class CArrayType extends CAggregationType implements ArrayType {

   public CArrayType (long type_id) throws SdaiException {
      super (type_id, SdaiConstants.ARRAY_TYPE);
   }

   /**
    * LOWER_BOUND wins over LOWER. When it is set, the bound is a population-dependent one built
    * from its instance id; otherwise the integer LOWER becomes a CIntegerBound. If neither is set,
    * the SY_ERR exception thrown here is itself caught below and rethrown as a new SdaiException
    * built only from its message.
    */
   public Bound getLowerBound() throws SdaiException { try {
      long bound_id;
      CBound bound_obj;
      if ( testAttribute("LOWER_BOUND")) {
         bound_id = natGetAttrInstanceBN ("LOWER_BOUND");
         bound_obj = new CPopulationDependentBound (bound_id);
      } else if ( testAttribute("LOWER")) {
         long ival = natGetAttrIntBN (instance_id, "LOWER");
         bound_obj = new CIntegerBound (ival);
      } else
          throw new SdaiException (SdaiException.SY_ERR, 
                                   getErrorText(SdaiException.SY_ERR), 
                                   "getLowerBound", 
                                   "ArrayType");
      return bound_obj;       
      } catch (Exception ex) {
         throw new SdaiException (ex.getMessage(), "getLowerBound", "ArrayType");
      }
   }

   /**
    * Same order of checks as getLowerBound, using UPPER_BOUND first and then UPPER.
    */
   public Bound getUpperBound() throws SdaiException { try {
      long bound_id;
      CBound bound_obj;
      if ( testAttribute("UPPER_BOUND")) {
         bound_id = natGetAttrInstanceBN ("UPPER_BOUND");
         bound_obj = new CPopulationDependentBound (bound_id);
      } else if ( testAttribute("UPPER")) {
         long ival = natGetAttrIntBN (instance_id, "UPPER");
         bound_obj = new CIntegerBound (ival);
      } else
          throw new SdaiException (SdaiException.SY_ERR, 
                                   getErrorText(SdaiException.SY_ERR), 
                                   "getUpperBound", 
                                   "ArrayType");
      return bound_obj;       
      } catch (Exception ex) {
         throw new SdaiException (ex.getMessage(), "getUpperBound", "ArrayType");
      }
   }

   /**
    * An absent SPARSE attribute leaves the value at 0 and so yields false. After the native read,
    * the shared static SdaiException.error is checked, and any nonzero code is thrown with its
    * error text.
    */
   public boolean isOptional() throws SdaiException {
      short short_is_optional = 0;
   
      if (testAttribute("SPARSE")) {
        short_is_optional = natGetAttrBoolBN (instance_id, "SPARSE");
	if (SdaiException.error != 0)
         throw new SdaiException (SdaiException.error,
                                  getErrorText (SdaiException.error),
                                  "isOptional",
                                  "ArrayType");
			}
      if (short_is_optional == ((short) 1))
         return true;
      else
	     return false;
   }

   /**
    * Follows isOptional, with UNIQUE_FLAG in place of SPARSE.
    */
   public boolean isUnique() throws SdaiException {
      short is_unique = 0;
   
      if (testAttribute("UNIQUE_FLAG")) {
        is_unique = natGetAttrBoolBN (instance_id, "UNIQUE_FLAG");
	if (SdaiException.error != 0)
         throw new SdaiException (SdaiException.error,
                                  getErrorText (SdaiException.error),
                                  "isUnique",
                                  "ArrayType");
			}
      if (is_unique == ((short) 1))
         return true;
      else
	     return false;
   }

}
