package unnamed;

/** Stands in for a bundled library's stream state whose fault flag a write error sets. */
public final class StreamState {
    public boolean failed;
}
