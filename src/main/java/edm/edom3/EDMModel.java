/*
 * Model instance with two create forms, one taking a schema and size and one a schema, id and
 * block size. Instances are made by type name, optionally with parallel attribute names and
 * values. The whole model or only its contents can be deleted, and it opens and closes by mode.
 * Its repository, schema, header model, encoding and entity extents are reachable from it.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMModel extends EDMInstance
{
	void create(EDMSchema schema, long size) throws EdmiException;
	void create(EDMSchema schema, String id, int blockSize) throws EdmiException;
	EDMInstance createInstance(String typeName) throws EdmiException;
	EDMInstance createInstance(String typeName, String[] attrNames, EDMSelect[] attrValues) throws EdmiException;
	void delete() throws EdmiException;
	void deleteContents() throws EdmiException;
	EDMRepository getRepository() throws EdmiException;
	int getOpenMode() throws EdmiException;
	void setOpenMode(int openMode) throws EdmiException;
	EDMExpressSchema getUnderlyingSchema() throws EdmiException;
	EDMModel getHeaderModel() throws EdmiException;
	void setHeaderModel(EDMModel model) throws EdmiException;
	String getEDMEncoding();
	void setEDMEncoding(String edmEncoding);
	EDMAggregate getEntityExtent(String globalEntityName) throws EdmiException;
	void openModel(int openMode) throws EdmiException;
	void closeModel() throws EdmiException;
}
