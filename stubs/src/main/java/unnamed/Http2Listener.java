package unnamed;

import java.io.IOException;

/** Stands in for the HTTP library's listener of an HTTP/2 connection: new peer streams and settings. */
public interface Http2Listener {
    void onStream(Http2Stream stream) throws IOException;

    void onSettings(Http2Connection connection, Http2Settings settings);
}
