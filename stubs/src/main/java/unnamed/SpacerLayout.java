package unnamed;

/** Stands in for Compose's Spacer under a file-given name (zn2.c). */
public final class SpacerLayout {
    private SpacerLayout() {
    }

    public static void spacer(ComposeContext composer, oy2 modifier) {
        zn2.c((bn0) composer, modifier);
    }
}
