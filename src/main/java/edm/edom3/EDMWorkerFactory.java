package edm.edom3;

import edm.edom3.exception.EdmiException;

/**
 * Creates the workers of a context. Workers that take a source and target receive them at
 * creation; the compilers and the validator are created without them, so any source or target they
 * need is set afterwards through EDMWorker.setSource and setTarget. Every getter may throw
 * EdmiException instead of returning a worker.
 */
public interface EDMWorkerFactory {

	/**
	 * Creates an object of type 'checkin'.
	 * @param source
	 * @param target
	 * @return the checkin object
	 * @throws EdmiException
	 */
	public EDMCheckin getCheckin(EDMData source, EDMData target) throws EdmiException;


	/**
	 * Creates an object of type 'checkout'.
	 * @param source
	 * @param target
	 * @return the checkout object
	 * @throws EdmiException
	 */
	public EDMCheckout getCheckout(EDMData source, EDMData target) throws EdmiException;


	/**
	 * Creates an object of type 'download'.
	 * @param source
	 * @param target
	 * @return the download object
	 * @throws EdmiException
	 */
	public EDMDownload getDownload(EDMData source, EDMData target) throws EdmiException;

	/**
	 * Creates a compiler object of type 'express Compiler'.
	 * @return the expressCompiler object
	 * @throws EdmiException
	 */
	public EDMCompiler getExpressCompiler() throws EdmiException;

	/**
	 * Creates a compiler object of type 'express-X Compiler'.
	 * @return the expressXCompiler object
	 * @throws EdmiException
	 */
	public EDMCompiler getExpressXCompiler() throws EdmiException;
	
	/**
	 * Creates a compiler object of type 'query Compiler'.
	 * @return the queryCompiler object
	 * @throws EdmiException
	 */
	public EDMCompiler getQueryCompiler() throws EdmiException;

	/**
	 * Creates a compiler object of type 'rule Compiler'.
	 * @return the ruleCompiler object
	 * @throws EdmiException
	 */
	public EDMCompiler getRuleCompiler() throws EdmiException;

	/**
	 * Creates an object of type 'merger'.
	 * @param source
	 * @param target
	 * @return the merger object
	 * @throws EdmiException
	 */
	public EDMMerger getMerger(EDMData source, EDMData target) throws EdmiException;
	
	
	/**
	 * Creates a compiler object of type 'longform generator'.
	 * @return the longformGenerator object
	 * @throws EdmiException
	 */
	public EDMCompiler getLongformGenerator() throws EdmiException;

	
	/**
	 * Creates an object of type 'query'.
	 * @param source
	 * @param target
	 * @return the query object
	 * @throws EdmiException
	 */
	public EDMQuery getQuery(EDMData source, EDMData target) throws EdmiException;


	/**
	 * Creates an object of type 'select instances'.
	 * @param source
	 * @param target
	 * @return the select instances object
	 * @throws EdmiException
	 */
	public EDMSelectInstances getSelectInstances(EDMData source, EDMData target) throws EdmiException;


	/**
	 * Creates an object of type 'upload'.
	 * @param source
	 * @param target
	 * @return the upload object
	 * @throws EdmiException
	 */
	public EDMUpload getUpload(EDMData source, EDMData target) throws EdmiException;
	
	/**
	 * Creates an object of type 'validator'
	 * 
	 * @return the validator object
	 * @throws EdmiException
	 */
	public EDMValidator getValidator() throws EdmiException;


	/**
	 * Get a web service (WS) object that wraps WS access 
	 * @param source
	 * @param target
	 * @return the web service object
	 * @throws EdmiException
	 */
	public EDMWebService getWebService(EDMData source, EDMData target) throws EdmiException;
	
}
