package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.Bound;
import edm.jx3.iso10303.sdai.SdaiObject;

/**
* The type objects inherited from Bound interface represents information 
* about upper and lower bounds of aggregate types. These bounds are specified
* as numbers or population dependent parameters and are used as size constraints.
*/
public abstract class CBound extends SdaiObject implements Bound {


}
