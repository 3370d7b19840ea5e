package unnamed;

/** An envelope that can't be made or opened. */
public final class CryptoException extends Exception {
    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
