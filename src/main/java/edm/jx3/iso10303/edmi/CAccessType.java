/*
 * Holds one of two access modes and converts it to and from text; any input other than the
 * read-write form falls back to READ_ONLY.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.AccessType;

public class CAccessType implements AccessType {
   public final static short READ_ONLY    = 0;
 
   public final static short READ_WRITE   = 4;
 
   public short mode = READ_ONLY;
   
   /**
    * Matching ignores case, so "read_write" also gives READ_WRITE. A null argument throws
    * NullPointerException from the equalsIgnoreCase call.
    */
   public CAccessType (String access_type) {
      if (access_type.equalsIgnoreCase ("READ_WRITE"))
         mode = READ_WRITE;
      else
         mode = READ_ONLY;
   }
 
   public CAccessType (short access_type) {
      if (access_type == READ_WRITE)
         mode = READ_WRITE;
      else
         mode = READ_ONLY;
   }
 
   public short getAccessType () {
          return mode;
   }
 
   public String toString() {
      if (mode == READ_WRITE)
         return "READ_WRITE";
      else
         return "READ_ONLY";
   } 
}
