package edm.jx3.iso10303.sdai;

/**
 * SDAI session.
 * It includes the access functions to create, open and delete repositories.
 */
public interface SdaiSession
    extends SessionInstance 
{
    /**
     * Gives access to the SDAI implementation data.
     * @return SDAI implementation
     * @exception SdaiException
     */
    Implementation getSdaiImplementation() throws SdaiException; 

    /**
     * Gives access to the set of active models.
     * @return set of active models
     * @exception SdaiException
     */
    SetInstance getActiveModels() throws SdaiException; 

    /**
     * Gives access to the set of active servers.
     * @return set of active servers
     * @exception SdaiException
     */
    SetInstance getActiveServers() throws SdaiException; 
  
    /**
     * Gives access to the set of known servers.
     * @return set of known servers
     * @exception SdaiException
     */
    SetInstance getKnownServers() throws SdaiException; 

    /**
     * Closes the session.
     * @exception SdaiException
     */
    void close() throws SdaiException; 

    /**
     * Creates an SDAI repository with the given name.
     * @param repos_name name of the repository
     * @return SdaiRepository
     * @exception SdaiException
     */
    SdaiRepository createRepository(String repos_name) throws SdaiException;
 
    /**
     * Deletes the given repository.
     * @param repository repository to delete
     * @exception SdaiException
     */
    void deleteRepository(SdaiRepository repository) throws SdaiException;

    /**
     * Opens an SDAI repository with the given name.
     * @param name name of the repository
     * @return SdaiRepository
     * @exception SdaiException
     */
    SdaiRepository  openRepository(String name) throws SdaiException;


}
