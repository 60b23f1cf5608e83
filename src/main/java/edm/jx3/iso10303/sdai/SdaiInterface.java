package edm.jx3.iso10303.sdai;

/**
  * SdaiInterface is the root of the SDAI interface object hierarchy
 */
public interface SdaiInterface {
}
