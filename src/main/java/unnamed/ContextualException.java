/*
 * Checked exception wrapping a cause together with a public ErrorContext.
 */
package unnamed;

public final class ContextualException extends Exception {
    public final ErrorContext context;

    public ContextualException(Exception cause, ErrorContext context) {
        super(cause);
        this.context = context;
    }
}
