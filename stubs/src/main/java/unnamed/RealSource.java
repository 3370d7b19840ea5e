package unnamed;

import java.io.IOException;

/** Stands in for the I/O library's buffered source over a RawSource: bytes read ahead wait in buffer. */
public final class RealSource implements BufferBase {
    public final RawSource source;
    public final Buffer buffer = new Buffer();
    public boolean closed;

    public RealSource(RawSource source) {
        this.source = source;
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            source.close();
        } catch (IOException ignored) {
        }
        buffer.skip(buffer.size);
    }

    @Override
    public String toString() {
        return "buffer(" + source + ")";
    }
}
