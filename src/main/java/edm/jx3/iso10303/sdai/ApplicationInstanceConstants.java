/*
 * Repeats the copy option flags of ApplicationInstance as standalone constants; each is a distinct
 * power of two from 262144 upward, so they can be OR-combined into a copy scope mask.
 */
package edm.jx3.iso10303.sdai;

public interface ApplicationInstanceConstants {
// Copy option flags
	public static final long INCLUDE_TYPES = 262144;
	public static final long EXCLUDE_TYPES = 524288;
	public static final long EXCLUDE_INSTANCES = 1048576;
	public static final long COPY_SHALLOW = 2097152;
	public static final long USE_MAPPED_INSTANCES = 4194304;
	public static final long EXCLUDE_ALL_INSTANCES = 8388608;
}
