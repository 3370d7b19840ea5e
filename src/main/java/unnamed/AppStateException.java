/*
 * An IllegalStateException subtype whose three constructors pass message and cause straight to the
 * parent.
 */
package unnamed;

public final class AppStateException extends IllegalStateException {
    public AppStateException() {
    }

    public AppStateException(String message) {
        super(message);
    }

    public AppStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
