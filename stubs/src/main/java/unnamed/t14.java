package unnamed;

/** Stands in for Compose Material's ripple factory (b: a ripple of the given colour). */
public final class t14 {
    private t14() {
    }

    public static w14 b(long color) {
        return new w14(color);
    }
}
