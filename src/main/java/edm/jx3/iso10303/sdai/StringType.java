package edm.jx3.iso10303.sdai;

/**
 * StringType corresponds to predefined basic data type STRING
 * and represents a sequence of characters.
 */
public interface StringType 
    extends SimpleType 
{

    /**
     * Returns specification of a string width.
     * @return Specification of a string width
     * @exception SdaiException
     */
    Bound getWidth() throws SdaiException;

    /**
     * Returns true if a string has fixed width
     * @return Boolean indicating whether string is fixed width or not
     * @exception SdaiException
     */
    boolean isFixed() throws SdaiException;
}
