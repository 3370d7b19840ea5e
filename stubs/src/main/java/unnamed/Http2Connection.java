package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Stands in for the HTTP library's HTTP/2 connection: its streams by id, the settings the peer
 * sent, the frame writer, and the queue that calls the listener.
 */
public final class Http2Connection {
    public final String connectionName;
    public final Http2Listener listener;
    public final Http2Writer writer;
    public final LinkedHashMap streams = new LinkedHashMap();
    public final LinkedHashSet pendingPushStreams = new LinkedHashSet();
    public final StreamPushObserver pushObserver = new StreamPushObserver();
    public final Http2TaskQueue callbackExecutor;
    public Http2Settings peerSettings = new Http2Settings();
    public boolean closed;

    public Http2Connection(String connectionName, Http2Listener listener, OutputStream sink) {
        this.connectionName = connectionName;
        this.listener = listener;
        this.writer = new Http2Writer(sink);
        this.callbackExecutor = new Http2TaskQueue(connectionName + " callbacks");
        // The defaults until the peer's first SETTINGS frame: initial window and max frame size.
        peerSettings.set(7, 65535);
        peerSettings.set(5, 16384);
    }

    /** Closes every stream with streamCode, then the writer and the callback queue. */
    public void close(int connectionCode, int streamCode, IOException cause) {
        ArrayList toClose;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            toClose = new ArrayList(streams.values());
        }
        for (Object stream : toClose) {
            try {
                ((Http2Stream) stream).close(streamCode, cause);
            } catch (IOException ignored) {
            }
        }
        try {
            writer.close();
        } catch (IOException ignored) {
        }
        callbackExecutor.shutdown();
    }
}
