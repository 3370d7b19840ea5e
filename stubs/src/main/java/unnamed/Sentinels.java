package unnamed;

/** Stands in for Compose's Composer.Empty (the empty remembered slot, wm0.a) under a file-given name. */
public final class Sentinels {
    public static final EmptyValue EMPTY = wm0.a;

    private Sentinels() {
    }
}
