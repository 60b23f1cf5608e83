/*
 * Wraps a schema definition instance in the native dictionary. It exposes the schema's name, its
 * sets of entities, global rules and types, and the matching EDMSchema from the active context.
 * Each set getter reads an aggregate id by attribute name, checks the native error code, and wraps
 * the id in a CSetInstance tagged with the dictionary type of its members. getEDMSchema looks the
 * schema up by the name that getName returns, so it fails whenever that native call fails.
 */
package edm.jx3.iso10303.edmi;

import edm.edom3.EDMLocal;
import edm.edom3.EDMSchema;
import edm.jx3.iso10303.sdai.ApplicationInstance;
import edm.jx3.iso10303.sdai.SchemaDefinition;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiIterator;
import edm.jx3.iso10303.sdai.SdaiModel;
import edm.jx3.iso10303.sdai.SetInstance;

public class CSchemaDefinition extends CDictionaryInstance implements SchemaDefinition {

	public CSchemaDefinition(long schema_id) {
        super(schema_id, SdaiConstants.SCHEMA_DEFINITION);
	}

    /**
     * Lets subclasses pass their own type constant instead of SCHEMA_DEFINITION.
     */
    protected CSchemaDefinition(long schema_id, int type) {
        super(schema_id, type);
	}

	//Name
    public synchronized String getName() throws SdaiException {
        try{
			return natGetSchemaName(getInstanceId());
		} catch (Exception ex) {
            throw new SdaiException(ex.getMessage(), "getName", 
                                    "SchemaDefinition");
        }
    }

    public SetInstance getEntities() throws SdaiException {

        long set_id = natGetAttrAggrBN(instance_id, "ENTITIES");

		// The aggregate read reports failure only through the error code, which is stored in the
		// static SdaiException.error before the throw.
		if ((SdaiException.error = getErrorCode()) != 0)
            throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),
									"getEntities", "SchemaDefinition");

	    // The tag string tells the set which dictionary type to read its members as; members of
	    // ENTITIES are read as entity definitions.
	    return new CSetInstance(set_id, new CAggrDictionaryData("ENTITY_DEFINITION"));
    }

    public SetInstance getGlobalRules() throws SdaiException {
        long set_id = natGetAttrAggrBN(instance_id, "GLOBAL_RULES");

		if ((SdaiException.error = getErrorCode()) != 0)
            throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),
									"getGlobalRules", "SchemaDefinition");

	    return new CSetInstance(set_id, new CAggrDictionaryData("GLOBAL_RULE"));
    }

    public SetInstance getTypes() throws SdaiException {

        long set_id = natGetAttrAggrBN(instance_id, "TYPES");

		if ((SdaiException.error = getErrorCode()) != 0)
            throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),
									"getTypes", "SchemaDefinition");

	    return new CSetInstance(set_id, new CAggrDictionaryData("DEFINED_TYPE"));
    }

    public EDMSchema getEDMSchema() throws SdaiException {
        try{
            return ((EDMLocal.getActiveContext()).getDataFactory()).getExpressSchema(this.getName());
        } 
        catch (Exception ex) {
            // The message is printed to standard output before it is rethrown inside
            // SdaiException.
            System.out.println(ex.getMessage());
            throw new SdaiException(ex.getMessage(), "getEDMSchema", "CSchemaDefinition");
        }

    }

	//helper method to get the schemas held in the given attribute

		private SchemaDefinition[] getAppSchemas(String schemaAttr) throws Exception {

        CSchemaDefinition[] SchemaList=null;
        SdaiIterator SchemaIter;
        ApplicationInstance QI;

        try {
            // The schema id is viewed as an application instance, so its owning model can be
            // reached and the named attribute read generically.
            CApplicationInstance App = new CApplicationInstance(instance_id);
            SdaiModel Model = new CSdaiModel(App.sdaiModelId());
            // Opens the owning model in mode 0, a mode for which canWrite reports false.
            // CSdaiModel.open ignores the null repository.
            Model.open(null, (short) 0);

            if (App.testAttribute(schemaAttr)) {
                SetInstance SchemaAggr = (SetInstance)App.getAttribute(schemaAttr);
                if (SchemaAggr.getMemberCount() > 0) {
                    SchemaList = new CSchemaDefinition[SchemaAggr.getMemberCount()];
                    SchemaIter = SchemaAggr.createIterator();
                    // getMemberCount is re-evaluated on every pass, so the set must not change
                    // while it is being iterated. Each next() advances the iterator before
                    // getCurrentMember reads from it.
                    for (int i=0; i<SchemaAggr.getMemberCount(); i++) {
                        SchemaIter.next();
                        QI = (ApplicationInstance)SchemaIter.getCurrentMember();
                        SchemaList[i] = new CSchemaDefinition(QI.getInstanceId());
                    }
                    SchemaIter.deleteIterator();
                }
            }

            // An unset attribute and an empty set both yield a zero-length array rather than null.
            if (SchemaList == null)
                SchemaList = new CSchemaDefinition[0];
			} catch (Exception ex) {
				throw ex;
			}
        
		return SchemaList;
	}

	//Native methods
	private synchronized native String natGetSchemaName(long schema_id) throws Exception;



}
