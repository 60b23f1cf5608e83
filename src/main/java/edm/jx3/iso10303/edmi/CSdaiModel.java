/*
 * Represents an SDAI model held in the native store, keyed by its instance id. It offers open-mode
 * control, deletion, rule validation, instance queries, deep copying and instance creation. Each
 * public method converts Java arguments into native ids or arrays, calls a synchronized native
 * method, and wraps the returned ids in CApplicationInstance or other dictionary wrappers.
 * Failures surface either as native exceptions, rethrown as SdaiException with the method name, or
 * as a nonzero error code read right after the call. isOpen, canWrite and close all depend on the
 * open-mode value 6.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.ApplicationInstance;
import edm.jx3.iso10303.sdai.EntityDefinition;
import edm.jx3.iso10303.sdai.EntityExtent;
import edm.jx3.iso10303.sdai.GlobalRule;
import edm.jx3.iso10303.sdai.SchemaDefinition;
import edm.jx3.iso10303.sdai.SdaiConstants;
import edm.jx3.iso10303.sdai.SdaiException;
import edm.jx3.iso10303.sdai.SdaiModel;
import edm.jx3.iso10303.sdai.SdaiModelContents;
import edm.jx3.iso10303.sdai.SdaiRepository;
import edm.jx3.iso10303.sdai.UniquenessRule;
import edm.jx3.iso10303.sdai.WhereRule;

public class CSdaiModel extends CSdaiInstance implements SdaiModel {

    public CSdaiModel(long current_model)  {
                super(current_model, SdaiConstants.SDAI_MODEL);
    }
    //Is
    public boolean isOpen() throws SdaiException {

        // Any mode other than 6 counts as open, so mode 0 is reported as open too.
        short mode = getOpenMode();
        if (mode != 6)
            return true;
        else
            return false;
    }

    //CanWrite
    public boolean canWrite() throws SdaiException {
        // Writing is refused for modes 6 and 0 and allowed for every other mode value.
        short mode = getOpenMode();
        if (mode == 6)
            return false;
        else if (mode == 0)
            return false;
        else
            return true;
    }

 	public void close() throws SdaiException {
        // Closing sets mode 6, the only value that isOpen treats as closed.
        natChangeOpenMode(getInstanceId(), (short) 6, false);
	}

    public void delete() throws SdaiException {
        try {
            natDeleteModel(getInstanceId());
		} catch (Exception ex) {
            throw new SdaiException(ex.getMessage(), "delete", "SdaiModel");
        }
	}

    public void deleteContent() throws SdaiException {
     try {
		natDeleteModelContent(getInstanceId());
		} catch (Exception ex) {
				throw new SdaiException(ex.getMessage(), "deleteContent", "SdaiModel");
		}
	}

    public void open(SdaiRepository repository, short mode) throws SdaiException {

      	// The repository argument is not used; only this model's id and the mode reach the native
      	// call.
      	natChangeOpenMode(instance_id, mode, false);
	}

    public void open(short mode) throws SdaiException {
        open((SdaiRepository)null, mode);
	}

    public boolean validateGlobalRule(GlobalRule rule) throws SdaiException {
        try{
            // The cast requires rule to be a CGlobalRule. Any other implementation raises
            // ClassCastException, which the catch turns into SdaiException. A null output file
            // name is passed through, and any nonzero short maps to true.
            short ok = natValidateGlobalRule(getInstanceId(), ((CGlobalRule)rule).instance_id, null);
            if (ok != 0)
                return true;
            else
                return false;
            }
            catch (Exception ex){
                throw new SdaiException(ex.getMessage(), "validateGlobalRule", "SdaiModel");
            }
    }

    public boolean validateGlobalRule(GlobalRule rule, String outputFilename) throws SdaiException {
                try{
            // Same as the single-argument form, but forwards outputFilename to the native
            // validator.
            short ok = natValidateGlobalRule(getInstanceId(), ((CGlobalRule)rule).instance_id, outputFilename);
            if (ok != 0)
                return true;
            else
                return false;
            }
            catch (Exception ex){
                throw new SdaiException(ex.getMessage(), "validateGlobalRule", "SdaiModel");
            }
    }

    public boolean validateUniquenessRule(UniquenessRule rule) throws SdaiException {
           try{
            // Requires a CUniquenessRule for the cast. A nonzero result maps to true and zero maps
            // to false.
            short ok = natValidateUniquenessRule(getInstanceId(), ((CUniquenessRule)rule).instance_id);
            if (ok != 0)
                return true;
            else
                return false;
           }catch (Exception ex){
                    throw new SdaiException(ex.getMessage(), "validateUniquenessRule", "SdaiModel");
           }
    }

    public boolean validateWhereRule(WhereRule rule) throws SdaiException {
       try{
            // Requires a CWhereRule for the cast; the result maps the same way as the other
            // validators.
            short ok = natValidateWhereRule(getInstanceId(), ((CWhereRule)rule).instance_id);
            if (ok != 0)
                return true;
            else
                return false;
        }
        catch (Exception ex){
                    throw new SdaiException(ex.getMessage(), "validateWhereRule", "SdaiModel");
        }
    }

    public ApplicationInstance[] selectInstances(
                                      String entity_name, String condition, long options,
                                      long start_index, long max_hits) throws SdaiException {

        try{

            long id_list[] = null;


            // Null sort arrays are passed when this overload is used without sorting.
            id_list = natSelectInstances(getInstanceId(), entity_name, condition, options,
                                         start_index, max_hits, null, null);

            // Each returned id becomes a CApplicationInstance in the same order, so an empty id
            // array gives an empty result array.
            ApplicationInstance app_list[] = new ApplicationInstance[id_list.length];
            for (int i=0; i<id_list.length; i++)
                app_list[i] = new CApplicationInstance(id_list[i]);

            return app_list;
        } catch(Exception ex){
            throw new SdaiException(ex.getMessage(), "selectInstances", "SdaiModel");
        }
    }

    public ApplicationInstance[] selectInstances(
                                      String entity_name, String condition, long options,
                                      long start_index, long max_hits, 
                                      String[] sortBy, long[] sortOptions) throws SdaiException {

        try{

            long id_list[] = null;


            // Sort names and sort options are passed unchanged as two separate arrays.
            id_list = natSelectInstances(getInstanceId(), entity_name, condition, options,
                                         start_index, max_hits, sortBy, sortOptions);

            ApplicationInstance[] app_list = new ApplicationInstance[id_list.length];
            for (int i=0; i<id_list.length; i++)
                app_list[i] = new CApplicationInstance(id_list[i]);

            return app_list;
        } catch(Exception ex){
            throw new SdaiException(ex.getMessage(), "selectInstances", "SdaiModel");
        }
    }

    public ApplicationInstance[] selectInstances(
                                      String entity_name, String condition, long options,
                                      long start_index, long max_hits, 
                                      String sortBy, long sortOptions) throws SdaiException {

        try{

            long id_list[] = null;
            
            // The single sort key and option are wrapped in one-element arrays so the same native
            // query serves every overload. A null sortBy makes new String throw
            // NullPointerException, which the catch rethrows as SdaiException.
            String[] sortByList = new String[1];
            sortByList[0] = new String(sortBy);
            
            long sortOptionsList[] = new long[1];
            sortOptionsList[0] = sortOptions;

            id_list = natSelectInstances(getInstanceId(), entity_name, condition, options,
                                         start_index, max_hits, sortByList, sortOptionsList);

            ApplicationInstance[] app_list = new ApplicationInstance[id_list.length];
            for (int i=0; i<id_list.length; i++)
                app_list[i] = new CApplicationInstance(id_list[i]);

            return app_list;
        } catch(Exception ex){
            throw new SdaiException(ex.getMessage(), "selectInstances", "SdaiModel");
        }
    }

    public ApplicationInstance[] findInstances(String entity_name, String condition, 
                                        long start_index, long max_hits) throws SdaiException{

        try{

            long id_list[] = null;


            // Unlike selectInstances, no options or sort arguments are passed to the native
            // search.
            id_list = natFindInstances(getInstanceId(), entity_name, condition,start_index, max_hits);

            ApplicationInstance app_list[] = new ApplicationInstance[id_list.length];
            for (int i=0; i<id_list.length; i++)
                app_list[i] = new CApplicationInstance(id_list[i]);

            return app_list;
        } catch(Exception ex){
            throw new SdaiException(ex.getMessage(), "findInstances", "SdaiModel");
        }
    }

    public ApplicationInstance[] conditionalDeepCopyInstances(ApplicationInstance[] source_instances, long options,
                                               ApplicationInstance[] exlude_or_include) throws SdaiException {
        try {
            long[] result_list = null;
            long[] source_list = null;
            long[] exinc_list  = null;

            // With no source instances, a one-element array holding id 0 is sent instead of null.
            if (source_instances != null) {
                source_list = new long[source_instances.length];
                for (int i = 0; i < source_instances.length; i++)
                    source_list[i] = source_instances[i].getInstanceId();
            } else {
                source_list = new long[1];
                source_list[0] = 0;
            }

            // A null exclude/include list stays null and is passed to native code as null.
            if (exlude_or_include != null) {
                exinc_list = new long[exlude_or_include.length];
                for (int i = 0; i < exlude_or_include.length; i++)
                    exinc_list[i] = exlude_or_include[i].getInstanceId();
            }
            
            // This model's instance_id is passed as the model argument, together with options and
            // the exclude/include ids. Each returned id is wrapped in order.
            result_list = natDeepCopyInstances(source_list, instance_id, options, exinc_list);

            ApplicationInstance[] app_list = new ApplicationInstance[result_list.length];
                for (int i=0; i<result_list.length; i++)
                    app_list[i] = new CApplicationInstance(result_list[i]);

            return app_list;
        } catch (Exception ex) {
            throw new SdaiException(ex.getMessage(), "conditionalDeepCopyInstances", "CSdaiModel");
        }
	}

    public ApplicationInstance createEntityInstance(EntityDefinition definition) throws SdaiException {
        // This local instance_id shadows the inherited field. The definition must be a
        // CEntityDefinition for the cast to succeed.
        long instance_id = natCreateEntityInstance(getInstanceId(), ((CEntityDefinition)definition).instance_id);

		if ((SdaiException.error = getErrorCode()) != 0)
            throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),
				                    "createEntityInstance", "SdaiModel");

        return new CApplicationInstance(instance_id, SdaiConstants.ENTITY_DEFINITION);
	}

    public ApplicationInstance createEntityInstance(String definition) throws SdaiException{
        // Resolves the entity type by name in native code instead of by a definition id.
        long instance_id = natCreateEntityInstanceBN(getInstanceId(), definition);

		if ((SdaiException.error = getErrorCode()) != 0)
            throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),
					                "createEntityInstance", "SdaiModel");

        return new CApplicationInstance(instance_id, SdaiConstants.ENTITY_DEFINITION);
	}

    public SdaiModelContents getContents() throws SdaiException{
        try{
			// Reads CONTENTS through the inherited reader that takes only an attribute name. The
			// contents object keeps a reference to this model.
			long content_id = natGetAttrInstanceBN("CONTENTS");
			return new CSdaiModelContents(this, content_id); 
		} catch (Exception ex) {
            throw new SdaiException(ex.getMessage(), "getContents", "SdaiModel");
        }
    }

    public EntityDefinition getEntityDefinition(String entity_type) throws SdaiException {
        long entity_id = natGetEntityDefinition(getInstanceId(), entity_type);

		if ((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error, 
								    getErrorText(SdaiException.error),
									"getEntityDefinition", "SdaiModel");

	    return new CEntityDefinition(entity_id);
	}

	public EntityExtent getEntityExtent(String entity_name) throws SdaiException{
        try{
            // The native extent id is wrapped without an error-code check; only native exceptions
            // become SdaiException.
            return new CEntityExtent(natGetExtent(getInstanceId(), entity_name));
        }
        catch(Exception ex){
            throw new SdaiException(ex.getMessage(), "getEntityExtent", "SdaiModel");
        }

    }

	//Name
    public synchronized String getName() throws SdaiException {
        // Unlike most getters here, failures are detected through the error code rather than
        // through an exception.
        String name = natGetAttrStringBN("NAME");
		if ((SdaiException.error = getErrorCode()) != 0)
            throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),
				                    "getName", "SdaiModel");

        return name;
	}

	public SdaiRepository getRepository() throws SdaiException{
		try{
			// REP holds the id of the repository that owns this model.
			long repository_id = natGetAttrInstanceBN("REP");
			return new CSdaiRepository(repository_id);
		} catch (Exception ex) {
            throw new SdaiException(ex.getMessage(), "getRepository", "SdaiModel");
        }
	}

    public SchemaDefinition getUnderlyingSchema() throws SdaiException {
        try{
            long schema_id = natGetAttrInstanceBN("UNDERLYING_SCHEMA");
            ApplicationInstance app = new CApplicationInstance(schema_id);
            // As a side effect, the model that holds the schema instance is set to mode 0, for
            // which canWrite reports false, before the schema wrapper is returned.
            app.getModel().setOpenMode((short) 0);
            return new CSchemaDefinition(schema_id);
		} catch (Exception ex) {
            throw new SdaiException(ex.getMessage(), "getUnderlyingSchema", "SdaiModel");
        }
    }

    public short getOpenMode() throws SdaiException {
        // The raw mode value is returned unchanged; isOpen and canWrite interpret it.
        return natGetOpenMode(getInstanceId());
	}

    public void setOpenMode(short mode) throws SdaiException {
        // The false flag is passed the same way in every mode change in this class.
        natChangeOpenMode(getInstanceId(), mode, false);
	}

    /**
     * All the natives are synchronized instance methods, so calls through one CSdaiModel object
     * are serialized. Separate wrappers for the same model id do not share that lock.
     */
    private synchronized native long[] natSelectInstances(long model_id, String entity_name,
                                               String condition, long options,
                                               long start_index, long max_hits, 
                                               String[] sort_by, long[] sort_options) throws Exception;

    private synchronized native long[] natFindInstances(long model_id, String entity_name,
                                               String condition, long start_index,
                                               long max_hits) throws Exception;

    private synchronized native long[] natFindInstances(long[] source_ids, long model_id, String entity_name,
                                               String condition, long start_index, long max_hits) throws Exception;

    private synchronized native long[] natDeepCopyInstances(long[] source_ids, long model_id, long options,
                                                 long[] exinc_ids) throws Exception;

    private synchronized native long natGetExtent(long model_id, String entity_name) throws Exception;

    private synchronized native void natDeleteModel(long model_id) throws Exception;

    private synchronized native short natValidateGlobalRule(long model_id, long rule_id, String output_filename) throws Exception;

    private synchronized native short natValidateUniquenessRule(long model_id, long rule_id) throws Exception;

    private synchronized native short natValidateWhereRule(long model_id, long rule_id) throws Exception;

    private synchronized native void natDeleteModelContent(long model_id) throws Exception;

	private synchronized native long natCreateEntityInstance(long model_id, long definition_id);

	private synchronized native long natCreateEntityInstanceBN(long model_id, String definition);

    private synchronized native long natGetEntityDefinition(long model_id, String entity_type);

}
