package unnamed;

/** Stands in for Compose's Color companion constants: a White, b Black, g LightGray. */
public final class li0 {
    public static final long a = ii0.c;
    public static final long b = ii0.b;
    public static final long g = 0xFFCCCCCCL << 32;

    private li0() {
    }
}
