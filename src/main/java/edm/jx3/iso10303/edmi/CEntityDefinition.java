package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.Attribute;
import edm.jx3.iso10303.sdai.EntityDefinition;
import edm.jx3.iso10303.sdai.ListInstance;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiTypeInfo;
import edm.jx3.iso10303.sdai.SetInstance;

/**
* Descriptor for entity types.
*/
public class CEntityDefinition extends CNamedType implements EntityDefinition {
	/**
	 * Filter values for getSubtypes. They are handed unchanged to the native lookup.
	 */
	public static final long DIRECT_SUBTYPES = 0x0000000000000200L;
	public static final long ALL_SUBTYPES = 0x0000000000000400L;


	/**
	* Constructs a CEntityDefinition object 
	*
	* @param entity_id 		entity type id in the repository
	*/
	public CEntityDefinition( long entity_id ) {
		super( entity_id, SdaiConstants.ENTITY_DEFINITION );
	}

	/**
	* Returns the supertypes of this entity.
	*
	* @exception SdaiException SY_ERR, TR_NOPN
	* @return 	A ListInstance object containing EntityDefinitions that are supertypes of this
	* 		entity.
	*/
	@Override
	public ListInstance getSupertypes() throws SdaiException {
		try {
			long aggr_id = this.natGetSupertypes( this.getInstanceId());
			// The supertypes come back as a list whose elements are wrapped as ENTITY_DEFINITION.
			return new CListInstance( aggr_id, new CAggrDictionaryData( "ENTITY_DEFINITION") );
		}
		catch(Exception ex) { 
			throw new SdaiException( ex.getMessage(), "getSupertypes", "EntityDefinition" );
		}
	}

	/**
	* Returns an Attribute object that belongs to this entity.
	*
	* @param attr_name The name of the attribute.
	* @exception SdaiException
	* @return Attribute - returns object that implements interface Attribute
	*/
	@Override
	public Attribute getAttribute( String attr_name ) throws SdaiException {
		Attribute attribute = null;

		// The attribute is looked up by name on this entity.
		long attr_id = natGetAttrDefinition( this.getInstanceId(), attr_name );

		long defined_type_id = SdaiTypeInfo.all_basic_type_ids[SdaiTypeInfo.DEFINED_TYPE_ID];
		// The domain's basic type is computed before the attribute kind is known and is given to
		// whichever subclass is built.
		int domain_type = SdaiTypeInfo.getBasicType( natGetDomainBaseId( attr_id, defined_type_id ) );

		// DERIVED_ATTRIBUTE is checked first, so an attribute that is a kind of more than one of
		// these is built as derived. Order matters here.
		if( soIsKindOfBN( attr_id, "DERIVED_ATTRIBUTE") )
			attribute = new CDerivedAttribute( attr_id, domain_type );
		else if( soIsKindOfBN( attr_id, "EXPLICIT_ATTRIBUTE") )
			attribute = new CExplicitAttribute( attr_id, domain_type );
		else if( soIsKindOfBN( attr_id, "INVERSE_ATTRIBUTE") )
			attribute = new CInverseAttribute( attr_id, domain_type );
		else
			throw new SdaiException( "Bad attribute type", "getAttribute", "EntityDefinition" );

		return attribute;
	}

	/**
	* Returns all the attributes for this entity.
	*
	* @exception SdaiException
	* @return A SetInstance containing all the attributes for this entity.
	*/
	@Override
	public SetInstance getAllAttributes() throws SdaiException {
		long set_id = natGetAttrAggrBN( instance_id, "ALL_ATTRIBUTES");
		// The set is wrapped only when the native read left no error code.
		if ( (SdaiException.error=this.getErrorCode()) != 0 ) 
			throw new SdaiException( SdaiException.error, this.getErrorText( SdaiException.error),
				"getAllAttributes", "EntityDefinition" );
		else
			return new CSetInstance( set_id, new CAggrDictionaryData( "ATTRIBUTE") );
	}

	/**
	* Returns Attribute objects that belongs to this entity.
	*
	* @exception SdaiException
	* @return A ListInstance containing all the attribute objects implementing the Attribute interface.
	*/
	@Override
	public ListInstance getAttributes() throws SdaiException{
		long list_id = natGetAttrAggrBN( instance_id, "ATTRIBUTES");

		// Same error-code check as getAllAttributes, but the result is a list built from
		// ATTRIBUTES.
		if ( (SdaiException.error=this.getErrorCode()) != 0 ) 
			throw new SdaiException( SdaiException.error, this.getErrorText( SdaiException.error),
				"getAttributes", "EntityDefinition" );
		else
			return new CListInstance( list_id, new CAggrDictionaryData( "ATTRIBUTE") );
	}

	/**
	* Returns true if this entity is complex.
	*
	* @exception SdaiException - SY_ERR,TR_NOPN
	* @return boolean True if the entity is complex.
	*/
	@Override
	public boolean isComplex() throws SdaiException {
		short is_complex = this.natGetAttrBoolBN( instance_id, "COMPLEX");

		if ( (SdaiException.error=this.getErrorCode()) != 0 ) 
			throw new SdaiException( SdaiException.error, this.getErrorText( SdaiException.error),
				"isComplex", "EntityDefinition" );

		// Only the value 1 counts as complex.
		if ( is_complex == 1 )
			return true;
		else
			return false;
	}

	/**
	* 		Reveal if entity is independent or not.
	*		@return 	"independent" property of entity
	*/
	@Override
	public boolean isIndependent() throws SdaiException {
		short is_independent = this.natGetAttrBoolBN( instance_id, "INDEPENDENT");

		if ( (SdaiException.error=this.getErrorCode()) != 0 ) 
			throw new SdaiException( SdaiException.error, this.getErrorText( SdaiException.error),
				"isIndependent", "EntityDefinition" );

		if ( is_independent == 1 )
			return true;
		else
			return false;
	}

	/**
	* Reveal if an entity can be instantiated.
	* @exception SdaiException - SY_ERR
	* @return boolean true if instantiable, else false.
	*/
	@Override
	public boolean isInstantiable() throws SdaiException {
		try {
			// Any nonzero value counts as instantiable. This differs from isComplex and
			// isIndependent, which require exactly 1.
			if( natGetAttrBoolBN( instance_id, "INSTANTIABLE") != 0 )
				return true;
			else
				return false;
		}
		catch(Exception ex) { 
			throw new SdaiException( ex.getMessage(), "isInstantiable", "EntityDefinition" );
		}
	}

	/**
	* Tests if this entity is a transitive subtype of a particular type.
	* @param super_type An Entity Type for comparison
	* @exception SdaiException
	* @return A boolean representing if this entity is a transitive subtype of
	* 		a particular type.
	*/
	@Override
	public boolean isSubtypeOf( EntityDefinition super_type ) throws SdaiException {
		try {
			if ( natIsSubtypeOf( instance_id, super_type.getInstanceId()) != 0 )
				return true;
			else
				return false;
		}
		catch(Exception ex) { 
			throw new SdaiException( ex.getMessage(), "isSubtypeOf", "EntityDefinition" );
		}
	}

	/**
	* Tests if this entity is a transitive subtype of a particular type.
	* @param schema_name A schema name for comparison.
	* @param supertype_entity A supertype entity name for comparison
	* @exception SdaiException
	* @return A boolean representing if this entity is a transitive subtype of
	* 		a particular type.
	*/
	@Override
	public boolean isSubtypeOf( String schema_name, String supertype_entity ) throws SdaiException {
		// The check is made by name, using this entity's own name. Its cost includes a getName
		// call that can throw on its own.
		short is_subtype = this.natIsSubtypeOfBN( schema_name, this.getName(), supertype_entity );

		if( (SdaiException.error=this.getErrorCode()) != 0 )
			throw new SdaiException( SdaiException.error, getErrorText( SdaiException.error), "isSubtypeOf", "EntityDefinition" );

		// Only the value 1 counts as a subtype.
		if ( is_subtype == 1 )
			return true;
		else
			return false;
	}

	/**
	* Returns the subtypes of an entity.
	* @param subtype_filter A filter for which kind of subtypes to get (DIRECT_SUBTYPES or ALL_SUBTYPES)
	* @exception SdaiException
	* @return The entity types that are subtypes of this entity.
	*/
	@Override
	public EntityDefinition[] getSubtypes( long subtype_filter ) throws SdaiException {
		try {
			// An empty id array gives an empty result array, not null.
			long[] ids = natGetSubtypes( this.getInstanceId(), subtype_filter );

			// The array's runtime type is CEntityDefinition[], so storing any other
			// EntityDefinition into it fails.
			EntityDefinition[] sub_types = new CEntityDefinition[ids.length];

			for( int i = 0; i < sub_types.length; i++ )
				sub_types[i] = new CEntityDefinition( ids[i] );

			return sub_types;
		}
		catch( Exception ex ) {
			throw new SdaiException(ex.getMessage(), "getSubtypes", "CEntityDefinition");
		}
	}

	private native long[] natGetSubtypes( long parent_id, long subtype_filter ) throws Exception;

	private synchronized native long natGetSupertypes( long parent_id ) throws Exception;

	private native long natGetAttrDefinition( long parent_id, String attr_name );

}
