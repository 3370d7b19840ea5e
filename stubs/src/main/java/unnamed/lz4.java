package unnamed;

/** Stands in for Compose's graphics-layer defaults: b is the default shadow colour (black). */
public final class lz4 {
    public static int c;
    public static final long b = 0xFF000000L << 32;

    private lz4() {
    }
}
