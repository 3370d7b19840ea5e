package unnamed;

/** Stands in for merged Compose helpers under a file-given name; spacer is Spacer (zn2.c). */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void spacer(ComposeContext composer, oy2 modifier) {
        zn2.c((bn0) composer, modifier);
    }
}
