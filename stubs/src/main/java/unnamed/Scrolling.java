package unnamed;

/** Stands in for Compose's verticalScroll and rememberScrollState under a file-given name (like ur2). */
public final class Scrolling {
    private Scrolling() {
    }

    public static Modifier2 verticalScroll(oy2 modifier, SnapshotIntState state) {
        return (Modifier2) modifier;
    }

    public static SnapshotIntState rememberScrollState(Composer composer) {
        return ur2.M((bn0) composer);
    }
}
