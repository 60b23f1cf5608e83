/*
 * Static helpers that convert between EDM objects and Sdai wrappers through an EDMContext's data
 * factory. Wrappers are built from an object's instance id. Converting back looks the object up
 * again, by id for repositories or by repository and model name for models, so each call goes to
 * the data factory instead of reusing an earlier result.
 */
package edm.edom3.sdai;

import edm.edom3.EDMContext;
import edm.edom3.EDMModel;
import edm.edom3.EDMRepository;
import edm.edom3.EDMValidator;
import edm.edom3.exception.EdmiException;
import edm.jx3.iso10303.sdai.SdaiException;

public class SdaiBridge {
	
	public static void init(EDMContext context) {	
	}
	
	public static SdaiException toSdaiException(EdmiException ex) throws SdaiException {
		
		return null;
	}
	

	public static SdaiModel getSdaiModel(EDMContext context,EDMModel model) throws EdmiException {
		
		return new SdaiModel(model.getInstanceId());	
	}
	
	
	public static SdaiRepository getSdaiRepository(EDMContext context,EDMRepository repository) throws EdmiException {
        return new SdaiRepository(repository.getInstanceId());
  }

	/**
	 * The name is resolved through the data factory first; the wrapper keeps only the found
	 * repository's instance id.
	 */
	public static SdaiRepository getSdaiRepository(EDMContext context,String repository_name) throws EdmiException {
	   EDMRepository repository = context.getDataFactory().getRepository(repository_name);
	   return new SdaiRepository(repository.getInstanceId());
}

	
	/**
	 * Builds one wrapper per listed repository, in the factory's order; an empty listing yields an
	 * empty array.
	 */
	public static SdaiRepository[] getSdaiRepositories(EDMContext context) throws EdmiException {

		EDMRepository[] list = context.getDataFactory().listRepositories();
		
		SdaiRepository[] result = new SdaiRepository[list.length];
		
		for (int i=0; i<list.length; i++) {
			result[i] = getSdaiRepository(context,list[i]);
		}
		
		return result;
	}
	
	
	

	public static void setRuleSchema(EDMContext context,EDMValidator validator,SchemaDefinition rule_schema) throws EdmiException {
	}
	
	
	public static EDMRepository getEDMRepository(EDMContext context, SdaiRepository repository) throws EdmiException {
		return context.getDataFactory().getRepository(repository.getInstanceId());
	}

	/**
	 * Models are found by repository name plus model name, not by id, so both names must resolve.
	 */
	public static EDMModel getEDMModel(EDMContext context, SdaiModel model) throws EdmiException {
		return context.getDataFactory().getModel(model.getRepository().getName(),model.getName());
	}
	
	
	
	
}
