package unnamed;

/** Stands in for the tracing library's holder of whether tracing is on (0: not checked). */
public final class TraceSupport {
    public static int state;

    private TraceSupport() {
    }
}
