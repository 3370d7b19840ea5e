package unnamed;

/** Stands in for Compose's Color (boxed, and its helpers) under a file-given name; ii0 is one. */
public class ColorValue {
    public static final long BLACK = ii0.b;
    public static final long Black = ii0.b;
    public static final long transparent = ii0.f;
    public static final long TRANSPARENT = ii0.f;
    public static final long unspecified = ii0.g;
    public static final long UNSPECIFIED = ii0.g;
    /** Unspecified: the component's default colour. */
    public static final long defaultColor = ii0.g;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** color with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return ii0.c(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return ii0.c(alpha, color);
    }

    public static long copyAlpha(float alpha, long color) {
        return ii0.c(alpha, color);
    }

    public static long copy(float alpha, long color) {
        return ii0.c(alpha, color);
    }

    /** color with its alpha replaced (copy(alpha)). */
    public static long c(float alpha, long color) {
        return ii0.c(alpha, color);
    }

    /** The colour's alpha, 0 to 1. */
    public static float e(long color) {
        return alphaOf(color);
    }

    /** The colour's alpha, 0 to 1. */
    public static float alphaOf(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String toColorString(long color) {
        return new ii0(color).toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toColorString(value);
    }

    /** Whether two packed colours are the same. */
    public static boolean equalsColor(long first, long second) {
        return first == second;
    }
}
