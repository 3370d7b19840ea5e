package unnamed;

import java.io.IOException;

/** Stands in for the HTTP library's HTTP/2 stream: its id, send window and the code it was closed with. */
public final class Http2Stream {
    public final int id;
    public final Http2Connection connection;
    public long windowSize;
    public int errorCode = -1;

    public Http2Stream(int id, Http2Connection connection, long windowSize) {
        this.id = id;
        this.connection = connection;
        this.windowSize = windowSize;
    }

    /** Closes the stream with an error code and tells the peer with RST_STREAM. */
    public void close(int errorCode, IOException cause) throws IOException {
        synchronized (this) {
            if (this.errorCode != -1) {
                return;
            }
            this.errorCode = errorCode;
            notifyAll();
        }
        synchronized (connection) {
            connection.streams.remove(id);
        }
        connection.writer.rstStream(id, errorCode);
    }
}
