package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMQueryResult extends EDMData
{
	long getResultType();
	EDMSelect getValue() throws EdmiException;
	/**
	 * Rows and columns are indexed with int, as in getRow and getColumnHeader.
	 */
	int noOfRows() throws EdmiException;	// Ask the number of rows contained in a table
	int noOfColumns() throws EdmiException; // Ask the number of columns contained in a table
	void free() throws EdmiException;		// Deallocate result
	boolean resultIsEmpty();
	EDMRow getRow(int rowIndex) throws EdmiException;
	/**
	 * With update true, the row is refreshed when created, as described in EDMQueryResultHelper.
	 */
	EDMRow getRow(int rowIndex, boolean update) throws EdmiException;
	EDMSelect getColumnHeader(int columnIndex) throws EdmiException;
	long getColumnSdaiType(int columnIndex) throws EdmiException;
}
