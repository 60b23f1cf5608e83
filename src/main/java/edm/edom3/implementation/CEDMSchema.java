/*
 * Represents one server schema whose kind is the type code given at construction; judging by the
 * system queries and delete calls each selects, codes 1 to 4 are handled as EXPRESS, map, query
 * and rule schemata. The instance id is looked up by name through the system queries and cached in
 * m_instanceId, and delete resets it to 0. Query and rule schemata are scoped by a target schema,
 * which must be set with setTargetSchema before lookup, deletion or listing, because getForSchema
 * returns it for those codes. The listing methods turn system-query rows into schema or query
 * objects through the context's factories.
 */
package edm.edom3.implementation;

import edm.edom3.EDMApplicationSchema;
import edm.edom3.EDMContext;
import edm.edom3.EDMExpressSchema;
import edm.edom3.EDMInstance;
import edm.edom3.EDMQuery;
import edm.edom3.EDMRow;
import edm.edom3.EDMSchema;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.longRef;

public class CEDMSchema extends CEDMObject
        implements EDMExpressSchema, EDMApplicationSchema
{

    /**
     * Set only through setTargetSchema; for codes 3 and 4 it is the schema that getForSchema
     * returns and whose name scopes lookups and deletes.
     */
    private EDMExpressSchema targetSchema;
    private EDMExpressSchema sourceSchema;
    private String              name          =   null;

    public CEDMSchema(EDMContext ctx, String name, int type) throws EdmiException 
    {
        super( ctx, type);
        this.name = name;
    }




    @Override
    public EDMInstance defineComplexEntity(String complex_entity_name) 
            throws EdmiException
    {
        longRef idRef = new longRef();
        // Uses the remote context's default invocation id, then turns the id written into idRef
        // into an instance through the data factory.
        getTCN().nlRemoteDefineComplexEntity( getInstanceId(), complex_entity_name, idRef, getRCN().getDefaultInvocationId());
        return getContext().getDataFactory().getInstance( idRef.value );
    }


    
    public void deleteLocal() throws EdmiException
    {
        // Each code maps to its own low-level delete; codes 3 and 4 also pass the target schema's
        // name, so targetSchema must be set; any other code throws.
        switch ( getSchemaType() )
        {
        case 1:
            //deletes this from the schema names!
            getLCN().nlDeleteSchema( getName() );
            break;
        case 2:
            getLCN().nlDeleteSchemaMap( getName() );
            break;
        case 3:
            getLCN().nlDeleteQuerySchema( getTargetSchema().getName(), getName() );
            break;
        case 4:
            getLCN().nlDeleteRuleSchema( getTargetSchema().getName(), getName() );
            break;
        default:
            throw new EdmiException( this, "delete", "Unhandled schema type: " + getSchemaType() );
        }
    }




    public
    void deleteRemote() throws EdmiException
    {
        // For codes 3 and 4 the target schema's name goes first, followed by this schema's name;
        // for codes 1 and 2 this is null and only this schema's name is sent.
        EDMSchema forSchema = getForSchema();
        if ( forSchema != null )
        {
            getRCN().nlRemoteDeleteSchema( getType(), forSchema.getName(), getName(), 0, getRCN().getDefaultInvocationId());
        }
        else
        {
            getRCN().nlRemoteDeleteSchema( getType(), getName(), null, 0, getRCN().getDefaultInvocationId());
        }
    }




    @Override
    public
	void delete() throws EdmiException
    {
        if ( isLocal() )
        {
            deleteLocal();
        }
        else
        {
            deleteRemote();
        }
        // Clearing the cached id makes a later getInstanceId or exists look the schema up again
        // instead of reusing the deleted id.
        m_instanceId = 0;
    }




    @Override
    public
	boolean exists() throws EdmiException
    {
        try
        {
            // Called only to resolve and cache m_instanceId; the answer below is read from that
            // field.
            getInstanceId();
        }
        catch (EdmiException ex)
        {
            // schema not found
            if ( ex.getErrorCode() == 11178L )
            {
                // An error with this code is treated as not found, which forces the result to
                // false.
                m_instanceId = 0;
            }
        }
        if ( m_instanceId != 0 )
        {
            return true;
        }
        return false;
    }



    // extensions - - - - - - - - - - - -
    public long getDefinedTypeId( String name) throws EdmiException
    {
		longRef result = new longRef();
		// Looks the defined type up by name within this schema and returns the id written into
		// result.
		getTCN().nlRemoteGetDefinedTypeBN(getName(), name, result, getTCN().getDefaultInvocationId());
		return result.value;
    }





    @Override
    public EDMExpressSchema getForSchema() throws EdmiException
    {
        EDMExpressSchema forSchema = null;
        boolean invalid = false;
        // Codes 1 and 2 yield null, codes 3 and 4 yield targetSchema (null if it was never set),
        // and any other code throws.
        switch ( getSchemaType() )
        {
        case 2:
            break;
        case 1:
            break;
        case 3:
            forSchema = targetSchema;
            break;
        case 4:
            forSchema = targetSchema;
            break;
        default:
            invalid = true;
        }
        if ( invalid )
        {
            throw new EdmiException( "Illegal schema type: " + getSchemaType() );
        }
        return forSchema;
    }




    @Override
    public
	long getInstanceId() throws EdmiException
    {
        // The lookup runs only while the id is 0: a match is cached, but an empty result leaves 0,
        // so the next call queries again.
        if ( m_instanceId == 0 )
        {
            EDMRow[] list = null;
            switch ( getSchemaType() )
            {
            case 1:
                list = getSystemQueries().listExpressSchemata( getName() );
                break;
            case 2:
                list = getSystemQueries().listMapSchemata( getName() );
                break;
            case 3:
                list = getSystemQueries().listQuerySchemata( getForSchema().getName(), getName() );
                break;
            case 4:
                list = getSystemQueries().listRuleSchemata( getForSchema().getName(), getName() );
                break;
            default:
                throw new EdmiException( "Illegal schema type: " + getSchemaType() );
            }
            if ( list.length > 0 )
            {
                // Only the first row's id is kept; for codes 3 and 4 the query takes the
                // for-schema name first and this schema's name second.
                m_instanceId = list[0].getInstanceId();
            }
        }
        return m_instanceId;
    }




    @Override
    public
	String getName() throws EdmiException
    {
        return name;
    }







    @Override
    public
	EDMQuery[] getQueryFunctions() throws EdmiException
    {
        EDMQuery[] result = null;
        // Only query schemata are accepted, because the function listing is keyed by a target
        // schema and a query schema name.
        if ( ObjectTypes.QUERY_SCHEMA != getSchemaType() )
        {
            throw new EdmiException( this, "getQueryFunctions()", "Illegal schema type: " + getSchemaType() );
        }
        EDMRow[] list = getSystemQueries().listQueryFunctions( getForSchema().getName(), getName(), null );
        result = new EDMQuery[ list.length ];
        for ( int i = 0; i < list.length; i++ )
        {
            // Each row becomes a new query from the worker factory, bound to the target schema and
            // named from the row's ORIGINAL_NAME and QUERY_SCHEMA.NAME columns.
            result[i] = getContext().getWorkerFactory().getQuery(null, null);
            result[i].setForSchema( getForSchema() );
            String attrName = "ORIGINAL_NAME";
            result[i].setQueryFunctionName( list[i].getAttrBN( attrName ).stringVal());
            attrName = "QUERY_SCHEMA.NAME";
            result[i].setQuerySchemaName( list[i].getAttrBN(attrName).stringVal());
        }
        return result;
    }




    @Override
    public
	EDMApplicationSchema[] getQuerySchemas() throws EdmiException
    {
        return getQuerySchemas( null );
    }




    @Override
    public
	EDMApplicationSchema[] getQuerySchemas( String nameFilter ) throws EdmiException
    {
        // This schema is passed as the for-schema, in the same argument order getInstanceId uses
        // for code 3; a null filter is passed through, as the no-argument overload does.
        EDMRow[] list = getSystemQueries().listQuerySchemata( getName(), nameFilter );
        EDMApplicationSchema[] result = new EDMApplicationSchema[ list.length ];
        for ( int i = 0; i < list.length; i++ )
        {
            result[i] = getContext().getDataFactory().getQuerySchema( list[i].getAttrBN("NAME").stringVal(), this );
        }
        return result;
    }




    @Override
    public
	EDMApplicationSchema[] getRuleSchemas() throws EdmiException
    {
        EDMRow[] list = getSystemQueries().listRuleSchemata( getName(), null );
        EDMApplicationSchema[] result = new EDMApplicationSchema[ list.length ];
        for ( int i = 0; i < list.length; i++ )
        {
            // Each name becomes a rule schema object with this schema as its for-schema, as
            // getQuerySchemas does for query schemata.
            result[i] = getContext().getDataFactory().getRuleSchema( list[i].getAttrBN("NAME").stringVal(), this );
        }
        return result;
    }




    @Override
    public
	int getSchemaType()
    {
        // Returns m_edmType, the code that every switch in this class branches on.
        return m_edmType;
    }




	@Override
	public EDMExpressSchema getSourceSchema() throws EdmiException
	{
		return sourceSchema;
	}
	public void setSourceSchema(EDMExpressSchema s)
	{
		sourceSchema = s;
	}

	@Override
	public EDMExpressSchema getTargetSchema() throws EdmiException
	{
		return targetSchema;
	}
	public void setTargetSchema(EDMExpressSchema s)
	{
		targetSchema = s;
	}

}
