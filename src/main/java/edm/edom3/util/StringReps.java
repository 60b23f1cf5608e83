/*
 * Renders access-right bit masks and single role codes as text, each in a long or a short form.
 */
package edm.edom3.util;

/**
 * Utility class for string representations of access rights and roles.
 *
 */

public class StringReps { 
	/**
	 * Bits map as 1 Read, 2 Write, 8 eXecute, 4 Create and 16 Delete, and are tested in that
	 * order; other bits are ignored, and 0 gives an empty string. The long form puts a comma
	 * before every name, so 3 yields ",Read,Write"; the short form joins letters, so 13 yields
	 * "RXC".
	 */
	public static String getAccessName(long accessBit, boolean longName) {
		String ret = "";
		if (longName) {
			if (0 != (accessBit & 1)) {
				ret += ",Read";
			}
			if (0 != (accessBit & 2)) {
				ret += ",Write";
			}
			if (0 != (accessBit & 8)) {
				ret += ",eXecute";
			}
			if (0 != (accessBit & 4)) {
				ret += ",Create";
			}
			if (0 != (accessBit & 16)) {
				ret += ",Delete";
			}
		} else {
			if (0 != (accessBit & 1)) {
				ret += "R";
			}
			if (0 != (accessBit & 2)) {
				ret += "W";
			}
			if (0 != (accessBit & 8)) {
				ret += "X";
			}
			if (0 != (accessBit & 4)) {
				ret += "C";
			}
			if (0 != (accessBit & 16)) {
				ret += "D";
			}
		}
		return ret;
	}

	/**
	 * Matches one exact role value, not a mask: 3 (owner user plus admin user) matches nothing and
	 * returns "Unknown access role:3" in either form.
	 */
	public static String getRoleName(long role, boolean longName) {
		if (longName) {
			if (role == 1 /*ROLE_OWNER_USER*/ ) { return "ROLE_OWNER_USER"; }
			if (role == 2 /*ROLE_ADMIN_USER*/ ) { return "ROLE_ADMIN_USER"; }
			if (role == 4 /*ROLE_OWNER_GROUP*/ ) { return "ROLE_OWNER_GROUP"; }
			if (role == 8 /*ROLE_ADMIN_GROUP*/ ) { return "ROLE_ADMIN_GROUP"; }
			if (role == 16 /*ROLE_ACCESS_FOR_USER*/ ) { return "ROLE_ACCESS_FOR_USER"; }
			if (role == 32 /*ROLE_ACCESS_FOR_GROUP*/ ) { return "ROLE_ACCESS_FOR_GROUP"; }
			if (role == 64 /*ROLE_PUBLIC_ACCESS*/ ) { return "ROLE_PUBLIC_ACCESS"; }
		} else {
			if (role == 1 /*ROLE_OWNER_USER*/ ) { return "oU"; }
			if (role == 2 /*ROLE_ADMIN_USER*/ ) { return "aU"; }
			if (role == 4 /*ROLE_OWNER_GROUP*/ ) { return "oG"; }
			if (role == 8 /*ROLE_ADMIN_GROUP*/ ) { return "aG"; }
			if (role == 16 /*ROLE_ACCESS_FOR_USER*/ ) { return "fU"; }
			if (role == 32 /*ROLE_ACCESS_FOR_GROUP*/ ) { return "fG"; }
			if (role == 64 /*ROLE_PUBLIC_ACCESS*/ ) { return "pA"; }
		}
		return "Unknown access role:" + role;
	}
}
