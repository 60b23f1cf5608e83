package edm.edom3.lowlevel;

/**
 * Mutable box for a single byte. value starts at 0.
 */
public class byteRef {
	
	/**
	 * The value
	 * @edm.type BYTE
	 */
	public byte value;
}
