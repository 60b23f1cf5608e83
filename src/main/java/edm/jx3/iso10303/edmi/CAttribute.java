package edm.jx3.iso10303.edmi;

import edm.edom3.EDMInstance;
import edm.edom3.EDMSelect;
import edm.jx3.iso10303.sdai.Attribute;
import edm.jx3.iso10303.sdai.DefinedType;
import edm.jx3.iso10303.sdai.DictionaryInstance;
import edm.jx3.iso10303.sdai.EntityDefinition;
import edm.jx3.iso10303.sdai.SdaiException;

/**
 * Dictionary wrapper for one attribute. Exactly one of explicit, derived and inverse is set, fixed
 * at construction from attribute_type.
 */
public class CAttribute extends CDictionaryInstance implements Attribute {

	/**
	 * These flags are read only from the constructor argument and never from the repository, so
	 * they cannot change after construction.
	 */
	private boolean explicit;
	private boolean derived;
	private boolean inverse;


	/**
	* Constructs a CAttribute object 
	*
	* @param attribute_id 		attribute instance id in the repository
	*/
	public CAttribute(long attribute_id, int domain_type, int attribute_type) throws SdaiException {
		super( attribute_id, domain_type );

		// Only these three codes are accepted. Any other attribute_type fails construction, so an
		// instance never exists with no kind set.
		switch (attribute_type) {
			case 24:
				explicit = true;
				derived = false;
				inverse = false;
				break;
			case 22:
				explicit = false;
				derived = true;
				inverse = false;
				break;
			case 23:
				explicit = false;
				derived = false;
				inverse = true;
				break;
			default:
				throw new SdaiException( "Invalid attribute type!", "CAttribute(long,int,int)", "Attribute" );
		}
	}

	/**
	* Returns <I>true</I> if an attribute is an explicit one.
	* It returns true even if an explicit attribute is redeclared in a subtype.
	*
	* @return 		true if an attribute is explicit
	*/
	@Override
	public boolean isExplicit() {
		return explicit;
	}

	/**
	* Returns <I>true</I> if an attribute is a derived one.
	* It returns true even if a derived attribute is redeclared in a subtype.
	*
	* @return 		true if an attribute is derived
	*/
	@Override
	public boolean isDerived() {
		return derived;
	}

	/**
	* Returns <I>true</I> if an attribute is an inverse one.
	* It returns true even if an inverse attribute is redeclared in a subtype.
	*
	* @return 		true if an attribute is inverse
	*/
	@Override
	public boolean isInverse() {
		return inverse;
	}

	/**
	* Returns a domain instance for this attribute instance
	*
	* @exception SdaiException SY_ERR
	* @return 	A DictionaryInstance representing the constraint that is applied to this attribute.
	*/
	@Override
	public DictionaryInstance getDomain() throws SdaiException {
		try {
			// The domain id is read first because every returned wrapper is built from an id, not
			// from the EDMInstance.
			long domain_id = natGetAttrInstanceBN( "DOMAIN");
			EDMInstance myDomain = getXDF().getInstance(domain_id);

			// defined types are followed down to their underlying domain
			while( true ) {
				if( myDomain.isInstanceOf("ARRAY_TYPE") )
					return new CArrayType( domain_id );
				else if( myDomain.isInstanceOf("BAG_TYPE") )
					return new CBagType( domain_id );
				else if( myDomain.isInstanceOf("BINARY_TYPE") )
					return new CBinaryType( domain_id );
				else if( myDomain.isInstanceOf("BOOLEAN_TYPE") )
					return new CBooleanType( domain_id );
				else if( myDomain.isInstanceOf("DEFINED_TYPE") ) {
					// A defined type has its own DOMAIN. The loop steps to it and tests the new
					// instance against every kind again.
					EDMSelect mySel = myDomain.getAttrBN("DOMAIN");
					myDomain = mySel.instVal();
					// The error code is read right after the native call because a failure there
					// is reported through it and not thrown.
					if ( (SdaiException.error=this.getErrorCode()) != 0 ) 
						throw new SdaiException( SdaiException.error, this.getErrorText( SdaiException.error),
							"getDomain2", "Attribute" );
					// domain_id must follow myDomain, or the wrapper returned on a later pass
					// would point at the defined type and not its resolved domain.
					domain_id = myDomain.getInstanceId();
				}
				else if( myDomain.isInstanceOf("ENTITY_DEFINITION") )
					return new CEntityDefinition( domain_id );
				else if( myDomain.isInstanceOf("ENUMERATION_TYPE") )
					return new CEnumerationType( domain_id );
				else if( myDomain.isInstanceOf("INTEGER_TYPE") )
					return new CIntegerType( domain_id );
				else if( myDomain.isInstanceOf("LIST_TYPE") )
					return new CListType( domain_id );
				else if( myDomain.isInstanceOf("LOGICAL_TYPE") )
					return new CLogicalType( domain_id );
				else if( myDomain.isInstanceOf("NUMBER_TYPE") )
					return new CNumberType( domain_id );
				else if( myDomain.isInstanceOf("REAL_TYPE") )
					return new CRealType( domain_id );
				else if( myDomain.isInstanceOf("SELECT_TYPE") )
					return new CSelectType( domain_id );
				else if( myDomain.isInstanceOf("SET_TYPE") )
					return new CSetType( domain_id );
				else if( myDomain.isInstanceOf("STRING_TYPE") )
					return new CStringType( domain_id );
				else
					throw new SdaiException( SdaiException.SY_ERR, this.getErrorText( SdaiException.SY_ERR),
						"getDomain3", "Attribute" );
			}
		}
		catch(SdaiException ex) {
			// An SdaiException is rethrown unchanged so its error code and location are kept, and
			// not folded into the generic wrapper below.
			throw ex;
		}
		catch(Exception ex) {
			// Any other failure becomes an SdaiException that keeps only the message, under
			// location "getDomain".
			throw new SdaiException( ex.getMessage(), "getDomain", "Attribute" );
		}
	}

	private synchronized native short natIsRedeclaredOrRedeclaring(long attribute_id) throws Exception;

	private synchronized native short natIsRedeclared(long attribute_id) throws Exception;

	/**
	* 		Returns name of attribute
	*
	* 		@exception 	SdaiException	SY_ERR, TR_NOPN
	*		@return 	attribute name
	*/
	@Override
	synchronized public String getName() throws SdaiException {
		String name = this.natGetAttrStringBN("NAME");

		// The name is returned only when the error code after the native read is zero.
		if( (SdaiException.error=this.getErrorCode()) != 0 ) 
			throw new SdaiException( SdaiException.error, this.getErrorText( SdaiException.error),
				"getName", "Attribute" );
		
		return name;
	}

	/**
	* 		Returns parent entity of attribute
	*
	* 		@exception 	SdaiException	SY_ERR
	*		@return 	parent entity
	*/
	@Override
	public EntityDefinition getParentEntity() throws SdaiException {
		try {
			long entity_id = natGetAttrInstanceBN( "PARENT_ENTITY");
			return new CEntityDefinition( entity_id );
		}
		catch(Exception ex) { 
			throw new SdaiException( ex.getMessage(), "getParentEntity", "Attribute" );
		}
	}

	/**
	* 		Returns entity which redeclares attribute
	*
	* 		@exception 	SdaiException	SY_ERR, TR_NOPN
	*		@return 	entity redeclaring attribute
	*/
	@Override
	public EntityDefinition getRedeclaration() throws SdaiException {
		// The redeclaration flag is read before ENTITY_REF, and ENTITY_REF is read only when the
		// flag is set.
		short flag_redecl = this.natGetAttrBoolBN( instance_id, "FLAG_REDECL");

		if( (SdaiException.error=this.getErrorCode()) != 0 ) 
			throw new SdaiException( SdaiException.error, this.getErrorText( SdaiException.error),
				"getRedeclaration", "Attribute" );

		// Only the value 1 counts as redeclared. Any other value returns null, not an exception.
		if( flag_redecl == 1 ) {
			try {
				long entity_id = natGetAttrInstanceBN( "ENTITY_REF");
				return new CEntityDefinition( entity_id );
			}
			catch(Exception ex) { 
				throw new SdaiException( ex.getMessage(), "getRedeclaration", "Attribute" );
			}
		}
		else
			return null;
	}

	/**
	* Returns a <I>true</I> if a current attribute is redefined in any subtype.
	*
	* @exception SdaiException - SY_ERR
	* @return boolean - A boolean representing if an attribute is redefined/redeclared.
	*/
	@Override
	public boolean isRedeclared() throws SdaiException {
		try {
			long attrDef = getInstanceId();

			// Any nonzero result from the native call means true.
			if( natIsRedeclared( attrDef ) != 0 )
				return true;
			else
				return false;
		}
		catch( Exception ex ) {
			throw new SdaiException( ex.getMessage(), "isRedeclared", "Attribute" );
		}
	}

	/**
	* Returns a <I>true</I> if a current attribute is a redefinition or a redefined. In other words, this
	* method returns true if the isRedeclared or the isRedeclaring methods of this attribute return true.
	*
	* @exception SdaiException - SY_ERR
	* @return boolean - A boolean representing if an attribute is redefined/redeclared.
	*/
	@Override
	public boolean isRedeclaredOrRedeclaring() throws SdaiException {
		try {
			long attrDef = getInstanceId();

			if( natIsRedeclaredOrRedeclaring( attrDef ) != 0 )
				return true;
			else
				return false;
		}
		catch( Exception ex ) {
			throw new SdaiException( ex.getMessage(), "isRedeclaredOrRedeclaring", "Attribute" );
		}
	}

	/**
	* Get the base-most defined type which the attribute domain is based upon
	* @return A base-most defined type object
	*/
	@Override
	public DefinedType getUnderlyingDefinedType() throws SdaiException {
		try {
			long prev_domain_id = natGetAttrInstanceBN( "DOMAIN");
			EDMInstance myPrevDomain = getXDF().getInstance(prev_domain_id);

			// Unlike CDefinedType, a domain that is not a defined type is an error here, not a
			// self-result.
			if ( myPrevDomain.isInstanceOf("DEFINED_TYPE") ) {
				EDMInstance myDomain = myPrevDomain;
				// The loop walks a chain of defined types. For A -> B -> INTEGER_TYPE it ends with
				// myPrevDomain = B.
				while ( myDomain.isInstanceOf("DEFINED_TYPE") ) {
					if( (SdaiException.error=this.getErrorCode()) != 0 ) 
						throw new SdaiException( SdaiException.error, this.getErrorText( SdaiException.error),
						"getDomain", "Attribute" );

					// The last defined type is kept before stepping, because the loop exits only
					// once myDomain is no longer a defined type.
					myPrevDomain = myDomain;
					myDomain = myDomain.getAttrBN("DOMAIN").instVal();

					if( (SdaiException.error=this.getErrorCode()) != 0 ) 
						throw new SdaiException( SdaiException.error, this.getErrorText( SdaiException.error),
						"getDomain", "Attribute" );
				}

				// The result is the base-most defined type in the chain, never the non-defined
				// domain below it.
				return new CDefinedType( myPrevDomain.getInstanceId() );
			}
			else
				throw new SdaiException( SdaiException.SY_ERR, this.getErrorText( SdaiException.SY_ERR),
					"getUnderlyingDefinedType", "Attribute" );
		}
		catch(Exception ex) {
			throw new SdaiException( ex.getMessage(), "getUnderlyingDefinedType", "Attribute" );
		}
	}

}
