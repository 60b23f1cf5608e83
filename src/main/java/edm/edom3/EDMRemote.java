package edm.edom3;

import edm.edom3.context.CEDMRemoteContext;
import edm.edom3.exception.EdmiException;

/**
 * Entry class for remote communication EDM class library
 */
public final class EDMRemote extends EDMInterface  
{
    /**
     * Hides the static method of the same name in EDMInterface and builds the same class.
     */
    public static EDMRemoteContext createRemoteContext(String contextName) throws EdmiException
    {
        return new CEDMRemoteContext(contextName);
    }
}
