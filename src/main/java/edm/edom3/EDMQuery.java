/*
 * Query worker describing the Express schema to run against, the query schema and function names,
 * and a numeric result type.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMQuery extends EDMWorker {
	EDMExpressSchema getForSchema() throws EdmiException;
	void setForSchema(EDMExpressSchema schema) throws EdmiException;

	String getQuerySchemaName();
	void setQuerySchemaName(String querySchemaName);

	String getQueryFunctionName();
	void setQueryFunctionName(String queryFunction);

	void setResultType(long resultType);
	long getResultType();
}
