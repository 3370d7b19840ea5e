/*
 * Drops pushed stream data. It skips byteCount bytes of the buffer, resets the stream through the
 * connection's writer with code 8, and then removes the stream id from the connection's pending
 * push streams while holding the connection's lock. execute returns -1 whether it finishes or
 * stops on an IOException.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;

public final class StreamDiscardTask extends NamedTask {
    public final int byteCount;
    public final Buffer dataSource;
    public final int streamId;
    public final Http2Connection transport;

    public StreamDiscardTask(String str, Http2Connection connection, int i, Buffer buffer, int i2, boolean z) {
        super(str, true);
        this.transport = connection;
        this.streamId = i;
        this.dataSource = buffer;
        this.byteCount = i2;
    }

    @Override
    public final long execute() {
        try {
            StreamPushObserver observer = this.transport.pushObserver;
            Buffer source = this.dataSource;
            int i = this.byteCount;
            // Throws NullPointerException when no push observer is set, before any bytes are
            // skipped.
            observer.getClass();
            source.skip(i);
            // The reset is written before the id is removed, so an IOException while writing
            // leaves the id in pendingPushStreams.
            this.transport.writer.rstStream(this.streamId, 8);
            synchronized (this.transport) {
                this.transport.pendingPushStreams.remove(this.streamId);
            }
            return -1L;
        } catch (IOException ignored) {
            return -1L;
        }
    }
}
