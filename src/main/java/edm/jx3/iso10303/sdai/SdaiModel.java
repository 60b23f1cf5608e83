package edm.jx3.iso10303.sdai;

/**
 * The interface SdaiModel defines the protocol
 * for an SDAI SdaiModel.  An SdaiModel is the root container for
 * application object instances.
 */

public interface SdaiModel extends SdaiInstance {

  /**
   * Defines the method of the SdaiModel to be open to read-only
   * at the moment of bind.
   */
  public static final short READ_ONLY = SdaiModelConstants.READ_ONLY;

  /**
   * Defines the method of the SdaiModel to be able to
   * read or write values at the moment of bind.
   */
  public static final short READ_WRITE = SdaiModelConstants.READ_WRITE;

  /**
   * Defines the method of the SdaiModel to be able to
   * read or write values at the moment of bind, and the other applications are put off the model.
   */
  public static final short EXCLUSIVE_READ_WRITE = SdaiModelConstants.EXCLUSIVE_READ_WRITE;

  /**
   * Defines the method of the SdaiModel not to be accessed
   * by other SdaiSession instances.
   */
  public static final short NO_ACCESS = SdaiModelConstants.NO_ACCESS;

  /**
   * If passed as a boolean value to the SdaiModelContents.select method,
   * the method takes instances of all subtypes of
   *  the specified entity type into consideration.
   */
  public static final long SUBTYPES = SdaiModelConstants.SUBTYPES;

  /**
   * The comparison scheme for the method is case sensitive if CASE_SENSITIVE flag is clear.
   * If the CASE_SENSITIVE flag is set,
   * the information must be complete.
   */
  public static final long CASE_INSENSITIVE = SdaiModelConstants.CASE_INSENSITIVE;

  /**
   * If the ORDER_DESCENDING option is set, the result ordering
   * will be in ordered descending order of the selector value defined
   * by the sort criteria. The ORDER_DESCENDING option parameter shall be treated as valid
   * if the sort criteria are defined by the select_criteria
   * parameter. If the sort criteria are defined by attribute_names,
   * the DESCENDING state shall be defined by the state of
   * decent[i] parameter.
   */
  public static final long DESCENDING = SdaiModelConstants.DESCENDING;

  /**
   * Indicates whether the current SdaiModel is open.
   *
   * @return true if the model is open, false otherwise.
   */
  public boolean isOpen() throws SdaiException;
  /**
   * Indicates whether the current SdaiModel is opened for write access.
   *
   * @return true if the model is opened with a READ_WRITE or 
   * EXCLUSIVE_READ_WRITE mode, false otherwise.
   */
  public boolean canWrite() throws SdaiException;
  /**
   * The close method closes an SdaiModel.
   */
  public void close() throws SdaiException;
  /**
   * The delete method is used to delete an SdaiModel 
   * and removes the SdaiModel
   * from the SdaiRepository and the modelDefinition from the modelDictionary.
   */
  public void delete() throws SdaiException;
  /**
   * The open method passes a mode to open an
   * SdaiModel on behalf of an SdaiModelDef instance.
   */
  public void open(short open_mode) throws SdaiException;
  /**
   * The open method passes a repository and a mode to open an
   * SdaiModel.  User name is also used to check the access right.
   */
  public void open(SdaiRepository self, short open_mode)
                throws SdaiException;

  /**
   * The createEntityInstance method creates an empty entity instance within an SdaiModel.
   */ 
  public ApplicationInstance createEntityInstance (EntityDefinition entity_type) 
                                        throws SdaiException;
  /**
   * The createEntityInstance method creates an empty entity instance 
   * within an SdaiModel. The entity type is identified by name.
   */ 
  public ApplicationInstance createEntityInstance (String entity_type) 
                                        throws SdaiException;

  /**
   * The deleteContent method removes the content from the SdaiModel.
   */
  public void deleteContent() throws SdaiException;

  /**
   * The getContents method obtains an SdaiModelContents instance.
   */
  public SdaiModelContents getContents() throws SdaiException;
 
  /**
   * The getEntityDefinition method gets an EntityDefinition instance 
   * from the underlying schema of the SdaiModel.
   */ 
  public EntityDefinition getEntityDefinition (String entity_type) 
                                    throws SdaiException;

  /**
   * The getEntityExtent method obtains an EntityExtent instance from SdaiModel,
   * and includes all entities of entityName and subtypes of the entity.
   */
  public EntityExtent getEntityExtent (String entityName) throws SdaiException;

  /**
   * The getName method obtains the name of the SdaiModel
   */    
  public String getName() throws SdaiException;

  /**
   * The getOpenMode method returns READ_ONLY, READ_WRITE or ...
   * depending on the open mode of SdaiModel at the moment.
   */
  public short getOpenMode() throws SdaiException;
  
  /**
   * The getRepository method returns an SdaiRepository instance for the SdaiModel
   */
  public SdaiRepository getRepository() throws SdaiException;

  /**
   * The getUnderlyingSchema method allows to obtain the SchemaDefinition instance that is
   * associated with the SdaiModel open.
   */
  public SchemaDefinition getUnderlyingSchema() throws SdaiException;

  /**
   * The selectInstances method retrieves entity instances which are created within an SdaiModel.
   * The parameter selectCriterion is given by following form;
   * onlyOutermostAttribute *-" operator onlyLastAttribute *-" operator CONSTANT
   * The selector_result method is limited to return entity instances
   * where attribute(s) value matches the given criterion.
   */
  public ApplicationInstance [] selectInstances(String entityName, String expression, 
                                long domainType, long selectCriterion, long orderOptions) 
                                                throws SdaiException;
  /**
   * The long option constants of SdaiModelConstants are distinct bits (CASE_INSENSITIVE 1,
   * DESCENDING 2, SUBTYPES 32768), so OR-ing them, as in 1 | 2 = 3, keeps each one recoverable.
   * This overload adds arrays of attribute names and select types to the five-argument form.
   */
  public ApplicationInstance [] selectInstances(String entityName, String expression, 
                                long domainType, long selectCriterion, long orderOptions,
                                String attributeNames[], long selectTypes[])
                                throws SdaiException;
  /**
   * Single-attribute form of the overload above, taking one name and one select type instead of
   * arrays.
   */
  public ApplicationInstance [] selectInstances(String entityName, String expression, 
                                long domainType, long selectCriterion, long orderOptions,
                                String attributeName, long selectTypes)
                                throws SdaiException;


  /**
   * The mode is a short, like the values passed to open and returned by getOpenMode: READ_ONLY 0,
   * READ_WRITE 1, EXCLUSIVE_READ_WRITE 4, NO_ACCESS 6.
   */
  public void setOpenMode(short mode) throws SdaiException;

  /**
   * The validateUniquenessRule method allows to
   * execute the validation of a given uniqueness rule instance.
   */
  public boolean validateUniquenessRule (UniquenessRule rule) 
                                         throws SdaiException;
  /**
   * The validateWhereRule method allows to execute the validation of a given where rule instance.
   */
  public boolean validateWhereRule (WhereRule rule) throws SdaiException;

  /**
   * Validates one global rule against the model and returns the boolean outcome. The second form
   * also takes an info string.
   */
  public boolean validateGlobalRule (GlobalRule rule) throws SdaiException;
  public boolean validateGlobalRule (GlobalRule rule, String info) 
                                                      throws SdaiException;
  /**
   * Parameter order differs from selectInstances: the expression comes before the entity name
   * here.
   */
  public ApplicationInstance [] findInstances(String expression, String entityName, 
                                      long without_subtypes, long mode) 
                                      throws SdaiException;
  /**
   * Takes and returns instance arrays. flags is a long, like the option arguments of
   * selectInstances, and barriers is a second instance array kept apart from the instances being
   * copied.
   */
  public ApplicationInstance [] conditionalDeepCopyInstances(ApplicationInstance [] instances, 
                                      long flags, ApplicationInstance [] barriers)
                                      throws SdaiException;
}
