package unnamed;

/** Stands in for Compose's modifier helpers under a file-given name; materialize is u32.M. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier2 materialize(ComposeContext composer, oy2 modifier) {
        return u32.M((bn0) composer, modifier);
    }
}
