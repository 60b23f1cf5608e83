/*
 * Merge worker set up with source models and a schema map name; only the model accessors may raise
 * EdmiException.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMMerger extends EDMWorker {
	void setSourceModels(EDMModel[] models) throws EdmiException;
	EDMModel[] getSourceModels() throws EdmiException;
	void setSchemaMapName(String schemaMapName);
	String getSchemaMapName();
}
