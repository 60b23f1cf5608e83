package edm.edom3;

import edm.edom3.exception.EdmiException;

/**
 * Declares the same getColumnSdaiType and getRow signatures as EDMQueryResult, which does not
 * extend it.
 */
public interface EDMQueryResultHelper {
	/**
	 * Ask for an attributes domain
	 * @param columnIndex the column number of a table
	 * @return long 	the SDAI type number of a column data
	 * @exception EdmiException
	 */
	long getColumnSdaiType(int columnIndex) throws EdmiException;


/**
 * GetRow creates a row object at calling time. The option update triggers a refresh at creation.
 */
	EDMRow getRow(int rowIndex, boolean update) throws EdmiException;
}
