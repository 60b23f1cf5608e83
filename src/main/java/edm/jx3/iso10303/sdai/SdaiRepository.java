package edm.jx3.iso10303.sdai;

/**
 * Instance of SDAI repository.
 *
 * @see SdaiSession#createRepository
 * @see SdaiSession#openRepository
 */
public interface SdaiRepository
    extends SdaiInstance
{
    /**
     * Takes no mode, unlike open(short), so the mode is chosen by the implementation. Because
     * close, open and setOpenMode can change the state afterwards, read the current mode through
     * getOpenMode rather than assuming it.
     */
    void openRepository() throws SdaiException;

    /** This method closes the repository instance.
     * @exception SdaiException
     */
    void close()  throws SdaiException;

    /** This method opens the repository instance in the given mode.
     * @param other_mode repository open mode
     * @exception SdaiException
     */
    void open(short other_mode) throws SdaiException;

    /**
     * Creates a new model in repository,
     * with model name specified by <tt>name</tt>.
     * Schema to be associated with a new model is given by <tt>schema</tt> object.
     * @param name  model name
     * @param schema schema object
     * @return created model
     * @exception SdaiException
     * @see #getModel(String)
     */

    SdaiModel createModel(String name, SchemaDefinition schema) throws SdaiException;

    /**
     * Creates a new model in repository,
     * with model name specified by <tt>name</tt>.
     * Schema of the model is given by its name
     * <tt>schema_name</tt>.
     * @param name  model name
     * @param schema_name  name of schema
     * @return created model
     * @exception SdaiException
     * @see #getModel(String)
     */
    SdaiModel createModel(String name, String schema_name) throws SdaiException;

    /**
     * Retrieves the contents of SDAI repository.
     * @return repository contents object
     * @exception SdaiException
     * @see SdaiRepositoryContents
     */
    SdaiRepositoryContents getContents() throws SdaiException;

    /**
     * Retrieves session owning the repository.
     * @return session
     * @exception SdaiException
     */
    SdaiSession getSession() throws SdaiException;

    /**
     * Returns name of SDAI repository.
     * @return repository name
     * @exception SdaiException
     */
    String getName() throws SdaiException;

    /**
     * Changes the open mode of the repository instance.
     * @param new_open_mode new repository open mode
     * @exception SdaiException
     */
    void setOpenMode(short new_open_mode) throws SdaiException;

    /**
     * Returns the open mode of the repository instance.
     * @return open mode of the repository
     * @exception SdaiException
     */
    short getOpenMode() throws SdaiException;

    /**
     * Returns SDAI model of this repository with the given name.
     * @param name  name of model
     * @return model
     * @exception SdaiException
     */
    SdaiModel getModel(String name) throws SdaiException;

    /**
     * Opens SDAI model
     * <tt>name</tt> in the repository, in mode
     * <tt>open_mode</tt>.
     * @param name  name of opened model
     * @param open_mode  open mode flag
     * @return opened model
     * @exception SdaiException
     */
    SdaiModel openModel(String name, short open_mode) throws SdaiException;

    /**
     * Returns all models of the repository.
     * @return array of models
     * @exception SdaiException
     */
    SdaiModel[] getAllModels() throws SdaiException;
}
