/*
 * Exception that passes a cause and an int argument straight to BaseRetryException.
 */
package unnamed;

public final class RetryableException extends BaseRetryException {
    public RetryableException(Exception exc, int i) {
        super(exc, i);
    }
}
