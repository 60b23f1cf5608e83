/*
 * Schema data with a numeric schema type and deletion.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMSchema extends EDMData
{
	int getSchemaType() throws EdmiException;
	void delete() throws EdmiException;
} // EDMSchema
