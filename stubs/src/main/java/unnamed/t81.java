package unnamed;

/** Stands in for Compose's easing constants: a FastOutSlowInEasing, c LinearEasing (a() gives it too). */
public final class t81 {
    public static final ct0 a = new ct0() {
    };
    public static final ct0 c = new ct0() {
    };

    private t81() {
    }

    public static ct0 a() {
        return c;
    }
}
