package unnamed;

import java.io.IOException;

/** Stands in for the image loader's exception-catching source: a read error is kept in exception and reported as end of input. */
public final class CatchingSource implements RawSource {
    public final RawSource delegate;
    public Exception exception;

    public CatchingSource(RawSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            return delegate.read(sink, byteCount);
        } catch (Exception e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
