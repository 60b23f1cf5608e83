/*
 * Checked exception whose getSOAPReply always returns an empty string.
 */
package tortevik.webapp.exception;

public class SOAPException extends Exception {

    public String getSOAPReply() {
        return "";
    }
}
