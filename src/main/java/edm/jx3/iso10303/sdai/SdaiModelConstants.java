package edm.jx3.iso10303.sdai;

/**
 * The interface SdaiModelConstants defines a set of constants
 * that can be used only interface to SdaiModel.  With classes
 * implementing SdaiModel, there is no possibility to use
 * these constants unless the used class in which this shall take place
 * implements SdaiModelConstants.
 */

public interface SdaiModelConstants {
  /**
   * Defines the method of the SdaiModel to be open to read-only
   * at the moment of bind.
   */
  public static final short READ_ONLY = 0;

  /**
   * Defines the method of the SdaiModel to be able to
   * read or write values at the moment of bind.
   */
  public static final short READ_WRITE = 1;

  /**
   * Defines the method of the SdaiModel to be able to
   * read or write values at the moment of bind, and the other applications are put off the model.
   */
  public static final short EXCLUSIVE_READ_WRITE = 4;

  /**
   * Defines the method of the SdaiModel not to be accessed
   * by other SdaiSession instances.
   */
  public static final short NO_ACCESS = 6;

  /**
   * If passed as a boolean value to the SdaiModelContents.select method,
   * the method takes instances of all subtypes of
   *  the specified entity type into consideration.
   */
  public static final long SUBTYPES = 32768;

  /**
   * The comparison scheme for the method is case sensitive if CASE_SENSITIVE flag is clear.
   * If the CASE_SENSITIVE flag is set,
   * the information must be complete.
   */
  public static final long CASE_INSENSITIVE = 1;

  /**
   * If the ORDER_DESCENDING option is set, the result ordering
   * will be in ordered descending order of the selector value defined
   * by the sort criteria. The ORDER_DESCENDING option parameter shall be treated as valid
   * if the sort criteria are defined by the select_criteria
   * parameter. If the sort criteria are defined by attribute_names,
   * the DESCENDING state shall be defined by the state of
   * decent[i] parameter.
   */
  public static final long DESCENDING = 2;
}
