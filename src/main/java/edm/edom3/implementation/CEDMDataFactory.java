/*
 * Builds the EDM wrapper objects for one context: models, repositories, schemata, instances,
 * users, groups, file mappings and streams. Most getters simply construct a wrapper around the
 * stored context from an id or name. Listing and lookup work goes through a CEDMSystemQueries
 * created once in the constructor for the same context. Conversions between EDM and SDAI models
 * and repositories go through SdaiBridge with that context. The schema list methods turn each
 * query row into a schema wrapper by its NAME attribute.
 */
package edm.edom3.implementation;

import edm.edom3.EDMAggregate;
import edm.edom3.EDMApplicationSchema;
import edm.edom3.EDMContext;
import edm.edom3.EDMDataFactory;
import edm.edom3.EDMDefinedType;
import edm.edom3.EDMExpressSchema;
import edm.edom3.EDMFileMapping;
import edm.edom3.EDMFormalParameter;
import edm.edom3.EDMGroup;
import edm.edom3.EDMInstance;
import edm.edom3.EDMLocalStream;
import edm.edom3.EDMModel;
import edm.edom3.EDMQueryResult;
import edm.edom3.EDMRepository;
import edm.edom3.EDMRow;
import edm.edom3.EDMSelect;
import edm.edom3.EDMUser;
import edm.edom3.EDMUserOrGroup;
import edm.edom3.context.CEDMLocalContext;
import edm.edom3.context.CEDMRemoteContext;
import edm.edom3.exception.EdmUserException;
import edm.edom3.exception.EdmiException;
import edm.edom3.sdai.EDMSdaiFactory;
import edm.edom3.sdai.SdaiBridge;
import edm.edom3.sdai.SdaiModel;
import edm.edom3.sdai.SdaiRepository;

import java.io.File;

public class CEDMDataFactory implements EDMDataFactory, EDMSdaiFactory {

    /**
     * Context shared by every object this factory creates.
     */
    private EDMContext context;
    /**
     * Created once per factory and reused by every list and lookup method.
     */
    private CEDMSystemQueries systemQueries = null;

    /**
     * The local and remote constructors do the same work; only the declared context type differs.
     */
    public CEDMDataFactory(CEDMLocalContext context) throws EdmiException {
        this.context = context;
        systemQueries = new CEDMSystemQueries(context);
    }

    public CEDMDataFactory(CEDMRemoteContext context) throws EdmiException {
        this.context = context;
        systemQueries = new CEDMSystemQueries(context);
    }

    @Override
    public final EDMAggregate getAggregate(long id) throws EdmiException {
        return new CEDMAggregate(context, id);
    }

    @Override
    public EDMDefinedType getDefinedType(EDMExpressSchema schema, String name) throws EdmiException {
        // Id 0 with a name and schema leaves CEDMDefinedType to look up its id from the schema
        // when first asked.
        return new CEDMDefinedType(context, 0, name, schema, null);
    }

    @Override
    public EDMDefinedType getDefinedType(EDMModel model, String name) throws EdmiException {
        // Same lazy lookup, but the id is resolved through the model.
        return new CEDMDefinedType(context, 0, name, null, model);
    }

    @Override
    public EDMDefinedType getDefinedType(long id) throws EdmiException {
        // Only the id is known; the name is read from the instance when first requested.
        return new CEDMDefinedType(context, id, null, null, null);
    }

    @Override
    public EDMGroup getEDMGroup(long instanceId) throws EdmiException {
        // The false flag makes the CEDMUserOrGroup a group; getEDMUser passes true for a user.
        return new CEDMUserOrGroup(context, false, instanceId);
    }

    @Override
    public EDMGroup getEDMGroup(String name) throws EdmiException {
        return new CEDMUserOrGroup(context, false, name);
    }

    @Override
    public final EDMModel getEDMModel(SdaiModel sm) throws EdmiException {
        return SdaiBridge.getEDMModel(context, sm);
    }

    @Override
    public final EDMRepository getEDMRepository(SdaiRepository sm) throws EdmiException {
        return SdaiBridge.getEDMRepository(context, sm);
    }

    @Override
    public EDMUser getEDMUser(long instanceId) throws EdmiException {
        return new CEDMUserOrGroup(context, true, instanceId);
    }

    @Override
    public EDMUser getEDMUser(String name) throws EdmiException {
        return new CEDMUserOrGroup(context, true, name);
    }

    @Override
    public EDMUserOrGroup getEDMUserOrGroup(long id) throws EdmiException {
        // The id is first wrapped as a plain instance so its entity type can be tested.
        EDMInstance appId = getInstance(id);
        // The user test comes first, so a user id returns an EDMUser.
        if (appId.isInstanceOf("EDM_USER"))
            return getEDMUser(id);
        if (appId.isInstanceOf("EDM_GROUP"))
            return getEDMGroup(id);
        // An id that is neither an EDM_USER nor an EDM_GROUP raises EdmUserException with code 6.
        throw new EdmUserException(6);
    }

    @Override
    public final EDMExpressSchema getExpressSchema(String schemaName) throws EdmiException {
        // Express, map, query and rule schemata all use CEDMSchema and differ only in the object
        // type passed.
        return new CEDMSchema(context, schemaName, CEDMObject.ObjectTypes.EXPRESS_SCHEMA);
    }

    @Override
    public final EDMFileMapping getInputFileMapping(File file, String remoteName) throws EdmiException {
        // true marks an input mapping; getOutputFileMapping passes false.
        return new CEDMFileMapping(context, file, remoteName, true);
    }

    @Override
    public final EDMFileMapping getOutputFileMapping(File file, String remoteName) throws EdmiException {
        return new CEDMFileMapping(context, file, remoteName, false);
    }

    @Override
    public final EDMFormalParameter getFormalParameter(String name, int type) throws EdmiException {
        return new CEDMFormalParameter(context, name, type);
    }

    @Override
    public final EDMLocalStream getInputStream() throws EdmiException {
        return new CEDMInputStream(context);
    }

    @Override
    public final EDMInstance getInstance(long id) throws EdmiException {
        return new CEDMInstance(context, CEDMObject.ObjectTypes.INSTANCE, id);
    }

    @Override
    public final EDMLocalStream getLocalFile(File file) throws EdmiException {
        return new CEDMLocalFile(context, file);
    }

    @Override
    public final EDMApplicationSchema getMapSchema(String schemaName) throws EdmiException {
        return new CEDMSchema(context, schemaName, CEDMObject.ObjectTypes.SCHEMA_MAP);
    }

    @Override
    public final EDMModel getModel(long id) throws EdmiException {
        return new CEDMModel(context, id);
    }

    @Override
    public final EDMModel getModel(String repository, String model) throws EdmiException {
        return new CEDMModel(context, repository, model);
    }

    @Override
    public final EDMQueryResult getQueryResult() throws EdmiException {
        return new CEDMQueryResult(context);
    }

    @Override
    public final EDMApplicationSchema getQuerySchema(String name, EDMExpressSchema forSchema) throws EdmiException {
        // The target schema is set after construction, so the returned schema is bound to
        // forSchema.
        CEDMSchema s = new CEDMSchema(context, name, CEDMObject.ObjectTypes.QUERY_SCHEMA);
        s.setTargetSchema(forSchema);
        return s;
    }

    @Override
    public final EDMRepository getRepository(long id) throws EdmiException {
        return new CEDMRepository(context, id);
    }

    @Override
    public final EDMRepository getRepository(String repository) throws EdmiException {
        return new CEDMRepository(context, repository);
    }

    @Override
    public final EDMRow getRow(long id) throws EdmiException {
        // Unlike getInstance, the row is a CEDMMemoryInstance, which gives it the in-memory
        // attribute access of a row.
        return new CEDMMemoryInstance(context, CEDMObject.ObjectTypes.INSTANCE, id);
    }

    @Override
    public final EDMApplicationSchema getRuleSchema(String name, EDMExpressSchema forSchema) throws EdmiException {
        CEDMSchema s = new CEDMSchema(context, name, CEDMObject.ObjectTypes.RULE_SCHEMA);
        s.setTargetSchema(forSchema);
        return s;
    }

    @Override
    public final SdaiModel getSdaiModel(EDMModel em) throws EdmiException {
        return SdaiBridge.getSdaiModel(context, em);
    }

    @Override
    public final SdaiRepository[] getSdaiRepositories() throws EdmiException {
        return SdaiBridge.getSdaiRepositories(context);
    }

    @Override
    public final SdaiRepository getSdaiRepository(EDMRepository em) throws EdmiException {
        return SdaiBridge.getSdaiRepository(context, em);
    }

    @Override
    public final SdaiRepository getSdaiRepository(String s) throws EdmiException {
        return SdaiBridge.getSdaiRepository(context, s);
    }

    @Override
    public final EDMSelect getSelect() throws EdmiException {
        return new CEDMSelect(context);
    }

    /**
     * Not part of the interface; returns a CEDMTable for the same context.
     */
    public final EDMQueryResult getTable() throws EdmiException {
        return new CEDMTable(context);
    }

    /**
     * Gives subclasses the shared query helper.
     */
    protected CEDMSystemQueries getSystemQueries() throws EdmiException {
        return systemQueries;
    }

    @Override
    public final EDMInstance getSystemShadow(EDMInstance ee) throws EdmiException {
        return systemQueries.getSystemShadow(ee);
    }

    @Override
    public final EDMRow getXmlConfiguration(EDMExpressSchema schema, String name) throws EdmiException {
        // The name acts as the filter, and an existing configuration is reused only when exactly
        // one row matches.
        EDMRow[] configs = listXmlConfigurations(schema, name);
        CEDMMemoryInstance config = null;
        if (configs.length == 1) {
            config = (CEDMMemoryInstance) configs[0];
        }
        // With zero matches, or with two or more, a new unsaved configuration is built with id 0,
        // the given name and the schema as owner.
        if (config == null) {
            config = new CEDMMemoryInstance(context, CEDMObject.ObjectTypes.XML_CONFIGURATION, 0L);
            config.setAttrBN("name", name);
            config.setOwner(schema);
        }
        return config;
    }

    @Override
    public final EDMGroup[] listEDMGroups() throws EdmiException {
        return systemQueries.getAllGroups();
    }

    @Override
    public final EDMUser[] listEDMUsers() throws EdmiException {
        return systemQueries.getAllUsers();
    }

    @Override
    public final EDMExpressSchema[] listExpressSchemata() throws EdmiException {
        // Each row describes one schema and carries its name in NAME.
        EDMRow[] list = systemQueries.listExpressSchemata(null);
        EDMExpressSchema[] result = new EDMExpressSchema[list.length];
        for (int i = 0; i < list.length; i++) {
            // Wraps the row's NAME as an express schema, keeping the query's order.
            result[i] = getExpressSchema(list[i].getAttrBN("NAME").stringVal());
        }
        return result;
    }

    @Override
    public final EDMApplicationSchema[] listMapSchemata() throws EdmiException {
        EDMRow[] list = systemQueries.listMapSchemata(null);
        EDMApplicationSchema[] result = new EDMApplicationSchema[list.length];
        for (int i = 0; i < list.length; i++) {
            // Same conversion as for express schemata, but each result is a map schema.
            result[i] = getMapSchema(list[i].getAttrBN("NAME").stringVal());
        }
        return result;
    }

    @Override
    public final EDMModel[] listModels(String repositoryName) throws EdmiException {
        return systemQueries.listModels(repositoryName);
    }

    @Override
    public final EDMRepository[] listRepositories() throws EdmiException {
        return systemQueries.listRepositories(null);
    }

    @Override
    public final EDMRow[] listXmlConfigurations(EDMExpressSchema schema, String filter) throws EdmiException {
        // Calls schema.getName(), so schema must not be null.
        EDMRow[] result = getSystemQueries().listXmlConfigurations(schema.getName(), filter);
        for (int i = 0; i < result.length; i++) {
            ((CEDMMemoryInstance) result[i]).setOwner(schema);
        }
        return result;
    }

}
