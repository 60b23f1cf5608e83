/*
 * Declares the object that holds an SDAI model's contents and extends SdaiInstance. It exposes
 * three set accessors and a family of createSelect overloads, one for each kind of value. It also
 * declares a defined-type comparison. Every method can throw SdaiException.
 */
package edm.jx3.iso10303.sdai;

/**
 * Object aggregating all instances belonging to an SDAI model.
 */
public interface SdaiModelContents
    extends SdaiInstance 
{
    SetInstance getFolders() throws SdaiException;
    SetInstance getInstances() throws SdaiException;
    SetInstance getPopulatedFolders() throws SdaiException;
    /**
     * Each overload takes a String array of names together with one value and returns a SELECT.
     * The overloads differ only in the value's type.
     */
    SELECT createSelect(String[]name, ApplicationInstance value) 
      throws SdaiException;
    SELECT createSelect(String[]name, LOGICAL value) 
      throws SdaiException;
    SELECT createSelect(String[]name, BOOLEAN value) 
      throws SdaiException;
    SELECT createSelect(String[]name, NUMBER value) 
      throws SdaiException;
    SELECT createSelect(String[]name, INTEGER value) 
      throws SdaiException;
    SELECT createSelect(String[]name, REAL value) 
      throws SdaiException;
    SELECT createSelect(String[]name, STRING value) 
      throws SdaiException;
    SELECT createSelect(String[]name, BINARY value) 
      throws SdaiException;
    SELECT createSelect(String[]name, ENUMERATION value) 
      throws SdaiException;
    /**
     * Takes an array of type names and an array of long type ids, and returns a boolean.
     */
    boolean sameDefinedTypes(String[] type_names, long[] type_ids)
      throws SdaiException;
}
