package unnamed;

/** Stands in for Compose's clip modifier under a file-given name. */
public final class ModifierClips {
    private ModifierClips() {
    }

    public static Modifier2 clip(oy2 modifier, Object shape) {
        return ExceptionHandling.clip(modifier, shape);
    }
}
