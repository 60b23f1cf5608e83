package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.BinaryType;
import edm.jx3.iso10303.sdai.Bound;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;

/**
* Descriptor for binary types.
* 
* 	@see CSimpleType
*/
public class CBinaryType extends CSimpleType implements BinaryType {


	/**
	* Constructs a CBinaryType object 
	*
	* @param type_id 		binary type id in the repository
	*/
	public CBinaryType( long type_id ) {
		// Fixes the descriptor kind to BINARY_TYPE.
		super( type_id, SdaiConstants.BINARY_TYPE );
	}

	/**
	* Returns binary type width bound object. The method returns null if the binary type is of unbounded width. The returned bound object may
	* be CIntegerBound or CPopulationDependentBound.
	*
	* @exception SdaiException SY_ERR
	* @return	 bound is returned
	*/
	@Override
	public Bound getWidth() throws SdaiException {
		try {
			CBound bound_obj = null;

			// WIDTH_EXP is tested before WIDTH, so a width expression takes precedence over a
			// literal width when both are set.
			if( this.testAttribute("WIDTH_EXP") ) {
				long expression_id = this.natGetAttrInstanceBN("WIDTH_EXP");
				bound_obj = new CPopulationDependentBound( expression_id );
			}
			else if( this.testAttribute("WIDTH") ) {
				long ival = this.natGetAttrIntBN( instance_id, "WIDTH");
				bound_obj = new CIntegerBound( ival );
			}

			// The result is null when neither WIDTH_EXP nor WIDTH is set, which the caller reads
			// as unbounded width.
			return bound_obj;
		}
		catch(Exception ex) { 
			throw new SdaiException( ex.getMessage(), "getWidth", "BinaryType" );
		}
	}

	/**
	* Returns true if the binary type is of fixed width
	*
	* @exception SdaiException - <BR>SY_ERR:
	* @return 	boolean - <BR>true:  binary is fixed.
	* 			  <BR>false: binary is not fixed.
	*/
	@Override
	public boolean isFixed() throws SdaiException {
		short fixed_length = this.natGetAttrBoolBN( instance_id, "FIXED_FLAG"); 

		if ( (SdaiException.error=this.getErrorCode()) != 0 ) 
			throw new SdaiException( SdaiException.error, this.getErrorText( SdaiException.error),
				"isFixed", "BinaryType" );
		
		// Only the value 1 counts as fixed. Any other flag value gives false.
		if ( fixed_length == 1 )
			return true;
		else
			return false;
	}

}
