/*
 * Wraps an inverse attribute id and follows its references. INVERTED_ATTR becomes a
 * CExplicitAttribute with a resolved domain type, MIN_CARDINALITY and MAX_CARDINALITY become
 * population-dependent bounds, and DUPLICATES is read as a flag. The reference reads rely on
 * caught exceptions, while the flag read tests the error code.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.Bound;
import edm.jx3.iso10303.sdai.ExplicitAttribute;
import edm.jx3.iso10303.sdai.InverseAttribute;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiTypeInfo;

public class CInverseAttribute 
  extends CAttribute implements InverseAttribute {

  public CInverseAttribute (long attribute_id, int domain_type) 
    throws SdaiException {
    super(attribute_id, domain_type, SdaiConstants.INVERSE_ATTRIBUTE);
  }

  public ExplicitAttribute getInvertedAttr()
    throws SdaiException {

    long    inverted_attribute_id = 0;

    try {
      inverted_attribute_id =
        natGetAttrInstanceBN ("INVERTED_ATTR");

      // resolve the basic domain type of the inverted attribute
      long   defined_type_id = SdaiTypeInfo.all_basic_type_ids[SdaiTypeInfo.DEFINED_TYPE_ID];
      // The inverted attribute's id and the defined-type id go to the native lookup, and
      // getBasicType turns its result into the int domain type that the CExplicitAttribute
      // constructor requires.
      int    domain_type =
        SdaiTypeInfo.getBasicType (natGetDomainBaseId (inverted_attribute_id, defined_type_id));

      return new CExplicitAttribute (inverted_attribute_id, domain_type);
    }
    catch (Exception ex) {
      throw new SdaiException (ex.getMessage(), "getInvertedAttr",
                               "InverseAttribute");
    }
  }

  public Bound getMaxCardinality()
    throws SdaiException {
    
    try {
      long expression_id = 
	natGetAttrInstanceBN ("MAX_CARDINALITY");

      // The cardinality expression id is wrapped without being evaluated; the minimum bound is
      // built the same way, differing only in the attribute name.
      return new CPopulationDependentBound (expression_id); 
                                                 
    }
    catch (Exception ex) {
      throw new SdaiException (ex.getMessage(), "getMaxCardinality", "InverseAttribute");
    }

  }
  
  public Bound getMinCardinality()
    throws SdaiException {
    
    try {
      long expression_id = 
	natGetAttrInstanceBN ("MIN_CARDINALITY");

      return new CPopulationDependentBound (expression_id); 
                                                 
    }
    catch (Exception ex) {
      throw new SdaiException (ex.getMessage(), "getMinCardinality", "InverseAttribute");
    }
  }

  public boolean isDuplicated()
    throws SdaiException {

    short duplicates = 
      natGetAttrBoolBN (instance_id, "DUPLICATES"); 

    if ((SdaiException.error = getErrorCode()) != 0)
      throw new SdaiException(SdaiException.error, 
			      getErrorText(SdaiException.error), 
			      "isDuplicated", 
			      "InverseAttribute");

    // Only a stored value of 1 returns true; any other short returns false.
    if (duplicates == 1)
      return true;

    return false;
  }
}
