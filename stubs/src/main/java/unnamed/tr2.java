package unnamed;

/** Stands in for a merged holder of library statics; here the cached VolumeUp icon (b), built on first use. */
public final class tr2 {
    public static sz1 b;

    private static final sz1 PLAY = new sz1("PlayArrow");

    /** Material's PlayArrow icon. */
    public static sz1 s() {
        return PLAY;
    }

    private tr2() {
    }
}
