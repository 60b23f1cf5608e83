package edm.edom3.lowlevel;

/**
 * Mutable box for an array of tEdmXml. value starts null.
 */
public class tEdmXmlArrayRef {
	
	/**
	 * The value
	 * @edm.type EDMObjects.tEdmXml[]
	 */
	public edm.edom3.lowlevel.tEdmXml[] value;
}
