package unnamed;

/** Stands in for Compose's Composer.Empty marker under a file-given name: INSTANCE is wm0.a. */
public final class ComposerEmpty {
    private ComposerEmpty() {
    }

    public static final Object INSTANCE = wm0.a;
}
