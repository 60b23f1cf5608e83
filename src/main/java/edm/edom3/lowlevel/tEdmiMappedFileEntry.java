package edm.edom3.lowlevel;

/**
 * One mapped file under three names, plus an access mode and a mapping type code.
 */
public class tEdmiMappedFileEntry {
	
	/**
	 *  @edm.type STRING
	 */
	public java.lang.String realFileName;
	
	/**
	 *  @edm.type STRING
	 */
	public java.lang.String tempFileName;
	
	/**
	 *  @edm.type STRING
	 */
	public java.lang.String mappedFileName;
	
	/**
	 *  @edm.type LONG
	 */
	public long accessMode;
	
	/**
	 *  @edm.type LONG
	 */
	public long mappingType;
}
