package unnamed;

import java.io.IOException;

/** Stands in for media3's DataSourceException: a failure with its error code. */
public class BaseRetryException extends IOException {
    public final int reason;

    public BaseRetryException(Exception cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
