/*
 * Integer codes grouped by prefix: three log actions (start 1, check 0, stop -1), one code valued
 * 101, and configuration indexes numbered 0 to 6.
 */
package edm.edom3.implementation;

/**
 * The NL constants definitions
 *
 */
public class CNLConstants
{
  public static final int JNL_START_LOG = 1;
  public static final int JNL_CHECK_LOG = 0;
  public static final int JNL_STOP_LOG = -1;

  public static final int JNL_EDOM3_BYTEARRAY = 101;

  public static final int JNL_CFG_TRANSACTION_RESERVE_REQUIRED = 0;
  public static final int JNL_CFG_TRANSACTION_RESERVE_AUTOMATIC = 1;
  public static final int JNL_CFG_CONTEXT_DEFAULT_TIMEOUT = 2;
  public static final int JNL_CFG_THREADLOCK_DEFAULT_TIMEOUT = 3;
  public static final int JNL_CFG_DEFAULT_EDM_STRING_ENCODING = 4;
  public static final int JNL_CFG_MAX_JAVA_THREADS = 5;
  public static final int JNL_CFG_DYNAMIC_JAVA_THREAD_TABLE = 6;
  /**
   * Count of the configuration indexes above, one past the last index (6).
   */
  public static final int JNL_CFG_NOOF = 7;
}
