package unnamed;

/** Stands in for the HTTP library's HTTP/2 frame reader of a connection. */
public final class Http2Reader {
    public final Http2Connection connection;

    public Http2Reader(Http2Connection connection) {
        this.connection = connection;
    }
}
