/*
 * Checked exception that carries an ErrorInfo object along with its message.
 */
package unnamed;

public final class ErrorWithInfo extends Exception {
    public final ErrorInfo errorInfo;

    public ErrorWithInfo(String message, ErrorInfo errorInfo) {
        super(message);
        this.errorInfo = errorInfo;
    }
}
