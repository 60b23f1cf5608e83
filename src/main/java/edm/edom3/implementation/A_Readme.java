package edm.edom3.implementation;

/**
 * This interface is a batch of notes and Readme facilities.
 */
public interface A_Readme 
{
}
