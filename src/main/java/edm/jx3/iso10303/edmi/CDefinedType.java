package edm.jx3.iso10303.edmi;

import edm.edom3.EDMInstance;
import edm.jx3.iso10303.sdai.DefinedType;
import edm.jx3.iso10303.sdai.DictionaryInstance;
import edm.jx3.iso10303.sdai.SchemaDefinition;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiTypeInfo;

/**
* Descriptor for User Defined type.
* 
* 	@see CDictionaryInstance
*/
public class CDefinedType extends CNamedType implements DefinedType {


	/**
	* Constructs a CDefinedType object 
	*
	* @param type_id 		defined type id in the repository
	*/
	public CDefinedType( long type_id ) {
		super( type_id, SdaiConstants.DEFINED_TYPE );
	}

	/**
	* Constructs a CDefinedType object 
	*
	* @param type_id 		defined type id in the repository
	*/
	public CDefinedType( long type_id, int type ) {
		// Lets callers give a type kind other than DEFINED_TYPE.
		super( type_id, type );
	}

	/**
	* Not implemented; use getUnderlyingType instead.
	*
	* @return 	always null
	*/
	@Override
	public DictionaryInstance getDomain() throws SdaiException {
		notImplemented();
		return null;
	}

	/**
	* Returns the SchemaDefinition representing the parent schema.
	*
	* @exception SdaiException SY_ERR, TR_NOPN
	* @return 	SchemaDefinition representing the parent schema.
	*/
	@Override
	public SchemaDefinition getParentSchema() throws SdaiException {
		try {
			long schema_id = this.natGetAttrInstanceBN("PARENT_SCHEMA");
			return new CSchemaDefinition( schema_id );
		}
		catch(Exception ex) { 
			throw new SdaiException( ex.getMessage(), "getParentSchema", "DefinedType" );
		}
	}

	/**
	* Get the base-most defined type which this defined type object is based upon.
	*
	* @return The base-most defined type
	*/
	@Override
	public DefinedType getUnderlyingDefinedType() throws SdaiException {
		try {
			long prev_domain_id = natGetAttrInstanceBN("DOMAIN");
			EDMInstance myPrevDomain = getXDF().getInstance(prev_domain_id);

			// When this type's domain is not a defined type, this type is already the base-most
			// one and is returned as it is.
			if ( ! myPrevDomain.isInstanceOf("DEFINED_TYPE") )
				return this;
			else{
				EDMInstance myDomain = myPrevDomain;
				while ( myDomain.isInstanceOf("DEFINED_TYPE") ) {
					if( (SdaiException.error=this.getErrorCode()) != 0 ) 
						throw new SdaiException( SdaiException.error, this.getErrorText( SdaiException.error),
						"getUnderlyingDefinedType", "DefinedType" );

					// The last defined type is kept before stepping, because the loop ends on the
					// first domain that is not a defined type.
					myPrevDomain = myDomain;
					myDomain = myDomain.getAttrBN("DOMAIN").instVal();

					if( (SdaiException.error=this.getErrorCode()) != 0 ) 
						throw new SdaiException( SdaiException.error, this.getErrorText( SdaiException.error),
						"getUnderlyingDefinedType", "DefinedType" );
				}

				// For DOMAIN chain X -> Y -> REAL_TYPE this returns Y.
				return new CDefinedType( myPrevDomain.getInstanceId() );
			}
		}
		catch(Exception ex) {
			throw new SdaiException( ex.getMessage(), "getUnderlyingDefinedType", "DefinedType" );
		}
	}

	/**
	* Get the base-most defined type which the given defined type is based upon.
	*
	* @return The base-most defined type
	*/
	private DefinedType getUnderlyingDefinedType( long instance_id ) throws SdaiException {
		// Unlike the public overload, this starts from the given instance_id and not from this
		// object.
		try {
			EDMInstance myInst = getXDF().getInstance(instance_id);
			// DOMAIN is read as an instance here, not as an id.
			EDMInstance myPrevDomain = myInst.getAttrBN("DOMAIN").instVal();

			if ( myPrevDomain.isInstanceOf("DEFINED_TYPE") ) {
				EDMInstance myDomain = myPrevDomain;
				while ( myDomain.isInstanceOf("DEFINED_TYPE") ) {
					if( (SdaiException.error=this.getErrorCode()) != 0 ) 
						throw new SdaiException( SdaiException.error, this.getErrorText( SdaiException.error),
						"getUnderlyingDefinedType", "DefinedType" );

					myPrevDomain = myDomain;
					myDomain = myDomain.getAttrBN("DOMAIN").instVal();

					if( (SdaiException.error=this.getErrorCode()) != 0 ) 
						throw new SdaiException( SdaiException.error, this.getErrorText( SdaiException.error),
						"getUnderlyingDefinedType", "DefinedType" );
				}

				return new CDefinedType( myPrevDomain.getInstanceId() );
			}
			else
				return new CDefinedType( instance_id );
		}
		catch(Exception ex) {
			throw new SdaiException( ex.getMessage(), "getUnderlyingDefinedType", "DefinedType" );
		}
	}

	/**
	* Returns the type of this defined type's domain. A domain that is itself a defined type
	* is resolved to its base-most defined type.
	*
	* @return The underlying type
	*/
	@Override
	public DictionaryInstance getUnderlyingType() throws SdaiException {
		try {
			long domain_id = natGetAttrInstanceBN("DOMAIN");
			long instance_type = natGetInstanceType( domain_id );

			// Each basic type code maps to one descriptor class. Any code not listed fails with
			// SY_ERR.
			switch( SdaiTypeInfo.getBasicType( instance_type ) ) {
				case 2:
					return new CArrayType( domain_id );
				case 3:
					return new CBagType( domain_id );
				case 4:
					return new CBinaryType( domain_id );
				case 5:
					return new CBooleanType( domain_id );
				case 6:
					// A defined-type domain is resolved down its chain to the base-most defined
					// type, not wrapped directly.
					return getUnderlyingDefinedType( domain_id );
				case 7:
					return new CEntityDefinition( domain_id );
				case 8:
					return new CEnumerationType( domain_id );
				case 9:
					return new CIntegerType( domain_id );
				case 10:
					return new CListType( domain_id );
				case 11:
					return new CLogicalType( domain_id );
				case 13:
					return new CNumberType( domain_id );
				case 14:
					return new CRealType( domain_id );
				case 15:
					return new CSelectType( domain_id );
				case 16:
					return new CSetType( domain_id );
				case 17:
					return new CStringType( domain_id );
				default:
					throw new SdaiException( SdaiException.SY_ERR, this.getErrorText( SdaiException.SY_ERR),
						"getUnderlyingType", "DefinedType" );
			}
		}
		catch(Exception ex) { 
			throw new SdaiException( ex.getMessage(), "getUnderlyingType", "DefinedType" );
		}
	}

}
