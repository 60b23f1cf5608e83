/*
 * Unchecked exception that carries a numeric code. When a cause is set, getMessage returns the
 * coded message followed by the cause's class name, its message and its full stack trace; toString
 * returns that same text.
 */
package tortevik.webapp.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

public class E3RuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1052534582128983684L;
    private int code;

    public E3RuntimeException(int code, Throwable cause, String msg) {
        super(msg);
        this.code = code;
        // initCause is needed because the superclass constructor gets only the message; a null
        // cause makes getMessage return the plain message.
        this.initCause(cause);
    }

    public int getE3Code() {
        return code;
    }

    public String getE3Message() {
        return "E3RuntimeException " + code + ":" + super.getMessage();
    }

    @Override
    public String getMessage() {
        Throwable cause = this.getCause();
        if (cause != null) {
            String causeMessage = cause.getClass().getName() + ":" + cause.getMessage();
            StringWriter sw = new StringWriter();
            cause.printStackTrace(new PrintWriter(sw));
            String causeStack = sw.toString();
            // Collapses each run of carriage returns and line feeds into one line feed, so Windows
            // line endings and blank lines in the trace become single breaks.
            causeStack = causeStack.replaceAll("[\r\n]+", "\n");
            return getE3Message() + "\n Caused by " + causeMessage + "\n " + causeStack;
        }
        return super.getMessage();
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
