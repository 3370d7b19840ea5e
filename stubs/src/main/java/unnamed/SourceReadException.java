package unnamed;

import java.io.IOException;

/** Stands in for one of media3's DataSourceException kinds. */
public class SourceReadException extends IOException {
    public SourceReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
