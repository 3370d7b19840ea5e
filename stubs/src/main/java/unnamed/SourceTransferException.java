package unnamed;

import java.io.IOException;

/** Stands in for one of media3's DataSourceException kinds. */
public class SourceTransferException extends IOException {
    public SourceTransferException(String message, Throwable cause) {
        super(message, cause);
    }
}
