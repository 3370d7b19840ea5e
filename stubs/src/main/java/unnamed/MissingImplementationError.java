package unnamed;

/** Stands in for kotlin.NotImplementedError as Room throws it when a database lacks a generated member. */
public final class MissingImplementationError extends Error {
    public MissingImplementationError(String message) {
        super(message);
    }
}
