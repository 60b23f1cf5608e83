package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.BagType;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;

/**
* Descriptor for bag types.
* 
* 	@see CVariableSizeAggregationType
*/
public class CBagType extends CVariableSizeAggregationType implements BagType {


	/**
	* Constructs a CBagType object 
	*
	* @param type_id 		bag type id in the repository
	*/
	public CBagType( long type_id ) throws SdaiException {
		// Fixes the descriptor kind to BAG_TYPE for the variable-size aggregation base.
		super( type_id, SdaiConstants.BAG_TYPE );
	}

}
