package unnamed;

import java.io.IOException;

/** Stands in for the I/O library's buffered source over a RawSource: bytes read ahead wait in buffer. */
public final class RealSource implements BufferBase, java.io.Closeable {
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

    /** A view that reads ahead without consuming; not supported by this stand-in. */
    public RealSource peek() {
        throw new UnsupportedOperationException("peek is not supported by this stand-in");
    }

    /** The bytes as an InputStream that refills buffer from source. */
    public java.io.InputStream inputStream() {
        return new BufferInputStream(this, 1);
    }

    @Override
    public String toString() {
        return "buffer(" + source + ")";
    }
}
