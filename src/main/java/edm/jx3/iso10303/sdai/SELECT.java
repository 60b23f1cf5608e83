/*
 * Wraps one value of a select type together with an int tag naming its kind and an optional array
 * of type ids. Each typed constructor sets the tag from SdaiConstants and then stores the value
 * through init. The protected Object constructor instead picks the tag through instanceof checks,
 * and setValue asks the value for its domain type. contains turns each stored id into a CNamedType
 * and compares names. In every path the tag is written before the value, so a failed
 * Object-constructor or setValue call leaves the tag at UNDEFINED_TYPE while setValue keeps the
 * previous value and ids.
 */
package edm.jx3.iso10303.sdai;

import edm.jx3.iso10303.edmi.CApplicationInstance;
import edm.jx3.iso10303.edmi.CArrayInstance;
import edm.jx3.iso10303.edmi.CBagInstance;
import edm.jx3.iso10303.edmi.CListInstance;
import edm.jx3.iso10303.edmi.CNamedType;
import edm.jx3.iso10303.edmi.CSetInstance;

/**
 * This class is the superclass for all select classes.
 */

public class SELECT extends SdaiClass {

  /**
   * Ids of the types this select may hold; null when a constructor without an id array was used,
   * which makes contains return false.
   */
  private long []	type_list_id;
  /**
   * One of the SdaiConstants type codes, e.g. REAL_TYPE (14) after new SELECT(new REAL(1.5)).
   */
  private int underlying_type;
  private Object value;

  private void setType(int type) {
    underlying_type = type;
  }

  /**
   * Stores the array and the value by reference, so later changes to the caller's array show
   * through getTypeListIds.
   */
  private void init(long [] list, Object val) {
    type_list_id = list;
    value = val;
  }

  /**
   * Tests the runtime class in a fixed order and takes the first match. Entity and aggregate
   * values are recognised only as the C-prefixed classes, and a NUMBER that is neither INTEGER nor
   * REAL reaches the error branch. A null value matches no branch, and building the message calls
   * getClass on it, so a NullPointerException is thrown instead of SdaiException.
   */
  private void initialize(long [] type_list_id, Object val)
                throws SdaiException {
    if (val instanceof INTEGER) {
      setType(SdaiConstants.INTEGER_TYPE);
      init(type_list_id, (INTEGER)val);
    }
    else if (val instanceof LOGICAL) {
      setType(SdaiConstants.LOGICAL_TYPE);
      init(type_list_id, (LOGICAL)val);
    }
    else if (val instanceof REAL) {
      setType(SdaiConstants.REAL_TYPE);
      init(type_list_id, (REAL)val);
    }
    else if (val instanceof STRING) {
      setType(SdaiConstants.STRING_TYPE);
      init(type_list_id, (STRING)val);
    }
    else if (val instanceof BINARY) {
      setType(SdaiConstants.BINARY_TYPE);
      init(type_list_id, (BINARY)val);
    }
    else if (val instanceof BOOLEAN) {
      setType(SdaiConstants.BOOLEAN_TYPE);
      init(type_list_id, (BOOLEAN)val);
    }
    else if (val instanceof ENUMERATION) {
      setType(SdaiConstants.ENUMERATION_TYPE);
      init(type_list_id, (ENUMERATION)val);
    }
    else if (val instanceof  CApplicationInstance) {
      setType(SdaiConstants.ENTITY_DEFINITION);
      init(type_list_id, (ApplicationInstance)val);
    }
    else if (val instanceof  CListInstance) {
      setType(SdaiConstants.LIST_TYPE);
      init(type_list_id, (ListInstance)val);
    }
    else if (val instanceof  CArrayInstance) {
      setType(SdaiConstants.ARRAY_TYPE);
      init(type_list_id, (ArrayInstance)val);
    }
    else if (val instanceof  CSetInstance) {
      setType(SdaiConstants.SET_TYPE);      
      init(type_list_id, (SetInstance)val);
    }
    else if (val instanceof CBagInstance) {
      setType(SdaiConstants.BAG_TYPE);      
      init(type_list_id, (BagInstance)val);
    } else {
      setType(SdaiConstants.UNDEFINED_TYPE);
      throw new SdaiException("No valid type!", "SELECT(long[], " + 
             val.getClass().getName() + ")", "SELECT");
    }

  }

  /**
   * Protected, so only subclasses can pass an untyped value; it is then dispatched at run time
   * through initialize.
   */
  protected SELECT(long [] type_list_id, Object val) throws SdaiException {
    initialize(type_list_id, val);
  }
  /**
   * The public constructors come in pairs, one taking an id array and one storing null ids; each
   * pair fixes the tag by its parameter type.
   */
  public SELECT(long [] type_list_id, ApplicationInstance ival) {
    setType (SdaiConstants.ENTITY_DEFINITION);
    init (type_list_id, ival);
  }
  public SELECT(ApplicationInstance ival) {
    setType (SdaiConstants.ENTITY_DEFINITION);
    init (null, ival);
  }
  public SELECT(long [] type_list_id, BINARY bin_val) {
    setType (SdaiConstants.BINARY_TYPE);
    init (type_list_id, bin_val);
  }
  public SELECT(BINARY bin_val) {
    setType (SdaiConstants.BINARY_TYPE);
    init (null, bin_val);
  }
  public SELECT(long [] type_list_id, BOOLEAN bool_val) {
    setType (SdaiConstants.BOOLEAN_TYPE);
    init (type_list_id, bool_val);
  }
  public SELECT(BOOLEAN bool_val) {
    setType (SdaiConstants.BOOLEAN_TYPE);
    init (null, bool_val);
  }
  public SELECT(long [] type_list_id, ENUMERATION eval) {
    setType (SdaiConstants.ENUMERATION_TYPE);
    init (type_list_id, eval);
  }
  public SELECT(ENUMERATION eval) {
    setType (SdaiConstants.ENUMERATION_TYPE);
    init (null, eval);
  }
  public SELECT(long [] type_list_id, INTEGER ival) {
    setType (SdaiConstants.INTEGER_TYPE);
    init (type_list_id, ival);
  }
  public SELECT(INTEGER ival) {
    setType (SdaiConstants.INTEGER_TYPE);
    init (null, ival);
  }
  public SELECT(long [] type_list_id, LOGICAL lval) {
    setType (SdaiConstants.LOGICAL_TYPE);
    init (type_list_id, lval);
  }
  public SELECT(LOGICAL lval) {
    setType (SdaiConstants.LOGICAL_TYPE);
    init (null, lval);
  }
  /**
   * A NUMBER is tagged INTEGER_TYPE if it is an INTEGER and is otherwise cast to REAL, so any
   * other NUMBER subclass makes that cast throw ClassCastException.
   */
  public SELECT(long [] type_list_id, NUMBER nval) {
    if (nval instanceof INTEGER) {
      setType (SdaiConstants.INTEGER_TYPE);
      init (type_list_id, (INTEGER)nval);
    }
    else {
      setType (SdaiConstants.REAL_TYPE);
      init (type_list_id, (REAL)nval);
    }
  }
  public SELECT(NUMBER nval) {
    if (nval instanceof INTEGER) {
      setType (SdaiConstants.INTEGER_TYPE);
      init (null, (INTEGER)nval);
    }
    else {
      setType (SdaiConstants.REAL_TYPE);
      init (null, (REAL)nval);
    }
  }
  public SELECT(long [] type_list_id, REAL rval) {
    setType (SdaiConstants.REAL_TYPE);
    init (type_list_id, rval);
  }
  public SELECT(REAL rval) {
    setType (SdaiConstants.REAL_TYPE);
    init (null, rval);
  }
  public SELECT(long [] type_list_id, SetInstance aggr_val) {
    setType (SdaiConstants.SET_TYPE);
    init (type_list_id, aggr_val);
  }
  public SELECT(SetInstance aggr_val) {
    setType (SdaiConstants.SET_TYPE);
    init (null, aggr_val);
  }
  public SELECT(long [] type_list_id, ListInstance aggr_val) {
    setType (SdaiConstants.LIST_TYPE);
    init (type_list_id, aggr_val);
  }
  public SELECT(ListInstance aggr_val) {
    setType (SdaiConstants.LIST_TYPE);
    init (null, aggr_val);
  }
  public SELECT(long [] type_list_id, ArrayInstance aggr_val) {
    setType (SdaiConstants.ARRAY_TYPE);
    init (type_list_id, aggr_val);
  }
  public SELECT(ArrayInstance aggr_val) {
    setType (SdaiConstants.ARRAY_TYPE);
    init (null, aggr_val);
  }
  public SELECT(long [] type_list_id, BagInstance aggr_val) {
    setType (SdaiConstants.BAG_TYPE);
    init (type_list_id, aggr_val);
  }
  public SELECT(BagInstance aggr_val) {
    setType (SdaiConstants.BAG_TYPE);
    init (null, aggr_val);
  }
  public SELECT(long [] type_list_id, STRING cval) {
    setType (SdaiConstants.STRING_TYPE);
    init(type_list_id, cval);
  }
  public SELECT(STRING cval) {
    setType (SdaiConstants.STRING_TYPE);
    init(null, cval);
  }

  /**
   * Returns the stored array itself, which may be null.
   */
  public long[] getTypeListIds() {
    return type_list_id;
  }

  public int getType() {
    return underlying_type;
  }

  public Object getValue() {
    return value;
  }

  /**
   * The tag comes from getDomainType, so val must be a DictionaryInstance or the cast fails before
   * anything changes. Twelve codes are accepted; any other code, such as SELECT (15) or
   * DEFINED_TYPE (6), resets the tag to UNDEFINED_TYPE and throws.
   */
  public void setValue (long [] type_list_id, Object val) throws SdaiException {
    setType (((DictionaryInstance)val).getDomainType());
    switch ( getType() ) {
      case SdaiConstants.ARRAY_TYPE :
      case SdaiConstants.BAG_TYPE :
      case SdaiConstants.BINARY_TYPE :
      case SdaiConstants.BOOLEAN_TYPE :
      case SdaiConstants.ENTITY_DEFINITION :
      case SdaiConstants.ENUMERATION_TYPE :
      case SdaiConstants.INTEGER_TYPE :
      case SdaiConstants.LIST_TYPE :
      case SdaiConstants.LOGICAL_TYPE :
      case SdaiConstants.REAL_TYPE :
      case SdaiConstants.SET_TYPE :
      case SdaiConstants.STRING_TYPE :
        init(type_list_id, val);
        break;
      default :
        setType(SdaiConstants.UNDEFINED_TYPE);
        throw new SdaiException("No valid type!", "SELECT(long[], " + 
               val.getClass().getName() + ")", "SELECT");
    }
  }


  /**
   * tests whether type_name is included within the given SELECT
   * @param type_name name of the entity or type to be tested
   * @return true if the specified entity or type is included from the SELECT
   *         false if the specified entity or type is not included from the SELECT
   */
  public boolean contains(String type_name) throws SdaiException {
    long[] list = getTypeListIds();
    // With no id array, the select counts as naming no types.
    if (list == null)
      return false;
    // Returns at the first id whose name equals type_name ignoring case, so LENGTH matches length;
    // an empty array yields false, like a null one.
    for (int i=0; i<list.length; i++) {
      if (type_name.equalsIgnoreCase(
           (new CNamedType(list[i])).getName()))
        return true;
    }
    return false;
  }

}
