package edm.jx3.iso10303.sdai;

/**
  * A REAL is the simplest type used to represent a finite measurable quantity,
  * for example the area on a drawing, that do not ahve to be whole numbers
  * but may have any value between positive and negative infinity.
 */
public class REAL extends NUMBER implements AssignablePrimitive {
  double value;

  public REAL(double rval) { value = rval; }

  public double getValue() { return value; }
  public void setValue(double rval) { value = rval; }
  public String toString() { 
    // Prints like Double.toString, so 2.5 gives "2.5" and 1e10 gives "1.0E10".
    return new Double(value).toString();
  }

}
