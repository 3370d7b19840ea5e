package unnamed;

import java.io.IOException;

public final class StreamDiscardTask extends QueuedTask {
    public final int byteCount;
    public final DataBuffer dataSource;
    public final int streamId;
    public final MultiplexedConnection transport;

    public StreamDiscardTask(String str, MultiplexedConnection connection, int i, DataBuffer buffer, int i2, boolean z) {
        super(str, true);
        this.transport = connection;
        this.streamId = i;
        this.dataSource = buffer;
        this.byteCount = i2;
    }

    @Override
    public final long runOnce() {
        try {
            StreamPushObserver observer = this.transport.pushObserver;
            DataBuffer source = this.dataSource;
            int i = this.byteCount;
            observer.getClass();
            source.skip(i);
            this.transport.frameWriter.rstStream(this.streamId, 9);
            synchronized (this.transport) {
                this.transport.pendingPushStreams.remove(this.streamId);
            }
            return -1L;
        } catch (IOException ignored) {
            return -1L;
        }
    }
}
