package unnamed;

/** Stands in for merged Compose statics; here t: clip(shape). */
public final class cr2 {
    private cr2() {
    }

    public static Modifier2 t(oy2 modifier, Object shape) {
        return (Modifier2) modifier.y(new ClipElement(shape, 0f, 0L));
    }
}
