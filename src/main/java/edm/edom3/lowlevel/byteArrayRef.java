package edm.edom3.lowlevel;

/**
 * Mutable box for a byte array. value starts null.
 */
public class byteArrayRef {
	
	/**
	 * The value
	 * @edm.type BYTE[]
	 */
	public byte[] value;
}
