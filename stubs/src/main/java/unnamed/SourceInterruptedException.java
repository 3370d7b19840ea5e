package unnamed;

import java.io.IOException;

/** Stands in for one of media3's DataSourceException kinds. */
public class SourceInterruptedException extends IOException {
    public SourceInterruptedException(String message, Throwable cause) {
        super(message, cause);
    }
}
