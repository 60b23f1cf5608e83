package edm.edom3.lowlevel;

/**
 * datatype is an int here, while QueryResultColumn uses a long. pvalueSet flags whether pvalue is
 * available.
 */
public class SdaiColumnDescr {
	
	/**
	 * The column name
	 * @edm.type STRING
	 */
	public java.lang.String columnName;
	
	/**
	 * The data type
	 * @edm.type INT
	 */
	public int datatype;
	
	/**
	 * The max. string length
	 * @edm.type LONG
	 */
	public long maxStringLength;
	
	/**
	 * The availability of value
	 * @edm.type LONG[]
	 */
	public long[] pvalueSet;
	
	/**
	 * The value
	 * @edm.type OBJECT
	 */
	public java.lang.Object pvalue;
}
