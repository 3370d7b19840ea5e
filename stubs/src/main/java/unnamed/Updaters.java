package unnamed;

/** Stands in for Compose's Updater under a file-given name (set = bo2.I). */
public final class Updaters {
    private Updaters() {
    }

    public static void set(ComposeContext composer, hp1 setter, Object value) {
        bo2.I((bn0) composer, setter, value);
    }
}
