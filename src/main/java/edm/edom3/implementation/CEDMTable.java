/*
 * Serves an in-memory array of rows as a query result. wrapRows stores the rows and builds one
 * column header per attribute name of the first row, and the accessors index into those two arrays
 * with range checks. It holds no SDAI types, so typed row access, column SDAI types and getValue
 * always throw.
 */
package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMQueryResult;
import edm.edom3.EDMRow;
import edm.edom3.EDMSelect;
import edm.edom3.exception.EdmiException;

public
class CEDMTable
 extends  CEDMObject
 implements  EDMQueryResult
 {
//***********************************************************************************

private EDMRow [] tableData = new EDMRow[0];
/**
 * Starts empty, like tableData, so both counts are zero until wrapRows stores rows.
 */
private EDMSelect[] columnHeaders = new EDMSelect[0];

public
CEDMTable(EDMContext owner)
 throws EdmiException
 {
 super(owner, ObjectTypes.EDM_TABLE);
 }

protected void finalize () throws Throwable
 {
 }

protected void
wrapRows(EDMRow[] rows) throws EdmiException
 {
 // Headers come only from rows[0], so every row is taken to share its attribute names. An empty
 // array clears the table instead.
 if (rows.length > 0) {
  tableData = rows;
  String[] attrNames = rows[0].getAllAttrNames();
  columnHeaders = new EDMSelect[attrNames.length];
  for (int i=0; i<attrNames.length; i++) {
   columnHeaders[i] = newSelect().setString(attrNames[i]);
   }
  }
 else {
  free();
  }
 }

private void
doException(Exception o, String fName)
 throws EdmiException
 {
 throw new EdmiException(this, fName, o);
 }

private void
doException(String o, String fName)
 throws EdmiException
 {
 throw new EdmiException(this, fName, o);
 }

//***********************************************************************************
//***********************************************************************************

 public
long
getResultType()
 {
 return(4194304L);
 }

 public
int
noOfRows ()
 throws EdmiException
 {
 return(tableData.length);
 }


 public
int
noOfColumns ()
 throws EdmiException
 {
 return(columnHeaders.length);
 }


 public
void
free()
 throws EdmiException
 {
 // Does nothing on an already empty table; otherwise both arrays are replaced by empty ones.
 if (! resultIsEmpty()) {
  tableData = new EDMRow[0];
  columnHeaders = new EDMSelect[0];

  System.gc();
  }
 }

 public
boolean
resultIsEmpty()
 {
 if (tableData.length == 0) {
  return(true);
  }
 return(false);
 }

 public
EDMRow
getRow (int row)
 throws EdmiException
 {
 return(getRow(row, false));
 }

 public
EDMRow
getRow (int row, boolean sdaiTyped)
 throws EdmiException
 {
 if (sdaiTyped) {
  doException("EDMTable doesn't hold Sdai Types","getRow()");
  }
 // Valid indexes run from 0 to noOfRows()-1. doException always throws, so only a valid row is
 // ever returned.
 if (row < 0 || row >= noOfRows())
  doException("Row index out of range", "row");

 return(tableData[row]);
 }


 public
EDMSelect
getColumnHeader (int column)
 throws EdmiException
 {
 if (column < 0 || column >= noOfColumns()) {
  doException("Column index out of range", "columnLabel");
  }
 return(columnHeaders[column]);
 }


 public
long
getColumnSdaiType (int col)
 throws EdmiException
  {
  // Always throws, so the return value is never reached.
  doException("EDMTable doesn't hold Sdai Types","getColumnSdaiType()");
  return(21L);
  }


 public
EDMSelect
getValue()
 throws EdmiException
 {
 doException("Result type is not RESULT_AS_VALUE","getValue()");
 return(null);
 }


}  // end of class
