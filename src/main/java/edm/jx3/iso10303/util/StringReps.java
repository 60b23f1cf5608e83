/*
 * Renders access permission bits and role codes as text, in a long form or a short form.
 */
package edm.jx3.iso10303.util;

public class StringReps {

  // access bits: 1 read, 2 write, 4 create, 8 execute, 0x10 delete
  public static String getAccessName(long accessBit, boolean longName) {

    // Bits are checked in the order read, write, execute, create, delete, so 0x0F gives
    // ",Read,Write,eXecute,Create" or "RWXC"; the long form keeps its leading comma, bits above
    // 0x10 are ignored, and 0 gives an empty string.
    String ret = "";

    if (longName) {
      if (0L != (accessBit & 1L)) {
        ret += ",Read";
      }
      if (0L != (accessBit & 2L)) {
        ret += ",Write";
      }
      if (0L != (accessBit & 8L)) {
        ret += ",eXecute";
      }
      if (0L != (accessBit & 4L)) {
        ret += ",Create";
      }
      if (0L != (accessBit & 0x10L)) {
        ret += ",Delete";
      }
    } else {
      if (0L != (accessBit & 1L)) {
        ret += "R";
      }
      if (0L != (accessBit & 2L)) {
        ret += "W";
      }
      if (0L != (accessBit & 8L)) {
        ret += "X";
      }
      if (0L != (accessBit & 4L)) {
        ret += "C";
      }
      if (0L != (accessBit & 0x10L)) {
        ret += "D";
      }
    }
    return ret;
  }

  public static String getRoleName(long role, boolean longName) {

    // Only a single listed role value matches; a combination such as 3, or any unlisted value,
    // falls through to "Unknown access role:3" in both forms.
    if (longName) {
      if (role == 1L) {
        return "ROLE_OWNER_USER";
      } else if (role == 2L) {
        return "ROLE_ADMIN_USER";
      } else if (role == 4L) {
        return "ROLE_OWNER_GROUP";
      } else if (role == 8L) {
        return "ROLE_ADMIN_GROUP";
      } else if (role == 16L) {
        return "ROLE_ACCESS_FOR_USER";
      } else if (role == 32L) {
        return "ROLE_ACCESS_FOR_GROUP";
      } else if (role == 64L) {
        return "ROLE_PUBLIC_ACCESS";
      }
    } else {
      if (role == 1L) {
        return "oU";
      } else if (role == 2L) {
        return "aU";
      } else if (role == 4L) {
        return "oG";
      } else if (role == 8L) {
        return "aG";
      } else if (role == 16L) {
        return "fU";
      } else if (role == 32L) {
        return "fG";
      } else if (role == 64L) {
        return "pA";
      }
    }

    return "Unknown access role:" + role;
  }

}
