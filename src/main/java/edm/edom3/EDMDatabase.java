/*
 * Lifecycle and properties of a database: open and close, create and delete, an existence test,
 * and version, block size and model-limit queries.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMDatabase 
{

	void close() throws EdmiException;
	void open() throws EdmiException;
	
	void create() throws EdmiException;
	void delete() throws EdmiException;
	
	boolean exists() throws EdmiException;

	int getVersion() throws EdmiException;
	int getBlockSize() throws EdmiException;
	int getMaxModels() throws EdmiException;

} // EDMDatabase
