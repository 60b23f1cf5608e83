/*
 * Declares two-way conversions between EDM model and repository objects and their Sdai wrappers,
 * plus repository lookup by name and listing; the signatures match SdaiBridge's static methods
 * without the context argument.
 */
package edm.edom3.sdai;

import edm.edom3.EDMModel;
import edm.edom3.EDMRepository;
import edm.edom3.exception.EdmiException;

public interface EDMSdaiFactory {

	
	SdaiModel getSdaiModel(EDMModel model) throws EdmiException;
	
	EDMModel getEDMModel(SdaiModel model) throws EdmiException;
	
	SdaiRepository[] getSdaiRepositories() throws EdmiException;

	SdaiRepository getSdaiRepository(String name) throws EdmiException;
	
	SdaiRepository getSdaiRepository(EDMRepository repository) throws EdmiException;
	
    EDMRepository getEDMRepository(SdaiRepository repository) throws EdmiException;
    
    
	
}
