package edm.edom3.lowlevel;

/**
 * Mutable box for an array of SdaiColumnDescr. value starts null.
 */
public class SdaiColumnDescrArrayRef {
	
	/**
	 * The value
	 * @edm.type SdaiJdbc.SdaiColumnDescr[]
	 */
	public edm.edom3.lowlevel.SdaiColumnDescr[] value;
}
