package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for the HTTP library's HTTP/2 frame writer. Each frame is a 9-byte header (24-bit
 * length, type, flags, 31-bit stream id) and its payload.
 */
public final class Http2Writer {
    public static final int TYPE_RST_STREAM = 3;
    public static final int TYPE_SETTINGS = 4;
    public static final int FLAG_ACK = 1;

    public final OutputStream sink;
    public int maxFrameSize = 16384;
    public boolean closed;

    public Http2Writer(OutputStream sink) {
        this.sink = sink;
    }

    /** Takes on the peer's maximum frame size (setting 5) and acknowledges its SETTINGS frame. */
    public synchronized void applySettings(Http2Settings peerSettings) throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        // Unlike OkHttp, the peer's header table size is ignored, with no HPACK resize, and only
        // the max frame size is taken.
        if ((peerSettings.flags & (1 << 5)) != 0) {
            maxFrameSize = peerSettings.values[5];
        }
        frameHeader(0, 0, TYPE_SETTINGS, FLAG_ACK);
        sink.flush();
    }

    public synchronized void rstStream(int streamId, int errorCode) throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        frameHeader(streamId, 4, TYPE_RST_STREAM, 0);
        writeInt(errorCode);
        sink.flush();
    }

    public synchronized void close() throws IOException {
        closed = true;
        sink.close();
    }

    private void frameHeader(int streamId, int length, int type, int flags) throws IOException {
        if (length > maxFrameSize) {
            throw new IllegalArgumentException("FRAME_SIZE_ERROR length > " + maxFrameSize + ": " + length);
        }
        sink.write((length >>> 16) & 0xff);
        sink.write((length >>> 8) & 0xff);
        sink.write(length & 0xff);
        sink.write(type & 0xff);
        sink.write(flags & 0xff);
        // The reserved high bit is masked off here, where OkHttp throws on it.
        writeInt(streamId & 0x7fffffff);
    }

    private void writeInt(int value) throws IOException {
        sink.write((value >>> 24) & 0xff);
        sink.write((value >>> 16) & 0xff);
        sink.write((value >>> 8) & 0xff);
        sink.write(value & 0xff);
    }
}
