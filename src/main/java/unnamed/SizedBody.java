/*
 * Body whose length is fixed at construction and whose bytes come from the given source.
 * contentLength reports that stored length, and source() returns null.
 */
package unnamed;

public final class SizedBody extends BodyBase {
    public final long size;
    public final ByteSource source;

    public SizedBody(ByteSource source, long j) {
        this.size = j;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.size;
    }

    @Override
    public final Trailers source() {
        return null;
    }

    @Override
    public final BufferedByteSource getSourceBody() {
        return this.source;
    }
}
