/*
 * Orders pairs held as Object arrays by the value in their second slot, for use by any sort that
 * takes a Comparator. The constructor loads two classes by name and fixes the direction. compare
 * copies both values into shared arrays, so descending order just swaps their slots. Values of the
 * loaded instance class compare by instance id, values of the string class compare by text, and
 * nulls sort last either way; getValue separately follows an attribute path on an instance.
 */
package edm.jx3.iso10303.util;

import edm.jx3.iso10303.sdai.ApplicationInstance;
import edm.jx3.iso10303.sdai.SdaiException;

import java.util.Comparator;

public class CInstanceComparator
    implements Comparator {

  Object[] value;
  Class[] cls;

  private Class CApplicationInstanceClass;
  private Class STRINGClass;

  private boolean ascending;
  private boolean ignore_case;
  private int first;
  private int second;

  public CInstanceComparator(boolean ascending, boolean ignore_case) throws
      SdaiException {

    try {
      CApplicationInstanceClass = Class.forName("edm.sdai.CApplicationInstance");
      STRINGClass = Class.forName("iso10303.sdai.STRING");
    } catch (ClassNotFoundException ex) {
      throw new SdaiException(ex.getMessage(),
                              "CInstanceComparator(String name, boolean ascending, boolean case_sensitive)",
                              "CInstanceComparator");
    }

    this.ascending = ascending;
    this.ignore_case = ignore_case;

    // Direction is kept as slot indices: when descending, o1's value goes into slot 1, so
    // comparing slot 0 against slot 1 reverses the sign.
    if (this.ascending) {
      first = 0;
      second = 1;
    } else {
      first = 1;
      second = 0;
    }

    value = new Object [2];
    cls = new Class [2];
  }

// array of names define a path to the value for the attribute
  public static Object getValue(Object object, String[] name) {

    try {
      // Each name picks an attribute of the previous result; an empty path returns object itself,
      // and any exception, such as a value that is not an ApplicationInstance, yields null.
      for (int i = 0; i < name.length; i++) {
        object = ((ApplicationInstance)object).getAttribute(name[i]);
      }
      return object;
    } catch (Exception ex) {
      return null;
    }
  }

  @Override
  public int compare(Object o1, Object o2) throws ClassCastException
  {

    // compare writes into the value and cls fields, so one instance must not serve two sorts at
    // the same time.
    value[first] = ((Object[]) o1)[1];
    value[second] = ((Object[]) o2)[1];

    // These checks test o1's value before o2's whatever the direction, so a null from o1 returns 1
    // and nulls end up last in ascending and descending order alike.
    if ( (value[first] == null) && (value[second] == null)) {
      return 0;
    } else if (value[first] == null) {
      return 1;
    } else if (value[second] == null) {
      return -1;
    }

    cls[first] = value[first].getClass();
    cls[second] = value[second].getClass();
    if (cls[first].equals(cls[second])) {
      if (cls[first].equals(CApplicationInstanceClass)) {
        long id0 = ((ApplicationInstance)value[0]).getInstanceId();
        long id1 = ((ApplicationInstance)value[1]).getInstanceId();
        if (id0 > id1) {
          return 1;
        } else if (id0 < id1) {
          return -1;
        } else {
          return 0;
        }
      } else if (cls[first].equals(STRINGClass)) {
        if (ignore_case) {
          return value[0].toString().compareToIgnoreCase(value[1].toString());
        } else {
          return value[0].toString().compareTo(value[1].toString());
        }
      }
    }

    // Values of different classes, or of any other class, compare as equal.
    return 0;
  }
}
