/*
 * Records one transferred file's name and its byte count, which starts at zero.
 */
package tortevik.ws.model;

public class FileTransferInfo {
	public String fileName;
	public int nBytesTransferred;
	public FileTransferInfo() {
		nBytesTransferred = 0;
	}
}
