/*
 * Controls an expressions log held by a local context. The private definition step stores the
 * filter and file settings inherited from the log description, then passes them to the context's
 * native define call. After that, start, stop and close drive the context's native calls, while
 * three flags track whether the log is running, closed or has a changed filter. Stop and close
 * reach the context only while the log is running, and start re-sends the definition after a close
 * or a filter change.
 */
package edm.edom3.implementation;

import edm.edom3.EDMConstants;
import edm.edom3.EDMContext;
import edm.edom3.EDMLogger;
import edm.edom3.context.CEDMLocalContext;
import edm.edom3.exception.EDMNotImplementedException;
import edm.edom3.exception.EdmiException;

public final class CEDMExpressionsLog extends CEDMLogDescription implements
	EDMLogger {

    private CEDMLocalContext sysContext;
    private boolean p_changedFilter = false;
    private boolean p_closed = false;
    private boolean p_running = false;

    public CEDMExpressionsLog(EDMContext owner) {
	// The cast means owner must be a CEDMLocalContext; any other EDMContext fails here with
	// ClassCastException.
	sysContext = (CEDMLocalContext) owner;
	clearSettings();
    }

    @Override
    public void clearSettings() {
	super.clearSettings();
    }

    private void define(String declarationsToLog, String sourceAreaToLog,
	    String logFileName, long maxLogFileSize,
	    String userOutputFileName, long options) throws EdmiException {
	this.setSourceAreaToLog(sourceAreaToLog);
	this.setDeclarationsToLog(declarationsToLog);
	this.setLogFileName(logFileName);
	// The long size is narrowed to int, so values above Integer.MAX_VALUE do not survive intact.
	this.setMaxLogFileSize((int) maxLogFileSize, false);
	this.setUserOutputFileName(userOutputFileName);
	this.setOptions(options);

	// The settings must be stored first, because define() reads them back through the getters.
	define();

	// option bit 0x4000 starts the log as part of the definition
	if ((getOptions() & EDMConstants.LogOptions.START_LOG) == EDMConstants.LogOptions.START_LOG) {
	    p_running = true;
	}

    }

    private void define() throws EdmiException {
	sysContext.nlDefineExpressionsLog(this.getDeclarationsToLog(),
		this.getSourceAreaToLog(), this.getLogFileName(),
		this.getMaxLogFileSize(), this.getUserOutputFileName(),
		(int) this.getOptions());
    }

    public void start() throws EdmiException {
	if (p_running) {
	    return;
	}

	// Either flag means the native definition may be stale, so it is sent again before starting.
	if (p_changedFilter | p_closed) {
	    define();
	    // 0x4000 is 16384, so this holds only when that option bit is set, and the method then
	    // returns without the native start call.
	    if ((this.getOptions() & 0x4000L) == 16384L) {
		return;
	    }
	}

	sysContext.nlStartExpressionsLog();

	p_running = true;

    }

    public void stop() throws EdmiException {
	if (p_running) {
	    sysContext.nlStopExpressionsLog();
	}
	// The flag is cleared even when nothing was running, so repeated stops are harmless.
	p_running = false;
    }

    public void close() throws EdmiException {
	if (p_running) {
	    // p_closed is set only when a running log is closed, so a later start re-defines it.
	    p_closed = true;
	    sysContext.nlCloseExpressionsLog();
	}
	p_running = false;
    }

    public boolean running() throws EdmiException {
	return p_running;
    }

    public void write(String s) throws EdmiException {
	throw new EDMNotImplementedException("write(string) in EDMExpressionLog");
    }

}
