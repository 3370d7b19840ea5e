package unnamed;

/** Stands in for Compose's currentCompositeKeyHash under a file-given name. */
public final class CompositionKeys {
    private CompositionKeys() {
    }

    public static int currentKeyHash(ComposeContext composer) {
        return ((bn0) composer).P;
    }
}
