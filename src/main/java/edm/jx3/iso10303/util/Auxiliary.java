/*
 * Turns schema names into Java package, class and field identifiers, and offers small lookup
 * helpers for a schema-to-Java mapping. javaPackageName, javaClassName and javaFieldName each
 * normalise the characters of a name in their own way. Each then passes its result through
 * avoidJavaKeyword, which first rewrites '+' as "And" via replacePlusSign and then prefixes "EXP"
 * to the listed Java words. getTypeOfChars sorts a name's letter case into one of four constants,
 * and javaFieldName and javaClassName branch on that result. The remaining static methods map
 * numeric type codes to names, collect instantiable subtypes of an entity definition, and print
 * trace lines to standard output.
 */
package edm.jx3.iso10303.util;

import edm.edom3.exception.EdmiException;
import edm.jx3.iso10303.sdai.EntityDefinition;

import java.util.Enumeration;
import java.util.Vector;

public class Auxiliary {

  /**
   * Return codes of getTypeOfChars, one for each combination of whether the name holds lower-case
   * and upper-case letters; characters that are not letters never affect the choice.
   */
  public final static short NO_LOWER_AND_NO_UPPER = 0;
  public final static short LOWER_AND_NO_UPPER = 1;
  public final static short NO_LOWER_AND_UPPER = 2;
  public final static short LOWER_AND_UPPER = 3;

  public final static String fileSeparator() {
    return System.getProperty("file.separator");
  }

  /**
   * Writes one line to standard output, "[Trace: " followed by the message, where a null message
   * prints as "null"; when obj is given, its class name and toString() follow, each after a comma,
   * and a closing bracket ends the line.
   */
  public static final void trace(Object obj, String msg) {
    
    if (msg == null) {
      msg = "null";
    }
    
    if (obj == null) {
      System.out.print("[Trace: " + msg);
      System.out.println();
    } else {
      System.out.print("[Trace: " + msg);
      System.out.print(", " + obj.getClass().getName());
      System.out.print(", " + obj.toString() + "]");
      System.out.println();
    }
  }

  public static String javaPackageName(String name) {

    // Trims and lower-cases before the scan, so "  My-Schema " becomes "my-schema" and then
    // "my_schema".
    name = new String(name.trim()).toLowerCase();

    // replace all special characters with underscore
    int size = name.length();
    for (int i = 0; i < size; i++) {
      if (!Character.isLetter(name.charAt(i))
              && !Character.isDigit(name.charAt(i))) {
        // String.replace swaps every occurrence of this character at once and keeps the length, so
        // size stays valid for the loop; a '+' also becomes '_' here, which leaves replacePlusSign
        // nothing to turn into "And".
        name = name.replace(name.charAt(i), '_');
      }
    }

    return avoidJavaKeyword(name);
  }

  public static String capitalizeFirstChar(String name) {
    // name must hold at least one character, because substring(0, 1) throws on an empty string;
    // "schema" gives "Schema".
    return new String(name.substring(0, 1).toUpperCase() + name.substring(1));
  }

  public static String javaFieldName(String name) {
    // length starts at the full length and is decremented once per stripped character below, so it
    // matches the stripped name that the conversion loop walks.
    int length = name.length();

    // strip leading characters that are not letters
    while (name.length() > 0 && !Character.isLetter(name.charAt(0))) {
      name = new String(name.substring(1));
      --length;
    }

    // Only dots become underscores; other special characters such as '-' are kept, and a '+' is
    // later rewritten to "And" by avoidJavaKeyword.
    name = name.replace('.', '_');

    boolean underscore_before = false;

    char from_array[] = name.toCharArray();

    // Names that are all lower case or hold no letters skip both branches below and come back
    // unchanged apart from the keyword check.
    int used_characters = getTypeOfChars(name);
    Vector to_vector = new Vector(length);

    if (used_characters == NO_LOWER_AND_UPPER) {
      name = name.toLowerCase();  // only upper case letters: just lower them
    } else if (used_characters == LOWER_AND_UPPER) {
      // insert an underscore in front of an uppercase letter
      // unless an underscore already precedes it, then lower the name
      to_vector.addElement(new Character(from_array[0]));
      // The first character is copied without an underscore even when it is upper case. For
      // "XMLData", X is copied and M, L and D each get an underscore in front, giving "X_M_L_Data"
      // and then "x_m_l_data"; for "my_Name", the existing underscore stops a second one, giving
      // "my_name".
      for (int i = 1; i < length; ++i) {
        if (from_array[i] == '_') {
          to_vector.addElement(new Character(from_array[i]));
          // Records that an underscore was just emitted, so a following upper-case letter does not
          // get another.
          underscore_before = true;
        } else if (Character.isUpperCase(from_array[i])) {
          if (!underscore_before) {
            to_vector.addElement(new Character('_'));
          }
          to_vector.addElement(new Character(from_array[i]));
          underscore_before = false;
        } else {
          to_vector.addElement(new Character(from_array[i]));
          underscore_before = false;
        }
      }

      int cnt = 0;
      char[] to_array = new char[to_vector.size()];
      Enumeration i = to_vector.elements();
      while (i.hasMoreElements()) {
        to_array[cnt] = ((Character) i.nextElement()).charValue();
        ++cnt;
      }

      name = new String(to_array);

      // Lower-casing comes last so the inserted underscores still mark where the upper-case
      // letters were.
      name = name.toLowerCase();
    }

    return avoidJavaKeyword(name);
  }

  public static String javaClassName(String name) {

    // replace all special characters with underscore
    name = new String(name).toLowerCase();

    // Unlike javaPackageName, this method does not trim the name, so spaces are turned into
    // underscores like any other special character.
    int size = name.length();
    for (int i = 0; i < size; i++) {
      if (!Character.isLetter(name.charAt(i)) &&
              !Character.isDigit(name.charAt(i))) {
        name = name.replace(name.charAt(i), '_');
      }
    }

    boolean underscore_before = false;

    // from_array[0] is read unconditionally below, so an empty name throws
    // ArrayIndexOutOfBoundsException.
    char from_array[] = name.toCharArray();

    int used_characters = getTypeOfChars(name);
    Vector to_vector = new Vector(size);

// the first character becomes uppercase
    to_vector.addElement(new Character(Character.toUpperCase(from_array[0])));

// replace all underscores followed by a character with uppercase where no underscores follow
    for (int i = 1; i < size; i++) {
      // A single underscore is dropped and only marks the next letter for upper case, while each
      // further underscore in a run is kept; "product_definition" gives "ProductDefinition",
      // "a__b" gives "A_B", and "abc_" gives "Abc".
      if (from_array[i] == '_') {
        if (underscore_before) { // keep underscores that follow another underscore
          to_vector.addElement(new Character(from_array[i]));
        }
        underscore_before = true;
      } else {
        // A digit after an underscore is copied as it is, so "step_2" gives "Step2".
        if (Character.isLetter(from_array[i]) && underscore_before) {
          to_vector.addElement(new Character(Character.toUpperCase(from_array[
                  i])));
        } else if (used_characters == NO_LOWER_AND_UPPER) {
          to_vector.addElement(new Character(Character.toLowerCase(from_array[
                  i])));
        } else {
          to_vector.addElement(new Character(from_array[i]));
        }
        underscore_before = false;
      }
    }

    int cnt = 0;
    char[] to_array = new char[to_vector.size()];
    Enumeration i = to_vector.elements();
    while (i.hasMoreElements()) {
      to_array[cnt] = ( (Character) i.nextElement()).charValue();
      ++cnt;
    }

    // Class names pass the same keyword check, so "class" comes back as "EXPClass".
    return avoidJavaKeyword(new String(to_array));
  }

  public static short getTypeOfChars(String name) {
    char[] char_array = name.toCharArray();

    boolean lower_case = false;
    boolean upper_case = false;

    // The loop stops once both cases have been seen, since the result can no longer change; an
    // empty name or one without letters leaves both flags false.
    for (int i = 0; (i < char_array.length) && !(lower_case && upper_case);
         i++) {
      if (Character.isLetter(char_array[i])) {
        if (Character.isLowerCase(char_array[i])) {
          lower_case = true;
        }
        if (Character.isUpperCase(char_array[i])) {
          upper_case = true;
        }
      }
    }

    if (!lower_case && !upper_case)
      return NO_LOWER_AND_NO_UPPER;
    if (lower_case && !upper_case)
      return LOWER_AND_NO_UPPER;
    if (!lower_case && upper_case)
      return NO_LOWER_AND_UPPER;
    return LOWER_AND_UPPER;
  }

  public static String getPrefix() {
    return "iso10303.sdai.";
  }

  /**
   * Returns entity_def itself first when it is instantiable, then each instantiable entry of
   * all_entity_def for which isSubtypeOf(entity_def) holds, in array order; the result is never
   * null and is empty when nothing qualifies, and exceptions from these calls propagate to the
   * caller.
   */
  public static EntityDefinition[] instantiableSubtypes(EntityDefinition[]
          all_entity_def, EntityDefinition entity_def) throws EdmiException {

    Vector subtypes = new Vector();

    if (entity_def.isInstantiable()) {
      subtypes.addElement(entity_def);
    }

    for (int i = 0; i < all_entity_def.length; i++) {
      if (all_entity_def[i].isInstantiable() &&
          all_entity_def[i].isSubtypeOf(entity_def)) {
        subtypes.addElement(all_entity_def[i]);
      }
    }

    if (subtypes.size() > 0) {
      EntityDefinition[] all = new EntityDefinition[subtypes.size()];
      subtypes.copyInto(all);
      return all;
    }

    return new EntityDefinition[0];
  }

  /**
   * Maps the codes 0 to 24 to constant names, where 22 to 24 name attribute kinds; any other value
   * throws EdmiException.
   */
  public static String getTypeName(int type) throws EdmiException {

    switch (type) {

      case 0:
        return "UNDEFINED_TYPE";
      case 1:
        return "AGGREGATE_TYPE";
      case 2:
        return "ARRAY_TYPE";
      case 3:
        return "BAG_TYPE";
      case 4:
        return "BINARY_TYPE";
      case 5:
        return "BOOLEAN_TYPE";
      case 6:
        return "DEFINED_TYPE";
      case 7:
        return "ENTITY_DEFINITION";
      case 8:
        return "ENUMERATION_TYPE";
      case 9:
        return "INTEGER_TYPE";
      case 10:
        return "LIST_TYPE";
      case 11:
        return "LOGICAL_TYPE";
      case 12:
        return "NAMED_TYPE";
      case 13:
        return "NUMBER_TYPE";
      case 14:
        return "REAL_TYPE";
      case 15:
        return "SELECT";
      case 16:
        return "SET_TYPE";
      case 17:
        return "STRING_TYPE";
      case 18:
        return "GLOBAL_RULE";
      case 19:
        return "SCHEMA_DEFINITION";
      case 20:
        return "UNIQUENESS_RULE";
      case 21:
        return "WHERE_RULE";

      case 22:
        return "DERIVED_ATTRIBUTE";
      case 23:
        return "INVERSE_ATTRIBUTE";
      case 24:
        return "EXPLICIT_ATTRIBUTE";

      default:
        throw new EdmiException("Auxiliary", "getTypeName",
                                "No valid type: " + type);
    }
  }

  /**
   * Uses the same codes as getTypeName: aggregate codes give an instance class name, code 7 gives
   * "ApplicationInstance", and simple types give their upper-case name. Codes with no element type
   * throw, and codes 22 to 24 are not listed here, so they reach the default branch and throw as
   * well.
   */
  public static String getElementType(int type) throws EdmiException {

    switch (type) {

      case 0:
        throw new EdmiException("UNDEFINED_TYPE have no element type: ",
                                "getElementType", "Auxiliary");
      case 1:
        throw new EdmiException("AGGREGATE_TYPE have no element type: ",
                                "getElementType", "Auxiliary");
      case 2:
        return "ArrayInstance";
      case 3:
        return "BagInstance";
      case 4:
        return "BINARY";
      case 5:
        return "BOOLEAN";
      case 6:
        throw new EdmiException("DEFINED_TYPE have no element type: ",
                                "getElementType", "Auxiliary");
      case 7:
        return "ApplicationInstance";
      case 8:
        return "ENUMERATION";
      case 9:
        return "INTEGER";
      case 10:
        return "ListInstance";
      case 11:
        return "LOGICAL";
      case 12:
        throw new EdmiException("NAMED_TYPE have no element type: ",
                                "getElementType", "Auxiliary");
      case 13:
        return "NUMBER";
      case 14:
        return "REAL";
      case 15:
        return "SELECT";
      case 16:
        return "SetInstance";
      case 17:
        return "STRING";
      case 18:
        throw new EdmiException("GLOBAL_RULE have no element type: ",
                                "getElementType", "Auxiliary");
      case 19:
        throw new EdmiException("SCHEMA_DEFINITION have no element type: ",
                                "getElementType", "Auxiliary");
      case 20:
        throw new EdmiException("UNIQUENESS_RULE have no element type: ",
                                "getElementType", "Auxiliary");
      case 21:
        throw new EdmiException("WHERE_RULE have no element type: ",
                                "getElementType", "Auxiliary");
      default:
        throw new EdmiException("No valid type: " + type,
                                "getTypeName", "Auxiliary");
    }
  }

  private static String avoidJavaKeyword(String name) {

    // Plus signs are rewritten first, so "in+out" is compared as "inAndout".
    name = replacePlusSign(name);

    // boolean
    if (name.equalsIgnoreCase("boolean")) {
      // Matching ignores case, but the prefix is added to the name as given, so "Boolean" returns
      // "EXPBoolean".
      return (new String("EXP" + name));
    }

    // reserved java words or keywords
    if (name.equalsIgnoreCase("break")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("byte")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("catch")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("char")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("class")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("const")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("continue")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("default")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("do")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("double")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("extends")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("false")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("final")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("finally")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("float")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("implements")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("import")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("instanceof")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("int")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("interface")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("long")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("native")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("new")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("null")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("package")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("private")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("protected")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("public")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("short")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("static")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("super")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("switch")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("synchronized")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("this")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("throw")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("throws")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("transient")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("true")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("try")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("void")) {
      return (new String("EXP" + name));

      // common Java class names
    } else if (name.equalsIgnoreCase("vector")) {
      return (new String("EXP" + name));
    } else if (name.equalsIgnoreCase("object")) {
      return (new String("EXP" + name));
    } else {
      return name;
    }
  }

  private static String replacePlusSign(String name) {

    int index = 0;
    String new_name = null;

    // Each pass replaces the first remaining '+' with "And" and searches again, so "a+b+c" becomes
    // "aAndbAndc" after two passes; the loop ends because "And" contains no '+'.
    while ( (index = name.indexOf("+")) > -1) {

      // A leading '+' gives a name that starts with "And", for example "+x" becomes "Andx".
      if (index == 0) {
        new_name = new String("And" + name.substring(index + 1)); // erasing +
      } else if (name.length() == index) {
        new_name = new String(name.substring(0, index) + "And"); // erasing +
      } else {
        new_name = new String(name.substring(0, index) + "And" +
                              name.substring(index + 1));
      }
      name = new_name;
    }

    return name;
  }

}
