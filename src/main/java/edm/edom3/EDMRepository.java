/*
 * Repository instance that can be created and deleted, opened and closed with a mode, and asked
 * for one model by name or all of its models.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMRepository extends EDMInstance
{

	void create() throws EdmiException;

	void delete() throws EdmiException;

	EDMModel getModel(String modelName) throws EdmiException;

	EDMModel[] listModels() throws EdmiException;

	int getOpenMode() throws EdmiException;

	void setOpenMode(int openMode) throws EdmiException;

	void openRepository(int openMode) throws EdmiException;

	void closeRepository() throws EdmiException;

}
