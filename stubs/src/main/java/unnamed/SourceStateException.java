package unnamed;

import java.io.IOException;

/** Stands in for one of media3's DataSourceException kinds. */
public class SourceStateException extends IOException {
    public SourceStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
