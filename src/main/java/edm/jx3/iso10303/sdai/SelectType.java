package edm.jx3.iso10303.sdai;

/**
 * SelectType defines a select data type
 * and the set of its selection items.
 */
public interface SelectType
    extends DictionaryInstance 
{
    /**
     * Returns the set of selection items of this select type.
     * @return set of selections
     * @exception SdaiException
     */
    SetInstance getSelections() throws SdaiException;
}
