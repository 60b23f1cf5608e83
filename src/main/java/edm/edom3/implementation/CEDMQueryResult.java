package edm.edom3.implementation;

import edm.edom3.EDMConstants;
import edm.edom3.EDMContext;
import edm.edom3.EDMQueryResult;
import edm.edom3.EDMQueryResultHelper;
import edm.edom3.EDMRow;
import edm.edom3.EDMSelect;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.QueryResultColumn;
import edm.edom3.lowlevel.StringResultColumn;
import edm.edom3.lowlevel.doubleResultColumn;
import edm.edom3.lowlevel.intResultColumn;
import edm.edom3.lowlevel.longResultColumn;
import edm.edom3.lowlevel.tSdaiQueryResult;
import edm.edom3.lowlevel.tSdaiSelectResultColumn;
import edm.edom3.util.EDMUtilities;

/**
 * Query result object, filled in when a <code>CEDMQuery</code> is executed
 * with a query result as target.
 */
public class CEDMQueryResult extends CEDMObject implements EDMQueryResult, EDMQueryResultHelper {

    /** The query which generated this result. */
    private CEDMQuery query;

    /** The actual value returned, after a query is executed. */
    protected tSdaiQueryResult value;

    /**
     * Holds the result type constant; -1 until a result has been read.
     */
    private long resultType = -1;

    /**
     * Constructor.
     *
     * @param context the EDM context.
     * @throws EdmiException if an EDM problem occurs.
     */
    public CEDMQueryResult(EDMContext context) throws EdmiException {
        // The type is fixed to QUERY_RESULT, so isQueryResult is true for every instance of this
        // class.
        super(context, ObjectTypes.QUERY_RESULT);
    }

    /**
     * Does nothing.
     */
    @Override
    protected void finalize() throws Throwable {
    }   // end of finalize method

    // ___________________ private methods ___________________

    /**
     * Throws an EdmiException wrapping the given exception.
     */
    private void doException(Exception ex, String where)
    throws EdmiException {
        throw new EdmiException(this, where, ex);
    }   // end of doException method (Exception)

    /**
     * Throws an EdmiException with the given message.
     */
    private void doException(String msg, String where)
    throws EdmiException {
        throw new EdmiException(this, where, msg);
    }   // end of doException method (String)

    /**
     * Sets the result. Cleanup if neccessary and update the query reference.
     *
     * @param query  the source/originator query.
     * @param result new result to set to this instance.
     * @throws EdmiException if an EDM problem occurs.
     */
    protected void setResult(CEDMQuery query, tSdaiQueryResult result)
    throws EdmiException {
        // The previous value is released before the new query and result are stored.
        this.free();
        this.query = query;
        this.value = result;
    }   // end of setResult method (querySchema)

    // ___________________ EDMQueryResult Interface Methods ___________________

    /**
     * Returns the type of the result. If no result is held, the last known
     * result type is returned.
     * @return the result type of the query result
     */
    @Override
    public long getResultType() {
        // The last known type is kept in resultType, so it survives free() clearing the value.
        if (value != null) {
            this.resultType = value.resultType;
        }
        return resultType;
    }

    @Override
    public int noOfRows() throws EdmiException {
        int result = 0;
        if (this.value != null) {
            result = EDMUtilities.safetlyCastLongToInt(value.rows);
        }
        return result;
    }   // end of noOfRows method

    @Override
    public int noOfColumns() throws EdmiException {
        int result = 0;
        if (this.value != null) {
            result = EDMUtilities.safetlyCastLongToInt(value.columns);
        }
        return result;
    }   // end of noOfColumns method

    /**
     * Free internal resources.
     * 
     * @throws EdmiException if an EDM problem occurs.
     */
    @Override
    public void free() throws EdmiException {
        if (this.value != null) {
            this.value = null;
            // System.gc only requests a collection. Dropping the reference is all this method
            // guarantees.
            System.gc();
        }
    }   // end of free method

    @Override
    public boolean resultIsEmpty() {
        // A single-value result is empty when there is no value, no data, or data of type 21.
        // Other result types are empty with a missing value or zero rows.
        if (this.getResultType() == EDMConstants.QueryOptions.RESULT_AS_VALUE) { // RESULT_AS_VALUE
            if (value == null)
                return true;
            else if (value.data == null)
                return true;
            else if (value.data.type == 21)
                return true;
        } else if (value == null || value.rows < 1) // table and id list results
        {
            return true;
        }
        return false;
    }
    
    /** 
     * Get the cell value with the SDAI type of its column.
     * @param row the row index
     * @param column the column index
     * @return the cell value, or <code>null</code> for an unknown result type
     * @throws EdmiException if the result is empty or the indexes are out of range
     */
    public EDMSelect cellSdaiTyped(int row, int column) throws EdmiException {
        CEDMSelect cell = null;
        if (this.resultIsEmpty()) {
            doException("Query result is  empty, i.e query did not match anything", "cell");
        }
        // A single-value result has exactly one cell, at (0, 0). Any other index is rejected.
        if (this.getResultType() == EDMConstants.QueryOptions.RESULT_AS_VALUE) { // single value
            if (row != 0 || column != 0) {
                doException("Query result type is EDMQuery.RESULT_AS_VALUE (use getValue method)", "cell");
            }
            cell = this.newSelect();
            cell.value = value.data;
        }
        else if (this.getResultType() == 65536L) { // list of instance ids
            if (row < 0 || row >= noOfRows() || column < 0 || column >= noOfColumns())
                doException("Cell index(es) out of range", "cell");
            cell = newSelect();
            cell.setInstance(value.instanceIds[row]);
        }
        else if (this.getResultType() == 4194304L) { // table
            if (row < 0 || row >= noOfRows() || column < 0 || column >= noOfColumns())
                doException("Cell index(es) out of range", "cell");
            cell = newSelect();
            
            QueryResultColumn qcolumn = value.columnDescr[column];
            // A missing column or an unset value leaves the fresh select without a value.
            if (qcolumn == null || qcolumn.valueSet[row] == 0) {
                ;
            } else {
                cell.value.type =  (int)qcolumn.datatype; 
                // Each case casts to the column class that holds that datatype group. The grouping
                // must match the column classes the results are built with, or the cast fails.
                switch (cell.value.type) {
                    
                    case 0:
                    case 2:
                    case 3:
                        cell.value.value_intVal = 
                            ((intResultColumn)qcolumn).values[row]; 
                        break;
                    case 1:
                        cell.value.value_doubleVal = 
                            ((doubleResultColumn)qcolumn).values[row]; 
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 17:
                        cell.value.value_StringVal =
                            ((StringResultColumn)qcolumn).values[row];                        
                        break;
                    case 7:
                    case 8:
                    case 9:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 18:
                        cell.value.value_longVal =
                            ((longResultColumn)qcolumn).values[row];
                        break;
                    case 10: {
                        cell.value = ((tSdaiSelectResultColumn)qcolumn).values[row];
                        break;
                    }
                    // An unknown datatype returns a cancelled select rather than null or an
                    // exception.
                    default: cell.cancel();
                }
            }
        }
        // The result is null when the result type is none of the three handled kinds.
        return cell;
    }   // end of cellSdaiTyped method 

    /** 
     * Get the cell value.
     * @param row the row index
     * @param column the column index
     * @return the cell value, or <code>null</code> for an unknown result type
     * @throws EdmiException if the result is empty, the indexes are out of
     * range or the column type is not supported
     */
    private EDMSelect cell(int row, int column) throws EdmiException {
        CEDMSelect cell = null;
        if (this.resultIsEmpty()) {
            doException("Query result is  empty, i.e query did not match anything",
                    "cell");
        }
        if (this.getResultType() == EDMConstants.QueryOptions.RESULT_AS_VALUE) { // single value
            if (row != 0 || column != 0) {
                doException("Query result type is EDMQuery.RESULT_AS_VALUE (use getValue method)", "cell");
            }
            cell = this.newSelect();
            cell.value = value.data;
        }
        else if (this.getResultType() == 65536L) { // list of instance ids
            if (row < 0 || row >= noOfRows() || column < 0 || column >= noOfColumns())
                doException("Cell index(es) out of range", "cell");
            cell = newSelect();
            cell.setInstance(value.instanceIds[row]);
        }
        else if (this.getResultType() == 4194304L) { // table
            if (row < 0 || row >= noOfRows() || column < 0 || column >= noOfColumns())
                doException("Cell index(es) out of range", "cell");
            cell = newSelect();
            
            QueryResultColumn qcolumn = value.columnDescr[column];
            if (qcolumn == null || qcolumn.valueSet[row] == 0) {
                ;
            } else if (qcolumn instanceof doubleResultColumn){ // real
                cell.setReal(
                        ((doubleResultColumn)qcolumn).values[row]);
            } else if (qcolumn instanceof intResultColumn){ // long
                cell.setLong(
                        ((intResultColumn)qcolumn).values[row]);
            } else if (qcolumn instanceof longResultColumn){ // instance, aggregate, edm type
                // A long column yields an aggregate for datatype 9, a typed value for 11 to 14,
                // and an instance otherwise.
                if ((qcolumn).datatype == 9) {
                    cell.setAggregate(((longResultColumn)qcolumn).values[row]);
                } else if ((qcolumn).datatype == 13 ||
                        (qcolumn).datatype == 14 ||
                        (qcolumn).datatype == 12 ||
                        (qcolumn).datatype == 11) {
                    cell.setEdmType((int) (qcolumn).datatype,
                            ((longResultColumn)qcolumn).values[row]);
                } else {
                    cell.setInstance(
                            ((longResultColumn)qcolumn).values[row]);
                }
             } else if (qcolumn instanceof StringResultColumn){ // string
                cell.setString(
                        ((StringResultColumn)qcolumn).values[row]);
            } else if (qcolumn instanceof tSdaiSelectResultColumn) {
                cell.value = ((tSdaiSelectResultColumn)qcolumn).values[row];
            } else {
                // An unknown column class is an error here, whereas cellSdaiTyped cancels the cell
                // instead.
                throw new EdmiException(this, "cell()", "unsupported column type: " + qcolumn.toString());
            }
        }
        return cell;
    }   // end of cell method

    @Override
    public EDMRow getRow(int row) throws EdmiException {
        return getRow(row, false);
    }   // end of getRow method

    @Override
    public EDMRow getRow(int row, boolean sdaiTyped) throws EdmiException {
        EDMRow resultRow = null;
        // The row is checked first. Each cell call below checks the row again together with the
        // column.
        if (row < 0 || row >= noOfRows()) {
            doException(
                    "Row index out of range",
                    "row");
        }
        try {
            long columns = noOfColumns();
            EDMSelect[] vRow = new EDMSelect[(int)columns];
            String[] vName = new String[(int)columns];
            for (int i = 0; i < columns; i++) {
                // sdaiTyped chooses between the raw-typed cells and the setter-based cells of
                // cell().
                vRow[i] = sdaiTyped ? this.cellSdaiTyped(row, i) : this.cell(row, i);
                vName [i] = getColumnHeader(i).stringVal();
            }
            // A fresh row is filled with column header names as attribute names and the cells as
            // values.
            resultRow = this.getContext().getDataFactory(). getRow(0L);
            resultRow.putAttrsBN(vName, vRow);
        } catch (Exception ex) {
            // Any failure, including an EdmiException from a cell, is rethrown with only the
            // original exception's text.
            doException(ex.toString(), "row");
        }
        ((CEDMMemoryInstance)resultRow).setOwner(this);
        return resultRow;
    }   // end of getRow method

    @Override
    public EDMSelect getColumnHeader(int column) throws EdmiException {
        EDMSelect result = this.newSelect();
        if (column < 0 || column >= noOfColumns()) {
            doException(
                    "Column index out of range",
                    "columnLabel");
        }
        try {
            result.setString(value.columnDescr[column].name); 
        } catch (Exception ex) {
            doException(ex,
                    "coloumnLabel");
        }
        return result;
    }   // end of getColumnHeader method

    /**
     * Get column datatype.
     * 
     * @param column the column number of the query result table column
     * @return the datatype
     */
    @Override
    public long getColumnSdaiType(int column) throws EdmiException {
        long result = 21L;
        if (column < 0 || column >= noOfColumns()) {
            doException(
                    "Column index out of range",
                    "columnLabel");
        }
        try {
            result = value.columnDescr[column].datatype; 
        } catch (Exception ex) {
            doException(ex,
                    "coloumnLabel");
        }
        return result;
    }   // end of getColumnSdaiType method 
    
    @Override
    public String getName() throws EdmiException {
        // This requires that the query was set through setResult. For example, it yields
        // "QS.F(result)".
        return this.query.getQuerySchemaName()
        + "."
        + this.query.getQueryFunctionName()
        + "(result)";
    }   // end of getName method

    public long getRowId(int row) throws EdmiException {
        long result = 0;
        // The row range is checked before the id array, so an out-of-range row is reported even
        // when no ids exist.
        if (row >= 0 && row < noOfRows()) {
            if (value.instanceIds == null) {
                doException("instance IDs not vailable", "getRowId");
            } else {
                result = value.instanceIds[row];
            }
        } else {
            doException("Row index out of range", "getRowIdw");
        }
        return result;
    }   // end of getRowId method

    @Override
    public EDMSelect getValue() throws EdmiException {
        if (this.getResultType() != EDMConstants.QueryOptions.RESULT_AS_VALUE) {
            doException("Result type is not RESULT_AS_VALUE", "getValue()");
        }
        // The value is read through cell(), so it gets the setter-based typing, not the SDAI
        // typing.
        return cell(0, 0);
    }   // end of getValue method

    public boolean containsInstanceIds() {
        // This requires a held value, so it cannot be called after free().
        if (value.instanceIds != null) {
            return true;
        } else {
            return false;
        }
    }   // end of containsInstanceIds method

}   // end of CEDMQueryResult class
