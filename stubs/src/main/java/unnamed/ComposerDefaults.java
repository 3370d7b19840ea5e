package unnamed;

/** Stands in for Compose's Composer companion under a file-given name: EMPTY is wm0.a. */
public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;

    private ComposerDefaults() {
    }
}
