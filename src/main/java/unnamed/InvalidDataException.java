package unnamed;

/**
 * A checked exception, so callers must catch or declare it. The constructors mirror those of
 * Exception.
 */
public final class InvalidDataException extends Exception {

    /**
     * Creates an {@link InvalidDataException} with the given {@code message}.
     *
     * @param message The detail message for this exception.
     */
    public InvalidDataException(String message) {
        super(message);
    }

    /**
     * Creates an {@link InvalidDataException} with the given {@code message} and {@code cause}.
     *
     * @param message The detail message for this exception.
     * @param cause   The cause of this exception.
     */
    public InvalidDataException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Creates an {@link InvalidDataException} with the given {@code cause}.
     *
     * @param cause The cause of this exception.
     */
    public InvalidDataException(Throwable cause) {
        // With only a cause, the message becomes cause.toString(), or null when the cause is null.
        super(cause);
    }
}
