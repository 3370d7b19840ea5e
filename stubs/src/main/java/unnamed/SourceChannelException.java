package unnamed;

import java.io.IOException;

/** Stands in for one of media3's DataSourceException kinds. */
public class SourceChannelException extends IOException {
    public SourceChannelException(String message, Throwable cause) {
        super(message, cause);
    }
}
