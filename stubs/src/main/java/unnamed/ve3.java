package unnamed;

import java.io.IOException;

/** Stands in for one of media3's DataSourceException kinds. */
public class ve3 extends IOException {
    public ve3(String message, Throwable cause) {
        super(message, cause);
    }
}
