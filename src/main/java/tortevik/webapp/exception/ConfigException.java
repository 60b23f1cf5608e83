/*
 * Checked exception with no message or cause, built through its single no-argument constructor.
 */
package tortevik.webapp.exception;

public class ConfigException extends Exception {

    public ConfigException() {
        super();
    }
}
