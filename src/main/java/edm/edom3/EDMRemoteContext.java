package edm.edom3;

/**
 * Context Model to be used in multi user environments.
 */
public interface EDMRemoteContext extends EDMContextSSO
{ } // EDMRemoteContext
