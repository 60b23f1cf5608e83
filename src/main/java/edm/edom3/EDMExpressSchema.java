/*
 * Express schema that lists its query schemata, optionally for one entity name, and its rule
 * schemata, and defines a complex entity from a conditions string.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMExpressSchema extends EDMSchema 
{
	EDMApplicationSchema[] getQuerySchemas() throws EdmiException;
	EDMApplicationSchema[] getQuerySchemas(String entityName) throws EdmiException;
	EDMApplicationSchema[] getRuleSchemas() throws EdmiException;
	

    EDMInstance defineComplexEntity(String conditions) throws EdmiException;	
}
