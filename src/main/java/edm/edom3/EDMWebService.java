package edm.edom3;

import edm.edom3.exception.EdmiException;

/**
 * EDMWebService 
 * 
 *
 */
public interface EDMWebService extends EDMWorker {

	/**
	 * gets the server address
	 * 
	 * @return server address
	 * @throws EdmiException
	 */
	public String getServerAddress() throws EdmiException;
	
	/**
	 * sets the server address
	 * 
	 * @param serverAddress the address
	 * @throws EdmiException
	 */
	public void setServerAddress(String serverAddress) throws EdmiException;
	
	/**
	 * gets the url of the service
	 * @return url, as textual address
	 */
	public String getURL();
	
	/**
	 * sets the url of the service
	 * @param url
	 */
	public void setURL(String url);
	
	/**
	 * set input data
	 * @param data
	 */
	public void setInputData(String data);
	
	/**
	 * get return data
	 * 
	 * @return the output data
	 * @throws EdmiException
	 */
	public String getOutputData(String wsdlFilename) throws EdmiException;
	
	/**
	 * gets a wsdl file
	 * 
	 * @param url target address
	 * @param userName user name
	 * @param password password
	 * @param wsdlDocumentName WSDL document name
	 * @param serviceName service name
	 * @param expiryDuration expiration time
	 * @throws EdmiException
	 */
	public String getWSDL(String url, String userName, String password, String wsdlDocumentName, String serviceName, int expiryDuration) throws EdmiException;
	
	/**
	 * list WebService names
	 * @param options listing options
	 * @return array of names
	 * @throws EdmiException
	 */
	public String[] listWebServices(long options) throws EdmiException;
	
}
