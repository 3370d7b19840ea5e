package unnamed;

/** Stands in for Compose's materializeModifier under a file-given name (u32.M). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier2 materialize(ComposeContext composer, oy2 modifier) {
        return u32.M((bn0) composer, modifier);
    }

    public static Modifier2 materializeModifier(ComposeContext composer, oy2 modifier) {
        return u32.M((bn0) composer, modifier);
    }
}
