package edm.jx3.iso10303.sdai;

/**
 * Base interface of SDAI session instances.
 */
public interface SessionInstance
    extends SdaiInstance 
{
}
