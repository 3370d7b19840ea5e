package unnamed;

import java.io.IOException;

/** Stands in for one of media3's DataSourceException kinds. */
public class SourceOpenException extends IOException {
    public SourceOpenException(String message, Throwable cause) {
        super(message, cause);
    }
}
