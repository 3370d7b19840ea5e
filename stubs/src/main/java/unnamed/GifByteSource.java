package unnamed;

import java.io.IOException;

/** Stands in for the image loader's frame-delay-rewriting GIF source; here it passes bytes through unchanged. */
public final class GifByteSource implements RawSource {
    public static final Object sharedState = new Object();

    public final RawSource delegate;

    public GifByteSource(RawSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        return delegate.read(sink, byteCount);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
