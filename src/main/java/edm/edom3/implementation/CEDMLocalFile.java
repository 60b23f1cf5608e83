package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMData;
import edm.edom3.EDMLocalStream;
import edm.edom3.exception.EdmiException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
   This class abstracts from a local file.
   Be aware that there will be an IOException whenever the input stream or the
   output stream is requested.  The user should call <code>getFile()</code> to get
   the java.io.File-Object itself and manage creation of the streams on his own.
  */

  public
class CEDMLocalFile extends CEDMObject implements EDMLocalStream
{
  /**
   * m_isLocal becomes true only through setLocalFile; the constructor leaves it false.
   */
  private     boolean        m_isLocal = false;
  private     File           m_file = null;
  private     int            m_fileFormat = 0;
  private     int         	 m_compressionType = 0;
  private                    String            m_xmlEncoding       = null;
  private                    long              m_realPrecision     = 0 ;
  protected boolean		m_isInputToEDM;

  /**
   * Resets only locality, file and format. Compression, XML encoding, real precision and the input
   * flag keep their values.
   */
  private
 void
  initFields()
  {
    m_isLocal   = false;
    m_file      = null;
    m_fileFormat = 0;
  }

  public
  CEDMLocalFile(EDMContext context, File f)
   throws EdmiException
  {
    super(context, ObjectTypes.LOCAL_FILE);

    m_file      = f;
  }

  /**
    Determines if this object refers to a local file.
    */
  @Override
  public
 boolean
  isLocal()
  {
    // True if setLocalFile was called or the object reports itself as a file.
    if ( m_isLocal == false  &&  !isFile() )
      return false;
    return true;
  }
  
  @Override
  public int getCompressionType()
  {
    return m_compressionType;
  }
  
  /** sets the compressionType of this Step File
  */
  @Override
  public void setCompressionType (int ctype)
  {
	m_compressionType   = ctype; 
  }
  
  /**
    Returns the file.
    */
  @Override
  public
 File
  getFile()
  {
    return m_file;
  }
  
  /**
    Returns the absolute path of the file.
    */
  @Override
  public
 String
  getName()
  {
    // m_file must be non-null, or this throws NullPointerException.
    return m_file.getAbsolutePath();
  }
  
  /**
		This method returns the file format
  */
  @Override
  public	int     getFileFormat ()
  {
    	return m_fileFormat;
  }
  
  @Override
  public void setFileFormat(int s) 
  {
	m_fileFormat = s;
  }
      	
  /**
		This Method returns the XML Encoding
  */
  @Override
  public	String  getXMLEncoding()
  {
  		return m_xmlEncoding;
  }
  
  /**
		This Method sets the XML Encoding
  */
  @Override
  public  void    setXMLEncoding(String s)
  {
  		m_xmlEncoding   = s;
  }
  
  /**
		This method returns the RealPrecision
  */
  @Override
  public	long getRealPrecision()
  {
  		return m_realPrecision;
  } 
  
  @Override
  public void setRealPrecision(long s)
  {
  		m_realPrecision = s;
  }

  public
 EDMData
  setLocalFile(File file)
   throws EdmiException
  {
    initFields();
    // Restores the object type, so a reused object reports LOCAL_FILE again.
    m_edmType = ObjectTypes.LOCAL_FILE;
    m_isLocal   = true;
    m_file      = file;
    return this;
  }


  @Override
  public
 InputStream
  getInputStream()
   throws EdmiException, IOException
  {
    // Always throws; callers must open streams from getFile() themselves.
    throw new IOException("Input stream not available for local file");
    /* lower layer needs to use File object directly */
  }

  @Override
  public
 OutputStream
  getOutputStream()
   throws EdmiException, IOException
  {
    throw new IOException("Output stream not available for local file");
    /* lower layer needs to use File object directly */
  }


  @Override
  public boolean
    isInputToEDM()
  {
	return m_isInputToEDM;
  }
}
