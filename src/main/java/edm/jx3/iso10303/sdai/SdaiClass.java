package edm.jx3.iso10303.sdai;

/**
 * The SdaiClass class should be derived by all SDAI classes.
 */

public class SdaiClass {
  
}
