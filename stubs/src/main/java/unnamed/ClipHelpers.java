package unnamed;

/** Stands in for Compose's Modifier.clip under a file-given name. */
public final class ClipHelpers {
    private ClipHelpers() {
    }

    public static Modifier2 clip(oy2 modifier, Object shape) {
        return ExceptionHandling.clip(modifier, shape);
    }
}
