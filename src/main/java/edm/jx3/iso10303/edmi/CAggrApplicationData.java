/*
 * Records where an aggregate value sits inside application data: the owning instance, the
 * attribute, how deep it lies in that attribute's nested aggregate domain, the aggregation type at
 * that depth and the basic type code of its elements. Top-level records start at nesting 0 from an
 * instance and an attribute. A nested record is built from its parent record and gets the parent's
 * level plus one. It either walks the attribute's domain itself or takes the domain the caller
 * passes.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.AggregationType;
import edm.jx3.iso10303.sdai.ApplicationInstance;
import edm.jx3.iso10303.sdai.Attribute;
import edm.jx3.iso10303.sdai.DefinedType;
import edm.jx3.iso10303.sdai.DictionaryInstance;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiTypeInfo;

public class CAggrApplicationData {
   /**
    * The walk starts at the attribute's domain and steps into element types level_of_nesting + 1
    * times. For a parent at level 0 the loop runs once and yields the first nested aggregation,
    * and the new record is level 1. Every step casts to AggregationType, so a non-aggregate
    * element at any step throws ClassCastException.
    */
   public CAggrApplicationData (CAggrApplicationData existing_appl_data) throws SdaiException {
	// parameter must not be null
      if (existing_appl_data == null)
         throw new SdaiException ("Existing CAggrApplicationData object mandatory!",
                                  "CAggrApplicationData",
                                  "CAggrApplicationData");
      // level of nesting 
      AggregationType domain = (AggregationType)existing_appl_data.attribute.getDomain();
      for (int level = 0; level <= existing_appl_data.level_of_nesting; level++) {
          domain = (AggregationType)domain.getElementType();
      }        
      containing_instance = existing_appl_data.containing_instance;
      attribute           = existing_appl_data.attribute;
      level_of_nesting    = existing_appl_data.level_of_nesting + 1;
      data_type           = getAggregateType (domain);
      aggregation         = domain;
   }
 
   /**
    * No walk is done here; the given domain is stored as is, and the level is still raised by one.
    */
   public CAggrApplicationData (CAggrApplicationData existing_appl_data, AggregationType domain ) throws SdaiException {
	// parameter must not be null
      if (existing_appl_data == null)
         throw new SdaiException ("Existing CAggrApplicationData object mandatory!",
                                  "CAggrApplicationData",
                                  "CAggrApplicationData");
		containing_instance = existing_appl_data.containing_instance; 
		attribute           = existing_appl_data.attribute;
      	level_of_nesting    = existing_appl_data.level_of_nesting + 1;
      	data_type           = getAggregateType (domain);
      	aggregation         = domain;      
   }
 
   /**
    * The attribute's domain must be an aggregation type, or the cast throws ClassCastException.
    */
   public CAggrApplicationData (ApplicationInstance current_instance,
								Attribute current_attribute) throws SdaiException {
      AggregationType domain = (AggregationType)current_attribute.getDomain();
      containing_instance    = current_instance;
      attribute              = current_attribute;
      
      level_of_nesting  = 0;
      data_type         = getAggregateType (domain);
      aggregation       = domain;
   }    
   public CAggrApplicationData (ApplicationInstance current_instance,
                                Attribute current_attribute, 
                                AggregationType domain) throws SdaiException {
      containing_instance = current_instance;
      attribute           = current_attribute;
      
      level_of_nesting  = 0;
      data_type         = getAggregateType (domain);
      aggregation       = domain;
   }
 
   public AggregationType getAggergationType() {
      return aggregation;
   }
 
   /**
    * Strips any chain of DEFINED_TYPE wrappers off the element type, then maps that type's
    * instance type id to a basic type code. For example, a defined type over another defined type
    * over an integer type resolves to the integer type.
    */
   private int getAggregateType (AggregationType domain) throws SdaiException {
      DictionaryInstance element_type = domain.getElementType();
      //resolve all DEFINED_TYPEs
      while(element_type.isInstanceOf("DEFINED_TYPE")) {
          element_type = ((DefinedType)element_type).getDomain();
      }
      return SdaiTypeInfo.getBasicType(element_type.getInstanceType().getInstanceId());
    }
 
   ApplicationInstance containing_instance;
   Attribute attribute;
   int data_type = 0;
   int level_of_nesting = 0;
   AggregationType aggregation;
}
