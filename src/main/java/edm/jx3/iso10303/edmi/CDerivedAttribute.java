package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.DerivedAttribute;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;

/**
 * Attribute wrapper whose kind is always derived.
 */
public class CDerivedAttribute extends CAttribute implements DerivedAttribute {


	/**
	* Constructs a CDerivedAttribute object 
	*
	* @param attribute_id 		attribute id in the repository
	*/
	public CDerivedAttribute(long attribute_id, int domain_type) throws SdaiException {
		// The constant passed here must be one the CAttribute switch accepts, or construction
		// throws.
		super( attribute_id, domain_type, SdaiConstants.DERIVED_ATTRIBUTE );
	}

}
