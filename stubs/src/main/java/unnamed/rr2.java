package unnamed;

/** Stands in for a merged holder of library statics; here the cached VolumeDown icon (b), built on first use. */
public final class rr2 {
    public static sz1 b;

    private rr2() {
    }
}
