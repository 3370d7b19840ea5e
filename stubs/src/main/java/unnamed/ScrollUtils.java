package unnamed;

/** Stands in for Compose's verticalScroll and rememberScrollState under a file-given name (see Scrolling). */
public final class ScrollUtils {
    private ScrollUtils() {
    }

    public static Modifier2 verticalScroll(oy2 modifier, SnapshotIntState state) {
        return Scrolling.verticalScroll(modifier, state);
    }

    public static SnapshotIntState rememberScrollState(Composer composer) {
        return Scrolling.rememberScrollState(composer);
    }
}
