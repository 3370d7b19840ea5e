package unnamed;

/** Stands in for Compose's Updater under a file-given name (set = bo2.I). */
public final class Updaters {
    public static final sn0 CONSTRUCTOR = sm0.b;
    public static final dj SET_MEASURE = sm0.f;
    /** The node's composition locals (density among them). */
    public static final rm0 SET_DENSITY = sm0.e;
    public static final q SET_COMPOSITE_KEY = sm0.g;
    public static final rm0 SET_MODIFIER = sm0.d;

    private Updaters() {
    }

    public static void set(ComposeContext composer, hp1 setter, Object value) {
        bo2.I((bn0) composer, setter, value);
    }
}
