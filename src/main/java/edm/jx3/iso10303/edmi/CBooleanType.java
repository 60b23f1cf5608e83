package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.BooleanType;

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
		super( type_id, 5 );
	}

}
