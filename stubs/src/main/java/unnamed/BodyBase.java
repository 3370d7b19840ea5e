package unnamed;

/** Stands in for the HTTP library's response body base: its length, trailers and source. */
public abstract class BodyBase {
    public abstract long contentLength();

    public abstract Trailers source();

    public abstract BufferedByteSource getSourceBody();
}
