package unnamed;

/** Stands in for a merged holder of library statics; here the cached camera-flip icon (m), built on first use. */
public final class y8 {
    public static sz1 m;

    private y8() {
    }
}
