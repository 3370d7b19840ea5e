package unnamed;

/** Stands in for Compose's Alignment companion under a file-given name (ls1's constants). */
public final class AlignmentValues {
    public static final fs centerVertically = ls1.n0;
    public static final es start = ls1.p0;
    public static final es centerHorizontally = ls1.q0;
    public static final gs center = ls1.h0;

    private AlignmentValues() {
    }
}
