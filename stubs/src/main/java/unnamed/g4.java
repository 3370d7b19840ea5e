package unnamed;

/** Stands in for merged Compose statics; here p: clip(shape). */
public final class g4 {
    private g4() {
    }

    public static Modifier2 p(oy2 modifier, Object shape) {
        return (Modifier2) modifier.y(new ClipElement(shape, 0f, 0L));
    }
}
