package unnamed;

/** Stands in for Compose's Composer companion: a is the marker of an empty remembered slot. */
public final class wm0 {
    public static final aw a = new aw(-1);

    private wm0() {
    }
}
