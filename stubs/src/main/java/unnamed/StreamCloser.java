package unnamed;

import java.io.Closeable;

/** Stands in for merged library statics under one name; here kotlin's Closeable.use ending. */
public final class StreamCloser {
    private StreamCloser() {
    }

    /** Closes closeable after a block; a close failure is added to cause, if there was one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
