package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.BooleanType;
import edm.jx3.iso10303.sdai.SdaiConstants;

/**
* Descriptor for boolean types.
* 
* 	@see CSimpleType
*/
public class CBooleanType extends CSimpleType implements BooleanType {


	/**
	* Constructs a CBooleanType object 
	*
	* @param type_id 		boolean type id in the repository
	*/
	public CBooleanType( long type_id ) {
		// Fixes the descriptor kind to BOOLEAN_TYPE.
		super( type_id, SdaiConstants.BOOLEAN_TYPE );
	}

}
