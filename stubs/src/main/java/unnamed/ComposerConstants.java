package unnamed;

/** Stands in for Compose's Composer companion under a file-given name: EMPTY is wm0.a. */
public final class ComposerConstants {
    public static final EmptyMarker EMPTY = (EmptyMarker) wm0.a;

    private ComposerConstants() {
    }
}
