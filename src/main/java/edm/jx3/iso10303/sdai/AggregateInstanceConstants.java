/*
 * Repeats the model, aggregate and instance kind flags that AggregateInstance declares, as a
 * standalone set of constants with the same names and values.
 */
package edm.jx3.iso10303.sdai;

public interface AggregateInstanceConstants {
// Model kind flags
	public static final long META_META_MODEL = 1;
	public static final long DICTIONARY_MODEL = 2;
	public static final long SYSTEM_MODEL = 4;
	public static final long SESSION_MODEL = 8;
	public static final long DATA_MODEL = 16;

// Aggregate kind flags
	public static final long ARRAY_AGGREGATE = 32;
	public static final long BAG_AGGREGATE = 64;
	public static final long LIST_AGGREGATE = 128;
	public static final long SET_AGGREGATE = 256;
// Instance kind flags
	public static final long PERSISTENT_INSTANCE = 512;
	public static final long SCRATCH_INSTANCE = 1024;
	public static final long VM_INSTANCE = 2048;

	/**
	 * Each flag is a distinct power of two, so a classify() mask can combine kinds and be tested
	 * per flag with bitwise AND; for example, LIST_AGGREGATE | PERSISTENT_INSTANCE = 128 + 512 =
	 * 640.
	 */
	public static final long SUBTYPE_AGGREGATE = 4096;
	public static final long META_MODEL = 8192;
	public static final long XPX_META_MODEL = 16384;
	public static final long UNION_AGGREGATE = 32768;
}
