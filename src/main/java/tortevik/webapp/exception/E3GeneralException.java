/*
 * Checked exception that pairs a numeric code with a message and a cause. getE3Message puts the
 * class tag and the code in front of the message. getMessage adds the cause's message on a new
 * line when there is a cause, and otherwise returns the plain message.
 */
package tortevik.webapp.exception;

public class E3GeneralException extends Exception {

    private static final long serialVersionUID = 1052534582128983684L;
    private Throwable cause;
    private int code;

    public E3GeneralException(int code, Throwable cause, String msg) {
        super(msg, cause);
        this.code = code;
        this.cause = cause;
    }

    public int getE3Code() {
        return code;
    }

    public String getE3Message() {
        return "E3Exception " + code + ":" + super.getMessage();
    }

    @Override
    public String getMessage() {
        if (cause != null) {
            return getE3Message() + "\n Caused by:" + cause.getMessage();
        } else {
            return super.getMessage();
        }
    }

    /**
     * Unlike getMessage, this keeps the coded prefix even when there is no cause.
     */
    @Override
    public String toString() {
        if (cause != null) {
            return getE3Message() + "\n Caused by:" + cause.getMessage();
        } else {
            return getE3Message();
        }
    }
}
