/*
 * Declares an EDMSchema that refers to for, source and target Express schemas and lists its query
 * functions.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMApplicationSchema extends EDMSchema {
    EDMExpressSchema getForSchema() throws EdmiException;
    EDMExpressSchema getSourceSchema() throws EdmiException;
    EDMExpressSchema getTargetSchema() throws EdmiException;
    EDMQuery[] getQueryFunctions() throws EdmiException;
}
