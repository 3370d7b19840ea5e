package unnamed;

/**
 * Stands in for merged statics: d makes a Compose colour from ARGB, o is border(width, color,
 * shape), T is kotlin's roundToInt.
 */
public final class hs2 {
    private hs2() {
    }

    /** Color(argb): Compose keeps an sRGB colour's ARGB bits in the high half. */
    /** A contact's shown name: the name, or the id when the name is blank. */
    /** The create-group name field's label (the words are invented). */
    public static final ComposableLambda e = new ComposableLambda(-1319, (hp1) (composer, changed) -> {
        mv4.b("\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0433\u0440\u0443\u043f\u043f\u044b", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 1, 0, null, (bn0) composer, 0, 0, 131066);
        return q45.a;
    }, false);

    public static String K(String name, String id) {
        return ContactFormatter.displayName(name, id);
    }

    public static long d(long argb) {
        return argb << 32;
    }

    public static Modifier2 o(oy2 modifier, float width, long color, Object shape) {
        return (Modifier2) modifier.y(new ClipElement(shape, width, color));
    }

    /** kotlin.math's Float.roundToInt, merged here: the nearest int, halves up. */
    public static int T(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    private static final sz1 DELETE = new sz1("Delete");

    /** Material's Delete icon. */
    public static sz1 A() {
        return DELETE;
    }
}
