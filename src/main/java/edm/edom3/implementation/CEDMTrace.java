package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMLogger;
import edm.edom3.context.CEDMLocalContext;
import edm.edom3.exception.EdmiException;

/**
 * <code>EDMLogger</code> implementation that forwards tracing to the
 * local context. Without a log file name the trace is written to
 * standard output.
 */

public final
class CEDMTrace
 extends  CEDMLogDescription
 implements EDMLogger
 {
//***********************************************************************************
// local definitions

 /**
 * Define the log file and log options
 */

 public static final long DEFINE_TRACE   = 0x200L;

 /**
 * Start logging
 */

 public static final long START_TRACE    = 0x400L;

 /**
 * Stop logging
 */

 public static final long STOP_TRACE     = 0x800L;

 /**
 * Close log file
 */

 public static final long CLOSE_TRACE     = 0x1000L;

 /**
  * FILEMASK is 0x80000|0x02000000|0x8 = 0x02080008, which fits in an int, so the cast in activate
  * keeps these bits.
  */
 private static final long TRACE_TO_STDOUT   = 0x80000L;
 private static final long TRACE_TO_FILE     = 0x02000000L;

 private static final long TRACE_RINGFILE    = 0x8L;
 private static final long FILEMASK          =
                                         (TRACE_TO_STDOUT
                                         |TRACE_TO_FILE
                                         |TRACE_RINGFILE);

 private boolean defined = false;
 private boolean p_running = false;
 private CEDMLocalContext sysContext;
//***********************************************************************************
/**
 * Constructor getting the object which is to be traced.
 * The target object is a <code>CEDMLocalContext</code>.
 */

 public
CEDMTrace(EDMContext owner)
 {
 sysContext = (CEDMLocalContext) owner;
 // Output defaults to standard output until start() sees a log file name. The owner must be a
 // CEDMLocalContext, or the cast throws ClassCastException.
 setOptions(TRACE_TO_STDOUT);
 defined = false;
 }

//***********************************************************************************
/**
 * Starts logging associated with this instance.
 */

 public
void
start()
 throws EdmiException
 {
 // The trace is defined only once per open trace. The ring-file and output bits are cleared, then
 // exactly one output bit is set, and the ring-file bit only when p_ringfile is set.
 if (! defined) {
  long options = getOptions();
  options &= (~(  0
                |TRACE_RINGFILE
                |FILEMASK       ));  // ringfile only if specified, *AND* no logging in file if no filename
  if (getLogFileName() != null) {
   options |= TRACE_TO_FILE;
   }
  else {
   options |= TRACE_TO_STDOUT;
   }
  if (p_ringfile) {
   options |= TRACE_RINGFILE;
   }
  activate(DEFINE_TRACE, options, getMaxLogFileSize() );
  defined = true;
  }
 // Runs on every start, including after stop(), without defining the trace again.
 activate(START_TRACE, 0L, 0L);
 p_running = true;
 }

//***********************************************************************************
/**
 * Stops logging associated with this instance.
 */

 public
void
stop()
 throws EdmiException
 {
 activate(STOP_TRACE, 0L, 0L);
 p_running = false;
 }

//***********************************************************************************
/**
 * Closes logging associated with this instance.
 */

 public
void
close()
 throws EdmiException
 {
 activate(CLOSE_TRACE, 0L, 0L);
 p_running = false;
 // Resetting defined makes the next start() define the trace again with the current file name,
 // options and size.
 defined = false;
 }

//***********************************************************************************
public
void
write(String message)
 throws EdmiException
 {
 sysContext.nlWriteEdmiTrace(message);
 }

//***********************************************************************************
private void activate(long function, long condition, long size)
 throws EdmiException
 {
 // All three numbers are narrowed to int. The log file name is passed on every call, not only with
 // DEFINE_TRACE.
 sysContext.nlTrace((int) function, (int) condition, (int) size, getLogFileName());
 }

//***********************************************************************************
/**
 * Returns true if logging is currently running
 */


 public
boolean
running()
 throws EdmiException
 {
 return(p_running);
 }


//***********************************************************************************
} // end of class
