/*
 * Raw-typed Vector subclass that adds no members of its own.
 */
package edm.edom3.util;

import java.util.Vector;

public class DNVector extends Vector {
	
}
