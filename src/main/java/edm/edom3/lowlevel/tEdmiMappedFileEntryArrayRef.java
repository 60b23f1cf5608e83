package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tEdmiMappedFileEntry. value starts null.
 */
public class tEdmiMappedFileEntryArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tEdmiMappedFileEntry[]
	 */
	public edm.edom3.lowlevel.tEdmiMappedFileEntry[] value;
}
