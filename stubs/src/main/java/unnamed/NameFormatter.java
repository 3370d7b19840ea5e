package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

/** Stands in for kotlin's roundToInt, lazy and list index checks under a name some files give them. */
public final class NameFormatter {
    private NameFormatter() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /** A value computed once by initializer; every mode is served with a lock. */
    public static LazyValue lazy(LazyMode mode, Function0<?> initializer) {
        return new LazyValue(null, initializer);
    }

    public static LazyValue lazyOf(LazyMode mode, Function0<?> initializer) {
        return new LazyValue(null, initializer);
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** Compose's Color(argb) of a long. */
    public static long toColor(long argb) {
        return hs2.d(argb);
    }

    /** Compose's Color(argb) of an int. */
    public static long toColorInt(int argb) {
        return hs2.d(argb & 0xFFFFFFFFL);
    }

    /** Compose's Color.toArgb(): the sRGB colour's ARGB int (kept in the high 32 bits). */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Compose's Color.luminance(): the relative luminance of an sRGB colour, from 0 to 1. */
    public static float luminance(long color) {
        long argb = color >>> 32;
        double r = linear(((argb >> 16) & 0xFF) / 255.0);
        double g = linear(((argb >> 8) & 0xFF) / 255.0);
        double b = linear((argb & 0xFF) / 255.0);
        return (float) (0.2126 * r + 0.7152 * g + 0.0722 * b);
    }

    private static double linear(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    /** The context of a coroutine started in scope with context added (kotlinx newCoroutineContext). */
    public static kotlin.coroutines.CoroutineContext withContext(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /** border(width, color, shape): keeps them on the modifier (nothing is drawn). */
    public static Modifier2 border(oy2 modifier, float width, long color, Object shape) {
        return (Modifier2) modifier.y(new ClipElement(shape, width, color));
    }
}
