package edm.jx3.iso10303.sdai;

/**
 * Object aggregating all models belonging to a repository. 
 * @see SdaiRepository#getContents
 */
public interface SdaiRepositoryContents
    extends SdaiInstance 
{
    /**
     * Returns the set of SDAI models stored in repository.
     * @return a <tt>SetInstance</tt>
     * @exception SdaiException
     */
    SetInstance getModels() throws SdaiException;
}
