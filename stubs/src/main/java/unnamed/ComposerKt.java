package unnamed;

/** Stands in for Compose's Composer.Empty marker under the name ComposerKt: EMPTY and Empty are wm0.a. */
public final class ComposerKt {
    private ComposerKt() {
    }

    public static final EmptyMarker EMPTY = (EmptyMarker) wm0.a;

    public static final EmptyMarker Empty = EMPTY;
}
