package edm.edom3.lowlevel;

/**
 * nFileMappings is a count carried beside the fileMapping array, the same count-plus-array pairing
 * the validate calls use for file mappings.
 */
public class tSdaiCheckinOrCheckout {
	
	/**
	 * This can be DATASET_ID, CDIF_XML_FILE_NAME, ""
	 * @edm.type STRING
	 */
	public java.lang.String datasetName;
	
	/**
	 *  @edm.type LONG
	 */
	public long protection;
	
	/**
	 *  @edm.type STRING
	 */
	public java.lang.String newModelVersionName;
	
	/**
	 *  @edm.type LONG
	 */
	public long nFileMappings;
	
	/**
	 *  @edm.type OBJECT[]
	 */
	public edm.edom3.lowlevel.tSdaiFileMapping[] fileMapping;
	
	/**
	 *  @edm.type STRING
	 */
	public java.lang.String methodName;
}
