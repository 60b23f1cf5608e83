/*
 * Declares the factory that hands out handles to server data: schemata, repositories, models,
 * instances, rows, users and groups, plus value holders, query results and file streams. Most
 * objects can be fetched either by name inside their container or by a global instance id. The
 * list methods return arrays of every object of one kind. Every method reports failure through
 * EdmiException.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

import java.io.File;

public interface EDMDataFactory {
	EDMLocalStream getInputStream() throws EdmiException;
	/**
	 * A defined type is found by schema and name, by global id, or by model and name.
	 */
	EDMDefinedType getDefinedType(final EDMExpressSchema schema, final String definedTypeName) throws EdmiException;
	EDMDefinedType getDefinedType(final long globalInstanceId) throws EdmiException;
	EDMDefinedType getDefinedType(final EDMModel model, final String definedTypeName) throws EdmiException;

	EDMLocalStream getLocalFile(final File file) throws EdmiException;
	
	/**
	 * Input and output mappings take the same pair, a local File and the full remote filename, and
	 * differ only in which method builds them.
	 */
	EDMFileMapping getInputFileMapping(final File localFile, final String remoteFileFullname) throws EdmiException;
	EDMFileMapping getOutputFileMapping(final File localFile, final String remoteFileFullname) throws EdmiException;
	
	EDMFormalParameter getFormalParameter(final String name, final int valueType) throws EdmiException;
	EDMModel getModel(final String repositoryName, final String modelName) throws EdmiException;
	EDMModel getModel(final long globalInstanceId) throws EdmiException;
	EDMModel[] listModels(final String repositoryName) throws EdmiException;

	EDMRepository getRepository(final String repositoryName) throws EdmiException;
	EDMRepository getRepository(final long globalInstanceId) throws EdmiException;
	EDMRepository[] listRepositories() throws EdmiException;

	EDMExpressSchema getExpressSchema(final String schemaName) throws EdmiException;
	EDMExpressSchema[] listExpressSchemata() throws EdmiException;
	EDMApplicationSchema getMapSchema(final String schemaName) throws EdmiException;
	EDMApplicationSchema[] listMapSchemata() throws EdmiException;
	/**
	 * Query and rule schemata are resolved by name relative to an Express schema, while map
	 * schemata need only a name.
	 */
	EDMApplicationSchema getQuerySchema(final String schemaName, final EDMExpressSchema schema) throws EdmiException;
	EDMApplicationSchema getRuleSchema(final String schemaName, final EDMExpressSchema schema) throws EdmiException;

	EDMAggregate getAggregate(final long globalInstanceId) throws EdmiException;
	EDMInstance getInstance(final long globalInstanceId) throws EdmiException;
	EDMRow getRow(final long globalInstanceId) throws EdmiException;
	/**
	 * getSelect takes no key and yields a value holder for callers to fill; setRuntimeLicense in
	 * EDMInterface fills one with setString before putAttrBN.
	 */
	EDMSelect getSelect() throws EdmiException;
	EDMQueryResult getQueryResult() throws EdmiException;
	
	EDMGroup getEDMGroup(final String groupName) throws EdmiException;
	EDMUser getEDMUser(final String userName) throws EdmiException;
	EDMUser getEDMUser(final long globalInstanceId) throws EdmiException;
	EDMGroup getEDMGroup(final long globalInstanceId) throws EdmiException;
	EDMUserOrGroup getEDMUserOrGroup(final long globalInstanceId) throws EdmiException;

	EDMGroup[] listEDMGroups() throws EdmiException;
	EDMUser[] listEDMUsers() throws EdmiException;

	EDMInstance getSystemShadow(final EDMInstance instance) throws EdmiException;
	
	/**
	 * XML configurations are keyed by schema and root type name; the list form returns all matches
	 * as an array.
	 */
	EDMRow getXmlConfiguration(final EDMExpressSchema schema, final String rootType) throws EdmiException;
	EDMRow[] listXmlConfigurations(final EDMExpressSchema schema, final String rootType) throws EdmiException;

}
