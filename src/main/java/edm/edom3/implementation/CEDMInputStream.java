/*
 * Provides an EDM local stream backed by a temporary file created in the constructor, whose
 * absolute path becomes the stream name. Each getInputStream call opens a new FileInputStream
 * wrapper on that file. Closing a wrapper deletes the file and clears the shared tempFile field,
 * so later calls see no file. Format, compression, encoding and precision are plain stored
 * settings; the stream reports itself as not an input to EDM and refuses output streams. finalize
 * deletes the file if no wrapper did.
 */
package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMLocalStream;
import edm.edom3.exception.EdmiException;
import edm.edom3.util.DNFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class represents an input stream backed by a temporary file, which is
 * deleted when the stream is closed.
 */
public class CEDMInputStream extends CEDMObject implements EDMLocalStream {

    /**
     * As an inner class it writes the outer object's tempFile field, not a field of its own.
     */
    private class ISWrapper extends FileInputStream {

	ISWrapper(File f) throws IOException {
	    super(f);
	    // This reassigns the outer field to the opened file, which is the same tempFile that
	    // getInputStream passes in.
	    tempFile = f;
	}

	@Override
	public void close() throws IOException {
	    // The stream is closed before the delete, since an open handle can stop the file from
	    // being removed on some platforms.
	    super.close();
	    if (tempFile != null) {
		tempFile.delete();
		// Clearing the field makes repeat closes and finalize skip the delete, and a later
		// getInputStream hands null to FileInputStream, which throws NullPointerException.
		tempFile = null;
	    }
	}

    }

    private String m_name = null;
    private int m_compressionType = 0;
    private int m_fileFormat = 0;
    private String m_xmlEncoding = null;
    private long m_realPrecision = 0;
    private File tempFile = null;

    public CEDMInputStream(EDMContext context) throws EdmiException {
	super(context, ObjectTypes.LOCAL_INPUT_STREAM);

	try {
	    // An IOException while creating the file is rethrown as EdmiException carrying its text,
	    // so construction fails.
	    tempFile = DNFileUtils.createTempFile("inputstream", null);
	    m_name = tempFile.getAbsolutePath();
	} catch (IOException ex) {
	    throw new EdmiException(this, "CEDMInputStream", ex.toString());
	}

    }

    @Override
    protected void finalize() {
	try {
	    if (tempFile != null) {
		tempFile.delete();
		tempFile = null;
	    }
	} catch (Exception e) {
	}
    }

    @Override
    public File getFile() {
	return tempFile;
    }

    @Override
    public String getName() {
	return m_name;
    }

    @Override
    public int getCompressionType() {
	return m_compressionType;
    }

    @Override
    public void setCompressionType(int ctype) {
	m_compressionType = ctype;
    }

    @Override
    public int getFileFormat() {
	return m_fileFormat;
    }

    @Override
    public void setFileFormat(int s) {
	m_fileFormat = s;
    }

    @Override
    public String getXMLEncoding() {
	return m_xmlEncoding;
    }

    @Override
    public void setXMLEncoding(String s) {
	m_xmlEncoding = s;
    }

    @Override
    public long getRealPrecision() {
	return m_realPrecision;
    }

    @Override
    public void setRealPrecision(long s) {
	m_realPrecision = s;
    }

    @Override
    public InputStream getInputStream() throws EdmiException, IOException {
	return new ISWrapper(tempFile);
    }

    @Override
    public OutputStream getOutputStream() throws EdmiException, IOException {
	throw new IOException("Output stream not available for input stream");
    }

    @Override
    public boolean isInputToEDM() {
	return false;
    }

}
