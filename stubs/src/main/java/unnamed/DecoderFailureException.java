package unnamed;

/** Stands in for media3's DecoderException. */
public class DecoderFailureException extends Exception {
    public DecoderFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
