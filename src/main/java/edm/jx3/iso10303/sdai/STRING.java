/*
 * Holds mutable text and compares STRING objects by that text.
 */
package edm.jx3.iso10303.sdai;

public final class STRING extends SdaiClass implements AssignablePrimitive {
  private String value;

  /**
   * new String(cval) copies the argument and throws NullPointerException on null. setValue stores
   * its argument as is, including null, and equals treats two null values as equal.
   */
  public STRING( String cval ) { value = new String( cval ); }

  public boolean equals( Object object ) {
    if( !( object instanceof STRING ) ) return false;
    String other = ((STRING)object).getValue();
    if( value == null ? other == null : value.equals( other ) )
      return true;
    else
      return false;
  }

  public String getValue() { return value; }

  public void setValue( String cval ) { value = cval; }

  public String toString() { return value; }
}
