/*
 * Stream description tied to a local File: compression type, file format, XML encoding and real
 * precision are get/set pairs, and getInputStream and getOutputStream open Java streams that may
 * throw IOException.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface EDMLocalStream extends EDMData
{

	int getCompressionType();

	void setCompressionType(int compressionType);

	int getFileFormat();

	void setFileFormat(int outputFormat);

	String getXMLEncoding();

	void setXMLEncoding(String outputEncoding);
	
	long getRealPrecision();

	void setRealPrecision(long realPrecision);
	
	File getFile();

	InputStream getInputStream() throws EdmiException, IOException;
	
	OutputStream getOutputStream() throws EdmiException, IOException;

	boolean isInputToEDM();

}
