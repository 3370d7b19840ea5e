package unnamed;

/** Stands in for merged Compose statics; here t: clip(shape), i: alpha (nothing is drawn), p: the check icon. */
public final class cr2 {
    private cr2() {
    }

    public static Modifier2 t(oy2 modifier, Object shape) {
        return (Modifier2) modifier.y(new ClipElement(shape, 0f, 0L));
    }

    private static final sz1 CHECK = new sz1("Check");

    public static Modifier2 i(oy2 modifier, float alpha) {
        return (Modifier2) modifier;
    }

    public static sz1 p() {
        return CHECK;
    }
}
