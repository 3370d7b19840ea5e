package unnamed;

/**
 * Stands in for protobuf-lite's UninitializedMessageException, thrown when a built message lacks
 * a required field. The number is the original build's case of its merged exception class.
 */
public class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException(int kind) {
        super("Message was missing required fields.");
    }
}
