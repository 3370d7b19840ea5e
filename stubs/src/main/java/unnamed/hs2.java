package unnamed;

/** Stands in for merged Compose statics: d makes a colour from ARGB, o is border(width, color, shape). */
public final class hs2 {
    private hs2() {
    }

    /** Color(argb): Compose keeps an sRGB colour's ARGB bits in the high half. */
    public static long d(long argb) {
        return argb << 32;
    }

    public static Modifier2 o(oy2 modifier, float width, long color, Object shape) {
        return (Modifier2) modifier.y(new ClipElement(shape, width, color));
    }

    private static final sz1 DELETE = new sz1("Delete");

    /** Material's Delete icon. */
    public static sz1 A() {
        return DELETE;
    }
}
