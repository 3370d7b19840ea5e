package unnamed;

/** Stands in for Compose's Composer.Empty (the empty remembered slot) under a file-given name. */
public final class RememberSentinel {
    public static final aw EMPTY = wm0.a;

    private RememberSentinel() {
    }
}
